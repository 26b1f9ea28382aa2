/*
 * Builds a popup menu from a plain text file whose lines are split into fields by one shared
 * PopupParamString. The constructor calls readPropFile, which collects the lines of one TITEL to
 * ENDTITEL block into a Hashtable keyed by their running index and then passes it to createMenue.
 * createMenue walks the entries by the static index menuePunktZaehler, sets the popup label, adds
 * items and separators, and recurses through createSubMenue for nested MENU blocks, all advancing
 * that one index. Each item is registered with the controller's ActionManager under its action
 * class name.
 */
package de.priravik.framework.menu;

import de.priravik.framework.common.Controller;
import de.priravik.framework.common.action.ActionManager;
import de.priravik.framework.common.action.IActionInterface;
import de.priravik.framework.common.action.awt.IAction;
import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.common.exception.CreatePopupMenueException;
import de.priravik.framework.controls.FCheckBoxMenuItem;
import de.priravik.framework.controls.FMenu;
import de.priravik.framework.controls.FMenuItem;
import de.priravik.framework.controls.FPopupMenu;
import de.priravik.framework.controls.FRadioButtonMenuItem;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

/**
* Erzeugt ein Popup-Menue mit Hilfe einer properties-Datei.
*/

public class BusinessPopup extends FPopupMenu 
{
    /** Konstante fuer ein JMenuItem */
    private static final String MENUENAME         = "name";
    /** Konstante fuer ein JMenuItem */
    private static final String ACTIONNAME        = "action";
    /** Konstante fuer ein JMenuItem */
    private static final String MNEMONIC          = "mnemonic";
    /** Konstante fuer ein JMenuItem */
    private static final String SHORTCUT          = "shortcut";
    /** Konstante fuer ein JMenuItem */
    private static final String PICNAME           = "picname";
    /** Beginn des Menue-Blocks in der properties-Datei */
    private static final String TITEL             = "TITEL";
    /** Ende des Menue-Blocks in der properties-Datei */
    private static final String ENDTITEL          = "ENDTITEL";
    /**
     * Command words from a line's first field; the TITEL and ENDTITEL checks in readPropFile only
     * apply to single-field lines, MENU carries a title, and the item kinds carry name, action
     * class and picture.
     */
    private static final String BEGIN             = "BEGIN";
    private static final String END               = "END";
    private static final String MENU              = "MENU";
    private static final String ITEM              = "ITEM";
    private static final String RADIOITEM         = "RADIOITEM";
    private static final String CHECKBOXITEM      = "CHECKBOXITEM";
    private static final String SEPARATOR         = "SEPARATOR";

    /** zaehler zum ermitteln des aktuellen punktes im menue */
    private static int menuePunktZaehler=0;
    /** Anzahl der eintraege in der Menuestruktur */
    private static int menuEintraege=0;

    /** Der Controller der Anwendung */
    protected Controller controller;
    /** Der Name der PropertieDatei mit den eintragen fuer das Popup-Menue */
    protected String propName;

    /** zum zerlegen der einzelnen zeilen aus dem popup-properies */
    protected PopupParamString zeilen;

    /**
    * @param controller der Controller der Anwendung
    * @param propName   der Name der properties-Datei mit den informationen ueber das Menue
    */
    public BusinessPopup(Controller controller, String propName) throws CreatePopupMenueException 
    {
        this.controller = controller;
        this.propName = propName;

        // The parser and both counters must be ready before readPropFile runs; the counters are
        // static, so every instance shares them and they keep the previous popup's values until
        // reset here.
        zeilen = new PopupParamString();
        menuePunktZaehler = 0;
        menuEintraege     = 0;

        readPropFile();
    }


