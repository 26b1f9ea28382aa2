/*
 * A Swing radio button that keeps one action class name as a plain string for each event family
 * its interfaces cover, and otherwise behaves exactly like the JRadioButton it extends. Every
 * constructor only forwards to the matching JRadioButton constructor, so each name starts as null
 * until its setter is called. Each name has a getter/setter pair that reads or overwrites one
 * field with no checks, so null, empty or repeated values are stored as given and the last call
 * wins. The class never interprets these strings; it only hands them back. It also adds a paired
 * register/unregister that spreads one mouse-input listener over the mouse and mouse-motion lists.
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
import de.priravik.framework.common.action.swing.IMouseInput;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButton;
import javax.swing.event.MouseInputListener;

/**
 * Each implemented interface matches one group of actionClassFor fields and accessors below,
 * except IActionInterface, which has no field named after it here.
 */
public class FRadioButton extends JRadioButton
	implements
		IActionInterface,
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
	 * Sixteen fields, one per event family, each holding an action class name or null; none is
	 * final, and within this class each is read only by its own getter.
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
	 * Named actionClassForInput but read and written through the InputMethod getter and setter, so
	 * a search for actionClassForInputMethod finds only the accessors in this class.
	 */
	private String actionClassForInput;
	private String actionClassForKey;
	private String actionClassForMouse;
	private String actionClassForMouseMotion;
	private String actionClassForMouseInput;
	private String actionClassForAction;
	private String actionClassForChange;
	private String actionClassForItem;

	/**
	 * Each constructor passes its arguments straight to JRadioButton, where text, icon, action and
	 * initial selection are handled; none of them sets any action class name.
	 */
	public FRadioButton() {
		super();
	}

	/**
	 * JRadioButton takes text, icon and enabled state from the given Action; this has no effect on
	 * actionClassForAction, which stays null.
	 */
	public FRadioButton(Action action) {
		super(action);
	}

	public FRadioButton(Icon icon) {
		super(icon);
	}

	public FRadioButton(Icon icon, boolean selected) {
		super(icon, selected);
	}

	public FRadioButton(String text) {
		super(text);
	}

	public FRadioButton(String text, boolean selected) {
		super(text, selected);
	}

	public FRadioButton(String text, Icon icon) {
		super(text, icon);
	}

	public FRadioButton(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
	}

	/**
	 * Getters return the stored string as it is, or null if the matching setter was never called.
	 */
	public String getActionClassForAncestor() {
		return actionClassForAncestor;
	}

	/**
	 * Setters overwrite the field without validation; passing null clears the name again.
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
	 * Backed by the field actionClassForInput, so a rename of either the field or this accessor
	 * pair must keep the two in step.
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
	 * AWT components offer no single method that takes a MouseInputListener, so the one listener
	 * is added to both the mouse list and the mouse-motion list. Calling this twice adds it twice
	 * to each list, because AWT listener lists keep duplicates. A null listener is ignored by both
	 * calls.
	 */
	public void addMouseInputListener(MouseInputListener listener) {
		addMouseListener(listener);
		addMouseMotionListener(listener);
	}

	/**
	 * Mirrors addMouseInputListener by removing one occurrence from each of the two lists, so a
	 * listener that was added twice needs two calls.
	 */
	public void removeMouseInputListener(MouseInputListener listener) {
		removeMouseListener(listener);
		removeMouseMotionListener(listener);
	}

	/**
	 * The Action, Change and Item slots exist only on the two radio button classes; FTable and
	 * FTextArea have no such fields.
	 */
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
}
