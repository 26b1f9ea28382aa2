/*
 * A Swing radio button menu item that stores action class names as plain strings, one per event
 * family, and otherwise behaves like the JRadioButtonMenuItem it extends. It carries every name
 * slot that FRadioButton has, plus two more for menu drag-mouse and menu key events. Constructors
 * only delegate to the superclass, so every name is null until its setter runs. Each getter/setter
 * pair touches exactly one field, with no validation and no link to any other field. The listener
 * pair for mouse input splits one listener across the mouse and mouse-motion lists.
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
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MouseInputListener;

/**
 * The interface list is FRadioButton's plus IMenuDragMouse and IMenuKey, each of which has one
 * extra name field and accessor pair below.
 */
public class FRadioButtonMenuItem extends JRadioButtonMenuItem
	implements
		IActionInterface,
		IMenuDragMouse,
		IMenuKey,
		IAction,
		IChange,
		IItem,
		IAncestor,
		IPropertyChange,
		IVetoableChange,
		IContainer,
		IComponent,
		IFocus,
		IHierarchy,
		IHierarchyBounds,
		IInputMethod,
		IKey,
		IMouse,
		IMouseMotion,
		IMouseInput {

	/**
	 * Eighteen fields, each an action class name or null; the last two are the menu-specific
	 * slots.
	 */
	private String actionClassForAncestor;
	private String actionClassForPropertyChange;
	private String actionClassForVetoableChange;
	private String actionClassForContainer;
	private String actionClassForComponent;
	private String actionClassForFocus;
	private String actionClassForHierarchy;
	private String actionClassForHierarchyBounds;
	/**
	 * Named actionClassForInput while its accessors say InputMethod; keep the field and the
	 * accessors matched when renaming either.
	 */
	private String actionClassForInput;
	private String actionClassForKey;
	private String actionClassForMouse;
	private String actionClassForMouseMotion;
	private String actionClassForMouseInput;
	private String actionClassForAction;
	private String actionClassForChange;
	private String actionClassForItem;
	private String actionClassForMenuDragMouse;
	private String actionClassForMenuKey;

	/**
	 * Constructors forward unchanged to JRadioButtonMenuItem and set no action class name, so all
	 * eighteen fields start null.
	 */
	public FRadioButtonMenuItem() {
		super();
	}

	/**
	 * The Action configures the item's text, icon and enabled state inside Swing; it does not fill
	 * actionClassForAction.
	 */
	public FRadioButtonMenuItem(Action action) {
		super(action);
	}

	public FRadioButtonMenuItem(Icon icon) {
		super(icon);
	}

	public FRadioButtonMenuItem(Icon icon, boolean selected) {
		super(icon, selected);
	}

	public FRadioButtonMenuItem(String text) {
		super(text);
	}

	public FRadioButtonMenuItem(String text, boolean selected) {
		super(text, selected);
	}

	public FRadioButtonMenuItem(String text, Icon icon) {
		super(text, icon);
	}

	public FRadioButtonMenuItem(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
	}

	/**
	 * Getters return the stored string unchanged, null when never set.
	 */
	public String getActionClassForAncestor() {
		return actionClassForAncestor;
	}

	/**
	 * Setters store the value as given, null or empty included, replacing any earlier name.
	 */
	public void setActionClassForAncestor(String actionName) {
		this.actionClassForAncestor = actionName;
	}

	public String getActionClassForPropertyChange() {
		return actionClassForPropertyChange;
	}

	public void setActionClassForPropertyChange(String actionName) {
		this.actionClassForPropertyChange = actionName;
	}

	public String getActionClassForVetoableChange() {
		return actionClassForVetoableChange;
	}

	public void setActionClassForVetoableChange(String actionName) {
		this.actionClassForVetoableChange = actionName;
	}

	public String getActionClassForContainer() {
		return actionClassForContainer;
	}

	public void setActionClassForContainer(String actionName) {
		this.actionClassForContainer = actionName;
	}

	public String getActionClassForComponent() {
		return actionClassForComponent;
	}

	public void setActionClassForComponent(String actionName) {
		this.actionClassForComponent = actionName;
	}

	public String getActionClassForFocus() {
		return actionClassForFocus;
	}

	public void setActionClassForFocus(String actionName) {
		this.actionClassForFocus = actionName;
	}

	public String getActionClassForHierarchy() {
		return actionClassForHierarchy;
	}

	public void setActionClassForHierarchy(String actionName) {
		this.actionClassForHierarchy = actionName;
	}

	public String getActionClassForHierarchyBounds() {
		return actionClassForHierarchyBounds;
	}

	public void setActionClassForHierarchyBounds(String actionName) {
		this.actionClassForHierarchyBounds = actionName;
	}

	/**
	 * Backed by actionClassForInput, not by a field with the InputMethod name.
	 */
	public String getActionClassForInputMethod() {
		return actionClassForInput;
	}

	public void setActionClassForInputMethod(String actionName) {
		this.actionClassForInput = actionName;
	}

	public String getActionClassForKey() {
		return actionClassForKey;
	}

	public void setActionClassForKey(String actionName) {
		this.actionClassForKey = actionName;
	}

	public String getActionClassForMouse() {
		return actionClassForMouse;
	}

	public void setActionClassForMouse(String actionName) {
		this.actionClassForMouse = actionName;
	}

	public String getActionClassForMouseMotion() {
		return actionClassForMouseMotion;
	}

	public void setActionClassForMouseMotion(String actionName) {
		this.actionClassForMouseMotion = actionName;
	}

	public String getActionClassForMouseInput() {
		return actionClassForMouseInput;
	}

	public void setActionClassForMouseInput(String actionName) {
		this.actionClassForMouseInput = actionName;
	}

	/**
	 * Registers the same listener on both the mouse and mouse-motion lists, because Component has
	 * no combined add method. Repeated calls register it repeatedly, and a null listener is
	 * ignored by each list.
	 */
	public void addMouseInputListener(MouseInputListener listener) {
		addMouseListener(listener);
		addMouseMotionListener(listener);
	}

	/**
	 * Removes one occurrence from each list; the two removals are independent, so a listener
	 * present on only one list is still removed there.
	 */
	public void removeMouseInputListener(MouseInputListener listener) {
		removeMouseListener(listener);
		removeMouseMotionListener(listener);
	}

	public String getActionClassForAction() {
		return actionClassForAction;
	}

	public void setActionClassForAction(String actionName) {
		this.actionClassForAction = actionName;
	}

	public String getActionClassForChange() {
		return actionClassForChange;
	}

	public void setActionClassForChange(String actionName) {
		this.actionClassForChange = actionName;
	}

	public String getActionClassForItem() {
		return actionClassForItem;
	}

	public void setActionClassForItem(String actionName) {
		this.actionClassForItem = actionName;
	}

	/**
	 * The menu drag-mouse pair works like every other pair, reading and writing only its own
	 * field.
	 */
	public String getActionClassForMenuDragMouse() {
		return actionClassForMenuDragMouse;
	}

	public void setActionClassForMenuDragMouse(String actionName) {
		this.actionClassForMenuDragMouse = actionName;
	}

	/**
	 * The menu key pair likewise stands alone; setting it does not touch the ordinary key slot,
	 * actionClassForKey.
	 */
	public String getActionClassForMenuKey() {
		return actionClassForMenuKey;
	}

	public void setActionClassForMenuKey(String actionName) {
		this.actionClassForMenuKey = actionName;
	}
}
