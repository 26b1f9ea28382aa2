/*
 * Declares a String property plus add and remove methods for CellEditorListener instances;
 * implementers supply all behaviour.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.CellEditorListener;

public interface ICellEditor {

	public String getActionClassForCellEditor();

	public void setActionClassForCellEditor(String s);

	public void addCellEditorListener(CellEditorListener cel);

	public void removeCellEditorListener(CellEditorListener cel);
}
