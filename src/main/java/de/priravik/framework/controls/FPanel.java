/*
 * Extends JPanel with named String slots that hold an action-class name for each event category it
 * declares, covering component, container, focus, hierarchy, key, mouse, property and ancestor
 * events. The four constructors only forward layout and double-buffering choices to JPanel, so
 * each slot begins as null. Each slot has a getter and a setter, and each stores a value that
 * callers set and read back; nothing in the class reads the slots. One helper pair registers or
 * removes a MouseInputListener in both the mouse list and the mouse-motion list at once.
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
import de.priravik.framework.common.action.beans.IPropertyChange;
import de.priravik.framework.common.action.beans.IVetoableChange;
import de.priravik.framework.common.action.swing.IAncestor;
import de.priravik.framework.common.action.swing.IMouseInput;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.event.MouseInputListener;

/**
 * Compared with the menu and text controls there are no action, item, caret or change slots here,
 * because the class declares only the general component and container interfaces.
 */
public class FPanel  extends JPanel
        implements IActionInterface,IAncestor,IPropertyChange,IVetoableChange,IContainer,IComponent
,IFocus,IHierarchy,IHierarchyBounds,IInputMethod,IKey,IMouse,IMouseMotion, IMouseInput{
	/**
	 * All fields start null; the setters store whatever String they get without checking it, and
	 * the getters return it unchanged.
	 */
	private String actionClassForMouseInput;
	private String actionClassForMouseMotion;
	private String actionClassForMouse;
	private String actionClassForKey;
	/**
	 * This field stores the input-method name; it is reached only through the InputMethod
	 * accessors, whose names don't match it.
	 */
	private String actionClassForInput;
	private String actionClassForHierarchyBounds;
	private String actionClassForHierarchy;
	private String actionClassForFocus;
	private String actionClassForComponent;
	private String actionClassForContainer;
	private String actionClassForVetoableChange;
	private String actionClassForPropertyChange;
	private String actionClassForAncestor;
	/**
	 * The layout manager and buffering flag are handed to JPanel as they are; the action-class
	 * fields are not touched.
	 */
	public FPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	public FPanel(LayoutManager layout) {
		super(layout);
	}
	/**
	 * With only the buffering flag given, JPanel picks its own default layout; this class adds
	 * nothing to that choice.
	 */
	public FPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	/**
	 * Creates a panel with JPanel's defaults and with every action-class slot at null.
	 */
	public FPanel() { super();
	}
	/**
	 * IAncestor
	 */
	public String getActionClassForAncestor() {
		// Returns null until a name has been set through setActionClassForAncestor.
		return (this.actionClassForAncestor);
	}
	
	public void setActionClassForAncestor(String actionClassForAncestor) {
		this.actionClassForAncestor = actionClassForAncestor;
	}
	
	/**
	 * IPropertyChange
	 */
	public String getActionClassForPropertyChange() {
		return (this.actionClassForPropertyChange);
	}
	
	/**
	 * Only records a name. It does not register a PropertyChangeListener or alter any listener the
	 * panel already has.
	 */
	public void setActionClassForPropertyChange(String actionClassForPropertyChange) {
		this.actionClassForPropertyChange = actionClassForPropertyChange;
	}
	
	/**
	 * IVetoableChange
	 */
	public String getActionClassForVetoableChange() {
		return (this.actionClassForVetoableChange);
	}
	public void setActionClassForVetoableChange(String actionClassForVetoableChange) {
		this.actionClassForVetoableChange = actionClassForVetoableChange;
	}
	/**
	 * IContainer
	 */
	public String getActionClassForContainer() {
		return (this.actionClassForContainer);
	}
	public void setActionClassForContainer(String actionClassForContainer) {
		this.actionClassForContainer = actionClassForContainer;
	}
	/**
	 * IComponent
	 */
	public String getActionClassForComponent() {
		return(this.actionClassForComponent);	
	}
	public void setActionClassForComponent(String actionClassForComponent) {
		this.actionClassForComponent = actionClassForComponent;
	}
	/**
	 * IFocus
	 */
	public String getActionClassForFocus() {
		return (this.actionClassForFocus);
	}
	public void setActionClassForFocus(String actionClassForFocus) {
		this.actionClassForFocus = actionClassForFocus;
	}
	/**
	 * IHierarchy
	 */
	public String getActionClassForHierarchy() {
		return (this.actionClassForHierarchy);
	}
	public void setActionClassForHierarchy(String actionClassForHierarchy) {
		this.actionClassForHierarchy = actionClassForHierarchy;
	}
	/**
	 * IHierarchyBounds
	 */
	public String getActionClassForHierarchyBounds() {
		return (this.actionClassForHierarchyBounds);
	}
	public void setActionClassForHierarchyBounds(String actionClassForHierarchyBounds) {
		this.actionClassForHierarchyBounds = actionClassForHierarchyBounds;
	}
	/**
	 * IInputMethod
	 */
	public String getActionClassForInputMethod() {
		// Returns the value held in actionClassForInput, the only field the input-method accessors
		// use.
		return (this.actionClassForInput);
	}
	public void setActionClassForInputMethod(String actionClassForInputMethod) {
		// Stores the argument in actionClassForInput, replacing any earlier value.
		this.actionClassForInput = actionClassForInputMethod;
	}
	/**
	 * IKey
	 */
	public String getActionClassForKey() {
		return (this.actionClassForKey);
	}
	public void setActionClassForKey(String actionClassForKey) {
		this.actionClassForKey = actionClassForKey;
	}
	/**
	 * IMouse
	 */
	public String getActionClassForMouse() {
		// The mouse slot is separate from the mouse-motion and mouse-input slots; each has its own
		// field and set call.
		return (this.actionClassForMouse);
	}
	public void setActionClassForMouse(String actionClassForMouse) {
		this.actionClassForMouse = actionClassForMouse;
	}
	/**
	 * IMouseMotion
	 */
	public String getActionClassForMouseMotion() {
		return (this.actionClassForMouseMotion);
	}
	public void setActionClassForMouseMotion(String actionClassForMouseMotion) {
		this.actionClassForMouseMotion = actionClassForMouseMotion;
	}
	/**
	 * IMouseInput
	 */
	public String getActionClassForMouseInput() {
		return(this.actionClassForMouseInput);
	}
	public void setActionClassForMouseInput(String actionClassForMouseInput) {
		this.actionClassForMouseInput = actionClassForMouseInput;
	}
	/**
	 * Puts one object into both the mouse and the mouse-motion listener lists, so a single handler
	 * receives button and movement events. A null argument leaves both lists unchanged.
	 */
	public void addMouseInputListener(MouseInputListener mouseInputListener) {
		addMouseListener(mouseInputListener);
		addMouseMotionListener(mouseInputListener);
	}
	/**
	 * Removes the object from both lists; removing an object that was never added changes nothing.
	 */
	public void removeMouseInputListener(MouseInputListener mouseInputListener) {
		removeMouseListener(mouseInputListener);
		removeMouseMotionListener(mouseInputListener);
	}

}
