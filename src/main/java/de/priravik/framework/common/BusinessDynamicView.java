package de.priravik.framework.common;

import de.priravik.framework.common.exception.InitializeDynamicViewException;
import de.priravik.framework.common.exception.ItemInstantiateException;
import de.priravik.framework.controls.FButton;
import de.priravik.framework.controls.FCheckBox;
import de.priravik.framework.controls.FLabel;
import de.priravik.framework.controls.FPanel;
import de.priravik.framework.controls.FTextField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Method;
import java.util.Iterator;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

/**
 * View whose centre is built from an item's attributes: one label and one input per visible
 * attribute, with the OK and cancel buttons below.
 */
public class BusinessDynamicView extends BusinessView{

  /** Log4j Logger */
  /** Log4j Logger; statisch, weil ihn der Konstruktor von BusinessView schon ueber die Hooks benutzt */
  private static Logger logger = Logger.getLogger(BusinessDynamicView.class);

  /** Statusflag */
  private int mode;
  /** Button zum Uebernehmen */
  private FButton uebernehmenButton;
  /** Button zum Abbrechen */
  private FButton abbruchButton;
  /** Center Panel */
  private FPanel centerPanel;
  /** ButtonPanel */
  private FPanel buttonPanel;
  /**
  * Konstruktor
  *
  */
  public BusinessDynamicView(Class itemClass) throws ItemInstantiateException{
    super(itemClass);

    if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+itemClass+")>  Eintritt.");
    // Mode 4 is the only value in which initCenter enables fields, so fields start out editable
    // wherever the item allows it.
    mode = FrameworkKonstanten.EDITMODE;
    if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+itemClass+")>  Verlassen.");
  }

  /**
  * Initialisiert alle GUI Elemente dieser View
  */
  protected void initGuiElements(){
    if(logger.isDebugEnabled()) logger.debug("<initGuiElements()>  Eintritt.");

	  uebernehmenButton = new FButton("\ufffdbernehmen");
	  abbruchButton = new FButton("Abbruch");
    /* Panel initialisieren und Layoutmanager festlegen */
   centerPanel = new FPanel(new GridBagLayout());
    buttonPanel = new FPanel(new FlowLayout(FlowLayout.RIGHT));

    if(logger.isDebugEnabled()) logger.debug("<initGuiElements()>  Verlassen.");
  }

  /**
  * Initialisiert das gesammte Aussehen der BusinessView
  */
  protected void initGui(){
    if(logger.isDebugEnabled()) logger.debug("<initGui()>  Eintritt.");

     /* Buttons auf dem ButtonPanel anordnen */
    setLayout(new BorderLayout());
    // initGuiElements must have run first, because the buttons and panels are null before it.
    buttonPanel.add(uebernehmenButton);
    buttonPanel.add(abbruchButton);
    /* Komponenten der BusinessView hinzufuegen */
    add(centerPanel, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);
    if(logger.isDebugEnabled()) logger.debug("<initGui()>  Verlassen.");
  }

  /**
  * Gibt einen FButton zurück,
  *	der für das Bestätigen des Dialoges verantwortlich ist
  */
  public FButton getOKButton(){
	if(logger.isDebugEnabled()) logger.debug("<getOKButton()>  Eintritt.");
	if(logger.isDebugEnabled()) logger.debug("<getOKButton()>  Verlassen mit Ergebnis: "+uebernehmenButton);
  	return uebernehmenButton;
  }

  /**
  * Gibt einen FButton zurück,
  *	der für das Abbrechen des Dialoges verantwortlich ist
  */
  public FButton getCancelButton(){
	if(logger.isDebugEnabled()) logger.debug("<getCancelButton()>  Eintritt.");
	if(logger.isDebugEnabled()) logger.debug("<getCancelButton()>  Verlassen mit Ergebnis: "+abbruchButton);
  	return abbruchButton;
  }

  /**
  * Initialisiert die View mit dem als Parameter
  * übergebenen Item
  * @param item	ein Item
  */
  public void init(Item item){
    if(logger.isDebugEnabled()) logger.debug("<init("+item+")>  Eintritt.");
    // Overloads bind on the static type, so the DynamicItem overload is chosen by the runtime
    // class of item.
    this.item = item;
    if(item instanceof DynamicItem)
      initCenter((DynamicItem)item);
    else
      initCenter(item);
    // Wie handgebaute Views in initGui bekommt die View ihre Groesse, hier die des Formulars
    setSize(getPreferredSize());
    if(logger.isDebugEnabled()) logger.debug("<init("+item+")>  Verlassen.");
  }

  // Leere Implementierung; Mussfelder werden in initCenter markiert
  protected void markMussfelder(){
    if(logger.isDebugEnabled()) logger.debug("<markMussfelder()>  Eintritt.");

    if(logger.isDebugEnabled()) logger.debug("<markMussfelder()>  Verlassen.");
  }

  /**
  * Erzeugt das Center des Dialoges
  * @param item Das derzeitige Item
  */
  protected void initCenter(Item item){
    if(logger.isDebugEnabled()) logger.debug("<initCenter("+item+")>  Eintritt.");

    // Zaehler fuer die Zeilen
    int i = 0;
    // Zaehler fuer die Spalten
    int j = 1;
    // Anzahl der Zeilen bevor neue Spalte genommen werden muss
    int zeilenMax = 10;

    // GridBagConstraint-Objekt
    GridBagConstraints gbc = null;

    /* initialisieren */
    // die Componenten entfernen
    centerPanel.removeAll();

    // The panel is emptied just above, so calling this again replaces the form instead of
    // appending to it. Any exception from reflection or from the item's callbacks is logged and
    // rethrown as InitializeDynamicViewException. That exception is unchecked, since the method
    // declares nothing.
    try{
      /* Die Methoden mit get loesen */
      Method[] m = item.getClass().getMethods();

      // getMethods returns public methods, inherited ones included, in no particular order, so the
      // order of fields on screen is not fixed.
      for(int k = 0; k < m.length; k++){
        // Methods declared by Object, Item, TableItem or TreeItem are skipped, so only getters
        // added below those classes become fields. getClass is excluded this way.
        if(m[k].getDeclaringClass()!= java.lang.Object.class && m[k].getDeclaringClass()!= de.priravik.framework.common.Item.class && m[k].getDeclaringClass()!= de.priravik.framework.table.TableItem.class && m[k].getDeclaringClass()!= de.priravik.framework.tree.TreeItem.class){
          // den reinen Methodennamen bestimmen
          String name = m[k].getName();

          // Any public method starting with "get" counts, with or without parameters. "getName"
          // yields "Name", which is the key for the visibility, required and editable checks and
          // the component name.
          if(name.startsWith("get")){
            name = name.substring(3);

            // Invisible attributes create nothing and do not advance the row counter.
            if(item.isAttributeVisible(name)){
              // das Label auf dem Panel hinzufuegen
              FLabel l = new FLabel(name);

              // die Komponete
              JComponent c = null;

              /* Typ bestimmen */
              // den Typ
              Class typ = m[k].getReturnType();

              // je nach dem Typ die Komponente erzeugen
              if(typ == java.lang.Boolean.class){
                // Only the wrapper Boolean gets a checkbox. A primitive boolean or any other
                // return type gets a text field.
                c = new FCheckBox();
                c.setName(name);
              }
              else{
                c = new FTextField(15);
                c.setName(name);
              }

              // das Mussfeld pruefen
              if(item.isAttributeMussfeld(name)){
                c.setBackground(Color.red);
              }

              // das Editierbar pruefen
              c.setEnabled(item.isAttributeEditable(name) && mode==FrameworkKonstanten.EDITMODE);

              // die Komponenten setzen
              gbc = getGBC(j, i, 1, 1);
              // Fields are enabled only if the item allows editing and mode is 4 when this runs.
              // setMode later changes only the OK button, not these fields.
              centerPanel.add(l, gbc);
              // The label goes in column j and the input in column j+1, both in row i. After every
              // 10 visible attributes the pair moves two columns right. For example, the 12th
              // attribute lands in row 1, with its label at column 3 and its input at column 4.
              gbc = getGBC(j + 1, i, 1, 1);
              centerPanel.add(c, gbc);

              // Zeilen bearbeiten
              if(++i % zeilenMax == 0){
                j += 2;
                i = 0;
              }
            }
          }
        }
      }

      // This lays out the components added since the panel was emptied.
      centerPanel.validate();
    }
    catch(Exception e){
	    logger.error("Fehler beim Initialisieren der dynamischen Oberflaeche aus dem Item "+item.getClass().getName() , e);
      throw new InitializeDynamicViewException(e,"Fehler beim Initialisieren der dynamischen Oberflaeche aus dem Item "+item.getClass().getName());
    }
    if(logger.isDebugEnabled()) logger.debug("<initCenter("+item+")>  Verlassen.");
  }

  /**
  * Erzeugt das Center des Dialoges
  * @param item Das derzeitige Item
  */
  protected void initCenter(DynamicItem item){
    // Same layout, colouring and enabling rules as initCenter(Item), but names, types and flags
    // come from the DynamicItem. Attributes appear in the order of its iterator.
    if(logger.isDebugEnabled()) logger.debug("<initCenter("+item+")>  Eintritt.");
    // Zaehler fuer die Zeilen
    int i = 0;
    // Zaehler fuer die Spalten
    int j = 1;
    // Anzahl der Zeilen bevor neue Spalte genommen werden muss
    int zeilenMax = 10;
    // GridBagConstraint-Objekt
    GridBagConstraints gbc = null;
    /* initialisieren */
    // die Componenten entfernen
    centerPanel.removeAll();
    try{
	    // Alle Attributnamen auslesen
      Iterator iter = item.getAttributeNames();

      // ueber alle Attrinutnamen iterieren
	    while(iter.hasNext()){
		    // den Namen holen
		    String name = (String)iter.next();

		    // wenn das Attribut nicht versteckt ist Texfelder und Label zuweisen
		    if(item.isAttributeVisible(name)){
		      // ein Label fuer diese Attrobutnamen
          FLabel l = new FLabel(name);

		      // die unterschiedlichen Komponenten
	        JComponent c = null;

          // den Typ des Attributes holen
          Class typ = item.getTyp(name);

          // je nach dem Typ die Komponente erzeugen
          if(typ == java.lang.Boolean.class){
            // A checkbox is used only when getTyp returns exactly Boolean.class.
            c = new FCheckBox();
            c.setName(name);
          }
          else{
            c = new FTextField(15);
            c.setName(name);
          }

		      // das Mussfeld pruefen
		      if(item.isAttributeMussfeld(name)){
			      c.setBackground(Color.red);
		      }

          // das Editierbar pruefen
		      c.setEnabled(item.isAttributeEditable(name) && mode==FrameworkKonstanten.EDITMODE);

		      // die Komponenten setzen
		      gbc = getGBC(j, i, 1, 1);
		      centerPanel.add(l, gbc);
		      gbc = getGBC(j + 1, i, 1, 1);
		      centerPanel.add(c, gbc);

		      // Zeilen bearbeiten
		      if(++i % zeilenMax == 0){
			      j += 2;
			      i = 0;
		      }
	      }
	    }

      centerPanel.validate();
    }
    catch(Exception e){
	    logger.error("Fehler beim Initialisieren der dynamischen Oberflaeche aus dem Item "+item.getClass().getName() , e);
      throw new InitializeDynamicViewException(e,"Fehler beim Initialisieren der dynamischen Oberflaeche aus dem Item "+item.getClass().getName());
    }

    if(logger.isDebugEnabled()) logger.debug("<initCenter("+item+")>  Verlassen.");
  }

  /**
   * Leere Implementierung; vergibt keine Namen an die GUI Elemente
   */
  protected void initGuiElementNames(){
    if(logger.isDebugEnabled()) logger.debug("<initGuiElementNames()>  Eintritt.");
    if(logger.isDebugEnabled()) logger.debug("<initGuiElementNames()>  Verlassen.");
  }

  /**
  * Gibt den Namen der View zurück
  * @return	String	der Name der view
  */
  public String getViewName(){
    if(logger.isDebugEnabled()) logger.debug("<getViewName()>  Eintritt.");
    if(logger.isDebugEnabled()) logger.debug("<getViewName()>  Verlassen mit Ergebnis: "+"BusinessDynamicView");
	  return "BusinessDynamicView";
	}

  /**
  * ob die View modal ist oder nicht
  * @return	boolean	true wenn Modal
  * 			false sonst
  */
  public boolean isModal(){
    if(logger.isDebugEnabled()) logger.debug("<isModal()>  Eintritt.");
    if(logger.isDebugEnabled()) logger.debug("<isModal()>  Verlassen mit Ergebnis: "+false);
	  return false;
	}

  /**
  * ob die View in frei veraenderbar ist oder nicht
  * @return	boolean	true wenn veraenderbar
  * 			false sonst
  */
  public boolean isResizable(){
    if(logger.isDebugEnabled()) logger.debug("<isResizable()>  Eintritt.");
    if(logger.isDebugEnabled()) logger.debug("<isResizable()>  Verlassen mit Ergebnis: "+true);
	  return true;
	}

  /**
  * Ermittelt die Größe der View
  */
  public Dimension getSize(){
    if(logger.isDebugEnabled()) logger.debug("<getSize()>  Eintritt.");
    // This uses the Dimension-argument overload with null, which returns a new Dimension of the
    // current size and does not call this override again.
    Dimension result = getSize(null);
    if(logger.isDebugEnabled()) logger.debug("<getSize()>  Verlassen mit Ergebnis: "+result);
    return result;
	}

  /**
  * Mode für die View setzen
  * @param mode Modus für die View
  */
  public void setMode(int mode){
  	if(logger.isDebugEnabled()) logger.debug("<setMode("+mode+")>  Eintritt.");

  	super.setMode(mode);
  	this.mode = mode;
  	// Mode 4 enables the OK button and mode 8 disables it. Any other value leaves the button as it
  	// is. The mode is stored either way, and the next initCenter uses it.
  	if(mode == FrameworkKonstanten.EDITMODE){
  		uebernehmenButton.setEnabled(true);
  	}
    else if(mode == FrameworkKonstanten.SHOWMODE){
  		uebernehmenButton.setEnabled(false);
  	}

  	if(logger.isDebugEnabled()) logger.debug("<setMode("+mode+")>  Verlassen.");
  }

  /**
  * @param	x		   die x Position im grid
  * @param	y		   die y Position im grid
  * @param	width	die Breite der Komponente in cells
  * @param	height	die Höhe der Komponent in cells
  * @return	Die GridBagConstraints Eigenschaft
  */
  private GridBagConstraints getGBC(int x, int y, int width, int height){
    if(logger.isDebugEnabled()) logger.debug("<getGBC("+x+", "+y+", "+width+", "+height+")>  Eintritt.");
    GridBagConstraints gbc = new GridBagConstraints();

    /* Setzen der Parameter */
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = width;
    gbc.gridheight = height;
    // Every cell gets 5-pixel insets on all sides. Fill and weights stay at their defaults, so
    // components keep their preferred size and do not stretch.
    gbc.insets = new Insets(5, 5, 5, 5);

    if(logger.isDebugEnabled()) logger.debug("<getGBC("+x+", "+y+", "+width+", "+height+")>  Verlassen mit Ergebnis: "+gbc);
    return gbc;
  }
}
