/*
 * Extends JPopupMenu with String slots that hold an action-class name for each event category it
 * declares, including a slot of its own for popup-menu events. The two constructors only forward
 * to JPopupMenu, so every slot starts as null. Each getter returns exactly what its setter last
 * stored, and no member reads the slots otherwise. addMouseInputListener and
 * removeMouseInputListener treat one MouseInputListener as both a mouse and a mouse-motion
 * listener, adding it to both lists or removing it from both.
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
import de.priravik.framework.common.action.swing.IPopupMenu;

import javax.swing.JPopupMenu;
import javax.swing.event.MouseInputListener;

/**
 * The popup-menu slot is the only one this class has that the panel does not; the rest match
 * FPanel one for one.
 */
public class FPopupMenu extends JPopupMenu
implements IActionInterface,IPopupMenu,IAncestor,IPropertyChange,IVetoableChange,IContainer,IComponent
,IFocus,IHierarchy,IHierarchyBounds,IInputMethod,IKey,IMouse,IMouseMotion, IMouseInput{
	/**
	 * The popup-menu slot is declared first, but its accessor pair comes last in the class; it is
	 * null until setActionClassForPopupMenu stores a value.
	 */
	private String actionClassForPopupMenu;
	private String actionClassForMouseInput;
	private String actionClassForMouseMotion;
	private String actionClassForMouse;
	private String actionClassForKey;
	/**
	 * This field is named actionClassForInput, yet it is the one the input-method getter and
	 * setter read and write.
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
	 * Calls JPopupMenu's no-argument constructor and leaves every slot null.
	 */
	public FPopupMenu() { super();
	}
	/**
	 * The label is handed to JPopupMenu; this class keeps no separate copy of it.
	 */
	public FPopupMenu(String label) {
		super(label);
	}
	/**
	 * IAncestor
	 */
	public String getActionClassForAncestor() {
		// Gives back the stored ancestor name, or null if none was set.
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
	 * Only stores the name; it does not register or change any PropertyChangeListener on the
	 * popup.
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
		// Returns actionClassForInput, the value last passed to setActionClassForInputMethod.
		return (this.actionClassForInput);
	}
	/**
	 * Replaces the stored input-method name; passing null clears it.
	 */
	public void setActionClassForInputMethod(String actionClassForInputMethod) {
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
		// Each mouse-related slot is separate: setting the mouse name leaves the mouse-motion and
		// mouse-input names unchanged.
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
	 * Because MouseInputListener extends both MouseListener and MouseMotionListener, one object is
	 * added to two lists and receives both kinds of events. A null argument changes neither list.
	 */
	public void addMouseInputListener(MouseInputListener mouseInputListener) {
		addMouseListener(mouseInputListener);
		addMouseMotionListener(mouseInputListener);
	}
	/**
	 * Reverses addMouseInputListener. Removing an object that is in only one list, or in neither,
	 * changes nothing for the missing list.
	 */
	public void removeMouseInputListener(MouseInputListener mouseInputListener) {
		removeMouseListener(mouseInputListener);
		removeMouseMotionListener(mouseInputListener);
	}
	/**
	 * Returns the popup-menu name unchanged; it has nothing to do with any PopupMenuListener the
	 * superclass holds.
	 */
	public String getActionClassForPopupMenu() {
		return actionClassForPopupMenu;
	}
	/**
	 * Overwrites the earlier value without checking it. It does not show, hide or rebuild the
	 * popup.
	 */
	public void setActionClassForPopupMenu(String actionClassForPopupMenu) {
		this.actionClassForPopupMenu = actionClassForPopupMenu;
	}



}
