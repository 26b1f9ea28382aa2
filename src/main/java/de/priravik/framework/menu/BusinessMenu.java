package de.priravik.framework.menu;

import de.priravik.framework.common.Controller;
import de.priravik.framework.common.action.ActionManager;
import de.priravik.framework.common.action.IActionInterface;
import de.priravik.framework.common.action.awt.IAction;
import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.common.exception.CreateMenueException;
import de.priravik.framework.controls.FCheckBoxMenuItem;
import de.priravik.framework.controls.FMenu;
import de.priravik.framework.controls.FMenuBar;
import de.priravik.framework.controls.FMenuItem;
import de.priravik.framework.controls.FRadioButtonMenuItem;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Diese Klasse erzeugt das Men&uuml; der Oberfl&auml;che.
 * Die Informationen dazu liegen in einer eigenen Properties-Datei vor.
 *
 */
public class BusinessMenu extends FMenuBar
{

	/** Schl&uuml;ssel f&uuml;r den Men&uuml;eintrag in der Datei */
	private static final String MENUENAME     = "name";
	/** Schl&uuml;ssel f&uuml;r die Menüaktion in der Datei */
	private static final String ACTIONNAME    = "action";
	/** Schl&uuml;ssel für das Mnemonic in der Datei */
	private static final String MNEMONIC      = "mnemonic";
	/** Schl&uuml;ssel f&uuml;r den Shortcut in der Datei */
	private static final String SHORTCUT      = "shortcut";
	/** Schl&uuml;ssel f&uuml;r den Bildname in der Datei */
	private static final String PICNAME       = "picname";
	/** Schl&uuml;ssel f&uuml;r den Titel des Men&uuml;s in der Datei */
    private static final String TITEL         = "TITEL";
    /** Schl&uuml;ssel f&uuml;r das Ende des Titels des Men&uuml;s in der Datei */
    private static final String ENDTITEL 	  = "ENDTITEL";
    /** Schl&uuml;ssel für Begin */
    private static final String BEGIN 	      = "BEGIN";
    /** Schl&uuml;ssel für Ende */
    private static final String END 	      = "END";
    /** Schl&uuml;ssel für ein Topmen&uuml; */
    private static final String MENU 	      = "MENU";
	/** Schl&uuml;ssel f&uuml;r einen MenuItem */
	private static final String ITEM          = "ITEM";
	/** Schl&uuml;ssel f&uuml;r einen MenuRadioItem */
	private static final String RADIOITEM     = "RADIOITEM";
	/** Schl&uuml;ssel f&uuml;r einen MenuCheckBoxItem */
	private static final String CHECKBOXITEM  = "CHECKBOXITEM";
	/** Schl&uuml;ssel f&uuml;r einen Seperator */
	private static final String SEPARATOR     = "SEPARATOR";

	/** Z&auml;hler f&uuml;r die Men&uuml;punkte in der Datei */
	private static int menuePunktZaehler;
	/** Z&auml;hler f&uuml;r die Gesamtanzahl der Men&uuml;eintr&auml;ge */
	private static int menuEintraege;

	/** Speichert den Namen der Men&uuml;punkten */
	protected Hashtable menuEntrys = new Hashtable(100);

	/** die Referenz auf den Controller */
	protected Controller controller;
	/** Property-Datei f&uuml;r das Men&uuml; */
	protected String propName;
	/** Parameterliste f&uuml;r die Men&uuml;erzeugung */
	protected MenuParamString zeilen;
	/** Zugriff auf die Actions */
	protected ActionManager am;
    
