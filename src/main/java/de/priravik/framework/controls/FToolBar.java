/*
 * Extends the Swing toolbar with thirteen string slots naming an action class for each event kind:
 * ancestor, component, container, focus, hierarchy, hierarchy bounds, input method, key, mouse,
 * mouse motion, property change, vetoable change and mouse input. Unlike the toggle button it has
 * no action, change or item slots. The class only stores and returns these names through paired
 * getters and setters and never uses them itself. Apart from storage, it has one behaviour: the
 * mouse-input add/remove pair spreads a single listener over the mouse and mouse-motion listener
 * lists.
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

import javax.swing.JToolBar;
import javax.swing.event.MouseInputListener;

/**
 * Klasse von Jtoolbar.
 */
@SuppressWarnings("serial")
public class FToolBar extends JToolBar implements IActionInterface, IAncestor, IPropertyChange, IVetoableChange, IContainer, IComponent, IFocus, IHierarchy, IHierarchyBounds, IInputMethod, IKey,
                                               IMouse, IMouseMotion, IMouseInput {
    /**
     * No field has an initializer, so each is null until its setter runs; values are stored
     * unchecked.
     */
    private String actionClassForAncestor;
    private String actionClassForComponent;
    private String actionClassForContainer;
    private String actionClassForFocus;
    private String actionClassForHierarchy;
    private String actionClassForHierarchyBounds;
    /**
     * Serves the input-method getter and setter despite its shorter name; both accessors must keep
     * using this one field.
     */
    private String actionClassForInput;
    private String actionClassForKey;
    private String actionClassForMouse;
    private String actionClassForMouseMotion;
    private String actionClassForPropertyChange;
    private String actionClassForVetoableChange;
    private String actionClassForMouseInput;

    /**
     * Constructor.
     */
    public FToolBar() {
        // Builds a horizontal toolbar; no action class slot is filled here.
        super();
    }

    /**
     * Constructor.
     * 
     * @param orientation orientation
     */
    public FToolBar(int orientation) {
        // JToolBar accepts only its HORIZONTAL or VERTICAL constants and throws
        // IllegalArgumentException for any other int.
        super(orientation);
    }

    /**
     * Constructor.
     * 
     * @param name name
     */
    public FToolBar(String name) {
        // JToolBar uses the name as the title of the window the toolbar floats in when it is
        // dragged out; orientation stays horizontal.
        super(name);
    }

    /**
     * Constructor.
     * 
     * @param name name
     * @param orientation orientation
     */
    public FToolBar(String name, int orientation) {
        // Combines name and orientation; the same orientation check applies.
        super(name, orientation);
    }

    /**
     * @return the actionClassForAncestor.
     */
    public String getActionClassForAncestor() {
        return this.actionClassForAncestor;
    }

    /**
     * @param actionClassName Setter von actionClassName.
     */
    public void setActionClassForAncestor(String actionClassName) {
        // Overwrites any earlier value; passing null clears the slot.
        this.actionClassForAncestor = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForPropertyChange() {
        return this.actionClassForPropertyChange;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForPropertyChange(String actionClassName) {
        this.actionClassForPropertyChange = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForVetoableChange() {
        return this.actionClassForVetoableChange;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForVetoableChange(String actionClassName) {
        this.actionClassForVetoableChange = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForContainer() {
        return this.actionClassForContainer;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForContainer(String actionClassName) {
        this.actionClassForContainer = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForComponent() {
        return this.actionClassForComponent;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForComponent(String actionClassName) {
        this.actionClassForComponent = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForFocus() {
        return this.actionClassForFocus;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForFocus(String actionClassName) {
        this.actionClassForFocus = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForHierarchy() {
        return this.actionClassForHierarchy;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForHierarchy(String actionClassName) {
        this.actionClassForHierarchy = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForHierarchyBounds() {
        return this.actionClassForHierarchyBounds;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForHierarchyBounds(String actionClassName) {
        this.actionClassForHierarchyBounds = actionClassName;
    }

    /**
     * @see de.priravik.framework.common.action.awt.IInputMethod#getActionClassForInputMethod()
     */
    public String getActionClassForInputMethod() {
        // Reads actionClassForInput, the same field the setter below writes.
        return this.actionClassForInput;
    }

    /**
     * @see de.priravik.framework.common.action.awt.IInputMethod#setActionClassForInputMethod(java.lang.String)
     */
    public void setActionClassForInputMethod(String actionClassName) {
        // Stores into actionClassForInput; there is no field named after InputMethod.
        this.actionClassForInput = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForKey() {
        return this.actionClassForKey;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForKey(String actionClassName) {
        this.actionClassForKey = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForMouse() {
        return this.actionClassForMouse;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForMouse(String actionClassName) {
        this.actionClassForMouse = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public String getActionClassForMouseMotion() {
        return this.actionClassForMouseMotion;
    }

    /**
     * {@inheritDoc}.
     */
    public void setActionClassForMouseMotion(String actionClassName) {
        this.actionClassForMouseMotion = actionClassName;
    }

    /**
     * @return the actionClassForMouseInput.
     */
    public String getActionClassForMouseInput() {
        return this.actionClassForMouseInput;
    }

    /**
     * @param actionClassForMouseInput the actionClassForMouseInput to set
     */
    public void setActionClassForMouseInput(String actionClassForMouseInput) {
        // The parameter shadows the field, which is why the assignment needs this.
        this.actionClassForMouseInput = actionClassForMouseInput;
    }

    /**
     * {@inheritDoc}.
     */
    public void addMouseInputListener(MouseInputListener l) {
        // MouseInputListener extends both MouseListener and MouseMotionListener, so one object
        // ends up in two lists and receives both button and movement events.
        this.addMouseListener(l);
        // AWT keeps duplicates, so adding the same listener twice makes it fire twice per event.
        this.addMouseMotionListener(l);
    }

    /**
     * {@inheritDoc}.
     */
    public void removeMouseInputListener(MouseInputListener l) {
        // Mirrors the add for both lists; removing from only one would leave the listener
        // receiving the other kind of event.
        this.removeMouseListener(l);
        this.removeMouseMotionListener(l);
    }
}
