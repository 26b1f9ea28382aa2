/*
 * Declares a String property with getter and setter plus add and remove methods for
 * TreeSelectionListener instances; no behaviour here.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.TreeSelectionListener;

public interface ITreeSelection {

	public String getActionClassForTreeSelection();

	public void setActionClassForTreeSelection(String s);

	public void addTreeSelectionListener(TreeSelectionListener tsl);

	public void removeTreeSelectionListener(TreeSelectionListener tsl);
}
