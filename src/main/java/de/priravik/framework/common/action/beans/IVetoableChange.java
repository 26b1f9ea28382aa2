/*
 * Pairs a String property with adding and removing VetoableChangeListener instances; implementers
 * supply the storage and the listener bookkeeping.
 */
package de.priravik.framework.common.action.beans;

import java.beans.VetoableChangeListener;

public interface IVetoableChange {

	public String getActionClassForVetoableChange();

	public void setActionClassForVetoableChange(String s);

	public void addVetoableChangeListener(VetoableChangeListener vcl);

	public void removeVetoableChangeListener(VetoableChangeListener vcl);
}
