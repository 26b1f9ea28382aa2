package de.priravik.framework.common;

import de.priravik.framework.common.exception.ItemInstantiateException;
import de.priravik.framework.common.saver.Saver;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.ListModel;

import org.apache.log4j.Logger;

/**
 *  Diese Klasse ist ein Teil des Model in einer MVC-Struktur und wird hier zur
 *  Verwaltung allgemeiner Items benutzt.
 *  <br>
 *  Im Konstruktor wird eine Klasse uebergeben, die auf jeden Fall eine Items-Klasse
 *  unserer Architektur sein muss. Eine Rueckgabe der Methode getClass() fuer ein Item
 *  muss also eine Klasse liefern, die zumindest von de.priravik.framework.common.Item
 *  erbt.
 *
 *@see        de.priravik.framework.common.Item
 */
public class BusinessModel implements IBusinessModelSave {
	/**
	 * SAVE_DIALOG and OPEN_DIALOG select the dialog. DIALOG_OK and DIALOG_ABBRUCH are results and
	 * differ from the -1 "no result" value.
	 */
	protected final static int SAVE_DIALOG = 0;
	protected final static int OPEN_DIALOG = 1;
	protected final static int DIALOG_OK = 10;
	protected final static int DIALOG_ABBRUCH = 100;
	protected List itemList;
	protected String filename;
	protected String pathname;
	protected File file;
	protected Saver saver;
	protected Class itemclass;

	// ******************************************************************************
	// *  Konstruktoren
	// ******************************************************************************

	/**
	 *  Konstruktor, der die uebergebene Item-Klasse benutzt, um
	 *  neue Instanzen dieses Items zu erstellen (vgl.
	 *  createNewItem()). Wird NULL uebergeben, fuehrt dies zu einer
	 *  IllegalArgumentException.
	 *
	 *@param  itemclass           die Klasse, die fuer spaetere
	 *      Instanziierungen benutzt wird
	 *@exception  IllegalArgumentException  wird geworfen, wenn Parameter NULL
	 *      ist.
	 */
	public BusinessModel( Class itemclass )
	{
		// The instance initializer at the end of the class runs before this constructor body, so
		// the logger is already set here.
		if ( logger.isDebugEnabled() )
			logger.debug( "<Konstruktor(" + itemclass + ")>  Eintritt." );

		if ( itemclass == null )
		{
			logger.error( "<Konstruktor(item)>  Das Item darf nicht NULL sein!" );
			throw new IllegalArgumentException( "Die Item-Klasse fuer das Model darf nicht NULL sein." );
		}
		// The initial capacity of 20 is only a sizing hint. The list grows past it as needed.
		itemList = new ArrayList( 20 );
		this.itemclass = itemclass;
		if ( logger.isDebugEnabled() )
			logger.debug( "<Konstruktor(" + itemclass + ")>  Verlassen." );
	}

	// ******************************************************************************
	// *  Public Methoden
	// ******************************************************************************

	/**
	 *  erzeugt ein neues Item
	 *
	 *@return    das neue Item
	 */
	public Item createNewItem() throws ItemInstantiateException
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<createNewItem()>  Eintritt." );

		Item item = null;
		
		try {
			// This needs an accessible no-argument constructor. If itemclass is not an Item
			// subclass, the cast throws a ClassCastException, which is not caught here.
			item = ( Item ) itemclass.newInstance();
		} catch (IllegalAccessException iae) {
			logger.error( "Kein Zugriff auf die Klasse des Items", iae );
			throw new ItemInstantiateException(iae, "Kein Zugriff auf die Klasse des Items");
		} catch (InstantiationException ie) {
			logger.error( "Fehler beim erzeugen des items.", ie );
			throw new ItemInstantiateException(ie, "Fehler beim erzeugen des items.");
		}
		
		if ( logger.isDebugEnabled() )
			logger.debug( "<createNewItem()>  Verlassen mit Ergebnis: " + item );