    /**
     * Konstruktor der Klasse BusinessMenu.
     * @param control Controller;
     * @param propName String, der Name der Property-Datei des Men&uuml;s
     * @exception CreateMenueException Exception beim erzeugen der Men&uuml;
     */
    public BusinessMenu(Controller control, String propName) 
        throws CreateMenueException
    {
        super();
        controller = control;
        this.propName = propName;
		this.am=controller.getActionManager();
		zeilen = new MenuParamString();
		// Both counters are static and so shared by every BusinessMenu; each construction resets
		// them before reading.
		menuePunktZaehler = 0;
		menuEintraege = 0;
        readPropFile();
    }

    
	/**
	 * Diese Methode liest die angegebene Property-Datei ein.
	 * und erzeugt die Parameterliste.
	 * @exception CreateMenueException Exception beim Lesen der Datei
	 */
	private void readPropFile() throws CreateMenueException
	{
		boolean menueAnfang = false; // Flag für den Anfang eines Menüs
		// Hashtabelle für die Menüstruktur
		Hashtable menueStruktur = new Hashtable();
		BufferedReader in = null;

		// FileReader resolves the name as a path, relative to the working directory when not
		// absolute, and reads it with the platform default charset.
		try {
    		// Dateien öffnen
			in = new BufferedReader(new FileReader(propName));
			// erste zeile für die Parameterliste einlesen
   			String zeile=in.readLine();
   			// Datei solange durchlaufen bis alle Zeilen abgearbeitet sind
			while (zeile != null)
			{
				// alle kommentierten oder leeren Zeilen überspringen
				if (zeile.startsWith("#") || zeile.trim().length()<=0)
				{
					// Only lines with '#' in the first column count as comments; an indented '#'
					// line is parsed as a command.
					zeile = in.readLine();
					 continue;
				}
				// Parameterliste mit der aktuellen Zeile initialisieren
				zeilen.init(zeile);
				// Gibt es nur ein Parameter und das ist "TITEL" ?
				if( zeilen.getCount() == 1)
				{	// Anfang eines Untermenüs
					// Only a line with exactly one parameter is checked for TITEL or ENDTITEL.
					if( zeilen.getCommand().trim().equals(TITEL))
					{
						// All lines between a one-word TITEL line and an ENDTITEL line are
						// gathered into one block. Outside such a pair, each line is built as a
						// menu of its own as soon as it is read.
						menueAnfang = true;
					}
					// Ende eines Untermenüs
					else if( zeilen.getCommand().trim().equals(ENDTITEL))
					{
						menueAnfang = false;
					}
				}
				// Menüeintrag in Menüstruktur schreiben
				menueStruktur.put((new Integer(menuEintraege)).toString(), zeile);
				// Keys run "0", "1", ... in file order with no gaps. getMenue relies on this to
				// find the next line and to bound its loop by the table size.
				menuEintraege++;
				// Wenn menueAnfang false ist, dann ist ein Menü komplett und
   				// kann erzeugt werden
				if( menueAnfang == false)
				{
					// Menü erzeugen und verarbeiten
					erzeugeMenue( menueStruktur);
					// Datenstrukturen für das nächste Menü vorbereiten
					menueStruktur.clear();
					// Restarting at zero keeps the next block's keys starting at "0", where
					// erzeugeMenue puts the cursor.
					menuEintraege = 0;
				}
				zeile = in.readLine();
			}
		}
		// FileNotFoundException abfangen
		catch (FileNotFoundException fnfe)
		{
			throw new CreateMenueException(fnfe, "Die zu lesende Datei konnte nicht gefunden werden.");
		}
		// IOExceptions abfangen
		catch (IOException ioe)
		{
			throw new CreateMenueException(ioe, "Es ist ein IO-Fehler aufgetreten.");
		}
		// Aufräumen
		finally
		{
			// Datei überprüfen und evtl. schliessen
			if (in != null)
				try
				{
					in.close();
				}
				// IOExceptions abfangen
				catch (IOException ioe)
				{
					throw new CreateMenueException(ioe, "Fehler beim schliessen der Datei.");
				}
				
		}
	}

/**
 * Diese Methode baut ab dem aktuellen Men&uuml;punktz&auml;hler ein Men&uuml;
 * (rekursiv mit Untermen&uuml;s) aus der Men&uuml;struktur auf.
 */
private FMenu getMenue(Hashtable menueStruktur) throws CreateMenueException {
	FMenu menu = new FMenu();
	int strukturGroesse = menueStruktur.size() ;// Anzahl der Menüeinträge
	int beginZaehler = 0;
	
	// solange die Anzahl der Menüeinträge noch nicht erreicht ist
   	// oder das Ende eines Menüs gefunden wird
	while( strukturGroesse > menuePunktZaehler) {
		String zeile = (String) 
			menueStruktur.get((new Integer(menuePunktZaehler)).toString());
		// The static counter is the cursor into the structure, so recursive calls advance it for
		// the caller as well. Keys are the decimal strings "0", "1", ... written by readPropFile.
		zeilen.init(zeile);
   	  	// MENU?
		if( zeilen.getCommand().trim().equals(MENU)) {
			// Only a MENU before any BEGIN names this menu; a MENU after a BEGIN opens a submenu.
			// Example order: MENU, BEGIN, ITEM, MENU, BEGIN, ITEM, END, END.
			if( beginZaehler == 0) {
				menu.setText(zeilen.getMenueTitel());
				// Unlike items, the title mnemonic is converted even when empty, which yields -1.
				menu.setMnemonic( getMnemonic( zeilen.getMnemonic().trim()));		
				menuePunktZaehler++;
			}
			else {
				// The nested call starts on this same MENU line with its own begin count of zero,
				// so it takes its title from it. It returns on its END without moving past it, and
				// the increment below steps over that END for this level.
				FMenu submenue = getMenue(menueStruktur);
				menu.add(submenue);
				menuePunktZaehler++;
			}
		}
   	  	// ITEM?
		else if( zeilen.getCommand().trim().endsWith( ITEM)) { 
			// endsWith matches ITEM, RADIOITEM and CHECKBOXITEM alike; addMenuItem picks the
			// concrete class by exact comparison.
			addMenuItem( menu, zeile);
			menuePunktZaehler++;
		}	
		// BEGIN eines Menüs
		else if( zeilen.getCommand().trim().equals(BEGIN)) {
			beginZaehler++;	
			menuePunktZaehler++;
		}
		// SEPERATOR
		else if( zeilen.getCommand().trim().equals(SEPARATOR)) {
			addMenuSeparator( menu);	
			menuePunktZaehler++;
		}
		// END eines Menüs
		else if( zeilen.getCommand().trim().equals(END)) {
			// END ends this level without advancing the cursor, so the caller's increment skips
			// it. At the top level, erzeugeMenue resets the cursor for the next block anyway.
			break;
		}
		else {
			// Any other command is skipped, including the TITEL and ENDTITEL lines stored with the
			// block.
			menuePunktZaehler++;	
		}
	}
	return menu;
}
	
