/*
 * Couples a readable, writable String property with registering and unregistering CaretListener
 * instances.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.CaretListener;

public interface ICaret {

	public String getActionClassForCaret();

	public void setActionClassForCaret(String s);

	public void addCaretListener(CaretListener cl);

	public void removeCaretListener(CaretListener cl);
}
