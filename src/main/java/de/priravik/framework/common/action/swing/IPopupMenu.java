/*
 * Declares a String property, read and written by name, with registration and removal of
 * PopupMenuListener instances.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.PopupMenuListener;

public interface IPopupMenu {

	public String getActionClassForPopupMenu();

	public void setActionClassForPopupMenu(String s);

	public void addPopupMenuListener(PopupMenuListener pml);

	public void removePopupMenuListener(PopupMenuListener pml);
}
