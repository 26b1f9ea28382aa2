package de.priravik.framework.table;

import de.priravik.framework.common.BusinessModel;
import de.priravik.framework.common.IController;
import de.priravik.framework.controls.FPanel;
import de.priravik.framework.controls.FTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MouseInputListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/** Diese Klasse stellt einen Businesstable zur Verfügung. Dies ist eine Tabelle, die
 *  in Verbindung mit einem BusinessTableModel ein effektiven Einsatz in einer
 *  Business-Umgebung ermöglicht.
 *  Bsp.:
 * <pre>
 *     BusinessTable bt = new BusinessTable();
 * </pre>
 *  Classname: {@link #BusinessTable()}
*/
public class BusinessTable extends FPanel {
	/**
	 * Field initializers run before the constructor body, so the table and its scroll pane already
	 * exist when initGui adds the scroll pane.
	 */
	private Table table=new Table(this);
	private JScrollPane sp=new JScrollPane(table);
	private IController controller;

	public BusinessTable() {
		this(null);
		}
	public BusinessTable(IController controller) {
		initGui();
		setController(controller);
		}
	/**
	 * @param controller The controller to set.
	 */
	public void setController(IController controller) {
		this.controller = controller;
		}
	private void initGui() {
		this.setLayout(new BorderLayout());
		this.add(sp, BorderLayout.CENTER);
		}
	public void setTableModel(IBusinessTableModel model) {
		table.setBusinessTableModel(model);
		// Widths are computed from the rows present at this moment. Rows added later do not widen
		// the columns until resizeTableForModel is called again.
		resizeTableForModel();
		}
	public void resizeTableForModel() {
		table.resizeTableForModel();
		}
	// Inner-class
	private static class Table extends FTable {
		private IBusinessTableModel model;
		final private BusinessTable businessTable;
		/**
		 * Konstruktor
		 */
		public Table(BusinessTable table) {
			businessTable=table;
			// Single selection keeps getSelectedRow and getSelectedItem to one row.
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Parameter AUTO_RESIZE_OFF: Die Tabelle ist nicht
			// veraenderbar!!
			this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
		/** Setter-Methode fuer ein inneres Feld (model).
		 *  @param model Der Parameter darf nicht <b>null</b> sein.
		 */
		public void setBusinessTableModel(IBusinessTableModel model) {
			this.model=model;
			this.setModel(model);
			}
		/**
		 * Setzt die Mindestbreite jeder Spalte auf die bevorzugte Breite von Header und Zellen.
		 */
		public void resizeTableForModel() {
			IBusinessTableModel model = this.getBusinessTableModel();
			int colCount = this.getColumnCount();
			for (int i=0; i < colCount; i++) {
				// Columns are looked up by the display name the model reports, which is also the
				// identifier JTable gives to columns it creates from the model.
				TableColumn tc = getColumn(model.getColumnName(i));
				// The minimum width is the larger of header and widest cell, so with automatic
				// resizing off a column cannot be made narrower than its content.
				tc.setMinWidth(this.getPreferredWidthForColumn(tc));
				}
			sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);
			}

