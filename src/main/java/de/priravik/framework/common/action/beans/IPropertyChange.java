/*
 * Pairs a String property, read and set by name, with adding and removing PropertyChangeListener
 * instances; it declares no behaviour itself.
 */
package de.priravik.framework.common.action.beans;

import java.beans.PropertyChangeListener;

public interface IPropertyChange {

	public String getActionClassForPropertyChange();

	public void setActionClassForPropertyChange(String s);

	public void addPropertyChangeListener(PropertyChangeListener pcl);

	public void removePropertyChangeListener(PropertyChangeListener pcl);
}
