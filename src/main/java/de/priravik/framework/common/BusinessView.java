package de.priravik.framework.common;

import de.priravik.framework.common.exception.DeepCopyException;
import de.priravik.framework.common.exception.GetItemMethodNotAllowedException;
import de.priravik.framework.common.exception.ItemInstantiateException;
import de.priravik.framework.common.exception.ItemInvokeException;
import de.priravik.framework.common.exception.MarkMussFelderException;
import de.priravik.framework.common.exception.ValidateException;
import de.priravik.framework.common.exception.ValidateNotSupportedException;
import de.priravik.framework.common.exception.WrongValueTypeException;
import de.priravik.framework.controls.FComboBox;
import de.priravik.framework.controls.FList;
import de.priravik.framework.controls.FPanel;
import de.priravik.framework.print.PrintComponent;
import de.priravik.framework.table.TableItem;

import java.awt.Color;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonModel;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultButtonModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JToggleButton;
import javax.swing.ListModel;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: Business View.
 * </p>
 * <p>
 * Description: Abstrakte Klasse fuer die Abbildung einer Geschaefts-Maske.
 * </p>
 *
 */
public abstract class BusinessView extends FPanel
{


	// ==================================================================
	// Members

  //Logger.
  private Logger logger;

  /**
   * Assigned only by initPrintComponent, which getPrintComponent calls each time.
   */
  protected FPanel printComponent;

  //Das Item.
  protected Item item;

  //Der Modus.
  protected int mode;

  //Message Liste.
  protected MessageList ml;

  //View Item Validator.
  protected ViewItemValidator validator;

	// ==================================================================
	// Methods

	/**
	*
  * Konstruktor 1.
  *
	* @param itemClass - Klasse von der jeweile die View ein Exemplar beinhalten kann.
	*
	* @throws ItemInstantiateException - Wenn etwas beim Instanziieren des Items
	* schief geht.
	*
	*/
  public BusinessView(Class itemClass) throws ItemInstantiateException
  {
    // All GUI setup runs in the no-argument constructor first, so components exist and carry their
    // names before markMussfelder looks them up by name. The logger is also only assigned there,
    // so nothing here may log before this call.
    this();
    
    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor("+itemClass+")>  Eintritt.");
    }
     
    if (itemClass != null)
    {
      try
      {
        item = (Item) itemClass.newInstance();
      }
      catch(IllegalAccessException iae)
      {
        logger.error("Kein Zugriff auf die Klasse des Items", iae);
        throw new ItemInstantiateException(iae, "Kein Zugriff auf die Klasse des Items");
      }
      catch(InstantiationException ie)
      {
        logger.error("Fehler beim erzeugen des items.", ie);
        throw new ItemInstantiateException(ie, "Fehler beim erzeugen des items.");      
      }

      markMussfelder();
    }
    
