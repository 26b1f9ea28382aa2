/*
 * A JFrame subclass that stores one class-name string for each of twelve listener categories, the
 * same set as the dialog wrapper, in private fields with plain get/set pairs. Setters overwrite
 * without validation, and getters return the stored value, which is null if never set. The
 * constructors only forward the title and GraphicsConfiguration to JFrame. The mouse-input methods
 * add or remove one MouseInputListener as both a mouse and a mouse-motion listener. Because
 * FDialog constructors accept an FFrame, a frame of this type can own those dialogs.
 */
package de.priravik.framework.controls;

import de.priravik.framework.common.action.IActionInterface;
import de.priravik.framework.common.action.awt.IComponent;
import de.priravik.framework.common.action.awt.IContainer;
import de.priravik.framework.common.action.awt.IFocus;
import de.priravik.framework.common.action.awt.IHierarchy;
import de.priravik.framework.common.action.awt.IHierarchyBounds;
import de.priravik.framework.common.action.awt.IInputMethod;
import de.priravik.framework.common.action.awt.IKey;
import de.priravik.framework.common.action.awt.IMouse;
import de.priravik.framework.common.action.awt.IMouseMotion;
import de.priravik.framework.common.action.awt.IWindow;
import de.priravik.framework.common.action.beans.IPropertyChange;
import de.priravik.framework.common.action.swing.IMouseInput;

import java.awt.GraphicsConfiguration;

import javax.swing.JFrame;
import javax.swing.event.MouseInputListener;

public class FFrame extends JFrame implements IActionInterface, IPropertyChange, IWindow, IContainer, IComponent, IFocus, IHierarchy, IHierarchyBounds, IInputMethod,	IKey, IMouse, IMouseMotion, IMouseInput {
	/**
	 * None of these fields is touched by the constructors, so every category starts unset.
	 */
	private String actionClassForMouseInput;
	private String actionClassForMouseMotion;
	private String actionClassForMouse;
	private String actionClassForKey;
	private String actionClassForInputMethod;
	private String actionClassForHierarchyBounds;
	private String actionClassForHierarchy;
	private String actionClassForFocus;
	private String actionClassForComponent;
	private String actionClassForContainer;
	private String actionClassForWindow;
	private String actionClassForPropertyChange;

	public FFrame() {
		super();
	}
	
	/**
	 * The GraphicsConfiguration picks the screen device the frame is created on, which matters on
	 * setups with several monitors.
	 */
	public FFrame(GraphicsConfiguration gc) {
		super(gc);
	}
	
	public FFrame(String title) {
		super(title);
	}
	
	/**
	 * Combines a title with a screen configuration; the title can still be changed later through
	 * JFrame.
	 */
	public FFrame(String title, GraphicsConfiguration gc) {
		super(title, gc);
	}
	
	/**
	 * Each accessor pair only stores and returns its own field, and setting one category never
	 * affects another.
	 */
	public String getActionClassForPropertyChange() {
		return actionClassForPropertyChange;
	}
	
	public void setActionClassForPropertyChange(String actionClassName) {
		actionClassForPropertyChange = actionClassName;
	}
	
	public void setActionClassForWindow(String actionClassName) {
		actionClassForWindow = actionClassName;
	}
	
	public String getActionClassForWindow() {
		return actionClassForWindow;
	}
	
	public String getActionClassForContainer() {
		return actionClassForContainer;
	}
	
	public void setActionClassForContainer(String actionClassName) {
		actionClassForContainer = actionClassName;
	}
	
	public String getActionClassForComponent() {
		return actionClassForComponent;
	}
	
	public void setActionClassForComponent(String actionClassName) {
		actionClassForComponent = actionClassName;
	}
	
	public String getActionClassForFocus() {
		return actionClassForFocus;
	}
	
	public void setActionClassForFocus(String actionClassName) {
		actionClassForFocus = actionClassName;
	}
	
	public String getActionClassForHierarchy() {
		return actionClassForHierarchy;
	}
	
	public void setActionClassForHierarchy(String actionClassName) {
		actionClassForHierarchy = actionClassName;
	}
	
	public String getActionClassForHierarchyBounds() {
		return actionClassForHierarchyBounds;
	}
	
	public void setActionClassForHierarchyBounds(String actionClassName) {
		actionClassForHierarchyBounds = actionClassName;
	}
	
	public String getActionClassForInputMethod() {
		return actionClassForInputMethod;
	}
	
	public void setActionClassForInputMethod(String actionClassName) {
		actionClassForInputMethod = actionClassName;
	}
	
	public String getActionClassForKey() {
		return actionClassForKey;
	}
	
	public void setActionClassForKey(String actionClassName) {
		actionClassForKey = actionClassName;
	}
	
	public String getActionClassForMouse() {
		return actionClassForMouse;
	}

	public void setActionClassForMouse(String actionClassName) {
		actionClassForMouse = actionClassName;
	}

	public String getActionClassForMouseMotion() {
		return actionClassForMouseMotion;
	}

	public void setActionClassForMouseMotion(String actionClassName) {
		actionClassForMouseMotion = actionClassName;
	}

	public String getActionClassForMouseInput() {
		return actionClassForMouseInput;
	}

	public void setActionClassForMouseInput(String actionClassName) {
		actionClassForMouseInput = actionClassName;
	}

	/**
	 * One call puts the listener on both lists, since MouseInputListener extends MouseListener and
	 * MouseMotionListener.
	 */
	public void addMouseInputListener(MouseInputListener listener)
	{
		addMouseListener(listener);
		addMouseMotionListener(listener);
	}
	
	/**
	 * Removes the listener from both lists in the same order; omitting one call would leave half
	 * of the listener active.
	 */
	public void removeMouseInputListener(MouseInputListener listener)
	{
		removeMouseListener(listener);
		removeMouseMotionListener(listener);
	}
}