	/**
	 * Diese Methode erzeugt aus der Men&uuml;struktur ein Men&uuml;
	 * und h&auml;ngt es an die Men&uuml;leiste an.
	 */
	private void erzeugeMenue( Hashtable menueStruktur)
	{	// Menüzähler auf den Anfang setzen
		// Each block is parsed from its first stored line.
		menuePunktZaehler = 0;
		// Menü und Menüeinträge erzeugen	
		FMenu titelmenue = getMenue(menueStruktur);
		// Namen für das Menü setzen
		setMenuNamen(titelmenue, "");
		// Menü hinzufügen
		add(titelmenue);
	}

    
    /**
	 * Diese Methode erzeugt ein Men&uuml;item aus den Informationen und 
	 * h&auml;ngt es an das Men&uuml; an.
	 * @param menu FMenu, das Men&uuml;s, an das der neue Eintrag angeh&auml;ngt wird
	 * @param zeile String, die die Informationn f&uuml;r den Men&uuml;eintrag enth&auml;lt
     */
    private void addMenuItem( FMenu menu, String zeile) throws CreateMenueException {
		JMenuItem menuItem = null;
		zeilen.init(zeile);
		
		// Item, Checkbox oder Radiobox
		if( zeilen.getCommand().trim().equals(ITEM))
			menuItem = new FMenuItem();
		else if( zeilen.getCommand().trim().equals(RADIOITEM))
			menuItem = new FRadioButtonMenuItem();
		else if( zeilen.getCommand().trim().equals(CHECKBOXITEM))
			menuItem = new FCheckBoxMenuItem();
			
		// Menü-Eintrag setzen
		menuItem.setText( zeilen.getMenueName());
		
		// Mnemonic setzen
		if( zeilen.getMnemonic().trim().length() > 0)	
			menuItem.setMnemonic( getMnemonic( zeilen.getMnemonic().trim()));
			
		// Icon setzen
		if( zeilen.getPictureName().trim().length() > 0)	
			menuItem.setIcon( getIcon( zeilen.getPictureName().trim()));
	
		// Shortcut setzen
		if( zeilen.getShortcut().trim().length() > 0)	
			menuItem.setAccelerator( getKeyStroke( zeilen.getShortcut().trim()));
			
		((IAction)menuItem).setActionClassForAction(zeilen.getActionClassName());
  		try {
			am.addAction ( ((IAction)menuItem).getActionClassForAction(), (IActionInterface)menuItem);
		}catch ( CreateActionException e )
		{
        	// Action creation failures are rethrown unchecked, so one bad action class stops
        	// building the whole bar.
        	throw new RuntimeException( "Fehler beim erzeugen der Action fuer das MenuItem.\n" +
										"Actionklasse: " + ((IAction)menuItem).getActionClassForAction() + "\n" +
										"Exception: " + e.getMessage());
		}

		// Menu-Eintrag dem Menu hinzufügen
		menu.add( menuItem);
    }