    if (logger.isDebugEnabled())
    {
      logger.debug("<Konstruktor("+itemClass+")>  Verlassen.");
    }
    
  }

	/**
	*
  * Konstruktor 2.
  *
	*/
  public BusinessView()
  {
    // There is one logger category for every subclass, since it is always keyed to BusinessView.
    logger = Logger.getLogger(BusinessView.class);

    ml = new MessageList();
    logger.debug("<Konstruktor()>  Eintritt.");
    // The view starts in mode 4, which markMussfelder requires before it enables any editable
    // component.
    mode = FrameworkKonstanten.EDITMODE;

    // The abstract hooks below run inside the superclass constructor, before any field initializer
    // of the subclass has run. A subclass field that has its own initializer is reset to that
    // value after the hooks have set it, so the hooks must not depend on such fields.
    item = null;

    //Es werden erstmal alle Buttons, Panels, Labels, Checkboxen usw. initialisiert,
    //die die View braucht.
    initGuiElements();

    //Nun werden die Namen der Felder gesetzt, die dann auch die Namen der Felder
    //im Item sind.
    initGuiElementNames();

    //Nun wird die Oberflaeche geordnen.
    initGui();
    // labelView runs after layout and before bindModels; the default does nothing.
    labelView();

    //Nun werden die Models an die Listen und Comboxen gebunden, die auch die Werte
    //fuer diese Controls enthalten.
    bindModels();

    logger.debug("<Konstruktor()>  Verlassen.");
  }

  /**
  * Initialisiert die GUI.<br>
  * Alles was mit GUI-Elementen zu tun hat, wird hier erledigt.
  */
  protected abstract void initGuiElements();
  
  /**
  * initialisiert alle Namen der GUI-Komponenten.<br>
  * Die Namen der GUI-Komponenten sind die Attribut-Namen, die auch im Item verwendet werden.
  * So kann die Verbindung hergestellt werden, wenn Daten ausgetauscht werden
  * sollen.
  */
  protected abstract void initGuiElementNames();

  /**
  * Methode um alles mit der Oberflaeche gestalterisch zu machen.
  */
  protected abstract void initGui();
  
  /**
  * Methode um lookups oder sonstige Labels und Verweigungen auf die Labels in den
  * Oberflaechen-Feldern herzustellen.
  */
  protected void labelView()
  {
    logger.debug("<labelView()>  Eintritt.");
    logger.debug("<labelView()>  Verlassen.");
  }


  /**
  * Bindet die Models an die Comboboxen und Listen.
  */
  protected void bindModels()
  {
    logger.debug("<bindModels()>  Eintritt.");

    // This walks every nested component once during construction. For an FComboBox or FList with a
    // non-blank model class name, the class is instantiated through its no-argument constructor
    // and passed to setModel. It must therefore implement ComboBoxModel or ListModel respectively.
    JComponent[] c = getKomponenten(this);
    int anzahl = c.length;
    String modelClass = null;
    for(int i = 0; i < anzahl; i++)
    {
      JComponent co = c[i];
      try
      {
        if (co instanceof FComboBox)
        {
          FComboBox box = (FComboBox) co;
          //Dann muss die Model-Klasse weitergereicht werden; wenn diese gesetzt ist.
          modelClass = box.getModelClass();
          if (modelClass != null && modelClass.trim().length() > 0)
          {
            //Model holen und setzen.
            Object model = Class.forName(modelClass).newInstance();
            Class componentClass = box.getClass();
            Method setModel = componentClass.getMethod("setModel", new Class[] {ComboBoxModel.class});
            setModel.invoke(box, new Object[] {model});
          }
        }
        else if (co instanceof FList)
        {
          FList list = (FList) co;
          //Dann muss die Model-Klasse weitergereicht werden; wenn diese gesetzt ist.
          modelClass = list.getModelClass();
          if (modelClass != null && modelClass.trim().length() > 0)
          {
            //Model holen und setzen.
            Object model = Class.forName(modelClass).newInstance();
            Class componentClass = list.getClass();
            Method setModel = componentClass.getMethod("setModel", new Class[] {ListModel.class});
            setModel.invoke(list, new Object[] {model});
          }
        }
      }
      catch(InstantiationException e)
      {
        // A failing component only adds a message to ml, and the loop goes on with the next one,
        // so the view is still built. Callers find these messages through getMessageList.
        logger.error("Fehler beim Erzeugen des Models", e);
        ml.addMessage("Fehler beim Erzeugen des Models: "+e.getMessage());
      }
      catch(IllegalAccessException e)
      {
        logger.error("Kein Zugriff auf die Modelklasse", e);
        ml.addMessage("Kein Zugriff auf die Modelklasse: "+e.getMessage());
      }
      catch(ClassNotFoundException e)
      {
        logger.error("Zu erzeugende Modelklasse nciht gefunden", e);
        ml.addMessage("Zu erzeugende Modelklasse nciht gefunden: "+e.getMessage());
      }
      catch(NoSuchMethodException e)
      {
        logger.error("Methode setModel() im Control nicht gefunden", e);
        ml.addMessage("Methode setModel() im Control nicht gefunden: "+e.getMessage());
      }
      catch(InvocationTargetException e)
      {
        logger.error("Fehler in der Methode setModel()", e);
        ml.addMessage("Fehler in der Methode setModel(): "+e.getMessage());
      }
    }

    logger.debug("<bindModels()>  Verlassen.");
  }


  /**
  * Alle Mussfelder hervorheben.
  */
  protected void markMussfelder()
  {
    // This needs item to be set; it is called only from the item-class constructor. Mandatory
    // attributes get a red background. A component is enabled only if its attribute is editable
    // and mode is 4. Invisible attributes, and names with no matching component, are left
    // untouched. The red background is never reset here.
    logger.debug("<markMussfelder()>  Eintritt.");
    if (item instanceof DynamicItem)
    {
      DynamicItem temp = (DynamicItem) item;
      Iterator iter = temp.getAttributeNames();

      while(iter.hasNext())
      {
        String name = (String) iter.next();
        if (!item.isAttributeVisible(name))
        {
          continue;
        }
        JComponent c = getKomponente(name);
        if (c != null)
        {
          if (temp.isAttributeMussfeld(name))
          {
            c.setBackground(Color.red);
          }
          c.setEnabled(item.isAttributeEditable(name) && mode == FrameworkKonstanten.EDITMODE);
        }
      }
    }
    else
    {
      //Nun noch alle editierbaren Komponenten enablen
      try
      {
        // Attribute names come from public getters: getPreis gives Preis, and the component must
        // carry exactly that name, including the upper-case first letter. Methods declared in
        // Object, Item and TableItem are skipped, but an override declared in the item class
        // itself counts.
        Method[] m = item.getClass().getMethods();
        for (int i = 0; i < m.length; i++)
        {
          //Methoden aus Object, Item und TableItem ueberspringen.
          if (!(m[i].getDeclaringClass() == Object.class) &&
              !(m[i].getDeclaringClass() == Item.class) &&
              !(m[i].getDeclaringClass() == TableItem.class)
             )
          {

            String name = m[i].getName();
            if (name.startsWith("get"))
            {
              name = name.substring(3);
              if (!item.isAttributeVisible(name))
              {
                continue;
              }
              JComponent component = getKomponente(name);
              if (component != null)
              {
                //Nun steht dem Anzeigen nichts mehr im Wege.
                if (item.isAttributeMussfeld(name))
                {
                  component.setBackground(Color.red);
                }
                component.setEnabled(item.isAttributeEditable(name) && mode == FrameworkKonstanten.EDITMODE);
              }
            }
          }
        }

      }
      catch(Exception e)
      {
        logger.error("Fehler beim makieren der Mussfelder fuer das Item "+item.getClass().getName(), e);
        // MarkMussFelderException leaves a method without a throws clause, so it is unchecked and
        // passes out of the constructor as it is.
        throw new MarkMussFelderException(e, "Fehler beim makieren der Mussfelder fuer das Item "+item.getClass().getName());      
      }
    }

    logger.debug("<markMussfelder()>  Verlassen.");

  }

  /**
	* Liefert eine Liste mit den Messages aus der View.
	*
	* @return  - {@link MessageList}.
  * Die Liste, die aus der View gebildet wurde.
	*/
  public MessageList getMessageList()
  {
    logger.debug("<getMessageList()>  Eintritt.");
    logger.debug("<getMessageList()>  Verlassern mit Ergebnis: "+ml);
    return ml;
  }

	/**
	* Gibt den Namen der View zurueck.
  *
	* @return  - {@link String}.
  * Der Name der View.
	*/
  public abstract String getViewName();

	/**
	* Boolscher Wert, ob die Maske dynamisch in der Groesse veraenderbar ist.
  *
	* @return  - {@link Boolean}.
  * Resizable.
	*/
  public boolean isResizable()
  {
    logger.debug("<isResizable()>  Eintritt.");
    //Default: Resize-Moeglichkeit.
    boolean result = true;
    logger.debug("<isResizable()>  Verlassen mit Ergebnis: "+result);    
    return result;
  }

	/**
   * Erfragt den angezeigten Titel.
	* @return  - {@link String}.
	* Der anzuzeigende Titel.
   */
  public String getTitel()
  {
    logger.debug("<getTitel()>  Eintritt.");
    // Placeholder text, returned unless a subclass overrides getTitel.
    String result = "Titel f\ufffdr die View mu\ufffd gesetzt werden";
    logger.debug("<getTitel()>  Verlassen mit Ergebnis: "+result);
    return result;
  }


	/**
   * Erfragt, ob die View modal angezeigt werden soll oder nicht.
	* @return  - {@link Boolean}.
	* Die Modalitaet.
   */
  public boolean isModal()
  {
    logger.debug("<isModal()>  Eintritt.");
    //Default: Keine modale View.
    boolean result = false;
    logger.debug("<isModal()>  Verlassen mit Ergebnis: "+result);
    return result;
  }

	/**
   * Erfragt die Size der View. Im Normalfall wird die Groesse intern berechnet; wenn aber
   * genauere Voraben gemacht werden sollen, braucht nur diese Methode ueberschrieben
   * werden.
   * Es muss nur Breite und Hoehe als Dimension zurueckgegeben werden.
	* @return  - {@link Dimension}.
   * Die gewuenschte Size.
   */
  public Dimension getSize()
  {
    logger.debug("<getSize()>  Eintritt.");
    // getSize(null) lets Component allocate a new Dimension holding the current width and height,
    // so callers may change the result freely.
    Dimension result = getSize(null);
    logger.debug("<getSize()>  Verlassen mit Ergebnis: "+result);
    return result;
  }


	/**
	* Hilfsmethode, die Inhalte der View in ein Item eintraegt.
	* Diese Methode holt sich alle benutzten Items aus der Oberflaeche.
  *
	* @param item - {@link Item}.
  * Das Item, das mit Inhalten aus der Oberflaeche gefuellt werden soll.
  * Das eigentliche Business-Objekt
  *
  *
  * @throws GetItemMethodNotAllowedException - Wenn auf das Items kein Zugriff
  * auf seine Methode besteht.
	*/
  public void getData(Item item) throws GetItemMethodNotAllowedException, ItemInvokeException
  {
    logger.debug("<getData("+item+")>  Eintritt.");
    //Alle Setter aus dem Item holen.
    Map methoden = new HashMap();
    Method[] m = null;
    Method method = null;
    try
    {
      // Setters are keyed by name only. With overloaded setters, one entry replaces the other, and
      // Class.getMethods gives no defined order.
      m = item.getClass().getMethods();
      for (int i = 0; i < m.length; i++)
      {
        if (m[i].getName().startsWith("set"))
        {
          methoden.put(m[i].getName(), m[i]);
        }
      }
    }
    catch(SecurityException se)
    {
      logger.error("Fehler beim holen der Methoden.", se);
      throw new GetItemMethodNotAllowedException(se, "Fehler beim holen der Methoden.");
    }

    //Nun die Daten komplett fuellen, der Rest wird zum Entwickler durchgereicht.
    JComponent[] c = getKomponenten(this);
    String compName;
    JComponent aktualComp = null;
    try
    {
      for (int i = 0; i < c.length; i++)
      {
        aktualComp = c[i];
        // A component named Preis is written through setPreis. The setter must accept what
        // getCompData returns: a String for text fields and labels, a Boolean for toggle buttons,
        // and the selected object for combo boxes and lists. Otherwise invoke throws
        // IllegalArgumentException, which ends the loop with an ItemInvokeException.
        compName = "set"+aktualComp.getName();
        logger.debug("<getData(Item)>  Gesuchte Methode im Item: "+compName);
        if (methoden.containsKey(compName))
        {
          logger.debug("<getData(Item)>  Methode vorhanden, also Wert aus der Oberflaeche lesen.");
          Object[] value = new Object[1];
          value[0] = getCompData(aktualComp);
          logger.debug("<getData(Item)>  Wert in der Oberflaeche: "+value[0]);

          //Methode holen und setzen.
          method = (Method) methoden.get(compName);
          method.invoke(item, value);
        }
      }
    }
    catch(IllegalAccessException iae)
    {
      // Any failure stops the copy at that component. Components earlier in the walk have already
      // been written to the item, and getUserData is not called.
      logger.error("Fehler beim Aufruf der Methode "+method.getName(), iae);
      throw new ItemInvokeException(iae, "Fehler beim Aufruf der Methode "+method.getName());      
    }
    catch(IllegalArgumentException iae)
    {
      logger.error("Fehler beim Aufruf der Methode "+method.getName(), iae);
      throw new ItemInvokeException(iae, "Fehler beim Aufruf der Methode "+method.getName());            
    }
    catch(InvocationTargetException ite)
    {
      logger.error("Fehler beim Aufruf der Methode "+method.getName(), ite);
      throw new ItemInvokeException(ite, "Fehler beim Aufruf der Methode "+method.getName());      
    }

    //Bietet der Methode System-Daten in das Item zu schreiben.
    getUserData(item);
    logger.debug("<getData("+item+")>  Verlassen.");
  }

  /**
  * Hook fuer Unterklassen, um zusaetzliche Daten in das Item zu schreiben.
  *
	* @param item - {@link Item}.
  * Das Item, das mit Inhalten aus der Oberflaeche gefuellt werden soll.
  * Das eigentliche Business-Objekt
  *
  */
  protected void getUserData(Item item)
  {
    logger.debug("<getUserData("+item+")>  Eintritt.");
    logger.debug("<getUserData("+item+")>  Verlassen.");
  }

	/**
	* Hilfsmethode, die Inhalte der View in ein DynamicItem eintraegt.
	* Diese Methode holt sich alle benutzten Items aus der Oberflaeche.
  *
	* @param item - {@link DynamicItem}.
  * Das Item, das mit Inhalten aus der Oberflaeche gefuellt werden soll.
  * Das eigentliche Business-Objekt
	*/
  public void getData(DynamicItem item) throws WrongValueTypeException
  {
    logger.debug("<getData("+item+")>  Eintritt.");
    //Nun die Daten komplett fuellen, der Rest wird zum Entwickler durchgereicht.
    JComponent[] c = getKomponenten(this);
    String compName;
    JComponent aktualComp = null;
    for (int i = 0; i < c.length; i++)
    {
      aktualComp = c[i];
      compName = aktualComp.getName();
      Object value = null;
      try
      {
        if (compName == null || !item.containsAttribut(compName))
        {
          //Dann ueberspringen, weil nicht in der GUI bzw. im Item vorhanden.
          continue;
        }

        value = getCompData(aktualComp);
        logger.debug("<getData(DynamicItem)>  Attributname: "+compName);
        logger.debug("<getData(DynamicItem)>  Wert der Oberfl\ufffdche: "+value);
        //Nun wird versucht, den Wert in den Zieltyp umzuwanden.
        Class typ = item.getTyp(compName);
        // Types are compared by class name, and only the wrapper classes are converted. A
        // primitive type such as int.class has the name "int" and falls through to
        // castDynamicItemAttribut.
        logger.debug("<getData(DynamicItem)>  Zieltyp im Item: "+typ.getName());

        //Nun wird ueberprueft, ob der Typ sich in einen Boolean wandeln laesst,
        //da fuer die Maske und fuer den Benutzer alles Strings sind.
        if (typ.getName().equals(Boolean.class.getName()))
        {
          if (value instanceof Boolean)
          {
            value = new Boolean(((Boolean)value).booleanValue());
          }
          else if (value instanceof String)
          {
            // The Boolean(String) constructor yields true only for "true" in any letter case. Any
            // other text, or null, becomes false.
            value = new Boolean((String)value);
          }
        }
        else if (typ.getName().equals(Byte.class.getName()))
        {
          // A null, non-String or blank value is left unchanged, so a blank text field passes its
          // String on to item.setValue without conversion.
          if (value == null || !(value instanceof String) || (((String)value).trim().length() == 0))
          {
            
          }
          else
          {
            // Byte, Short, Integer and Long parse the text untrimmed, so " 12" and "1.5" throw
            // NumberFormatException. So does "300" for Byte, which lies outside its range of -128
            // to 127. Float and Double below ignore surrounding blanks.
            value = new Byte((String)value);
          }
        }
        else if (typ.getName().equals(Short.class.getName()))
        {
          if (value == null || !(value instanceof String) || (((String)value).trim().length() == 0))
          {
            
          }
          else
          {
            value = new Short((String)value);
          }
        }
        else if (typ.getName().equals(Integer.class.getName()))
        {
          if (value == null || !(value instanceof String) || (((String)value).trim().length() == 0))
          {
            
          }
          else
          {
            value = new Integer((String)value);
          }
        }
        else if (typ.getName().equals(Long.class.getName()))
        {
          if (value == null || !(value instanceof String) || (((String)value).trim().length() == 0))
          {
            
          }
          else
          {
            value = new Long((String)value);
          }
        }
        else if (typ.getName().equals(Float.class.getName()))
        {
          if (value == null || !(value instanceof String) || (((String)value).trim().length() == 0))
          {
            
          }
          else
          {
            value = new Float((String)value);
          }
        }
        else if (typ.getName().equals(Double.class.getName()))
        {
          if (value == null || !(value instanceof String) || (((String)value).trim().length() == 0))
          {
            
          }
          else
          {
            value = new Double((String)value);
          }
        }
        else        
        {
          //Dann Sonderbehandlung in der Unterklasse.
          //Dieser Teil ermoeglicht es, in abgeleiteten Views diese Methode einzusetzen,
          //um eine Konvertierung vornehmen zu koennen, falls z.B. das Datum als
          //ein bestimmter String in die Eingabezeile eingetragen wurde.
          value = castDynamicItemAttribut(item, value, compName);        
        }

        item.setValue(compName, value);
      }
      catch (NumberFormatException nfe)
      {
        // A bad number costs only this attribute. Two messages go to ml, the item keeps its old
        // value, and the loop continues; no exception leaves the method for it.
        logger.error("Fehler beim f\ufffdllen des DynamicItem aus der Oberflaeche.", nfe);
        ml.addMessage("Fehlerhafte Oberfl\ufffdcheneingabe f\ufffdr Attribut "+compName+": ");
        ml.addMessage("Die Eingabe "+value+" kann nicht in eine Zahl oder Boolean umgewandelt werden.");
      }
    }

    //Bietet der Methode System-Daten in das Item zu schreiben.
    getUserData(item);
    logger.debug("<getData("+item+")>  Verlassen.");
  }

  /**
  * Behandelt das Casten von Eingabedaten in einen gewissen Typ.
  * Diese Methode kann beim Befuellen des DynamicItem verwendet werden, um
  * von einer normalen String-Eingabe in ein bestimmtes Object zu casten.
  * So kann man z.B. Datum- oder Boolean-Werte dementsprechend umwandeln.
  *
	* @param item - {@link DynamicItem}.
  * Das Item, das mit Inhalten aus der Oberflaeche gefuellt werden soll.
  * Das eigentliche Business-Objekt
  * @param value Den zu casteten Wert.
  * @param attributeName Den Namen des Attributs im DynamicItem.
  * @return Das gecastete Object.
  *
  */
  protected Object castDynamicItemAttribut(DynamicItem item, Object value, String attributeName)
  {
    // The default returns the value unconverted. Subclasses convert types other than the wrapper
    // classes handled in getData, for example a date typed in as text.
    logger.debug("<castDynamicItemAttribut("+item+", "+value+", "+attributeName+")>  Eintritt.");
    logger.debug("<castDynamicItemAttribut("+item+", "+value+", "+attributeName+")>  Verlassen mit Ergebnis: "+value);
    return value;
  }


  /**
	* Hilfsmethode, die Inhalte eines Items in die View einstellt.
  *
	* @param item - {@link Item}.
  * Das Item, das mit Inhalten aus der Oberflaeche gefuellt werden soll.
  * Das eigentliche Business-Objekt
	*/
  public void setData(Item item) throws GetItemMethodNotAllowedException, ItemInvokeException
  {
    logger.debug("<setData("+item+")>  Eintritt.");
    //Das erhaltene Item merken.
    this.item = item;
    //Alle Getter aus dem Item holen.
    Map methoden = new HashMap();
    // The item is stored before it is read, so it replaces the previous item even if a getter then
    // fails. markMussfelder and validateView(MessageList) use this field.
    Method[] m = null;
    Method method = null;
    try
    {
      m = item.getClass().getMethods();
      for (int i = 0; i < m.length; i++)
      {
        if (m[i].getName().startsWith("get"))
        {
          methoden.put(m[i].getName(), m[i]);
        }
      }
    }
    catch(SecurityException se)
    {
      logger.error("Fehler beim holen der Methoden.", se);
      throw new GetItemMethodNotAllowedException(se, "Fehler beim holen der Methoden.");
    }

    //Nun die Daten komplett fuellen, der Rest wird zum Entwickler durchgereicht.
    JComponent[] c = getKomponenten(this);
    String compName;
    JComponent aktualComp = null;
    try
    {
      for (int i = 0; i < c.length; i++)
      {
        aktualComp = c[i];
        // Component Preis is filled from getPreis, which must take no arguments, since invoke is
        // called without any. A toggle button needs a non-null Boolean from its getter.
        compName = "get"+aktualComp.getName();

        if (methoden.containsKey(compName))
        {
          //Methode holen und setzen.
          method = (Method) methoden.get(compName);
          Object value = method.invoke(item);
          setCompData(aktualComp, value);
        }
      }
    }
    catch(IllegalAccessException iae)
    {
      logger.error("Fehler beim Aufruf der Methode "+method.getName(), iae);
      throw new ItemInvokeException(iae, "Fehler beim Aufruf der Methode "+method.getName());      
    }
    catch(IllegalArgumentException iae)
    {
      logger.error("Fehler beim Aufruf der Methode "+method.getName(), iae);
      throw new ItemInvokeException(iae, "Fehler beim Aufruf der Methode "+method.getName());            
    }
    catch(InvocationTargetException ite)
    {
      logger.error("Fehler beim Aufruf der Methode "+method.getName(), ite);
      throw new ItemInvokeException(ite, "Fehler beim Aufruf der Methode "+method.getName());      
    }

    //Bietet der Methode System-Daten in die View zu schreiben.
    setUserData(item);
    logger.debug("<setData("+item+")>  Verlassen.");
  }

	/**
	* Hilfsmethode, die Inhalte eines Dynamic-Items in die View eintraegt.
	* Diese Methode holt sich alle benutzten Items aus der Oberflaeche.
  *
	* @param item - {@link DynamicItem}.
  * Das Item, das mit Inhalten aus der Oberflaeche gefuellt werden soll.
  * Das eigentliche Business-Objekt
	*/
  public void setData(DynamicItem item)
  {
    // The overload is chosen by the static argument type. DynamicItem is an Item, so a DynamicItem
    // held in an Item variable goes to the reflective setData(Item) instead.
    logger.debug("<setData("+item+")>  Eintritt.");
    //Das erhaltene Item merken.
    this.item = item;

    //Nun die Daten komplett fuellen, der Rest wird zum Entwickler durchgereicht.
    JComponent[] c = getKomponenten(this);
    String compName;
    JComponent aktualComp = null;
    for (int i = 0; i < c.length; i++)
    {
      aktualComp = c[i];
      compName = aktualComp.getName();
      if (compName == null || !item.containsAttribut(compName))
      {
        continue;
      }
      //Wert holen und setzen.
      Object value = item.getValue(compName);
      setCompData(aktualComp, value);
    }

    //Bietet der Methode System-Daten in die View zu schreiben.
    setUserData(item);
    logger.debug("<setData("+item+")>  Verlassen.");
  }

  /**
  * Hook fuer Unterklassen, um zusaetzliche Daten aus dem Item in die View zu schreiben.
  *
	* @param item - {@link Item}.
  * Das Item, das ueber Inhalte in die View eingebunden werden kann.
  *
  */
  protected void setUserData(Item item)
  {
    logger.debug("<setUserData("+item+")>  Eintritt.");
    logger.debug("<setUserData("+item+")>  Verlassen.");
  }

	/**
	* Hilfsmethode, ueber die die Daten in das einzelne comp eingetragen werden.
	* Innerhalb der Methode wird zwischen den Komponenten-Arten unterschieden.
  * Nicht abgedeckte GUI-Elemente muessen innerhalb dieser Methode nachgezogen
  * werden.
  *
	* @param comp - {@link JComponent}.
  * Das Com, das Befuellt werden soll.
	* @param value - {@link Object}.
  * Das eigentlich in die Combo, die ListBox... einzubettende Objekt.
	*/
  private void setCompData(JComponent comp, Object value)
  {
    // Components of any other type are left as they are.
    logger.debug("<setCompData("+comp+", "+value+")>  Eintritt.");
    // JToggleButton covers check boxes and radio buttons. The value must be a Boolean, or the cast
    // throws; null shows an unticked box.
    if (comp instanceof JToggleButton)
    {
      boolean b = value != null && ((Boolean)value).booleanValue();
      ((JToggleButton)comp).setSelected(b);
      // Eine ButtonGroup laesst das Abwaehlen nicht zu, dann wird ihre Auswahl geloescht
      ButtonModel buttonModel = ((JToggleButton)comp).getModel();
      if (!b && buttonModel.isSelected() && buttonModel instanceof DefaultButtonModel)
        ((DefaultButtonModel)buttonModel).getGroup().clearSelection();
    }
    else if (comp instanceof JComboBox)
    {
      ((JComboBox)comp).setSelectedItem(value);
    }
    else if (comp instanceof JTextComponent)
    {
      // A null value leaves the current text in place, so setData with a null attribute keeps
      // whatever the field showed before. Clearing needs an empty String.
      if (value != null)
      {
        ((JTextComponent)comp).setText(value.toString());
      }
    }
    else if (comp instanceof JList)
    {
      ((JList)comp).setSelectedValue(value, true);
    }
    else if (comp instanceof JLabel)
    {
      if (value != null)
      {
        ((JLabel)comp).setText(value.toString());
      }
    }

    logger.debug("<setCompData("+comp+", "+value+")>  Verlassen.");
  }

	/**
	* Hilfsmethode, ueber die die Daten aus dem einzelne comp rausgeholt werden.
	* Innerhalb der Methode wird zwischen den Komponenten-Arten unterschieden.
  * Nicht abgedeckte GUI-Elemente muessen innerhalb dieser Methode nachgezogen
  * werden.
  *
	* @param comp - {@link JComponent}.
  * Das Component, aus dem Daten extrahiert werden sollen.
  *
  * @return Das eigentlich gewuenschte Objekt.
	*/
  private Object getCompData(JComponent comp)
  {
    logger.debug("<setCompData("+comp+")>  Eintritt.");
    Object result = null;
    // This returns null for components of any other type, and getData passes that null on.
    if (comp instanceof JToggleButton)
    {
      boolean wert = ((JToggleButton)comp).isSelected();
      result = new Boolean(wert);
    }
    else if (comp instanceof JComboBox)
    {
      result = ((JComboBox)comp).getSelectedItem();
    }
    else if (comp instanceof JPasswordField)
    {
      // JPasswordField must be tested before JTextComponent, its superclass, so the password is
      // read through getPassword and not through the getText branch.
      char[] pw = ((JPasswordField)comp).getPassword();
      result = new String(pw);
    }
    else if (comp instanceof JTextComponent)
    {
      result = ((JTextComponent)comp).getText();
    }
    else if (comp instanceof JList)
    {
      result = ((JList)comp).getSelectedValue();
    }
    else if (comp instanceof JLabel)
    {
      result = ((JLabel)comp).getText();
    }
    logger.debug("<setCompData("+comp+")>  Verlassen mit Ergebnis: "+result);
    return result;
  }

	/**
   * Loescht alle Werte in den JTextfeldern und Comboboxen, Radiobuttons, Marker, Images
   * usw.<br>
   * Was machen sinnvolle default-Werte oder Defaulteinstellungen erreichet
   * werden sollen, muss ueberschrieben werden.
   */
  public void clearData()
  {
    logger.debug("<clearData()>  Eintritt.");
    JComponent[] c = getKomponenten(this);
    for (int i = 0; i < c.length; i++)
    {
      if (c[i] instanceof JComponent)
      {
        JComponent comp = c[i];
        //Komponenten ohne Namen ueberspringen.
        if (comp.getName() == null || comp.getName().trim().equals(""))
        {
          // Unnamed or blank-named components keep their content.
          continue;
        }

        if (comp instanceof JToggleButton)
        {
          //Es muessen die verschiedenen Typen von Buttons unterschieden werden.
          setCompData(comp, new Boolean(false));
        }
        else if (comp instanceof JComboBox)
        {
          // null clears the selection; a combo box that is not editable ignores any value that
          // is not in its model.
          setCompData(comp, null);
        }
        else if (comp instanceof JTextComponent)
        {
          setCompData(comp, new String(""));
        }
        else if (comp instanceof JList)
        {
          setCompData(comp, new Object());
        }
        else if (comp instanceof JLabel)
        {
          setCompData(comp, new String(""));
        }
      }
    }
    logger.debug("<clearData()>  Verlassen.");
  }

	/**
	* Legt den Modus fest, in dem sich die Maske genadde befindet.<br>
  * Der Modus sagt aus, welche Funktionen die View erlaubt.
  * Es ist Aufgabe der View auf so was zu reagieren oder nicht.
  *
	* @param mode - {@link Integer}.
  * Der Modus, in dem sich die View befindet.
	*/
  public void setMode(int mode)
  {
    logger.debug("<setMode("+mode+")>  Eintritt.");
		// Only toggle buttons, combo boxes, text components and lists are switched; labels keep
		// their state. Mode 4 enables all of them, including components that markMussfelder left
		// disabled as not editable. Mode 8 disables them all. Any other value stores the mode
		// without touching components.
		this.mode = mode;
    //Die Buttons passend anpassen.
    //Alle Comps, die eine Klasse vom Typ JTextComponent bzw. JToggleButton, JCombo...
    //extenden.
    JComponent[] c = getKomponenten(this);
    JComponent actualComponent = null;
    for (int i = 0; i < c.length; i++)
    {
      actualComponent = c[i];
      if (actualComponent instanceof JToggleButton || actualComponent instanceof JComboBox ||
          actualComponent instanceof JTextComponent || actualComponent instanceof JList)
      {
        switch(mode)
        {
          case FrameworkKonstanten.EDITMODE:
          {
            actualComponent.setEnabled(true);
            break;
          }
          case FrameworkKonstanten.SHOWMODE:
          {
            actualComponent.setEnabled(false);
            break;
          }
        }
      }
    }
    logger.debug("<setMode("+mode+")>  Verlassen.");
  }

	/**
	* Liefert den Modus, in dem die View sich befindet.
  *
	* @return - {@link Integer}.
  * Der Modus, in dem sich die View befindet.
	*/
  public int getMode()
  {
    logger.debug("<getMode()>  Eintritt.");
    logger.debug("<getMode()>  Verlassen mit Ergebnis: "+mode);
		return mode;
  }

	/**
   * Diese Methode liefert die beschriftete Komponente, die fuer den Ausdruck benutzt wird.
   * Die beschriftete Komponente ist keiner vor-Festgelegten Klasse entlehnt.<br>
   * Allein wird diese Methode nicht sehr viel nuetzen, weil noch ein Druck-Service
   * stehen muss, der fuer den Ausdruck zustaendig ist.<br>
   * Diese Methode ist hauptsaechlich fuer die Druck-Previewanzeige und dann fuer den
   * Druck demnach die Druck-Services notwendig.
	* @return  - {@link FPanel}.
   */
	public final FPanel getPrintComponent()
  {
    logger.debug("<getPrintComponent()>  Eintritt.");
    // A new print component is built on every call. An override of initPrintComponent must assign
    // printComponent, or the previous one is returned, which is null before the first call.
    initPrintComponent();
    logger.debug("<getPrintComponent()>  Verlassen mit Ergebnis: "+printComponent);    
		return printComponent;
  }
  
	/**
   * Diese Methode kann innerhalb der Unterklasse ueberschrieben werden.
   * Ziel ist es, die Komponenten, die fuer den Druck benutzt werden, zu
   * initialsieren.<br>
   */
	protected void initPrintComponent()
  {
    logger.debug("<initPrintComponent()>  Eintritt.");
    printComponent = new PrintComponent();
    ((PrintComponent)printComponent).open();
    logger.debug("<initPrintComponent()>  Verlassen.");
  }
  

	/**
   * Setzt den View-Validator.
   * Dieser enthaelt die Logik, die fuer die View noetig ist, um z.B. beim OK-Drucken
   * ueberpruft zu werden.
	* @param v - {@link ViewItemValidator}.
   * Der Validator fuer die View.
   */
  public void setViewItemValidator(ViewItemValidator v)
  {
    logger.debug("<setViewItemValidator("+v+")>  Eintritt.");
    validator = v;
    logger.debug("<setViewItemValidator("+v+")>  Verlassen.");        
  }

  /**
   * Validiert das Item.
   * Das Item uebernimmt seine Validierung ueber den Validator. Deswegen muss
   * fuer diese Methode ein Validator gesetzt sein.
   *
	* @param messageList Die {@link MessageList} die verwendet werden soll.
   * Wenn null erliefert wird, wird die Standard-MessageList conhe Aenderungen benutzt.
   * Die Standard MessageList erhaelt man ueber getMessageList()!.
   *
   * @throws ValidateNotSupportedException - Wenn Validierung nicht erlaubt
   * oder unterstuetzt ist.
   * @throws ValidateException Wenn unvorhergesehene Laufzeitfehler auftreten.
   */
  public void validateView(MessageList messageList) throws
    ValidateNotSupportedException, ValidateException
  {
    logger.debug("<validateView("+messageList+")>  Eintritt.");
    // This needs an item from setData or from the item-class constructor. Without one, validation
    // is refused rather than run on null.
    if (this.item != null)
    {
      validateView(this.item, messageList);
      logger.debug("<validateView("+messageList+")>  Verlassen.");      
    }
    else
    {
      logger.error("<validateView(MessageList)>  In der View gibt es kein bekanntes Item.");
      throw new ValidateNotSupportedException("In der View gibt es kein bekanntes Item.");    
    }
  }

  /**
   * Die eigentliche Validierungslogik.
   * Diese Methode ruft die Validation auf den ViewItemValidator auf.
   *
	* @param item Das {@link Item}.
   * Das Item, was validiert werden soll.
	* @param messageList Die {@link MessageList} die verwendet werden soll.
   * Wenn null erliefert wird, wird die Standard-MessageList conhe Aenderungen benutzt.
   * Die Standard MessageList erhaelt man ueber getMessageList()!.
   *
   * @throws ValidateNotSupportedException - Wenn Validierung nicht erlaubt
   * oder unterstuetzt ist.
   * @throws ValidateException Wenn unvorhergesehene Laufzeitfehler auftreten.
   */
  public void validateView(Item item, MessageList messageList)
    throws ValidateNotSupportedException, ValidateException
  {
    logger.debug("<validateView("+item+", "+messageList+")>  Eintritt.");
    if (this.validator != null)
    {
      // Without a list, messages go into the view's own ml, which is shared with bindModels and
      // getData.
      if (messageList == null)
      {
        messageList = getMessageList();
      }
      try
      {
        // The validator gets the item before validateLogical runs. Checked exceptions from both
        // calls are rethrown as ValidateException with the cause attached.
        validator.setItem(item);
      }
      catch(DeepCopyException dce)
      {
        logger.error("Beim setzen des Items im Validator ist ein Fehler aufgetreten.", dce);
        throw new ValidateException("Beim setzen des Items im Validator ist ein Fehler aufgetreten.", dce);      
      }
      try
      {
        validator.validateLogical(this, messageList);
      }
      catch(GetItemMethodNotAllowedException gimnae)
      {
        logger.error("Auf die Methoden des Items kann nicht zugegriffen werden.", gimnae);
        throw new ValidateException("Auf die Methoden des Items kann nicht zugegriffen werden.", gimnae);      
      }
      catch ( ItemInvokeException iie )
      {
        logger.error("Beim Aufruf der Methoden im Item ist ein Fehler aufgetreten.", iie);
        throw new ValidateException("Beim Aufruf der Methoden im Item ist ein Fehler aufgetreten.", iie);      
      }
      catch(WrongValueTypeException wvte)
      {
        logger.error("Die Eingabe liess sich nicht in den passenden Typ im DynamicItem umwandeln.", wvte);
        throw new ValidateException("Die Eingabe liess sich nicht in den passenden Typ im DynamicItem umwandeln.", wvte);            
      }
      logger.debug("<validateView("+item+", "+messageList+")>  Verlassen.");            
    }
    else
    {
      logger.error("Es ist kein Validator fuer die View gesetzt.");
      throw new ValidateNotSupportedException("Es ist kein Validator fuer die View gesetzt.");            
    }
  }

	/**
	* Liefert ein Array von Komponenten zurueck, welche die im Parameter uebergebene
  * JComponent besitzt.
	* @param c - {@link JComponent}.
  * Die JComponent, die die Unterkomponenten besitzt.
  *
	* @return - JComponent-Array.
	* Ein Array von JComponents, welche die im Parameter uebergebene JComponent besitzt.
	*/
  public JComponent[] getKomponenten(JComponent c)
  {
    // The tree is walked afresh on every call, so components added after construction are found
    // too.
    logger.debug("<getKomponenten("+c+")>  Eintritt.");
    JComponent result[] = null;

    // 50 is only the initial capacity; the list grows as needed.
    List comp = new ArrayList(50);

	  // Depth-first, with children listed before their container: a panel P holding fields A and B
	  // yields A, B, P. A child that is not a JComponent is skipped, together with everything
	  // inside it.
	  for (int i = 0; i < c.getComponentCount(); i++)
	  {
      if (c.getComponent(i) instanceof JComponent)
      {
        JComponent component = (JComponent) c.getComponent(i);

        //Wenn die Komponente weitere Komponenten enthaelt, muessen deren
        //Unterkomponenten ebenfalls hinzugefuegt werden.
        if (component.getComponentCount() != 0)
        {
          JComponent[] array = getKomponenten(component);
          for (int l = 0; l < array.length; l++)
          {
            comp.add(array[l]);
          }
        }
	      comp.add(component);
      }
	  }
	  result = new JComponent[comp.size()];

	  //Liste in das Array uebertragen.
	  int size = comp.size();
    for(int x=0; x<size; x++)
	  {
		  result[x]=(JComponent)comp.get(x);
	  }

    logger.debug("<getKomponenten("+c+")>  Verlassen mit Ergebnis: "+result);
    return result;
  }

	/**
	* Liefert eine Komponente der View.
  * Gesucht wird ueber den Namen der Komponente.
  *
	* @param name - {@link String}.
  * Der Name der Komponente, die zurueckgegeben werden soll, an der man z.B.
  * die View anhaengt, die Farbe aendern moechte usw.
  *
	* @return - {@link JComponent}.
	* Die Komponente.
	*/
  public JComponent getKomponente(String name)
  {
    logger.debug("<getKomponente("+name+")>  Eintritt.");
    //Alle Komponenten der View durchsuchen.
    JComponent[] c = getKomponenten(this);
    JComponent result = null;
    JComponent temp = null;
    int anzahl = c.length;
    for(int i = 0; i < anzahl; i++)
    {
      temp = c[i];
      // The first match in getKomponenten order wins when two components share a name: a child
      // comes before its container, and earlier siblings before later ones. A null name never
      // matches.
      if (temp.getName() != null && temp.getName().equals(name))
      {
        result = temp;
        break;
      }
    }
    logger.debug("<getKomponente("+name+")>  Verlassen mit Ergebnis: "+result);    
    return result;
  }

	/**
	* Schaltet eine Komponente ein.
	* @param name - {@link String}.
  * Der Name der Komponente.
	*/
  public void enableComponent(String name)
  {
    logger.debug("<enableComponent("+name+")>  Eintritt.");    
    JComponent c = getKomponente(name);
    // Unknown names are ignored silently. The same holds for disableComponent, clearComponent and
    // setTextData.
    if (c != null)
    {
      c.setEnabled(true);
    }
    logger.debug("<enableComponent("+name+")>  Verlassen.");    
  }

	/**
	* Schaltet eine Komponente aus.
	* @param name - {@link String}.
  * Der Name der Komponente.
	*/
  public void disableComponent(String name)
  {
    logger.debug("<disableComponent("+name+")>  Eintritt.");    
    JComponent c = getKomponente(name);
    if (c != null)
    {
      c.setEnabled(false);
    }
    logger.debug("<disableComponent("+name+")>  Verlassen.");    
  }

	/**
	* Loescht die enthaltene Information einer Komponente.
	* @param name - {@link String}.
  * Der Name der Komponente.
	*/
  public void clearComponent(String name)
  {
    logger.debug("<clearComponent("+name+")>  Eintritt."); 
    JComponent c = getKomponente(name);
    if (c != null)
    {
      if (c instanceof JToggleButton)
      {
        //Es muessen die verschiedenen Typen von Buttons unterschieden werden.
        setCompData(c, new Boolean(false));
      }
      else if (c instanceof JComboBox)
      {
        setCompData(c, null);
      }
      else if (c instanceof JTextComponent)
      {
        setCompData(c, new String(""));
      }
      else if (c instanceof JList)
      {
        setCompData(c, new Object());
      }
      else if (c instanceof JLabel)
      {
        setCompData(c, new String(""));
      }     
    }
    logger.debug("<clearComponent("+name+")>  Eintritt.");            
  }


	/**
	* Fuellt eine Komponente mit Information.
  * Funktioniert nur richtig bei TextField-Markierten TextComponents.
	* @param name - {@link String}.
  * Der Name der Komponente.
	* @param text - {@link String}.
  * Der Text, der einbracht werden soll.
	*/
  public void setTextData(String name, String text)
  {
    logger.debug("<setTextData("+name+", "+text+")>  Eintritt.");     
    JComponent c = getKomponente(name);
    // Only text components take the text; a label or any other component of that name is left
    // unchanged.
    if (c != null && (c instanceof JTextComponent))
    {
      setCompData(c, text);
    }
    
    logger.debug("<setTextData("+name+", "+text+")>  Verlassen.");     
  	
  }

}
