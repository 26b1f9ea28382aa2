/*
 * A JDialog subclass that keeps one class-name string per listener category in private fields and
 * exposes each through a get/set pair; the categories include window, container, component, focus,
 * hierarchy, key, mouse and property change. Setters store the given string as is, with no check,
 * and getters return whatever was stored last, which is null until a setter runs. The constructors
 * only forward to JDialog. The two mouse-input methods split one MouseInputListener into its mouse
 * and mouse-motion registrations, so it can be added or removed in one call.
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

import javax.swing.JDialog;
import javax.swing.event.MouseInputListener;

/**
 * Fachwrapper fuer Dialogfelder.
 */
public class FDialog extends JDialog
	implements IActionInterface, IPropertyChange, IWindow, IContainer, IComponent, IFocus, IHierarchy,
IHierarchyBounds, IInputMethod, IKey, IMouse, IMouseMotion, IMouseInput {
	/**
	 * Each field is independent state for one category; no method reads one field to set another,
	 * so the categories can be configured in any order.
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

/**
 * With no owner, Swing makes its shared hidden frame the owner of the dialog.
 */
public FDialog() {
    super();
}

/**
 * Owners are typed as FFrame or FDialog, so only these wrappers can own the dialog; FFrame is a
 * Frame and FDialog a Dialog, which selects the matching JDialog constructor.
 */
public FDialog(FFrame owner) {
    super(owner);
}

/**
 * A true modal flag makes the dialog block input to other windows while it is shown.
 */
public FDialog(FFrame owner, boolean modal) {
    super(owner, modal);
}

public FDialog(FFrame owner, String title) {
    super(owner, title);
}

public FDialog(FFrame owner, String title, boolean modal) {
    super(owner, title, modal);
}

public FDialog(FDialog owner) {
    super(owner);
}

public FDialog(FDialog owner, boolean modal) {
    super(owner, modal);
}

public FDialog(FDialog owner, String title) {
    super(owner, title);
}

public FDialog(FDialog owner, String title, boolean modal) {
    super(owner, title, modal);
}

/**
 * Property-change accessors; every category below repeats the same plain store-and-return pattern.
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
 * MouseInputListener extends both MouseListener and MouseMotionListener, so registering it on both
 * lists lets it receive presses and clicks as well as moves and drags.
 */
public void addMouseInputListener(MouseInputListener listener)
{
	addMouseListener(listener);
	addMouseMotionListener(listener);
}

/**
 * Removal mirrors the add order; leaving out either call would keep the listener receiving one
 * kind of mouse event.
 */
public void removeMouseInputListener(MouseInputListener listener)
{
	removeMouseListener(listener);
	removeMouseMotionListener(listener);
}
}
