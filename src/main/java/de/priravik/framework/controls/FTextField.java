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

import javax.swing.JTextField;
import javax.swing.event.MouseInputListener;
import javax.swing.text.Document;

/**
 * JTextField mit Framework-Ble Action-Funktion.
 */
@SuppressWarnings("serial")
public class FTextField extends JTextField implements IActionInterface, ICaret, IInputMethod, IAction, IAncestor, IPropertyChange, IVetoableChange, IContainer, IComponent, IFocus, IHierarchy,
                                                      IHierarchyBounds, IKey, IMouse, IMouseInput, IMouseMotion {

    /**
     * Each field holds one action class name, one per listener kind, and is read and written only
     * through the accessor pair of the same kind. All start as null, so a getter returns null
     * until its setter has been called. Nothing in this class loads or checks the named class.
     */
    private String actionClassForAction;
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

    /**
     * Java does not inherit constructors, so each JTextField constructor is repeated here to keep
     * it available on this subclass.
     */
    public FTextField() {
        super();
    }

    /**
     * JTextField throws IllegalArgumentException for a negative column count. Zero leaves the
     * preferred width to the component's own sizing.
     */
    public FTextField(int columns) {
        super(columns);
    }

    /**
     * A null text leaves the field empty instead of failing.
     */
    public FTextField(String text) {
        super(text);
    }

    /**
     * The same column rule applies as in the single-int constructor.
     */
    public FTextField(String text, int columns) {
        super(text, columns);
    }

    /**
     * A null doc makes JTextField create its default model. A non-null text then replaces whatever
     * the document already held, so a pre-filled doc passed with text "abc" ends up holding only
     * "abc".
     */
    public FTextField(Document doc, String text, int columns) {
        super(doc, text, columns);
    }

    /**
     * @return Gets the actionClassForAction.
     */
    public String getActionClassForAction() {
        return this.actionClassForAction;
    }

    /**
     * @return Gets the actionClassForComponent.
     */
    public String getActionClassForComponent() {
        return this.actionClassForComponent;
    }

    /**
     * @return Gets the actionClassForContainer.
     */
    public String getActionClassForContainer() {
        return this.actionClassForContainer;
    }

    /**
     * @return Gets the actionClassForFocus.
     */
    public String getActionClassForFocus() {
        return this.actionClassForFocus;
    }

    /**
     * @return Gets the actionClassForHierarchy.
     */
    public String getActionClassForHierarchy() {
        return this.actionClassForHierarchy;
    }

    /**
     * @return Gets the actionClassForHierarchyBounds.
     */
    public String getActionClassForHierarchyBounds() {
        return this.actionClassForHierarchyBounds;
    }

    /**
     * @return Gets the actionClassForInputMethod.
     */
    public String getActionClassForInputMethod() {
        return this.actionClassForInputMethod;
    }

    /**
     * @return Gets the actionClassForKey.
     */
    public String getActionClassForKey() {
        return this.actionClassForKey;
    }

    /**
     * @return Gets the actionClassForMouse.
     */
    public String getActionClassForMouse() {
        return this.actionClassForMouse;
    }

    /**
     * @return Gets the actionClassForMouseMotion.
     */
    public String getActionClassForMouseMotion() {
        return this.actionClassForMouseMotion;
    }

    /**
     * @return Gets the actionClassForPropertyChange.
     */
    public String getActionClassForPropertyChange() {
        return this.actionClassForPropertyChange;
    }

    /**
     * @return Gets the actionClassForVetoableChange.
     */
    public String getActionClassForVetoableChange() {
        return this.actionClassForVetoableChange;
    }

    /**
     * @return Gets the actionClassForCaret.
     */
    public String getActionClassForCaret() {
        return this.actionClassForCaret;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForAction ein.
     */
    public void setActionClassForAction(String actionClassName) {
        // The name is stored as given, with no check that it denotes an existing class. Passing
        // null clears the assignment for this kind.
        this.actionClassForAction = actionClassName;
    }

    /**
     * @param actionClassName Gibt den Wert fuer actionClassForComponent ein.
     */
    public void setActionClassForComponent(String actionClassName) {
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
     * @return Returns the actionClassForAncestor.
     */
    public String getActionClassForAncestor() {
        return this.actionClassForAncestor;
    }

    /**
     * @param actionClassForAncestor The actionClassForAncestor to set.
     */
    public void setActionClassForAncestor(String actionClassForAncestor) {
        this.actionClassForAncestor = actionClassForAncestor;
    }

    /**
     * @return Returns the actionClassForMouseInput.
     */
    public String getActionClassForMouseInput() {
        return this.actionClassForMouseInput;
    }

    /**
     * @param actionClassForMouseInput The actionClassForMouseInput to set.
     */
    public void setActionClassForMouseInput(String actionClassForMouseInput) {
        this.actionClassForMouseInput = actionClassForMouseInput;
    }

    /**
     * {@inheritDoc}.
     */
    public void addMouseInputListener(MouseInputListener l) {
        // A MouseInputListener is both a MouseListener and a MouseMotionListener. It is therefore
        // added to both lists: with only the first call it would get presses and clicks but no
        // moves or drags.
        this.addMouseListener(l);
        this.addMouseMotionListener(l);
    }

    /**
     * {@inheritDoc}.
     */
    public void removeMouseInputListener(MouseInputListener l) {
        // This mirrors addMouseInputListener call for call. If one removal were dropped, the
        // listener would keep receiving one of the two event kinds after it was meant to be gone.
        this.removeMouseListener(l);
        this.removeMouseMotionListener(l);
    }
}
