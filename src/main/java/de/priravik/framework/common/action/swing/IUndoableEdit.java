/*
 * Declares a String property alongside registration and removal of UndoableEditListener instances;
 * it defines the contract only, without behaviour.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.UndoableEditListener;

public interface IUndoableEdit {

	public String getActionClassForUndoableEdit();

	public void setActionClassForUndoableEdit(String s);

	public void addUndoableEditListener(UndoableEditListener uel);

	public void removeUndoableEditListener(UndoableEditListener uel);
}
