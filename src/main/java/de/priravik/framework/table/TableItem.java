package de.priravik.framework.table;

import de.priravik.framework.common.Item;
import de.priravik.framework.common.exception.TableItemFormatException;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * TableItem ist die Basisklasse eines Items, welches Teil eines BusinessTableModels ist.
 * <p> Entwicklungshinweise: <br>
 * Innerhalb einer vom TableItem abgeleiteten Klasse, dürfen keine beliebigen Gettermethoden 
 * öffentlich sein, da durch das TableItem eine Zuordnung von Gettermethoden und Tabellenspalten
 * vorgenommen wird.
 */
public abstract class TableItem extends Item {
	/**
	 * columns Liste der technischen Spaltennamen.
	 */
	private LinkedList columns = new LinkedList();
	/**
	 * displayColumns Liste der Spaltennamen, die präsentiert werden sollen.
	 * Bei den Namen handelt es sich nicht um die technischen Spaltennamen.
	 */
	private LinkedList displayColumns = new LinkedList();
	/**
	 * Standardkonstruktor
	 * 
	 */
	public TableItem() {
		super();
		}
	/**
	 * @param itemId
	 */
	public TableItem(String itemId) {
		super(itemId);
		}

	/**
	 * @param itemId
	 * @param name
	 */
	public TableItem(String itemId, String name) {
		super(itemId, name);
		}
	/**
	 * addColumnName Hinzufügen eines technischen Spaltennamens. Ist die Spalte für die Präsentation 
	 * innerhalb der Tabelle gedacht, dann wird auch die Displayspalte ergänzt.
	 * @param name
	 */
	protected void addColumnName(String name) {
		// Both lists grow together, so an index refers to the same column in each, and display
		// names are later replaced in place. Every call appends, even for a name already present.
		columns.add(name);
		displayColumns.add(name);
		}
	/** registerColumns Methode, um Spaltennamen in das TableItem aufzunehmen. Dabei wird bei jeder Methode 
	 * (öffentliche), die mit <b>get</b> beginnt, ein Spaltenname erzeugt. Dieser Name wird um die vorne gestellte
	 * Zeichenfolge <b>get</b> bereinigt zur Verfügung gestellt.
	 */
	protected void registerColumns() {
		// Methoden aus der Klasse oder von abgeleiteten Klassen ermitteln
		Method[] m = null;
		// Alle Methoden selektieren, welche mit get beginnen und die Methoden, die nicht von der TableItem-Klasse stammen.

		// Alle öffentlichen Methoden holen
		try {
			// getMethods returns public methods, inherited ones included, in no specified order,
			// so the column order is not guaranteed to follow the source.
			m=getClass().getMethods();
			// Alle Methoden absuchen, welche mit get beginnen.
			for (int i=0; i < m.length; i++) {
				// Getters of Object and of TableItem itself are skipped. Getters declared in other
				// superclasses, or overridden in the subclass, count. Only the name is tested, not
				// the parameters.
				if (m[i].getDeclaringClass()!=Object.class) 
					if (m[i].getDeclaringClass()!=TableItem.class) 
						if (m[i].getName().startsWith("get")) {
							// getPrice gives the column name Price.
							String cn=m[i].getName().substring(3);
							if (this.isAttributeVisible(cn))
								this.addColumnName(cn);
							}
				}
			// Hier vor die Ausgabe ein mapping setzen..
			ListIterator iter = displayColumns.listIterator();
			// Jeden Listeneintrag durch den abgebildeten Anzeigenamen ersetzen
			while(iter.hasNext()) {
				// Mapping runs after all names are collected and replaces entries in place,
				// keeping the indices aligned with the technical columns.
				String tecName = (String)iter.next();
				String dispName = mapColumnNames(tecName);
				iter.set(dispName);
				}
			}
		catch (SecurityException se) {
			throw new TableItemFormatException(se, "SecurityException aufgetreten.");
			}
		}
	/** getColumnCount Liefert die Anzahl der Spalten an die getColumnName(int)
	 * übergeben werden muss.
	 * 
	 * @return Anzahl der Spalten.
	 */
	public int getColumnCount() {
		return columns.size();
		}
	/** getTechnicalColumnName liefert einen technischen Spaltennamen von einem bestimmten Index aus.
	 * @param index Der Indexwert an dem der Spaltenname ermittelt werden soll.
	 * @return Der technische Spaltenname oder einen leeren String, wenn der Index außerhalb des gültigen Bereichs ist. 
	 */
	public String getTechnicalColumnName(int index) {
		// An out-of-range index gives an empty string instead of throwing.
		String result="";
		if (index>=0 && index<columns.size())
			result = (String)columns.get(index);
		return result;
		}
	/** getDisplayColumnName liefert einen DisplaySpaltennamen von einem bestimmten Index aus.
	 * @param index Der Indexwert an dem der Spaltenname ermittelt werden soll.
	 * @return Der Displayspaltenname oder einen leeren String, wenn der Index außerhalb des gültigen Bereichs ist.
	 */
	public String getDisplayColumnName(int index) {
		String result="";
		if (index>=0 && index<displayColumns.size())
			result = (String)displayColumns.get(index);
		return result;
		}
	/** findColumn liefert den Index der Spalte, deren Namen übergeben wurde.
	 * Bemerkung: Dies sollte ein DisplayColumnName sein!!!
	 */
	public int findColumn(String columnName) {
		int result=-1;
		// With duplicate display names, the first index is returned.
		if (displayColumns.contains(columnName)) {
			result = displayColumns.indexOf(columnName);
			}
		return result;
		}

	/**
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class getColumnClass(int columnIndex) {
		String name = getTechnicalColumnName(columnIndex);
		Method m=null;
		try {
			// The column class is the getter's return type. For a primitive getter it is the
			// primitive class, e.g. int.
			m = this.getClass().getMethod("get" + name, new Class[]{});
			}
		catch(NoSuchMethodException nsme) {
			throw new TableItemFormatException(nsme, 
				"Es gibt keine Methode get" + name + "() im Item.");
			}
		catch (SecurityException se) {
			throw new TableItemFormatException(se,"SecurityException aufgetreten.");
			}
		return m.getReturnType();	
		}
	/** Hilfsmethode, um einen technischen Spaltennamen auf einen Anzeigespaltennamen abzubilden.
	 * Der Default ist der interne Spaltenname. Eine Abweichung kann implementiert werden.
	 * @param technicalName
	 * @return Der Anzeigespaltenname.
	 */
	protected String mapColumnNames(String technicalName) {
		// Override to show a different header text. It is called once per technical name.
		return technicalName;
		}
	}
