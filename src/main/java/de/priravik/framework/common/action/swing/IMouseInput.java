/*
 * Pairs a String property with add and remove methods for MouseInputListener instances;
 * implementers keep the listeners and value.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.MouseInputListener;

public interface IMouseInput {

	public String getActionClassForMouseInput();

	public void setActionClassForMouseInput(String s);

	public void addMouseInputListener(MouseInputListener mil);

	public void removeMouseInputListener(MouseInputListener mil);
}