    /**
	 * Diese Methode erzeugt einen Seperator f&uuml;gt diesen dem Men&uuml;s an.
     */
    private void addMenuSeparator( FMenu menu)
    {
    	menu.addSeparator();
    }

    /**
	 * Diese Methode erzeugt mit dem &uuml;bergebenen Bildnamen ein Icon-Object.
     * @param iconName String, der Bildname
     * @return Icon, das Bild als ImageIcon
     */
	private Icon getIcon( String iconName)
	{
		// The picture name is used as a file path; ImageIcon does not throw when the file is
		// missing.
		return new ImageIcon( iconName);
	}

	/**
	 * Diese Methode generiert die Namen für alle Men&uuml;eintr&auml;ge. 
     * Der Name setzt sich zusammen aus dem Vatermen&uuml; (ein Punkt dient zur 
     * Trennung) und dem Text des Eintrages in Kleinbuschstaben
     * @param menu FMenu, das Men&uuml;, des Namen vergebeben werden
     * @param parentName String, der Namen des Vatermen&uuml;s
	 */
	private void setMenuNamen( FMenu menu, String parentName)
	{
		Component[] items = menu.getMenuComponents();
		int anzahl = items.length;
		// Menü setzen
		menu.setName( parentName+menu.getText().toLowerCase());
		
		// Top-level menus are registered under a name without a dot, which removeMenuEntry uses to
		// tell them apart.
		menuEntrys.put( menu.getName(), menu);
		// alle Untermenüpunkte und Untermenüs setzen
		for( int i = 0; i < anzahl; i++)
		{
			// Separators are not JMenuItems and get no name.
			if( items[i] instanceof JMenuItem)
			{
				JMenuItem item = (JMenuItem) items[i];
				// Untermenü setzen
				if( item instanceof FMenu)
				 	setMenuNamen( (FMenu) item, menu.getName()+".");
				else
				{	// Menüitem setzen
					// Example: menu "Datei" with item "Oeffnen" gives "datei.oeffnen". A submenu
					// "Export" below it gives "datei.export", and its items get
					// "datei.export.<text>". Entries with the same text under one parent overwrite
					// each other in menuEntrys.
					item.setName( menu.getName()+"."+item.getText().toLowerCase());
					menuEntrys.put( item.getName(), item);
				}
			}
		}
	}
	
