package de.priravik.framework.table;

import de.priravik.framework.common.BusinessModel;
import de.priravik.framework.common.Item;
import de.priravik.framework.common.exception.ItemInstantiateException;
import de.priravik.framework.common.exception.TableValueException;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EventListener;

import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Business Model für Tabellen, dessen Zeilen Items vom Typ TableItem sind.
 * Die Verwendung erfolgt in Verbindung mit BusinessTable
 *
 */
public class BusinessTableModel extends BusinessModel implements IBusinessTableModel {
	/**
	 * listenerList Liste der Tabellen-Event-Listener
	 */
	protected EventListenerList listenerList = new EventListenerList();
	/**
	 * Template item. Column count, names and classes always come from this instance, never from
	 * the rows, so they are available even when the model has no rows.
	 */
	private TableItem baseItem;

	public BusinessTableModel(TableItem item) {
		// The item class is handed to the superclass. A null item fails here with a
		// NullPointerException.
		super(item.getClass());
		baseItem=item;
		// Columns must be registered before any column query is answered.
		baseItem.registerColumns();
		}
	/** Hilfsmethode, um ein neues Item vom Typ TableItem zu erstellen.
	 * @return TableItem - ist ein neues Item
	 * @throws ItemInstantiateException - Wird geworfen, falls die neue Instanz nicht gebildet werden konnte.
	 */
	public Item createNewItem() throws ItemInstantiateException {
		// Assumes the superclass creates an instance of the class given in the constructor, which
		// is a TableItem subclass.
		TableItem item = (TableItem)super.createNewItem();
		item.registerColumns();
		return item;
		}
	/** Eine neue Zeile hinzufügen (Zeile anhängen).
	 */
	public void addRow() throws ItemInstantiateException {
		TableItem item = (TableItem)createNewItem();
		addRow(item);
		}
	/** Eine neue Zeile hinzufügen.
	 * @param itemId
	 * @throws ItemInstantiateException - Wird geworfen, falls die neue Instanz nicht gebildet werden konnte.
	 */
	public void addRow(String itemId) throws ItemInstantiateException {
		TableItem item = (TableItem)createNewItem(itemId);
		addRow(item);
		}
	/** Eine neue Zeile hinzufügen.
	 * @param itemId
	 * @param name
	 * @throws ItemInstantiateException - Wird geworfen, falls die neue Instanz nicht gebildet werden konnte.
	 */
	public void addRow(String itemId, String name) throws ItemInstantiateException {
		TableItem item = (TableItem)createNewItem(itemId, name);
		addRow(item);
		}
	/** Hinzufügen einer neuen Zeile mit einem Item des Typs TableItem.
	 * @param item
	 */
	public void addRow(TableItem item) {
		// Types are compared by class name, so a subclass of the base item is rejected and only
		// the exact type is accepted.
		if (!item.getClass().getName().equals(baseItem.getClass().getName()))
			throw new IllegalArgumentException("Das uebergebene Item hat nicht den gleichen Typ wie die von diesem Model verwalteten Items.");
		item.registerColumns();
		// Calls the superclass directly because this class's own addItem always throws.
		super.addItem(item);
		// The event names the last row as the inserted one: with 3 rows before the add, that is
		// row 3. This matches only if addItem appends.
		this.fireTableChanged(new TableModelEvent(this, this.getRowCount()-1, this.getRowCount()-1, //last
                TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
		}
	/** Löschen einer Zeile.
	 * @param row Die Stelle (Zeile), die gelöscht werden soll.
	 */
	public void removeRow(int row) {
		Item i = this.getItem(row);
		this.removeItem(i);
		// The item is removed before the event, so listeners already see the reduced row count.
		this.fireTableRowsDeleted(row, row);
		}
	// hier die damit vsl. verbundenen Methoden, die auf das Model zugreifen
	public void save() throws Exception {
		super.save();
		// A structure event makes a JTable that creates its columns from the model rebuild them,
		// which drops the minimum widths set by BusinessTable.resizeTableForModel.
		this.fireTableStructureChanged();
		}
	public void load() throws Exception {
		super.load();
		// All rows may have changed. The columns stay, but their widths are not recomputed.
		this.fireTableDataChanged();
		}
	/** 
	 * Liefert den DisplayColumn Namen der Spalte.
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int column) {
		return baseItem.getDisplayColumnName(column);
		}
	protected String getTechnicalColumnName(int column) {
		return baseItem.getTechnicalColumnName(column);
		}
	public int findColumn(String columnName) {
		int result=-1;
		// Matches display names, not technical names, and returns -1 if the name is absent.
		result=baseItem.findColumn(columnName);
		return result;
		}

	/**
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class getColumnClass(int columnIndex) {
		return baseItem.getColumnClass(columnIndex);
		}
	/**
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int row, int column) {
		// Derzeit nicht editierbar
		return false;
		}
	/**
	 * @see javax.swing.table.TableModel#setValueAt(Object, int, int)
	 */
	public void setValueAt(Object value, int row, int column) {
		// Aktuellen Wert aus Item (Row) in erwarteten Typ
		TableItem item = (TableItem)this.getItem(row);
		// A null value fails with a NullPointerException at the type check below.
		Class c  = this.getColumnClass(column);
		// Eine primitive Spalte wie int nimmt den Wert als Wrapper, z.B. Integer
		if (c.isPrimitive())
			c = MethodType.methodType(c).wrap().returnType();
		// Wenn uebereinstimmend, dann Werte in Item setzen
		if (value.getClass().getName().equals(c.getName())) {
			String name = getTechnicalColumnName(column);
			Class columnClass = this.getColumnClass(column);
			Method m=null;
			try {
				// The setter name is "set" plus the technical name, and its parameter is the
				// getter's return type. For example, a column Price of type String needs
				// setPrice(String).
				m = item.getClass().getMethod("set" + name, 
					new Class[]{columnClass});
				m.invoke(item, new Object[]{value});
				// Fired only after the setter has returned normally.
				fireTableCellUpdated(row, column);
				}
			catch (NoSuchMethodException nsme) {
				// The checked reflection exceptions are rethrown as TableValueException.
				// setValueAt throws it without declaring it, so it is unchecked.
				throw new TableValueException(nsme, "Es gibt keine Methode mit dem Namen <set" + name + "(" + columnClass.getName() + ")> im Item");
				}
			catch (SecurityException se) {
				throw new TableValueException(se, "Es ist eine Security-Exception aufgetreten.");
				}
			catch (IllegalAccessException iae) {
				throw new TableValueException(iae, "Auf die Methode set" + name + "(" + columnClass.getName() + ")> im Item kann nicht zugegriffen werden.");
				}
			catch (InvocationTargetException ite) {
				throw new TableValueException(ite, "Beim Zugriff auf die Methode set" + name + "(" + columnClass.getName() + ")> im Item ist eine Exception aufgetreten.");
				}
			}
		}
	public Object getValueAt(int row, int column) {
		TableItem item = (TableItem)this.getItem(row);
		Object value = null;
		String name = getTechnicalColumnName(column);
		Method m=null;
		try {
			// Every call looks up and invokes the getter by reflection.
			m = item.getClass().getMethod("get" + name, new Class[]{});
			value = m.invoke(item, new Object[]{});
			}
		catch (NoSuchMethodException nsme) {
			throw new TableValueException(nsme, "Es gibt keine Methode mit dem Namen <get" + name + "()> im Item");
			}
		catch (SecurityException se) {
			throw new TableValueException(se, "Es ist eine Security-Exception aufgetreten.");
			}
		catch (IllegalAccessException iae) {
			throw new TableValueException(iae, "Auf die Methode get" + name + "()> im Item kann nicht zugegriffen werden.");
			}
		catch (InvocationTargetException ite) {
			throw new TableValueException(ite, "Beim Zugriff auf die Methode get" + name + "()> im Item ist eine Exception aufgetreten.");
			}
		return value;
		}
	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		// One row per item held by the superclass.
		return getItemCount();
		}
	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return baseItem.getColumnCount();
		}
	/**
	 * @see javax.swing.table.TableModel#addTableModelListener(TableModelListener)
	 */
	public void addTableModelListener(TableModelListener listener) {
		listenerList.add(TableModelListener.class, listener);
		}
	/**
	 * @see javax.swing.table.TableModel#removeTableModelListener(TableModelListener)
	 */
	public void removeTableModelListener(TableModelListener listener) {
		listenerList.remove(TableModelListener.class, listener);
		}

