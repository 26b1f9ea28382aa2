/*
 * Declares a String property plus add and remove methods for TableModelListener instances;
 * implementers supply all behaviour.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.TableModelListener;

public interface ITableModel {

	public String getActionClassForTableModel();

	public void setActionClassForTableModel(String s);

	public void addTableModelListener(TableModelListener tml);

	public void removeTableModelListener(TableModelListener tml);
}
