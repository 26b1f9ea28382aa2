/*
 * Couples a String property, with getter and setter, with adding and removing ChangeListener
 * instances.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.ChangeListener;

public interface IChange {

	public String getActionClassForChange();

	public void setActionClassForChange(String s);

	public void addChangeListener(ChangeListener cl);

	public void removeChangeListener(ChangeListener cl);
}