		return item;
	}
	
	/**
	 *  erzeugt ein neues Item
	 *
	 *@return    das neue Item
	 */
	public Item createNewItem(String itemId) throws ItemInstantiateException
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<createNewItem(" + itemId + ")>  Eintritt." );

		Item item = null;
		
		Class[] conTypes = { String.class };
		Object[] conValues = { itemId };
		
		try {
			// getConstructor finds only public constructors whose parameter list is exactly
			// (String).
			Constructor constructor = itemclass.getConstructor(conTypes);
			item = ( Item ) constructor.newInstance(conValues);
		} catch (IllegalAccessException iae) {
			logger.error( "Kein Zugriff auf die Klasse des Items", iae );
			throw new ItemInstantiateException(iae, "Kein Zugriff auf die Klasse des Items");
		} catch (InstantiationException ie) {
			logger.error( "Fehler beim erzeugen des items.", ie );
			throw new ItemInstantiateException(ie, "Fehler beim erzeugen des items.");
		} catch (NoSuchMethodException nsme) {
			logger.error( "Kein Konstruktor mit Parameter vom Typ <String> vorhanden.", nsme );
			throw new ItemInstantiateException(nsme, "Kein Konstruktor mit Parameter vom Typ <String> vorhanden.");
		} catch (InvocationTargetException ite) {
			logger.error( "Im Konstruktor des Items wurde eine Exception ausgel\ufffdst.", ite );
			throw new ItemInstantiateException(ite, "Im Konstruktor des Items wurde eine Exception ausgel\ufffdst.");
		}
		
		if ( logger.isDebugEnabled() )
			logger.debug( "<createNewItem(" + itemId + ")>  Verlassen mit Ergebnis: " + item );

		return item;
	}

	/**
	 *  erzeugt ein neues Item
	 *
	 *@return    das neue Item
	 */
	public Item createNewItem(String itemId, String name) throws ItemInstantiateException
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<createNewItem(" + itemId + ", " + name + ")>  Eintritt." );

		Item item = null;
		
		Class[] conTypes = { String.class, String.class };
		Object[] conValues = { itemId, name }; 
		
		try {
			// This needs a public constructor with exactly two String parameters, in the order
			// (itemId, name).
			Constructor constructor = itemclass.getConstructor(conTypes);
			item = ( Item ) constructor.newInstance(conValues);
		} catch (IllegalAccessException iae) {
			logger.error( "Kein Zugriff auf die Klasse des Items", iae );
			throw new ItemInstantiateException(iae, "Kein Zugriff auf die Klasse des Items");
		} catch (InstantiationException ie) {
			logger.error( "Fehler beim erzeugen des items.", ie );
			throw new ItemInstantiateException(ie, "Fehler beim erzeugen des items.");
		} catch (NoSuchMethodException nsme) {
			logger.error( "Kein Konstruktor mit Parameter vom Typ <String, String> vorhanden.", nsme );
			throw new ItemInstantiateException(nsme, "Kein Konstruktor mit Parameter vom Typ <String, String> vorhanden.");
		} catch (InvocationTargetException ite) {
			logger.error( "Im Konstruktor des Items wurde eine Exception ausgel\ufffdst.", ite );
			throw new ItemInstantiateException(ite, "Im Konstruktor des Items wurde eine Exception ausgel\ufffdst.");
		}
		
		if ( logger.isDebugEnabled() )
			logger.debug( "<createNewItem(" + itemId + ", " + name + ")>  Verlassen mit Ergebnis: " + item );

		return item;
	}

	/**
	 *  Der Saver, der das Laden und Speichern uebernimmt, wird gesetzt.
	 *
	 *@param  saver   der Saver
	 *@see    de.priravik.framework.common.saver.Saver
	 */
	public void setSaver( Saver saver )
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<setSaver(" + saver + ")>  Eintritt." );

		this.saver = saver;

		if ( logger.isDebugEnabled() )
			logger.debug( "<setSaver(" + saver + ")>  Verlassen." );
	}

	/**
	 *  Gibt das Item im Model an der uebergebenen Position zurueck
	 *
	 *@param  position  die Stelle im Model, an der das Item geholt werden soll
	 *@return    das Item
	 *@see     de.priravik.framework.common.Item
	 */
	public Item getItem( int position )
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<getItem(" + position + ")>  Eintritt." );

		Item result = null;
		if ( !this.itemList.isEmpty() )
		{
			// A negative or too-large position, or an empty model, returns null instead of
			// throwing.
			if ( position >= 0 && position < this.itemList.size() )
			{
				result = ( Item ) this.itemList.get( position );
			}
		}
		if ( logger.isDebugEnabled() )
			logger.debug( "<getItem(" + position + ")>  Verlassen mit Ergebnis: " + result );

		return result;
	}


	/**
	 *  gibt die Anzahl der gespeicherten Items zurueck.
	 *
	 *@return    Anzahl der gespeicherten Items
	 */
	public int getItemCount()
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<getItemCount()>  Eintritt." );

		int result = itemList.size();

		if ( logger.isDebugEnabled() )
			logger.debug( "<getItemCount()>  Verlassen mit Ergebnis: " + result );

		return result;
	}


	/**
	 *  Ersetzt ein Item im Model mit einem neuen. Besitzen zwei Items die selbe
	 *  ID (equals muss dann natuerlich true liefern), so wird das erste Item in
	 *  der Liste geholt und durch das neue Item an der selben Stelle ersetzt.
	 *
	 *@param  item         Das Item, das eingetragen werden soll.
	 *@see    de.priravik.framework.common.Item
	 */
	public void updateItem( Item item )
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<updateItem(" + item + ")>  Eintritt." );

		int index = 0;
		// indexOf compares with equals, so only the first equal item is replaced. The remove and
		// add at the same index keep its position. If no equal item exists, the list stays
		// unchanged and the item is not added.
		if ( ( index = itemList.indexOf( item ) ) > -1 )
		{
			itemList.remove( index );
			itemList.add( index, item );
		}

		if ( logger.isDebugEnabled() )
			logger.debug( "<updateItem(" + item + ")>  Verlassen." );
	}


	/**
	 *  entfernt das uebergebene Item aus dem Model.
	 *
	 *@param  item    Das Item, das entfernt werden soll.
	 *@see    de.priravik.framework.common.Item
	 */
	public void removeItem( Item item )
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<removeItem(" + item + ")>  Eintritt." );

		if ( item == null )
		{
			if ( logger.isInfoEnabled() )
				logger.info( "Das \ufffdbergebene Item war NULL, deshalb wird nichts gel\ufffdscht." );
			return;
		}
		
		// remove(Object) compares with equals and removes only the first match. An item that is
		// not in the list is ignored.
		itemList.remove( item );

		if ( logger.isDebugEnabled() )
			logger.debug( "<removeItem(" + item + ")>  Verlassen." );
	}


	/**
	 *  loescht das gesamte Model. Diese Methode muss vor einem Laden aufgerufen
	 *  werden, weil sonst alle neuen Items an die bestehende Liste angehaengt
	 *  werden wuerden.
	 *
	 *@see    de.priravik.framework.common.Item
	 */
	public void removeAllItems()
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<removeAllItems()>  Eintritt." );

		itemList.clear();

		if ( logger.isDebugEnabled() )
			logger.debug( "<removeAllItems()>  Verlassen." );
	}


	/**
	 *  haengt das uebergebene Item an das Model an. NULL und Items, die
	 *  bereits im Model enthalten sind, werden nicht angehaengt.
	 *
	 *@param  item         das anzuhaengende Item
	 *@see    de.priravik.framework.common.Item
	 */
	public void addItem( Item item )
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<addItem(" + item + ")>  Eintritt." );

		if ( item != null )
		{
			// contains compares with equals, so an item equal to one already in the model is not
			// added. Null is skipped by the check above.
			if ( itemList.contains( item ) )
			{
				if ( logger.isInfoEnabled() )
					logger.info( "<addItem(Item)>  Es gibt schon ein Item mit der ID "
							 + item.getItemID() + ". Das Model wird nicht ge\ufffdndert." );
			}
			else
			{
				itemList.add( item );
			}
		}

		if ( logger.isDebugEnabled() )
			logger.debug( "<addItem(" + item + ")>  Eintritt." );
	}

	// **************************************************************************
	// *  Speichern
	// **************************************************************************

	/**
	 *  Speichert alle Items des Models. Der Saver hat die Aufgabe die
	 *  Speicherung zu uebernehmen.
	 *  Fehler beim Speichern werden durch Exceptions mitgeteilt und koennen
	 *  vom Aufrufer gefangen und behandelt werden. <br>
	 *  Die Methode zeigt einen Speichern-Dialog an, wenn noch kein File
	 *  uebergeben wurde (vgl. save_as() ).<br>
	 *  Besitzt das Model keine Items oder liegt kein Saver vor, passiert nichts.
	 *
	 *@exception  java.lang.Exception  beim Speichern
	 */
	public void save() throws Exception
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<save()>  Eintritt." );

		int result = -1;

		// With an empty model or no saver, nothing is saved and no dialog is shown.
		if ( itemList.size() > 0 && saver != null )
		{
			// A file chosen by an earlier dialog is reused without asking. Only a cancel resets
			// file to null.
			if ( file == null )
			{
				result = showFileDialogBox( SAVE_DIALOG );
			}
			else
			{
				result = DIALOG_OK;
			}

			if ( result == DIALOG_OK )
			{
				// The saver gets file, name, path and model before save() is called, so it works
				// on the current selection.
				saver.setFile( file );
				saver.setFileName( filename );
				saver.setPathName( pathname );
				saver.setModel( this );
				saver.save();
			}
		}
		if ( logger.isDebugEnabled() )
			logger.debug( "<save()>  Verlassen." );
	}


	/**
	 *  Wie save(). Jedoch wird immer ein Speichern-Dialog angezeigt und die
	 *  save()-Methode nur aufgerufen, wenn der Dialog mit OK abgeschlossen
	 *  wurde<br>
	 *  Besitzt das Model keine Items oder liegt kein Saver vor, passiert
	 *  nichts.
	 *
	 *@exception  java.lang.Exception  beim Speichern
	 */
	public void save_as() throws Exception
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<save_as()>  Eintritt." );

		int result = -1;

		if ( itemList.size() > 0 && saver != null )
		{
			// The dialog sets file to the chosen file. The save() call below then sees a non-null
			// file and does not ask a second time.
			result = showFileDialogBox( SAVE_DIALOG );

			if ( result == DIALOG_OK )
			{
				save();
			}
		}
		if ( logger.isDebugEnabled() )
			logger.debug( "<save_as()>  Verlassen." );
	}

	// **************************************************************************
	// *  Laden
	// **************************************************************************

	/**
	 *  Laedt die Inhalte des Models.  Der Saver hat die Aufgabe das Laden zu
	 *  uebernehmen.<br>
	 *  Fehler beim Laden werden durch Exceptions mitgeteilt und koennen vom
	 *  Aufrufer gefangen und behandelt werden.<br>
	 *  Die Methode zeigt immer einen Oeffnen-Dialog an; geladen wird nur,
	 *  wenn dieser mit OK beendet wurde.<br>
	 *  Wenn kein saver da ist, passiert nichts.
	 *
	 *@exception  java.lang.Exception  Fehler beim Laden
	 */
	public void load() throws Exception
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<load()>  Eintritt." );

		int result = -1;
		// Without a saver, no dialog is shown.
		if ( saver != null )
		{
			result = showFileDialogBox( OPEN_DIALOG );
			// The list is not cleared here. It is emptied only if the saver calls preLoad();
			// otherwise loaded items are added to the existing ones.
			if ( result == DIALOG_OK )
			{
				saver.setFile( file );
				saver.setFileName( filename );
				saver.setPathName( pathname );
				saver.setModel( this );
				saver.load();
			}
		}

		if ( logger.isDebugEnabled() )
			logger.debug( "<load()>  Verlassen." );
	}


	// ******************************************************************************
	// *  GET Methoden
	// ******************************************************************************

	/**
	 *  gibt ein neues ComboBoxModel zurueck, das die Items aus diesem Model
	 *  enthaelt.
	 *
	 *@return    ComboBoxModel mit den Items
	 */
	public ComboBoxModel getItemComboBox()
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<getItemComboBox()>  Eintritt." );

		// The items are copied when this is called. Later changes to this model do not show up in
		// the returned combo box model.
		ComboBoxModel result = new DefaultComboBoxModel( itemList.toArray() );

		if ( logger.isDebugEnabled() )
			logger.debug( "<getItemComboBox()>  Verlassen mit Ergebnis: " + result );

		return result;
	}


	/**
	 *  gibt ein ListModel zurueck, das die Items aus diesem Model enthaelt.
	 *  Es wird ein neues Modell erzeugt, in das die Items geladen werden.
	 *
	 *@return    ListModel mit den Items
	 */
	public ListModel getItemListBox()
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<getItemListBox()>  Eintritt." );

		// Each call builds a fresh model in list order. It is not updated when this model changes.
		ListModel result = new DefaultListModel();
		Iterator iter = itemList.iterator();

		while ( iter.hasNext() )
		{
			Item element = ( Item ) iter.next();
			( ( DefaultListModel ) result ).addElement( element );
		}

		if ( logger.isDebugEnabled() )
			logger.debug( "<getItemListBox()>  Verlassen mit Ergebnis: " + result );

		return result;
	}

	// **************************************************************************
	// *  protected Methoden
	// **************************************************************************

	/**
	 *  zeigt einen Dateidialog an. Fuer mode ist nur SAVE_DIALOG oder
	 *  OPEN_DIALOG vorgesehen.
	 *
	 *@param  mode    Speichermodus: SAVE_DIALOG oder OPEN_DIALOG
	 *@return    DIALOG_OK, wenn mit OK geklickt wurde, DIALOG_ABBRUCH bei
	 *      Abbruch, sonst -1
	 *@see    SAVE_DIALOG
	 *@see    OPEN_DIALOG
	 */
	protected int showFileDialogBox( int mode )
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<showFileDialogBox(" + mode + ")>  Eintritt." );

		int result = -1;
		// Only the branches below assign status, and only for SAVE_DIALOG and OPEN_DIALOG.
		int status = JFileChooser.APPROVE_OPTION;

		JFileChooser fc = new JFileChooser();

		if ( mode == SAVE_DIALOG )
		{
			if ( logger.isDebugEnabled() )
				logger.debug( "<showFileDialogBox(" + mode + ")>  Speicherdialog wird angezeigt." );

			status =  fc. showSaveDialog( null );
		}
		else if ( mode == OPEN_DIALOG )
		{
			if ( logger.isDebugEnabled() )
				logger.debug( "<showFileDialogBox(" + mode + ")>  \ufffdffnendialog wird angezeigt." );

			status =  fc. showOpenDialog( null );
		}
		// Any status other than approve or cancel leaves file, filename and pathname unchanged and
		// returns -1. Callers act only on DIALOG_OK.
		if ( status == JFileChooser.APPROVE_OPTION )
		{
			this.file = fc.getSelectedFile();
			this.filename = file.getName();
			this.pathname = file.getParent();
			if ( logger.isDebugEnabled() )
			{
				logger.debug( "<showFileDialogBox(" + mode + ")>  Dialog mit OK beendet." );
				logger.debug( "<showFileDialogBox(" + mode + ")>  - file:     " + file );
				logger.debug( "<showFileDialogBox(" + mode + ")>  - filename: " + filename );
				logger.debug( "<showFileDialogBox(" + mode + ")>  - pathname: " + pathname );
			}
			result = DIALOG_OK;
		}
		else if ( status == JFileChooser.CANCEL_OPTION )
		{
			// Clearing file after a cancel makes the next save() open the dialog again instead of
			// reusing the previous target.
			this.file = null;
			this.filename = "";
			this.pathname = "";
			if ( logger.isDebugEnabled() )
			{
				logger.debug( "<showFileDialogBox(" + mode + ")>  Dialog mit Abbrechen beendet." );
				logger.debug( "<showFileDialogBox(" + mode + ")>  - file:     " + file );
				logger.debug( "<showFileDialogBox(" + mode + ")>  - filename: " + filename );
				logger.debug( "<showFileDialogBox(" + mode + ")>  - pathname: " + pathname );
			}
			result = DIALOG_ABBRUCH;
		}
		if ( logger.isDebugEnabled() )
			logger.debug( "<showFileDialogBox(" + mode + ")>  Verlassen mit Ergebniss: " + result );

		return result;
	}

	// **************************************************************************
	// *  IBusinessModelSave - Methoden, nicht fuer Kunden
	// **************************************************************************

	/**
	 *  Methode fuer den Saver, der anhand dieser Zahl erkennen kann, wieviele
	 *  Items gespeichert werden sollen. Hier wird dies die Anzahl der Items im
	 *  Model sein.
	 *
	 *@return    Anzahl der zu speichernden Items
	 */
	public int getSaveItemCount()
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<getSaveItemCount()>  Eintritt." );

		int result = getItemCount();

		if ( logger.isDebugEnabled() )
			logger.debug( "<getSaveItemCount()>  Verlassen mit Ergebnis: " + result );

		return result;
	}


	/**
	 *  Methode fuer den Saver, der es ermoeglicht, die Items zu holen, die
	 *  gespeichert werden sollen. Es wird das Item an der uebergebenen
	 *  Position zurueckgegeben.<br>
	 *  Die Zaehlung beginnt bei 0.
	 *
	 *@param  position  Die Position, wo ein Item zurueckgegeben werden soll
	 *@return    ein Item aus dem Model
	 */
	public Item getSaveItem( int position )
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<getSaveItem()>  Eintritt." );

		// Delegates to getItem(), so an invalid position returns null.
		Item result = getItem( position );

		if ( logger.isDebugEnabled() )
			logger.debug( "<getSaveItem()>  Verlassen mit Ergebnis: " + result );

		return result;
	}


	/**
	 *  Methode, die der Saver verwenden kann, um die geladenen (de-serialisierten)
	 *  Items ins Model zu laden. Das Item wird ueber addItem() angehaengt.
	 *
	 *@param  item  ein Item, das ins model geladen werden soll
	 *@see    de.priravik.framework.common.Item
	 */
	public void loadItem( Item item )
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<loadItem(" + item + ")>  Eintritt." );

		// Because addItem() is used, null items and items equal to ones already loaded are dropped
		// during loading.
		addItem( item );

		if ( logger.isDebugEnabled() )
			logger.debug( "<loadItem(" + item + ")>  Verlassen." );
	}


	/**
	 *  Methode, die der Saver nutzt, um das Laden VOR dem Einlesen der Items
	 *  anzumelden. Diese Methode sorgt dafuer, dass alle Items aus dem
	 *  Model entfernt werden, um danach neue aufzunehmen.
	 *
	 *@see    de.priravik.framework.common.Item
	 */
	public void preLoad()
	{
		if ( logger.isDebugEnabled() )
			logger.debug( "<preLoad()>  Eintritt." );

		// A saver that does not call this before loadItem() adds the loaded items to those already
		// present.
		removeAllItems();

		if ( logger.isDebugEnabled() )
			logger.debug( "<preLoad()>  Verlassen." );
	}

	/**
	 * Field initializers run before every constructor body. That is why the logger can be used
	 * on the first line of the constructor even though it is declared at the end of the class.
	 */
	private Logger logger = Logger.getLogger(BusinessModel.class);
}
