/*
 * Pairs a String property, read and set by name, with registering and unregistering
 * TreeExpansionListener instances; it holds no state.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.TreeExpansionListener;

public interface ITreeExpansion {

	public String getActionClassForTreeExpansion();

	public void setActionClassForTreeExpansion(String s);

	public void addTreeExpansionListener(TreeExpansionListener tel);

	public void removeTreeExpansionListener(TreeExpansionListener tel);
}
