/*
 * Pairs a String property with adding and removing AncestorListener instances; it declares the
 * contract only, with no behaviour.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.AncestorListener;

public interface IAncestor {

	public String getActionClassForAncestor();

	public void setActionClassForAncestor(String s);

	public void addAncestorListener(AncestorListener al);

	public void removeAncestorListener(AncestorListener al);
}