    /** liest das popup-menue aus einer properties-datei aus und fuegt es zum bereits existierendem hinzu. */
    private void readPropFile() throws CreatePopupMenueException 
    {
        String          zeile      = null;
        boolean         menueAnfang= false;
        // Maps "0", "1", ... to the accepted lines in file order; createMenue looks entries up by
        // the same string keys, so the keys must run contiguously from zero.
        Hashtable       menueStruktur = new Hashtable();
        BufferedReader  in         = null;

        try {
            in  = new BufferedReader(new FileReader(propName));
            zeile = in.readLine();

            while ( zeile != null ) 
            {
                // Only lines whose very first character is # count as comments, so an indented #
                // line is parsed; empty and whitespace-only lines are skipped.
                if ( !zeile.startsWith("#") && zeile.trim().length() > 0) 
                {
                    // init throws MenueParamFormatException for lines with other than 1, 2 or 4
                    // fields; it is unchecked, as init declares nothing, so it passes the handlers
                    // below.
                    zeilen.init(zeile);

                    if (zeilen.getCount() == 1) 
                    {
                        if (zeilen.getCommand().trim().equals(TITEL)) 
                            menueAnfang = true;
                        else 
                            if (zeilen.getCommand().trim().equals(ENDTITEL)) 
                                menueAnfang = false; 
                    }
                    // Every accepted line is stored, TITEL and ENDTITEL included; createMenue
                    // skips them through its final else branch.
                    menueStruktur.put(menuEintraege+"",zeile);
                    menuEintraege++;

                    // Checked after storing, so the first accepted line must be TITEL, or that one
                    // line alone is built. ENDTITEL ends reading and later lines are never read;
                    // finally still closes the reader after the return. If the file ends inside
                    // the block, createMenue is never called.
                    if (menueAnfang == false) {
                        // hashtable gefuellt, menueaufbau-berechnung starten
                        createMenue(menueStruktur);
                        return;
                    }
                }
                zeile = in.readLine();
            }

        } catch ( FileNotFoundException fnfe ) {
            throw new CreatePopupMenueException(fnfe,"Die zu lesende Datei konnte nicht gefunden werden.");
        } catch ( IOException ioe ) {
            throw new CreatePopupMenueException(ioe,"Es ist ein IO-Fehler aufgetreten.");
        } finally {
            if ( in != null )
                try {
                    in.close();
                } catch ( IOException ioe ) {
                    throw new CreatePopupMenueException(ioe,"Fehler beim schliessen der Datei.");
                }
        }
    }

    /** erzeugt aus der Uebergebenen Hashtable das Popup-Menue. 
    * @param menueStruktur Hashtable
    */
    private void createMenue(Hashtable menueStruktur) throws CreatePopupMenueException 
    {
        String zeile = null;
        // The size is fixed before the walk; menuePunktZaehler is shared with createSubMenue, so
        // after a nested call it already points at that submenu's END line.
        int strukturGroesse = menueStruktur.size();
        int beginZaehler=0;

        // Example with entries 0 to 9: TITEL, MENU Datei, BEGIN, ITEM, MENU Neu, BEGIN, ITEM, END,
        // END, ENDTITEL. Entry 0 is skipped, 1 sets the label Datei, 2 raises beginZaehler to 1, 3
        // adds an item, 4 starts createSubMenue, which returns at 7; the increment moves to 8,
        // whose END stops the walk.
        while (strukturGroesse > menuePunktZaehler) {
            zeile = (String)menueStruktur.get(menuePunktZaehler+"");
            zeilen.init(zeile);

            if (zeilen.getCommand().trim().equals(MENU)) 
            {
                // A MENU line before any BEGIN titles the popup itself; after a BEGIN it opens a
                // submenu, and createSubMenue starts at this same MENU line to read its title.
                if (beginZaehler == 0) 
                {
                    setLabel(zeilen.getMenueTitel());
                    menuePunktZaehler++;
                } 
                else 
                {
                    FMenu submenue = createSubMenue(menueStruktur);
                    add(submenue);
                    menuePunktZaehler++;
                }
            } 
            else if (zeilen.getCommand().trim().endsWith(ITEM)) 
            {
                // endsWith matches ITEM, RADIOITEM and CHECKBOXITEM alike; addMenuItem tells them
                // apart.
                addMenuItem(zeile);
                menuePunktZaehler++;
            } 
            else if (zeilen.getCommand().trim().equals(BEGIN)) 
            {
                // beginZaehler only records whether the title MENU line has been passed; nesting
                // depth is carried by the recursion, not by this count.
                beginZaehler++;
                menuePunktZaehler++;
            } 
            else if (zeilen.getCommand().trim().equals(SEPARATOR)) 
            {
                addMenuSeparator();
                menuePunktZaehler++;
            } 
            else if (zeilen.getCommand().trim().equals(END)) 
                break;
            else
                menuePunktZaehler++;
        }
    }

    /** erzeugt aus der Uebergebenen Hashtable ein Unter-Menue. 
    * @param menueStruktur Hashtable
    */
    private FMenu createSubMenue(Hashtable menueStruktur) throws CreatePopupMenueException 
    {
        String zeile = null;
        FMenu menu = new FMenu();
        int strukturGroesse = menueStruktur.size();
        // Each call has its own beginZaehler, so the MENU line the caller stopped at becomes this
        // submenu's text.
        int beginZaehler=0;

        while (strukturGroesse > menuePunktZaehler) {
            zeile = (String)menueStruktur.get(menuePunktZaehler+"");
            zeilen.init(zeile);

            if (zeilen.getCommand().trim().equals(MENU)) 
            {
                if (beginZaehler == 0) 
                {
                    menu.setText(zeilen.getMenueTitel());
                    menuePunktZaehler++;
                } 
                else 
                {
                    FMenu submenue = createSubMenue(menueStruktur);
                    menu.add(submenue);
                    menuePunktZaehler++;
                }
            } 
            else if (zeilen.getCommand().trim().endsWith(ITEM)) 
            {
                addMenuItem(menu,zeile);
                menuePunktZaehler++;
            } 
            else if (zeilen.getCommand().trim().equals(BEGIN)) 
            {
                beginZaehler++;
                menuePunktZaehler++;
            } 
            else if (zeilen.getCommand().trim().equals(SEPARATOR)) 
            {
                addMenuSeparator(menu);
                menuePunktZaehler++;
            } 
            else if (zeilen.getCommand().trim().equals(END)) 
                break;
            else 
                menuePunktZaehler++;
        }
        // Returns with menuePunktZaehler on the END line that closed this submenu, or past the
        // last entry if none came; the caller then steps past it.
        return menu;
    }