		/**
		 * Liefert das Maximum aus Headerbreite und breitester Zelle der Spalte.
		 */
		protected int getPreferredWidthForColumn(TableColumn column) {
			int headerWidth = columnHeaderWidth(column);
			int columnWidth = widestCellInColumn(column);
			// Example: a header of 80 px and a widest cell of 65 px give 80.
			return (headerWidth>columnWidth)?headerWidth:columnWidth;
			}
		/**
		 * columnHeaderWidth ermittelt die Breite des Spaltenheaders.
		 * @param column Die Spaltenreferenz.
		 * @return Die Breite der Spalte.
		 */
		protected int columnHeaderWidth(TableColumn column) {
			// A TableColumn created by JTable has no header renderer of its own; then the table
			// header's default renderer measures the header.
			TableCellRenderer tcr = column.getHeaderRenderer();
			if (tcr == null && this.getTableHeader() != null)
				tcr = this.getTableHeader().getDefaultRenderer();
			if (tcr != null) {
				Component comp = tcr.getTableCellRendererComponent(this, column.getHeaderValue(), false, false, 0, 0);
				return comp.getPreferredSize().width;
				}
			else return 0;
			}
		/**
		 * widestCellInColumn ermittelt die Breite der breitesten Zelle in der Spalte.
		 * @param column Die Spaltenreferenz.
		 * @return die Breite in Pixel.
		 */
		protected int widestCellInColumn(TableColumn column) {
			int c = column.getModelIndex();
			int width=0; int maxWidth = 0;
			// There is one renderer call per row, so the cost grows with the row count for every
			// column.
			for (int i=0; i < this.getRowCount(); i++) {
				TableCellRenderer tcr = this.getCellRenderer(i, c);
				Component comp = tcr.getTableCellRendererComponent(this, this.getValueAt(i, c), false, false, i, c);
				// Five pixels of padding per cell: a preferred width of 60 gives 65. An empty
				// table yields 0.
				width = comp.getPreferredSize().width + 5;
				maxWidth=(width>maxWidth)?width:maxWidth;
				}
			return maxWidth;
			} //public int widestCellInColumn
		/** Getter-Methode eines inneren Feldes (model)
		 *  @return Die Referenz auf das Tablemodel.
		 */
		public IBusinessTableModel getBusinessTableModel() {
			return this.model;
			}
		} //class Table
	/** Das Item der selektierten Zeile wird geliefert.
	 *
	 * @return Das Item, das zu der selektierten Zeile korrespondiert
	 * oder <b>null</b>, wenn keine Zeile markiert ist.
	 */
	public TableItem getSelectedItem() {
		TableItem item = null;
		int index = getSelectedRow();
		if (index>=0) {
			// Requires the model to be a BusinessModel whose items are TableItems, otherwise the
			// casts throw ClassCastException. The selected row index is used directly as the item
			// index.
			item = (TableItem)((BusinessModel)table.getBusinessTableModel()).getItem(index);
			}
		return(item);
		}
	/** Lifert die Indexposition der selektierten Zale zurück.
	 * @return Die ZeilenPosition beginnend bei 0 oder -1, falls keine Zeile
	 * markiert ist.
	 */
	public int getSelectedRow() {
		return(table.getSelectedRow());
		}
	/** Ermittelt die Zeile in der sich der Mauscursor befindet. Wenn die Maus in
	 * einer Position außerhalb des Zeilenbereichs innerhalb der Tabelle steht, wird
	 * -1 zurückgeliefert.
	 * @param p Die Tabellenkoordinate.
	 * @return Die Indexposition der Zeile (beginnend bei 0) oder -1, wenn sich der Curser
	 * außerhalb des Zeilenbereichs befindet.
	 */
	public int getRowAtPoint(Point p) {
		// Returns -1 for points below the last row or outside the table.
		return (table.rowAtPoint(p));
		}
	/** Diese Funktion ermöglicht das Ansteuern einer Zeile in der Tabelle.
	 * @param index Die Indexposition der Zeile, die selektiert werden soll,
	 * beginnend bei 0.
	 */
	public void setSelectedRow(int index) {
		// Replaces any existing selection with this single row. With the default selection model,
		// an index of -1 leaves the selection unchanged.
		table.getSelectionModel().setSelectionInterval(index, index);
		}
	/** Diese Funktion liefert das TableModel des BusinessTable Objektes.
	 * @return IBusinessTableModel
	 */
	public IBusinessTableModel getTableModel() {
		return table.getBusinessTableModel();
		}
	/**
	 * @return Returns the actionClassForMouse.
	 */
	public String getActionClassForMouse() {
		// The mouse settings are forwarded to the inner table, because it, not this panel,
		// receives the mouse events over the rows.
		return table.getActionClassForMouse();
	}
	/**
	 * @return Returns the actionClassForMouseInput.
	 */
	public String getActionClassForMouseInput() {
		return table.getActionClassForMouseInput();
	}
	/**
	 * @return Returns the actionClassForMouseMotion.
	 */
	public String getActionClassForMouseMotion() {
		return table.getActionClassForMouseMotion();
	}
	/** Nimmt die Zuordnung der Klassenreferenz zu den Mouseevents zurück.
	 * @param listener Der zu entfernene MouseListener.
	 */
	public void removeMouseInputListener(MouseInputListener listener) {
		table.removeMouseInputListener(listener);
	}
	/** Definiert die Klasse, die ausgeführt wird, wenn das MouseEvent ausgelöst wird.
	 * @param actionClassName The actionClassForMouse to set.
	 */
	public void setActionClassForMouse(String actionClassName) {
		table.setActionClassForMouse(actionClassName);
	}
	/** Definiert die Aktionsklasse, die bei entsprechendem Mouseevent die <b>execute()</b>
	 * Funktion ausführt.
	 * @param actionClassName The actionClassForMouseInput to set.
	 */
	public void setActionClassForMouseInput(String actionClassName) {
		table.setActionClassForMouseInput(actionClassName);
	}
	/** Definiert die Aktionsklasse, die bei entsprechendem Mouseevent die <b>execute()</b>
	 * Funktion ausführt.
	 * @param actionClassName The actionClassForMouseMotion to set.
	 */
	public void setActionClassForMouseMotion(String actionClassName) {
		table.setActionClassForMouseMotion(actionClassName);
	}

	} // class BusinessTable