	/**
	 * Diese Methode liefert zu einem String den KeyCode des Mnemonics.
	 * @param String mnemonic das Mnemonic als String
	 * @return int KeyEvent.VK_<Code>
	 */
	private int getMnemonic( String mnemonic)
	{
		// Comparison ignores case, so "f" and "F" both give VK_F. Any unlisted string, including
		// an empty one, returns -1.
		int result = -1;
		if( mnemonic.equalsIgnoreCase( "a"))	
			result = KeyEvent.VK_A;
		else if( mnemonic.equalsIgnoreCase( "b"))	
			result = KeyEvent.VK_B;
		else if( mnemonic.equalsIgnoreCase( "c"))	
			result = KeyEvent.VK_C;
		else if( mnemonic.equalsIgnoreCase( "d"))	
			result = KeyEvent.VK_D;
		else if( mnemonic.equalsIgnoreCase( "e"))	
			result = KeyEvent.VK_E;
		else if( mnemonic.equalsIgnoreCase( "f"))	
			result = KeyEvent.VK_F;
		else if( mnemonic.equalsIgnoreCase( "g"))	
			result = KeyEvent.VK_G;
		else if( mnemonic.equalsIgnoreCase( "h"))	
			result = KeyEvent.VK_H;
		else if( mnemonic.equalsIgnoreCase( "i"))	
			result = KeyEvent.VK_I;
		else if( mnemonic.equalsIgnoreCase( "j"))	
			result = KeyEvent.VK_J;
		else if( mnemonic.equalsIgnoreCase( "k"))	
			result = KeyEvent.VK_K;
		else if( mnemonic.equalsIgnoreCase( "l"))	
			result = KeyEvent.VK_L;
		else if( mnemonic.equalsIgnoreCase( "m"))	
			result = KeyEvent.VK_M;
		else if( mnemonic.equalsIgnoreCase( "n"))	
			result = KeyEvent.VK_N;
		else if( mnemonic.equalsIgnoreCase( "o"))	
			result = KeyEvent.VK_O;
		else if( mnemonic.equalsIgnoreCase( "p"))	
			result = KeyEvent.VK_P;
		else if( mnemonic.equalsIgnoreCase( "q"))	
			result = KeyEvent.VK_Q;
		else if( mnemonic.equalsIgnoreCase( "r"))	
			result = KeyEvent.VK_R;
		else if( mnemonic.equalsIgnoreCase( "s"))	
			result = KeyEvent.VK_S;
		else if( mnemonic.equalsIgnoreCase( "t"))	
			result = KeyEvent.VK_T;
		else if( mnemonic.equalsIgnoreCase( "u"))	
			result = KeyEvent.VK_U;
		else if( mnemonic.equalsIgnoreCase( "v"))	
			result = KeyEvent.VK_V;
		else if( mnemonic.equalsIgnoreCase( "w"))	
			result = KeyEvent.VK_W;
		else if( mnemonic.equalsIgnoreCase( "x"))	
			result = KeyEvent.VK_X;
		else if( mnemonic.equalsIgnoreCase( "y"))	
			result = KeyEvent.VK_Y;
		else if( mnemonic.equalsIgnoreCase( "z"))	
			result = KeyEvent.VK_Z;
		else if( mnemonic.equalsIgnoreCase( "0"))	
			result = KeyEvent.VK_0;
		else if( mnemonic.equalsIgnoreCase( "1"))	
			result = KeyEvent.VK_1;
		else if( mnemonic.equalsIgnoreCase( "2"))	
			result = KeyEvent.VK_2;
		else if( mnemonic.equalsIgnoreCase( "3"))	
			result = KeyEvent.VK_3;
		else if( mnemonic.equalsIgnoreCase( "4"))	
			result = KeyEvent.VK_4;
		else if( mnemonic.equalsIgnoreCase( "5"))	
			result = KeyEvent.VK_5;
		else if( mnemonic.equalsIgnoreCase( "6"))	
			result = KeyEvent.VK_6;
		else if( mnemonic.equalsIgnoreCase( "7"))	
			result = KeyEvent.VK_7;
		else if( mnemonic.equalsIgnoreCase( "8"))	
			result = KeyEvent.VK_8;
		else if( mnemonic.equalsIgnoreCase( "9"))	
			result = KeyEvent.VK_9;
		else if( mnemonic.equalsIgnoreCase( "F1"))	
			result = KeyEvent.VK_F1;
		else if( mnemonic.equalsIgnoreCase( "F2"))	
			result = KeyEvent.VK_F2;
		else if( mnemonic.equalsIgnoreCase( "F3"))	
			result = KeyEvent.VK_F3;
		else if( mnemonic.equalsIgnoreCase( "F4"))	
			result = KeyEvent.VK_F4;
		else if( mnemonic.equalsIgnoreCase( "F5"))	
			result = KeyEvent.VK_F5;
		else if( mnemonic.equalsIgnoreCase( "F6"))	
			result = KeyEvent.VK_F6;
		else if( mnemonic.equalsIgnoreCase( "F7"))	
			result = KeyEvent.VK_F7;
		else if( mnemonic.equalsIgnoreCase( "F8"))	
			result = KeyEvent.VK_F8;
		else if( mnemonic.equalsIgnoreCase( "F9"))	
			result = KeyEvent.VK_F9;
		else if( mnemonic.equalsIgnoreCase( "F10"))	
			result = KeyEvent.VK_F10;
		else if( mnemonic.equalsIgnoreCase( "F11"))	
			result = KeyEvent.VK_F11;
		else if( mnemonic.equalsIgnoreCase( "F12"))	
			result = KeyEvent.VK_F12;
		else if( mnemonic.equalsIgnoreCase( "DEL"))	
			result = KeyEvent.VK_DELETE;
		return result;
	}
	/**
	 * Diese Methode liefert zu einem String den KeyCode des Mnemonics mit der Maskierungstaste.
	 * @param shortcut das Mnemonic mit der Maskierungstaste als String (z.B: STRG+A)
	 * @return KeyStroke
	 */
	 private KeyStroke getKeyStroke ( String shortcut)
	 {
  	  	int event = 0;
		// Prefixes are case-sensitive, so "strg+s" matches no modifier and keeps 0.
		if( shortcut.startsWith("SHIFT"))	
			event = KeyEvent.SHIFT_MASK;
		else if( shortcut.startsWith("STRG"))	
			event = KeyEvent.CTRL_MASK;
		else if( shortcut.startsWith("META"))	
			event = KeyEvent.META_MASK;
		else if( shortcut.startsWith("ALT"))	
			event = KeyEvent.ALT_MASK;
			
  	  	// Everything after the first '+' is the key. Without a '+', indexOf gives -1, so the whole
  	  	// string is used. Example: "STRG+S" gives S with CTRL_MASK, and "F5" gives F5 without
  	  	// modifier.
  	  	String mnemonic = shortcut.substring( shortcut.indexOf("+")+1);
  		return KeyStroke.getKeyStroke( getMnemonic( mnemonic), event);
  	 }

