/*
 * Declares a String property alongside adding and removing MenuKeyListener instances; no behaviour
 * is defined here.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.MenuKeyListener;

public interface IMenuKey {

	public String getActionClassForMenuKey();

	public void setActionClassForMenuKey(String s);

	public void addMenuKeyListener(MenuKeyListener mkl);

	public void removeMenuKeyListener(MenuKeyListener mkl);
}
