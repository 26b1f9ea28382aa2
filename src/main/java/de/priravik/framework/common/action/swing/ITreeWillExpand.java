/*
 * Pairs a String property, read and written by name, with adding and removing
 * TreeWillExpandListener instances; implementers supply storage and bookkeeping.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.TreeWillExpandListener;

public interface ITreeWillExpand {

	public String getActionClassForTreeWillExpand();

	public void setActionClassForTreeWillExpand(String s);

	public void addTreeWillExpandListener(TreeWillExpandListener twel);

	public void removeTreeWillExpandListener(TreeWillExpandListener twel);
}
