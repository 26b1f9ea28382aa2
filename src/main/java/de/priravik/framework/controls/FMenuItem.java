/*
 * Gives a Swing menu item named slots that hold one action-class name, as a String, for each kind
 * of event source it declares through its interfaces, such as key, mouse, focus, change, item and
 * menu-drag events. The constructors only pass their arguments to JMenuItem, so every slot starts
 * out null. Each slot has a getter and a setter, and each stores a value that callers set and read
 * back. No code in this class reads the stored names itself. addMouseInputListener and
 * removeMouseInputListener act directly on the component's listener lists: they register or remove
 * one listener in both the mouse list and the mouse-motion list.
 */
package de.priravik.framework.controls;

import de.priravik.framework.common.action.IActionInterface;
import de.priravik.framework.common.action.awt.IAction;
import de.priravik.framework.common.action.awt.IComponent;
import de.priravik.framework.common.action.awt.IContainer;
import de.priravik.framework.common.action.awt.IFocus;
import de.priravik.framework.common.action.awt.IHierarchy;
import de.priravik.framework.common.action.awt.IHierarchyBounds;
import de.priravik.framework.common.action.awt.IInputMethod;
import de.priravik.framework.common.action.awt.IItem;
import de.priravik.framework.common.action.awt.IKey;
import de.priravik.framework.common.action.awt.IMouse;
import de.priravik.framework.common.action.awt.IMouseMotion;
import de.priravik.framework.common.action.beans.IPropertyChange;
import de.priravik.framework.common.action.beans.IVetoableChange;
import de.priravik.framework.common.action.swing.IAncestor;
import de.priravik.framework.common.action.swing.IChange;
import de.priravik.framework.common.action.swing.IMenuDragMouse;
import de.priravik.framework.common.action.swing.IMenuKey;
import de.priravik.framework.common.action.swing.IMouseInput;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.event.MouseInputListener;

/**
 * The interfaces add no behaviour of their own here: the class meets each one by keeping a plain
 * String field with a get/set pair, and it inherits all rendering and event firing from JMenuItem.
 */
public class FMenuItem extends JMenuItem
        implements IActionInterface, IAction,IChange,IItem,IAncestor,IPropertyChange,IVetoableChange,IContainer,IComponent
,IFocus,IHierarchy,IHierarchyBounds,IInputMethod,IKey,IMouse,IMouseMotion, IMouseInput, IMenuKey,IMenuDragMouse{
	/**
	 * None of these fields is checked or copied: a setter overwrites the old value, null clears
	 * it, and an empty or repeated name is stored just the same.
	 */
	private String actionClassForMenuKey;
	private String actionClassForMenuDragMouse;
	private String actionClassForChange;
	private String actionClassForItem;
	private String actionClassForAction;
	private String actionClassForMouseInput;
	private String actionClassForMouseMotion;
	private String actionClassForMouse;
	private String actionClassForKey;
	/**
	 * The field is named actionClassForInput, but it backs getActionClassForInputMethod and
	 * setActionClassForInputMethod, and no other member uses it.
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
	 * Leaves every action-class field at null, like the other constructors, until a setter is
	 * called.
	 */
	public FMenuItem() { super();
	}
	public FMenuItem(Icon icon) {
		super(icon);
	}
	public FMenuItem(String text) {
		super(text);
	}
	/**
	 * JMenuItem takes its text, icon and enabled state from the given Action; the action-class
	 * fields are not filled from it, and the Action is a separate concept from
	 * getActionClassForAction.
	 */
	public FMenuItem(Action a) {
		super(a);
	}
	public FMenuItem(String text, Icon icon) {
		super(text, icon);
	}
	/**
	 * The mnemonic is a key code handed straight to JMenuItem; this class does not record it
	 * anywhere.
	 */
	public FMenuItem(String text, int mnemonic) {
		super(text, mnemonic);
	}
	/**
	 * IAncestor
	 */
	public String getActionClassForAncestor() {
		// Returns the stored name unchanged, or null if setActionClassForAncestor was never
		// called.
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
	 * Only stores the name. A listener that the superclass already has registered is not added,
	 * removed or changed by this call.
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
		// Reads actionClassForInput, so the value and the accessor names differ only in wording.
		return (this.actionClassForInput);
	}
	public void setActionClassForInputMethod(String actionClassForInputMethod) {
		// Writes the shared actionClassForInput field, so a later getActionClassForInputMethod
		// returns exactly this argument.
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
	 * A MouseInputListener is both a MouseListener and a MouseMotionListener, so the same object
	 * goes into two lists and then receives clicks, presses, moves and drags. Like the AWT add
	 * methods it calls, this does nothing for a null argument.
	 */
	public void addMouseInputListener(MouseInputListener mouseInputListener) {
		addMouseListener(mouseInputListener);
		addMouseMotionListener(mouseInputListener);
	}
	/**
	 * Undoes addMouseInputListener by removing the object from both lists. If the object sits in
	 * only one list, the other removal does nothing; the AWT remove methods ignore a listener they
	 * don't hold.
	 */
	public void removeMouseInputListener(MouseInputListener mouseInputListener) {
		removeMouseListener(mouseInputListener);
		removeMouseMotionListener(mouseInputListener);
	}
	/**
	 * IAction
	 */
	public String getActionClassForAction() {
		// The stored name is unrelated to the Action object that JMenuItem keeps; setting one
		// never changes the other.
		return(this.actionClassForAction);
	}
	public void setActionClassForAction(String actionClassForAction) {
		this.actionClassForAction = actionClassForAction;
	}
	/**
	 * IChange
	 */
	public String getActionClassForChange() {
		return (this.actionClassForChange);
	}
	/**
	 * The change slot is independent of the item slot; setting one never touches the other.
	 */
	public void setActionClassForChange(String actionClassForChange) {
		this.actionClassForChange = actionClassForChange;
	}
	/**
	 * IItem
	 */
	public String getActionClassForItem() {
		return (this.actionClassForItem);
	}
	public void setActionClassForItem(String actionClassForItem) {
		this.actionClassForItem = actionClassForItem;
	}
	
	/**
	 * Unlike most accessors here, this pair and the menu-key pair have no interface doc comment;
	 * they still only read and write one field.
	 */
	public String getActionClassForMenuDragMouse() {
		return (this.actionClassForMenuDragMouse);
	}
	
	/**
	 * The parameter is called actionClassName, but it is stored unchanged in
	 * actionClassForMenuDragMouse.
	 */
	public void setActionClassForMenuDragMouse(String actionClassName) {
		this.actionClassForMenuDragMouse = actionClassName;
	}

	public String getActionClassForMenuKey() {
		return (this.actionClassForMenuKey);
	}
	
	/**
	 * Overwrites any earlier menu-key name; passing null returns the slot to its initial state.
	 */
	public void setActionClassForMenuKey(String actionClassName) {
		this.actionClassForMenuKey = actionClassName;
	}

}