    /** einen Menueeintrag an ein bestehendes Menue haengen
    * @param zeile Eine Zeile aus dem Popup-properies
    */
    private void addMenuItem(String zeile) 
    {
        JMenuItem menuItem=null;
        zeilen.init(zeile);

        // The command must equal one of the three item words exactly to choose the component
        // class.
        if ( zeilen.getCommand().trim().equals(ITEM))
            menuItem = new FMenuItem();
        else if ( zeilen.getCommand().trim().equals(RADIOITEM) )
            menuItem = new FRadioButtonMenuItem();
        else if ( zeilen.getCommand().trim().equals(CHECKBOXITEM) )
            menuItem = new FCheckBoxMenuItem();

        menuItem.setText(zeilen.getMenueName());

        // A blank picture field means no icon; otherwise the trimmed field is used as a file path.
        if ( zeilen.getPictureName().trim().length() > 0 )
            menuItem.setIcon(getIcon(zeilen.getPictureName().trim()));

        // fuer das Action-Framework
        ((IAction)menuItem).setActionClassForAction(zeilen.getActionClassName());

        // The casts require each of the three item classes to implement both IAction and
        // IActionInterface. A CreateActionException becomes an unchecked RuntimeException, which
        // the constructor's declared CreatePopupMenueException does not cover.
        ActionManager am = controller.getActionManager();
        try {
            am.addAction(((IAction)menuItem).getActionClassForAction(),(IActionInterface)menuItem);
        } catch(CreateActionException e) {
            throw new RuntimeException("Fehler beim erzeugen der Action fuer das MenuItem.\n"+
                "Actionklasse: "+((IAction)menuItem).getActionClassForAction()+"\n"+
                "Exception: "+e.getMessage());
        }

        add(menuItem);
    }

    /** einen Menueeintrag an ein bestehendes Menue haengen
    * @param menu  Das Menue an das die Eintraege haengen
    * @param zeile Eine Zeile aus dem Popup-properies
    */
    private void addMenuItem(FMenu menu, String zeile) {
        // Same steps as the single-argument addMenuItem, but the item is added to the given
        // submenu instead of the popup.
        JMenuItem menuItem=null;
        zeilen.init(zeile);

        if ( zeilen.getCommand().trim().equals(ITEM))
            menuItem = new FMenuItem();
        else if ( zeilen.getCommand().trim().equals(RADIOITEM) )
            menuItem = new FRadioButtonMenuItem();
        else if ( zeilen.getCommand().trim().equals(CHECKBOXITEM) )
            menuItem = new FCheckBoxMenuItem();

        menuItem.setText(zeilen.getMenueName());

        if ( zeilen.getPictureName().trim().length() > 0 )
            menuItem.setIcon(getIcon(zeilen.getPictureName().trim()));

        // fuer das Action-Framework
        ((IAction)menuItem).setActionClassForAction(zeilen.getActionClassName());

        ActionManager am = controller.getActionManager();
        try {
            am.addAction(((IAction)menuItem).getActionClassForAction(),(IActionInterface)menuItem);
        } catch(CreateActionException e) {
            throw new RuntimeException("Fehler beim erzeugen der Action fuer das MenuItem.\n"+
                "Actionklasse: "+((IAction)menuItem).getActionClassForAction()+"\n"+
                "Exception: "+e.getMessage());
        }

        menu.add(menuItem);
    }

    /** einen Trenner an das Hauptmenue anhaengen */
    private void addMenuSeparator() {
        addSeparator();
    }

    /** einen Trenner an ein Unter-Menue anhaengen 
    * @param menu das Menu an das der Trenner gehaengt werden soll
    */
    private void addMenuSeparator(FMenu menu) {
        menu.addSeparator();
    }

    /** Ein Icon anhand des uebergebenen Icon-Namens ermitteln
    * @param iconName Der Name des gewuenschten Iconsmit kompletten Pfad
    */
    private Icon getIcon(String iconName) {
        // ImageIcon with a String argument loads the image from that file path, not from the
        // classpath.
        return new ImageIcon(iconName);
    }

    public void save(String filename) throws IOException {}
}
