/*
 * Extends the Swing toggle button with sixteen string slots, one per event kind (action, change,
 * item, ancestor, property change, vetoable change, container, component, focus, hierarchy,
 * hierarchy bounds, input method, key, mouse, mouse motion and mouse input), each naming an action
 * class for that kind. The class itself only stores and returns these names through paired getters
 * and setters and never reads them to build or attach a handler. Each slot keeps whatever value
 * was last set, including null. The only behaviour beyond storage is the mouse-input add/remove
 * pair, which routes one listener into both the mouse and mouse-motion listener lists.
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
import javax.swing.JToggleButton;
import javax.swing.event.MouseInputListener;

/**
 * Umsetzen der Actions auf das entsprechende Control.
 */
@SuppressWarnings("serial")
public class FToggleButton extends JToggleButton implements IActionInterface, IAction, IChange, IItem, IAncestor, IPropertyChange, IVetoableChange, IContainer, IComponent, IFocus,
                                                            IHierarchy, IHierarchyBounds, IInputMethod, IKey, IMouse, IMouseMotion, IMouseInput {

    /**
     * None of the sixteen fields has an initializer, so each is null until its setter runs;
     * setters do no checking, so empty strings or names of classes that do not exist are stored
     * exactly as given.
     */
    private String actionClassForChange;
    private String actionClassForItem;
    private String actionClassForAction;
    private String actionClassForMouseInput;
    private String actionClassForMouseMotion;
    private String actionClassForMouse;
    private String actionClassForKey;
    /**
     * Backs the input-method getter and setter even though its name ends in Input rather than
     * InputMethod; a rename has to keep both accessors pointing at this one field.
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
     * Constructor.
     */
    public FToggleButton() {
    }

    /**
     * Constructor.
     * 
     * @param icon icon
     */
    public FToggleButton(Icon icon) {
        // JToggleButton starts this button unselected and without text; no constructor fills any
        // action class slot, so all of them stay null.
        super(icon);
    }

    /**
     * Constructor.
     * 
     * @param icon icon
     * @param selected selected
     */
    public FToggleButton(Icon icon, boolean selected) {
        // The selected flag only sets the initial toggle state of the inherited button model.
        super(icon, selected);
    }

    /**
     * Constructor.
     * 
     * @param text text
     */
    public FToggleButton(String text) {
        // Text only, no icon, unselected.
        super(text);
    }

    /**
     * Constructor.
     * 
     * @param text text
     * @param selected selected
     */
    public FToggleButton(String text, boolean selected) {
        // Text plus the initial toggle state, no icon.
        super(text, selected);
    }

    /**
     * Constructor.
     * 
     * @param action action
     */
    public FToggleButton(Action action) {
        // JToggleButton copies text, icon, enabled state and similar properties from the given
        // Action; that Action is separate from the actionClassFor names, which remain null.
        super(action);
    }

    /**
     * Constructor.
     * 
     * @param text text
     * @param icon icon
     */
    public FToggleButton(String text, Icon icon) {
        super(text, icon);
    }

    /**
     * Constructor.
     * 
     * @param text text
     * @param icon icon
     * @param selected selected
     */
    public FToggleButton(String text, Icon icon, boolean selected) {
        // Passes all three values straight through, so text, icon and initial state all come from
        // the caller.
        super(text, icon, selected);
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
        // Reads actionClassForInput, the same field the matching setter below writes, so the two
        // always agree.
        return this.actionClassForInput;
    }

    /**
     * @see de.priravik.framework.common.action.awt.IInputMethod#setActionClassForInputMethod(java.lang.String)
     */
    public void setActionClassForInputMethod(String actionClassName) {
        // Stores into actionClassForInput, not into a field named after InputMethod.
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
     * @return the actionClassForMouseInput
     */
    public String getActionClassForMouseInput() {
        return this.actionClassForMouseInput;
    }

    /**
     * @param actionClassName the actionClassForMouseInput to set
     */
    public void setActionClassForMouseInput(String actionClassName) {
        this.actionClassForMouseInput = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public void addMouseInputListener(MouseInputListener l) {
        // MouseInputListener extends both MouseListener and MouseMotionListener, so one object is
        // registered in two separate lists and receives presses, clicks and enter/exit as well as
        // moves and drags.
        this.addMouseListener(l);
        // AWT keeps duplicates, so adding the same listener twice makes it fire twice per event
        // until it is removed twice.
        this.addMouseMotionListener(l);

    }

    /**
     * {@inheritDoc}.
     */
    public void removeMouseInputListener(MouseInputListener l) {
        // Removal mirrors the add for both lists; removing from only one would leave the listener
        // receiving the other kind of event.
        this.removeMouseListener(l);
        this.removeMouseMotionListener(l);

    }

    /**
     * @see de.priravik.framework.common.action.awt.IAction#getActionClassForAction()
     */
    public String getActionClassForAction() {
        return this.actionClassForAction;
    }

    /**
     * @see de.priravik.framework.common.action.awt.IAction#setActionClassForAction(java.lang.String)
     */
    public void setActionClassForAction(String actionClassName) {
        // Stores the name only; clicking the button does not read this value anywhere in this
        // class.
        this.actionClassForAction = actionClassName;
    }

    /**
     * @see de.priravik.framework.common.action.swing.IChange#getActionClassForChange()
     */
    public String getActionClassForChange() {
        // Backs the IChange interface, a slot the text and toolbar classes do not have.
        return this.actionClassForChange;
    }

    /**
     * @see de.priravik.framework.common.action.swing.IChange#setActionClassForChange(java.lang.String)
     */
    public void setActionClassForChange(String actionClassName) {
        // Overwrites any earlier value; null clears the slot.
        this.actionClassForChange = actionClassName;
    }

    /**
     * @return the actionClassForItem.
     */
    public String getActionClassForItem() {
        // Backs the IItem interface; like every other slot it is null until set.
        return this.actionClassForItem;
    }

    /**
     * @param actionClassName the actionClassForItem to set
     */
    public void setActionClassForItem(String actionClassName) {
        this.actionClassForItem = actionClassName;
    }

}
