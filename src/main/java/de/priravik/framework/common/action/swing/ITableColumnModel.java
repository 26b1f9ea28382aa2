/*
 * Couples a String property, with getter and setter, with adding and removing
 * TableColumnModelListener instances; it declares the contract and nothing more.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.TableColumnModelListener;

public interface ITableColumnModel {

	public String getActionClassForTableColumnModel();

	public void setActionClassForTableColumnModel(String s);

	public void addTableColumnModelListener(TableColumnModelListener tcml);

	public void removeTableColumnModelListener(TableColumnModelListener tcml);
}
