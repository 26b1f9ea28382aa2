/*
 * A JEditorPane subclass that holds one class-name string for each of fifteen listener categories,
 * with caret, hyperlink, ancestor and vetoable change added to the component-level ones. Each
 * setter overwrites its field with the given string without checking it, and each getter returns
 * that string, which is null until set. The constructors pass straight to JEditorPane, so page
 * loading and content-type handling stay with the superclass. The mouse-input pair routes one
 * MouseInputListener to both the mouse and the mouse-motion listener lists.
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
import de.priravik.framework.common.action.swing.IHyperlink;
import de.priravik.framework.common.action.swing.IMouseInput;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.event.MouseInputListener;

public class FEditorPane extends JEditorPane
implements IActionInterface, ICaret, IInputMethod, IAncestor, IPropertyChange,
							IVetoableChange, IContainer, IComponent, IFocus, IHierarchy, IHierarchyBounds, IKey, IMouse,
							IMouseInput, IMouseMotion, IHyperlink {
    /**
     * Fields start null, and nothing in this class derives one from another, so they may be set
     * independently and in any order.
     */
    private String actionClassForHyperlink;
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

public FEditorPane() {
    super();
}

/**
 * Loads the page at the given URL string; if the URL is null or can't be accessed, the superclass
 * throws an IOException that reaches the caller, and no pane is created.
 */
public FEditorPane(String url) throws IOException {
    super(url);
}

/**
 * Same as the string form, but takes an already parsed URL.
 */
public FEditorPane(URL initialPage) throws IOException {
    super(initialPage);
}

/**
 * Sets the content type first and then the text, so for example "text/html" makes the text render
 * as HTML rather than as plain text.
 */
public FEditorPane(String type, String text) {
    super(type, text);
}

/**
 * Getters come first and setters after; the split carries no meaning, and each field's pair is
 * still only a store and a return.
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

public String getActionClassForCaret() {
    return actionClassForCaret;
}

public void setActionClassForComponent(String actionClassName) {
    actionClassForComponent = actionClassName;
}

public void setActionClassForContainer(String actionClassName) {
    actionClassForContainer = actionClassName;
}

public void setActionClassForFocus(String actionClassName) {
    actionClassForFocus = actionClassName;
}

public void setActionClassForHierarchy(String actionClassName) {
    actionClassForHierarchy = actionClassName;
}

public void setActionClassForHierarchyBounds(String actionClassName) {
    actionClassForHierarchyBounds = actionClassName;
}

public void setActionClassForInputMethod(String actionClassName) {
    actionClassForInputMethod = actionClassName;
}

public void setActionClassForKey(String actionClassName) {
    actionClassForKey = actionClassName;
}

public void setActionClassForMouse(String actionClassName) {
    actionClassForMouse = actionClassName;
}

public void setActionClassForMouseMotion(String actionClassName) {
    actionClassForMouseMotion = actionClassName;
}

public void setActionClassForPropertyChange(String actionClassName) {
    actionClassForPropertyChange = actionClassName;
}

public void setActionClassForVetoableChange(String actionClassName) {
    actionClassForVetoableChange = actionClassName;
}

public void setActionClassForCaret(String actionClassName) {
    actionClassForCaret = actionClassName;
}

/**
 * The ancestor, mouse-input and hyperlink pairs follow the other setters but behave the same way.
 */
public String getActionClassForAncestor() {
    return actionClassForAncestor;
}

public void setActionClassForAncestor(String actionClassName) {
    actionClassForAncestor = actionClassName;
}

public String getActionClassForMouseInput() {
    return actionClassForMouseInput;
}

public void setActionClassForMouseInput(String actionClassName) {
    actionClassForMouseInput = actionClassName;
}

/**
 * Registers the listener on both lists because MouseInputListener combines MouseListener and
 * MouseMotionListener; one call covers presses, clicks, moves and drags.
 */
public void addMouseInputListener(MouseInputListener listener)
{
	addMouseListener(listener);
	addMouseMotionListener(listener);
}

/**
 * Takes the listener off both lists, so it stops receiving each kind of mouse event that the add
 * method enabled.
 */
public void removeMouseInputListener(MouseInputListener listener)
{
	removeMouseListener(listener);
	removeMouseMotionListener(listener);
}

/**
 * The hyperlink accessors store the name without checking whether the pane is editable or shows
 * HTML.
 */
public String getActionClassForHyperlink() {
	return actionClassForHyperlink;
}

public void setActionClassForHyperlink(String actionClassName) {
	actionClassForHyperlink = actionClassName;
}
}
