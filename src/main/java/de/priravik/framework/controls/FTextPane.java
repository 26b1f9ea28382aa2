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

import javax.swing.JTextPane;
import javax.swing.event.MouseInputListener;
import javax.swing.text.StyledDocument;

/**
 * JTextPane mit Framework-Ble Action-Funktion.
 */
@SuppressWarnings("serial")
public class FTextPane extends JTextPane implements IActionInterface, ICaret, IInputMethod, IAncestor, IPropertyChange, IVetoableChange, IContainer, IComponent, IFocus, IHierarchy,
                                                    IHierarchyBounds, IKey, IMouse, IMouseInput, IMouseMotion, IHyperlink {

    /**
     * Unlike the other controls here, this pane does not implement IAction, so there is no
     * action-event class name. Instead it keeps a hyperlink class name. Every field starts as null
     * until its setter is called.
     */
    private String actionClassForComponent;
    private String actionClassForContainer;
    private String actionClassForFocus;
    private String actionClassForHierarchy;
    private String actionClassForHierarchyBounds;
    private String actionClassForInputMethod;
    private String actionClassForKey;
    private String actionClassForMouse;
    private String actionClassForMouseMotion;
    private String actionClassForPropertyChange;
    private String actionClassForVetoableChange;
    private String actionClassForCaret;
    private String actionClassForAncestor;
    private String actionClassForMouseInput;
    private String actionClassForHyperlink;

    /**
     * Constructor.
     */
    public FTextPane() {
        // Constructors are not inherited, so the JTextPane ones are repeated to stay usable on
        // this subclass.
        super();
    }

    /**
     * Constructor.
     * 
     * @param doc doc
     */
    public FTextPane(StyledDocument doc) {
        // Only a StyledDocument is accepted because JTextPane requires a styled model. Its
        // setDocument throws IllegalArgumentException for a plain Document, so this signature
        // keeps that failure out of construction.
        super(doc);
    }

    /**
     * @return the actionClassForComponent
     */
    public String getActionClassForComponent() {
        return this.actionClassForComponent;
    }

    /**
     * @return the actionClassForContainer
     */
    public String getActionClassForContainer() {
        return this.actionClassForContainer;
    }

    /**
     * @return the actionClassForFocus
     */
    public String getActionClassForFocus() {
        return this.actionClassForFocus;
    }

    /**
     * @return the actionClassForHierarchy
     */
    public String getActionClassForHierarchy() {
        return this.actionClassForHierarchy;
    }

    /**
     * @return the actionClassForHierarchyBounds
     */
    public String getActionClassForHierarchyBounds() {
        return this.actionClassForHierarchyBounds;
    }

    /**
     * @return the actionClassForInputMethod
     */
    public String getActionClassForInputMethod() {
        return this.actionClassForInputMethod;
    }

    /**
     * @return the actionClassForKey
     */
    public String getActionClassForKey() {
        return this.actionClassForKey;
    }

    /**
     * @return the actionClassForMouse
     */
    public String getActionClassForMouse() {
        return this.actionClassForMouse;
    }

    /**
     * @return the actionClassForMouseMotion
     */
    public String getActionClassForMouseMotion() {
        return this.actionClassForMouseMotion;
    }

    /**
     * @return the actionClassForPropertyChange
     */
    public String getActionClassForPropertyChange() {
        return this.actionClassForPropertyChange;
    }

    /**
     * @return the actionClassForVetoableChange
     */
    public String getActionClassForVetoableChange() {
        return this.actionClassForVetoableChange;
    }

    /**
     * @return the actionClassForCaret
     */
    public String getActionClassForCaret() {
        return this.actionClassForCaret;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForComponent ein.
     */
    public void setActionClassForComponent(String actionClassName) {
        // Setters store the name unchanged and perform no validation. Null clears the assignment
        // for that kind.
        this.actionClassForComponent = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForContainer ein.
     */
    public void setActionClassForContainer(String actionClassName) {
        this.actionClassForContainer = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForFocus ein.
     */
    public void setActionClassForFocus(String actionClassName) {
        this.actionClassForFocus = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForHierarchy ein.
     */
    public void setActionClassForHierarchy(String actionClassName) {
        this.actionClassForHierarchy = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForHierarchyBounds ein.
     */
    public void setActionClassForHierarchyBounds(String actionClassName) {
        this.actionClassForHierarchyBounds = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForInputMethod ein.
     */
    public void setActionClassForInputMethod(String actionClassName) {
        this.actionClassForInputMethod = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForKey ein.
     */
    public void setActionClassForKey(String actionClassName) {
        this.actionClassForKey = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForMouse ein.
     */
    public void setActionClassForMouse(String actionClassName) {
        this.actionClassForMouse = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForMouseMotion ein.
     */
    public void setActionClassForMouseMotion(String actionClassName) {
        this.actionClassForMouseMotion = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForPropertyChange ein.
     */
    public void setActionClassForPropertyChange(String actionClassName) {
        this.actionClassForPropertyChange = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForVetoableChange ein.
     */
    public void setActionClassForVetoableChange(String actionClassName) {
        this.actionClassForVetoableChange = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForCaret ein.
     */
    public void setActionClassForCaret(String actionClassName) {
        this.actionClassForCaret = actionClassName;
    }

    /**
     * @return the actionClassForAncestor
     */
    public String getActionClassForAncestor() {
        return this.actionClassForAncestor;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForAncestor ein.
     */
    public void setActionClassForAncestor(String actionClassName) {
        this.actionClassForAncestor = actionClassName;
    }

    /**
     * @return the actionClassForMouseInput
     */
    public String getActionClassForMouseInput() {
        return this.actionClassForMouseInput;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForMouseInput ein.
     */
    public void setActionClassForMouseInput(String actionClassName) {
        this.actionClassForMouseInput = actionClassName;
    }

    /**
     * {@inheritDoc}.
     */
    public void addMouseInputListener(MouseInputListener l) {
        // The same listener object is registered twice, once as a mouse listener and once as a
        // mouse-motion listener, because MouseInputListener extends both. Omitting either call
        // loses that event kind.
        this.addMouseListener(l);
        this.addMouseMotionListener(l);
    }

    /**
     * {@inheritDoc}.
     */
    public void removeMouseInputListener(MouseInputListener l) {
        // Removal must hit both lists in the same way as the add. Otherwise the listener stays
        // attached for one event kind.
        this.removeMouseListener(l);
        this.removeMouseMotionListener(l);
    }

    /**
     * The hyperlink name is kept beside the other names and, like them, starts as null. It is only
     * stored here, never read or resolved.
     */
    public String getActionClassForHyperlink() {
        return this.actionClassForHyperlink;
    }

    /**
     * Any string, including null, is accepted without checks.
     */
    public void setActionClassForHyperlink(String name) {
        this.actionClassForHyperlink = name;
    }

}
