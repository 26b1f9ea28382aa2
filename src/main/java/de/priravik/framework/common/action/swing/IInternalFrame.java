/*
 * Declares a String property with getter and setter plus add and remove methods for
 * InternalFrameListener instances; implementers hold the state.
 */
package de.priravik.framework.common.action.swing;

import javax.swing.event.InternalFrameListener;

public interface IInternalFrame {

	public String getActionClassForInternalFrame();

	public void setActionClassForInternalFrame(String s);

	public void addInternalFrameListener(InternalFrameListener ifl);

	public void removeInternalFrameListener(InternalFrameListener ifl);
}
