/*
 * Couples a readable, writable String property with registering and unregistering ListDataListener
 * instances.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.ListDataListener;

public interface IListData {

	public String getActionClassForListData();

	public void setActionClassForListData(String s);

	public void addListDataListener(ListDataListener ldl);

	public void removeListDataListener(ListDataListener ldl);
}
