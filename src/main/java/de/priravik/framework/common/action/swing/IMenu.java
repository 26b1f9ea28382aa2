/*
 * Declares a String property with getter and setter plus add and remove methods for MenuListener
 * instances.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.MenuListener;

public interface IMenu {

	public String getActionClassForMenu();

	public void setActionClassForMenu(String s);

	public void addMenuListener(MenuListener ml);

	public void removeMenuListener(MenuListener ml);
}