	 /**
	 * Diese Methode deaktiviert einen Men&uuml;eintrag.
	 *
	 * @param entry String, der Schl&uuml;ssel (Namen) des Men&uuml;eintrages
	 */
	public void disableMenuEntry( String entry)
	{
		// Unknown names are ignored; the bar is validated in any case.
		JMenuItem item = (JMenuItem)menuEntrys.get( entry);
   		if ( item != null)
   			item.setEnabled( false);
		validate();
	}

    /**
     * Diese Methode aktiviert einen Men&uuml;eintrag.
     *
     * @param entry String, der Schl&uuml;ssel (Namen) des Men&uuml;eintrages
     */
	 public void enableMenuEntry( String entry)
	 {
		JMenuItem item = (JMenuItem)menuEntrys.get( entry);
		if ( item != null)
			item.setEnabled( true);
		validate();
	}

	/**
	 * Diese Methode macht einen Men&uuml;eintrag unsichtbar
	 *
	 * @param entry String, der Schl&uuml;ssel (Namen)
	*/
	public void hideMenuEntry( String entry)
	{
		JMenuItem item = (JMenuItem)menuEntrys.get( entry);
		if ( item != null)
			item.setVisible(false);
		validate();
	}

    /**
     * Diese Methode macht einen Men&uuml;eintrag sichtbar.
     *
     * @param entry String, der Schl&uuml;ssel (Namen)
     */
	public void unhideMenuEntry( String entry)
	{
		JMenuItem item = (JMenuItem)menuEntrys.get( entry);
 		if ( item != null)
 			item.setVisible(true);
		validate();
	}

