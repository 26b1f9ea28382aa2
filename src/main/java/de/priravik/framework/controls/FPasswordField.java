/*
 * Adds named String slots to a Swing password field, holding an action-class name for each
 * declared event category, among them action, caret, key, focus and mouse events. The five
 * constructors pass their arguments to JPasswordField and set no slot, so every slot starts null.
 * The accessors are grouped: the getters for most slots come first, then their setters, then the
 * ancestor and mouse-input pairs. No member reads a slot except its own getter. The mouse-input
 * helpers register or remove a single listener object in both the mouse list and the mouse-motion
 * list.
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
import de.priravik.framework.common.action.awt.IKey;
import de.priravik.framework.common.action.awt.IMouse;
import de.priravik.framework.common.action.awt.IMouseMotion;
import de.priravik.framework.common.action.beans.IPropertyChange;
import de.priravik.framework.common.action.beans.IVetoableChange;
import de.priravik.framework.common.action.swing.IAncestor;
import de.priravik.framework.common.action.swing.ICaret;
import de.priravik.framework.common.action.swing.IMouseInput;

import javax.swing.JPasswordField;
import javax.swing.event.MouseInputListener;
import javax.swing.text.Document;

/**
 * Among these four controls only this class declares ICaret, and it backs it with a caret slot in
 * the same way as all the other slots.
 */
public class FPasswordField extends JPasswordField
        implements IActionInterface,ICaret, IInputMethod,IAction,IAncestor,IPropertyChange,IVetoableChange,IContainer,IComponent
,IFocus,IHierarchy,IHierarchyBounds,IKey,IMouse,IMouseInput, IMouseMotion{

	/**
	 * Unlike the menu, panel and popup classes, the input-method slot here is named
	 * actionClassForInputMethod, matching its accessors.
	 */
	private String actionClassForAncestor;
	private String actionClassForCaret;
	private String actionClassForMouseInput;
	private String actionClassForVetoableChange;
	private String actionClassForPropertyChange;
	private String actionClassForMouseMotion;
	private String actionClassForMouse;
	private String actionClassForKey;
	private String actionClassForInputMethod;
	
	/**
	 * Like every other field, this holds either null or the last String passed to its setter.
	 */
	private String actionClassForHierarchyBounds;
	
	private String actionClassForHierarchy;
	private String actionClassForFocus;
	private String actionClassForContainer;	
	private String actionClassForComponent;
	private String actionClassForAction;
	
	/**
	 * Every slot is still null after this constructor; only the text and column settings differ
	 * between the constructors.
	 */
	public FPasswordField() { super();
	}
	/**
	 * The column count only sets the field's preferred width through JPasswordField; this class
	 * keeps no copy of it.
	 */
	public FPasswordField(int columns) {
		super(columns);
	}
	public FPasswordField(String text) {
		super(text);
	}
	public FPasswordField(String text, int columns) {
		super(text, columns);
	}
	/**
	 * The given Document, initial text and column count go straight to JPasswordField; no
	 * action-class slot is set by them.
	 */
	public FPasswordField(Document doc, String txt, int columns) {
		super(doc, txt, columns);
	}
	
	
	
	
	
	/**
	 * Returns the field as stored. It is not linked to any ActionListener the password field may
	 * hold.
	 */
	public String getActionClassForAction() {
		return actionClassForAction;
	}
	
	
	public String getActionClassForComponent() {
		return actionClassForComponent;
	}
	public String getActionClassForContainer() {
		return actionClassForContainer;
	}

	public String getActionClassForFocus() {
		return actionClassForFocus;
	}

	public String getActionClassForHierarchy() {
		return actionClassForHierarchy;
	}

	public String getActionClassForHierarchyBounds() {
		return actionClassForHierarchyBounds;
	}

	/**
	 * Reads actionClassForInputMethod; the value is null until setActionClassForInputMethod has
	 * been called.
	 */
	public String getActionClassForInputMethod() {
		return actionClassForInputMethod;
	}

	public String getActionClassForKey() {
		return actionClassForKey;
	}

	public String getActionClassForMouse() {
		return actionClassForMouse;
	}

	public String getActionClassForMouseMotion() {
		return actionClassForMouseMotion;
	}

	public String getActionClassForPropertyChange() {
		return actionClassForPropertyChange;
	}
	public String getActionClassForVetoableChange() {
		return actionClassForVetoableChange;
	}
	/**
	 * Returns the caret slot, or null if setActionClassForCaret has not yet stored a value.
	 */
	public String getActionClassForCaret() {
		return actionClassForCaret;
	}
	/**
	 * Like each setter that follows, this replaces the old value without checking the argument;
	 * null is allowed and makes the getter return null again.
	 */
	public void setActionClassForAction(String actionClassForAction) {
		this.actionClassForAction = actionClassForAction;
	}
	
	public void setActionClassForComponent(String actionClassForComponent) {
		this.actionClassForComponent = actionClassForComponent;
	}
	public void setActionClassForContainer(String actionClassForContainer) {
		this.actionClassForContainer = actionClassForContainer;
	}

	public void setActionClassForFocus(String actionClassForFocus) {
		this.actionClassForFocus = actionClassForFocus;
	}

	public void setActionClassForHierarchy(String actionClassForHierarchy) {
		this.actionClassForHierarchy = actionClassForHierarchy;
	}

	public void setActionClassForHierarchyBounds(String actionClassForHierarchyBounds) {
		this.actionClassForHierarchyBounds = actionClassForHierarchyBounds;
	}

	/**
	 * Overwrites the stored input-method name with the argument as it is.
	 */
	public void setActionClassForInputMethod(String actionClassForInputMethod) {
		this.actionClassForInputMethod = actionClassForInputMethod;
	}

	public void setActionClassForKey(String actionClassForKey) {
		this.actionClassForKey = actionClassForKey;
	}

	public void setActionClassForMouse(String actionClassForMouse) {
		this.actionClassForMouse = actionClassForMouse;
	}

	public void setActionClassForMouseMotion(String actionClassForMouseMotion) {
		this.actionClassForMouseMotion = actionClassForMouseMotion;
	}

	public void setActionClassForPropertyChange(String actionClassForPropertyChange) {
		this.actionClassForPropertyChange = actionClassForPropertyChange;
	}
	public void setActionClassForVetoableChange(String actionClassForVetoableChange) {
		this.actionClassForVetoableChange = actionClassForVetoableChange;
	}
	/**
	 * Only stores the name; no CaretListener is registered by this call.
	 */
	public void setActionClassForCaret(String actionClassForCaret) {
		this.actionClassForCaret = actionClassForCaret;
	}
	/**
	 * IAncestor
	 */
	public String getActionClassForAncestor() {
		// The ancestor and mouse-input accessors come after the grouped setters, but they work the
		// same way: one field per pair.
		return (this.actionClassForAncestor);
	}


	public void setActionClassForAncestor(String actionClassForAncestor) {
		this.actionClassForAncestor = actionClassForAncestor;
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
	 * The single argument goes into both the mouse and the mouse-motion lists, so it receives
	 * clicks, drags and moves. A null argument is ignored by both AWT calls.
	 */
	public void addMouseInputListener(MouseInputListener mouseInputListener) {
		addMouseListener(mouseInputListener);
		addMouseMotionListener(mouseInputListener);
	}
	/**
	 * Removes the listener from both lists. If it was added to only one of them, the other removal
	 * changes nothing.
	 */
	public void removeMouseInputListener(MouseInputListener mouseInputListener) {
		removeMouseListener(mouseInputListener);
		removeMouseMotionListener(mouseInputListener);
	}

}