	// Event Handling
	/**
	 * fireTableDataChanged Informiert alle Listener, dass alle Tabellendaten
	 * veändert wurden und (falls nötig), ein neues Layout erzeugt werden muß.
	 */
	public void fireTableDataChanged()
		{
		fireTableChanged(new TableModelEvent(this));
		}
	/**
	 * fireTableStructureChanged Informiert alle Listener, dass sich die gesamte
	 * Tabelle verändert hat; Nicht nur die Daten (Zeilen), auch das Tabellenlayout.
	 */
	public void fireTableStructureChanged()
		{
		 // HEADER_ROW marks a change of the columns, not just of the data.
		 fireTableChanged(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
		}
	/**
	 * fireTableRowsInserted Informiert alle Listener, dass neue Zeilen (firstRow
	 * bis lastRow) eingefügt wurden.
	 * @param firstRow Die zeile, ab welcher einfügt wird.
	 * @param lastRow Die letzte einzufügende Zeile.
	 */
	public void fireTableRowsInserted(int firstRow, int lastRow)
		{
		fireTableChanged(new TableModelEvent(this, firstRow, lastRow,
				TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
		}
	/**
	 * fireTableRowsUpdated Informiert alle Listener, dass sich in einem bestimmten
	 * Bereich von Zeilen, Daten verändert haben.
	 * @param firstRow Die erste veränderte Zeile.
	 * @param lastRow  Die letzte veränderte Zeile.
	 */
	public void fireTableRowsUpdated(int firstRow, int lastRow)
		{
		fireTableChanged(new TableModelEvent(this, firstRow, lastRow,
				TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
		}
	/**
	 * fireTableRowsDeleted Informiert alle Listener, dass aus der Tabelle Zeilen
	 * (firstRow bis lastRow) gelöscht wurden.
	 * @param firstRow Die erste zu löschende Zeile.
	 * @param lastRow  Die letzte zu löschende Zeile.
	 */
	public void fireTableRowsDeleted(int firstRow, int lastRow)
		{
		fireTableChanged(new TableModelEvent(this, firstRow, lastRow,
				TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE));
		}
	/**
	 * fireTableCellUpdated Informiert alle Listener, dass die Daten einer bestimmten
	 * Tabellenzelle geändert wurden.
	 * @param row Die Zeile der Zelle.
	 * @param column Die Spalte der Zelle.
	 */

	public void fireTableCellUpdated(int row, int column)
		{
		fireTableChanged(new TableModelEvent(this, row, row, column));
		}
	/**
	 * fireTableChanged Informiert alle Listener, dass sich die in der Tabelle enthaltenen
	 * Daten verändert haben. Die Funktion benötigt eine Instanz von TableModelEvent,
	 * welche den Umfang der Änderungen beschreibt (gesamte Tabelle, einzelne Zelle...).
	 * @param event Ein TableModelEvent, welches den Umfang der Änderung näher beschreibt.
	 */
	public void fireTableChanged(TableModelEvent event) {
		// Handles von Ereignissen abarbeiten
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length-2; i>=0; i-=2) {
			// Identity comparison with the class object selects table listeners only.
			if (listeners[i]==TableModelListener.class) {
				((TableModelListener)listeners[i+1]).tableChanged(event);
				}
			}
		}
	/**
	 * getListeners Liefert alle registrierten Listener des angegebenen Typs.
	 * @param listenerTyp
	 * @return Die registrierten Listener.
	 */
	public EventListener[] getListeners(Class listenerTyp) {
		return listenerList.getListeners(listenerTyp);
		}
	// Erbte Methoden verbieten
	/** Ausgesperrte Operation - nicht erlaubt.
	 * @param item
	 */
	public void addItem(Item item) {
		// Blocked so that rows enter only through addRow, which checks the type, registers the
		// columns and fires the insert event.
		throw new UnsupportedOperationException("Diese Operation wird vom BusinessTableModel nicht unterstuetzt.");
		}
	/** Nicht unterstützte Operation.
	 * @param item
	 */
	public void updateItem(Item item) {
		// Rows are changed through setValueAt instead.
		throw new UnsupportedOperationException("Diese Operation wird vom BusinessTableModel nicht unterstuetzt.");
		}
	}