    /**
     * Diese Methode entfernt einen Men&uuml;eintrag aus dem Men&uuml;.
     *
     * @param entry String, der Schl&uuml;ssel (Namen)
     */
	public JMenuItem removeMenuEntry( String entry)
	{
		JMenuItem item = (JMenuItem) menuEntrys.get( entry);
 		if ( item != null)
 		{
 			// A name without a dot belongs to a top-level menu on the bar; otherwise the part
 			// before the last dot is the parent's key. Only this key leaves menuEntrys, so names
 			// below a removed submenu stay registered.
 			if ( item.getName().indexOf( '.') < 0)
 			{
				remove( item);
				menuEntrys.remove( entry);
 			}
 			else
 			{
 				String parentName = item.getName().substring( 0, item.getName().lastIndexOf( '.'));
				JMenu m = (JMenu) menuEntrys.get( parentName);
				if ( m!= null)
				{
					m.remove( item);
					menuEntrys.remove( entry);
				}
 			}
 		}
		validate();
		// Returns the looked-up entry, or null for an unknown name. If the parent is not
		// registered, the entry is returned but stays in place.
		return item;
	}

    /**
     * Diese Methode f&uuml;gt ein Men&uuml; dem TopLevelMen&uuml; hinzu.
     *
     * @param menu FMenu, das anzuh&auml;ngende Men&uuml;
     * @param index int, Position des Men&uuml;s in der Men&uuml;liste TopLevel
     */
	public void addMenu( FMenu menu, int index)
	{
   			
		// Position überprüfen
		if ( index < 0)
			index = 0;
		// The index is clamped to 0..getMenuCount(), so out-of-range values prepend or append
		// instead of throwing.
		if ( index > getMenuCount())
			index = getMenuCount();
			
		add( menu, index);
		setMenuNamen( menu, "");
		
  		String actionClass = menu.getActionClassForAction();
  		if ( actionClass != null && actionClass.trim().length() > 0)
  		{
	   		try {
    			am.addAction ( actionClass, menu);
			}catch ( CreateActionException e )
			{
    	       	throw new RuntimeException( "Fehler beim erzeugen der Action fuer das MenuItem.\n" +
											"Actionklasse: " + menu.getActionClassForAction() + "\n" +
											"Exception: " + e.getMessage());
			}
  		}
		// After the menu's own action, this registers the actions of every FMenuItem below it,
		// including those inside submenus.
		setEntryAll( menu);
		validate();
	}

