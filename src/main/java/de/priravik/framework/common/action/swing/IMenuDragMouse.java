/*
 * Couples a String property, with getter and setter, with registering and unregistering
 * MenuDragMouseListener instances; implementers supply everything.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.MenuDragMouseListener;

public interface IMenuDragMouse {

	public String getActionClassForMenuDragMouse();

	public void setActionClassForMenuDragMouse(String s);

	public void addMenuDragMouseListener(MenuDragMouseListener mdml);

	public void removeMenuDragMouseListener(MenuDragMouseListener mdml);
}
