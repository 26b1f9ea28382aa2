/*
 * Pairs a String property, read and set by name, with adding and removing ListSelectionListener
 * instances; it declares no behaviour itself.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.ListSelectionListener;

public interface IListSelection {

	public String getActionClassForListSelection();

	public void setActionClassForListSelection(String s);

	public void addListSelectionListener(ListSelectionListener lsl);

	public void removeListSelectionListener(ListSelectionListener lsl);
}
