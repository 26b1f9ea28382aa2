/*
 * Couples a readable, writable String property with adding and removing TreeModelListener
 * instances; implementers hold the state.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.TreeModelListener;

public interface ITreeModel {

	public String getActionClassForTreeModel();

	public void setActionClassForTreeModel(String s);

	public void addTreeModelListener(TreeModelListener tml);

	public void removeTreeModelListener(TreeModelListener tml);
}