    /**
     * Diese Methode f&uuml;gt ein Men&uuml;s oder MenuItem an bestehendes Men&uuml; an.
     *
     * @param parentMenuName String, der Name des Vatermen&uuml;s, an den dieser Item gehangen wird
     * @param item FMenuItem, das Item, das gehangen wird
     * @param index int, Position des Men&uuml;s im Vatermen&uuml;
     */
	public void addMenuItem( String parentMenuName, JMenuItem item, int index)
	{
		if (( item instanceof FMenu) || (item instanceof FMenuItem))
		{
			JMenuItem mi = (JMenuItem) menuEntrys.get( parentMenuName);
			// An unknown parent, or one that is not an FMenu, makes the call return without adding
			// anything.
			if ( !( mi instanceof FMenu))
				return;
			FMenu m = (FMenu) mi;
			// The name follows the same lowercase parent.child rule as setMenuNamen, so the item
			// can later be found and removed by it.
			item.setName( m.getName()+"."+item.getText().toLowerCase());
	  		String actionClass = ((IAction)item).getActionClassForAction();
  		
			if ( actionClass != null && actionClass.trim().length() > 0)
  			{
		   		try {
	    			am.addAction ( actionClass, (IActionInterface)item);
				}catch ( CreateActionException e )
				{
        	     	throw new RuntimeException( "Fehler beim erzeugen der Action fuer das MenuItem.\n" +
											"Actionklasse: " + ((IAction)item).getActionClassForAction() + "\n" +
											"Exception: " + e.getMessage());
				}
  			}
			menuEntrys.put( item.getName(), item);

			if ( index < 0)
				index = 0;
			// The index is clamped to 0..the parent's component count.
			if ( index > m.getMenuComponentCount())
				index = m.getMenuComponentCount();
			m.add( item, index);
				
			if ( item instanceof FMenu)
			{
				setEntryAll( (FMenu)item);
				// For a submenu, this registers its children under its name; the submenu's own key
				// was set above and is stored again unchanged.
				setMenuNamen( (FMenu)item, m.getName()+".");
			}
			validate();
		}
		else
			throw new IllegalArgumentException( "Der uebergebene Menuepunkt ist vom falschen Typ: "+item.getClass().getName());
	}

	/**
	 * Diese Methode f&uuml;gt die Actions aller Menuitems dem ActionManager hinzu.
	 */
	 private void setEntryAll( FMenu menu)
	 {
	 	Component[] items = menu.getMenuComponents();
	 	int anzahl = items.length;
	 	
	 	for ( int i=0; i<anzahl; i++)
	 	{
	 		if ( items[i] instanceof JMenuItem)
			{
				JMenuItem item = (JMenuItem)items[i];
				if ( item instanceof FMenu)
				 	setEntryAll( (FMenu) item);
				else if ( item instanceof FMenuItem)
				{
					FMenuItem mi = (FMenuItem) item;
					String actionClass = mi.getActionClassForAction();
  					if ( actionClass != null && actionClass.trim().length() > 0)
  					{
		    	     	try {
							am.addAction ( actionClass, mi);
						}catch ( CreateActionException e )
						{
         		       		throw new RuntimeException( "Fehler beim erzeugen der Action fuer das MenuItem.\n" +
										"Actionklasse: " + mi.getActionClassForAction() + "\n" +
										"Exception: " + e.getMessage());
		     			}
  					}
				}
			}	
	 	}
	 }
	 
    /**
     * Diese Methode teste, ob ein Men&uuml;eintrag existiert.
     *
     * @param entry String, der Schl&uuml;ssel (Namen) des Men&uuml;eintrages
     *
     * @return boolean, wahr, wenn der Men&uuml;eintrag existiert
     */
	public boolean existMenuEntry( String entry)
	{
		return menuEntrys.containsKey( entry);
	}

    /**
     * Diese Methode liefert einen der Men&uuml;eintr&auml;ge als Objekt zur&uuml;ck.
     *
     * @param entry String, der Schl&uuml;ssel (Namen) des Men&uuml;eintrages
     * @return JMenuItem, der Men&uuml;eintrag oder null
     */
	public JMenuItem getMenuEntry( String entry)
	{
		JMenuItem result = null;
		if ( existMenuEntry( entry) == true)
			result = (JMenuItem)menuEntrys.get( entry);
			
		return result;
	}
	
	/**
	 * Speichern der Men&uuml;leiste in eine Datei; derzeit ohne Funktion.
	 *
	 * @param filename String, der Dateiname
	 */
	public void save( String filename) throws IOException
	{
	
	}
}
