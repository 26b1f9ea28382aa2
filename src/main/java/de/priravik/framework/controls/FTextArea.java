/*
 * A Swing multi-line text area that stores action class names as strings, one for each of its
 * fourteen event families, including a caret slot that none of the other controls have.
 * Constructors forward to JTextArea and set no names, so each slot is null until its setter runs.
 * The getters, setters and mouse-input helper follow the same independent, unchecked pattern as
 * the other controls. Here the input-method field is named actionClassForInputMethod, so field and
 * accessors match.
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
import de.priravik.framework.common.action.swing.ICaret;
import de.priravik.framework.common.action.swing.IMouseInput;

import javax.swing.JTextArea;
import javax.swing.event.MouseInputListener;
import javax.swing.text.Document;

/**
 * Compared with FTable, this class adds ICaret and has no IAction, IItem or IChange.
 */
public class FTextArea extends JTextArea implements IActionInterface,
		ICaret, IInputMethod, IAncestor, IPropertyChange, IVetoableChange,
		IContainer, IComponent, IFocus, IHierarchy, IHierarchyBounds, IKey,
		IMouse, IMouseInput, IMouseMotion {

	/**
	 * Fourteen fields, declared in a different order from the accessors; each is a class name or
	 * null.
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
	private String actionClassForHierarchyBounds;
	private String actionClassForHierarchy;
	private String actionClassForFocus;
	private String actionClassForContainer;
	private String actionClassForComponent;

	/** Creates a new instance of FTextArea */
	public FTextArea() {
		// Delegates to JTextArea's no-argument constructor, which gives zero rows and columns and
		// a default document.
		super();
	}

	/**
	 * In JTextArea, rows and columns are preferred-size hints, and a negative value makes the
	 * constructor throw IllegalArgumentException.
	 */
	public FTextArea(int rows, int columns) {
		super(rows, columns);
	}

	public FTextArea(String text) {
		super(text);
	}

	public FTextArea(String text, int rows, int columns) {
		super(text, rows, columns);
	}

	/**
	 * The given document becomes the text area's model, so its content appears without further
	 * calls.
	 */
	public FTextArea(Document doc) {
		super(doc);
	}

	/**
	 * If doc is null, JTextArea creates a default document before applying text, rows and columns.
	 */
	public FTextArea(Document doc, String text, int rows, int columns) {
		super(doc, text, rows, columns);
	}

	/**
	 * In this class all plain getters come first and the setters follow in the same order, with
	 * the caret, ancestor and mouse-input pairs last.
	 */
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
	 * Setters replace the stored name as given; null clears it.
	 */
	public void setActionClassForComponent(String actionClassName) {
		this.actionClassForComponent = actionClassName;
	}

	public void setActionClassForContainer(String actionClassName) {
		this.actionClassForContainer = actionClassName;
	}

	public void setActionClassForFocus(String actionClassName) {
		this.actionClassForFocus = actionClassName;
	}

	public void setActionClassForHierarchy(String actionClassName) {
		this.actionClassForHierarchy = actionClassName;
	}

	public void setActionClassForHierarchyBounds(String actionClassName) {
		this.actionClassForHierarchyBounds = actionClassName;
	}

	public void setActionClassForInputMethod(String actionClassName) {
		this.actionClassForInputMethod = actionClassName;
	}

	public void setActionClassForKey(String actionClassName) {
		this.actionClassForKey = actionClassName;
	}

	public void setActionClassForMouse(String actionClassName) {
		this.actionClassForMouse = actionClassName;
	}

	public void setActionClassForMouseMotion(String actionClassName) {
		this.actionClassForMouseMotion = actionClassName;
	}

	public void setActionClassForPropertyChange(String actionClassName) {
		this.actionClassForPropertyChange = actionClassName;
	}

	public void setActionClassForVetoableChange(String actionClassName) {
		this.actionClassForVetoableChange = actionClassName;
	}

	/**
	 * The caret slot is only on this class and is independent of every other name.
	 */
	public String getActionClassForCaret() {
		return actionClassForCaret;
	}

	public void setActionClassForCaret(String actionClassName) {
		this.actionClassForCaret = actionClassName;
	}

	public String getActionClassForAncestor() {
		return this.actionClassForAncestor;
	}

	public void setActionClassForAncestor(String actionClassName) {
		this.actionClassForAncestor = actionClassName;
	}

	public String getActionClassForMouseInput() {
		return actionClassForMouseInput;
	}

	public void setActionClassForMouseInput(String actionClassName) {
		this.actionClassForMouseInput = actionClassName;
	}

	/**
	 * Registers the listener on both the mouse and mouse-motion lists; a null listener is ignored,
	 * and duplicates are kept.
	 */
	public void addMouseInputListener(MouseInputListener listener) {
		addMouseListener(listener);
		addMouseMotionListener(listener);
	}

	/**
	 * Removes one occurrence from each of the two lists, matching a single addMouseInputListener
	 * call.
	 */
	public void removeMouseInputListener(MouseInputListener listener) {
		removeMouseListener(listener);
		removeMouseMotionListener(listener);
	}
}
