/*
 * Pairs a String property, read and written by name, with adding and removing HyperlinkListener
 * instances; declares behaviour only.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.HyperlinkListener;

public interface IHyperlink {

	public String getActionClassForHyperlink();

	public void setActionClassForHyperlink(String s);

	public void addHyperlinkListener(HyperlinkListener hl);

	public void removeHyperlinkListener(HyperlinkListener hl);
}
