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
import javax.swing.JCheckBox;
import javax.swing.event.MouseInputListener;

/**
 * This is the class for swing.JCheckBoxes to inflienced by the IFsystem.
 */
public class FCheckBox extends JCheckBox 
	implements IActionInterface, IAction, IChange, IItem, IAncestor, IPropertyChange, IVetoableChange, IContainer, IComponent, IFocus, IHierarchy, IHierarchyBounds, IInputMethod, IKey, IMouse, IMouseMotion, IMouseInput {

	/**
	 * Each field holds the name of an action class for one listener kind. All start null because
	 * no constructor sets them. Setters store any string as given, null and empty included,
	 * without checking it.
	 */
	private String actionClassForChange;
	private String actionClassForItem;
	private String actionClassForAction;
	private String actionClassForMouseInput;
	private String actionClassForMouseMotion;
	private String actionClassForMouse;
	private String actionClassForKey;
	/**
	 * This is the field behind get/setActionClassForInputMethod. The getter and the setter both
	 * use this name, so a rename must change both together.
	 */
	private String actionClassForInput;
	private String actionClassForHierarchyBounds;
	private String actionClassForHierarchy;
	private String actionClassForFocus;
	private String actionClassForComponent;
	private String actionClassForContainer;
	private String actionClassForVetoableChange;
	private String actionClassForPropertyChange;
	/**
	 * Backs the IAncestor accessors. It is independent of the container, component and hierarchy
	 * names.
	 */
	private String actionClassForAncestor;

	/**
	 * Constructor
	 */
	public FCheckBox() {
		// JCheckBox's no-argument form: no text, no icon, not selected.
		super();
	}

	/**
	 * Constructor
	 */
	public FCheckBox(Icon icon) {
		super(icon);
	}

	/**
	 * Constructor
	 */
	public FCheckBox(Icon icon, boolean selected) {
		// The second argument sets the initial selection while the object is still being built. No
		// listener registered through this class can see that change.
		super(icon, selected);
	}
	/**
	 * Constructor
	 */
	public FCheckBox(String text) {
		super(text);
	}

	/**
	 * Constructor
	 */
	public FCheckBox(Action action) {
		// JCheckBox takes its text, icon, enabled state and other properties from the Action, and
		// the Action also becomes an action listener. The action class names stored here are not
		// filled from it.
		super(action);
	}
	/**
	 * Constructor
	 */
	public FCheckBox(String text, boolean selected) {
		// The check box shows the text and starts selected only when the second argument is true.
		super(text, selected);
	}
	/**
	 * Constructor
	 */
	public FCheckBox(String text, Icon icon) {
		super(text, icon);
	}
	/**
	 * Constructor
	 */
	public FCheckBox(String text, Icon icon, boolean selected) {
		// Text, icon and initial selection are all given here. With a custom icon, the icon is
		// drawn in place of the default check mark.
		super(text, icon, selected);
	}

	/**
	 * Get this object's action class name for the ancestor method.
	 * @return This object's action class name for the ancestor method
	 */
	public String getActionClassForAncestor() {
		// Returns null until setActionClassForAncestor has been called.
		return actionClassForAncestor;
	}
	/**
	 * Set this object's action class name for the ancestor method.
	 * @param String actionClassName - The action class name for ancestor method
	 */
	public void setActionClassForAncestor(String actionClassName) {
		this.actionClassForAncestor = actionClassName;
	}

	/**
	 * Get this object's action class name for IActionPropertyChange.
	 * @return This object's action class name for IActionPropertyChange
	 */
	public String getActionClassForPropertyChange() {
		return actionClassForPropertyChange;
	}
	/**
	 * Set this object's action class name for IActionPropertyChange.
	 * @param String actionClassName - The action class name for IActionPropertyChange
	 */
	public void setActionClassForPropertyChange(String actionClassName) {
		this.actionClassForPropertyChange = actionClassName;
	}

	/**
	 * Get this object's action class name for IActionVetoableChange.
	 * @return This object's action class name for IActionVetoableChange
	 */
	public String getActionClassForVetoableChange() {
		return actionClassForVetoableChange;
	}
	/**
	 * Set this object's action class name for IActionVetoableChange.
	 * @param String actionClassName - The action class name for IActionVetoableChange
	 */
	public void setActionClassForVetoableChange(String actionClassName) {
		this.actionClassForVetoableChange = actionClassName;
	}

	/**
	 * Get this object's action class name for IActionContainer.
	 * @return This object's action class name for IActionContainer
	 */
	public String getActionClassForContainer() {
		return actionClassForContainer;
	}
	/**
	 * Set this object's action class name for IActionContainer.
	 * @param String actionClassName - The action class name for IActionContainer
	 */
	public void setActionClassForContainer(String actionClassName) {
		this.actionClassForContainer = actionClassName;
	}

	/**
	 * Get this object's action class name for IActionComponent.
	 * @return This object's action class name for IActionComponent
	 */
	public String getActionClassForComponent() {
		return actionClassForComponent;
	}
	/**
	 * Set this object's action class name for IActionComoponent.
	 * @param String actionClassName - The action class name for IActionComponent
	 */
	public void setActionClassForComponent(String actionClassName) {
		this.actionClassForComponent = actionClassName;
	}
	/**
	 * Get this object's action class name for IActionFocus.
	 * @return This object's action class name for IActionFocus
	 */
	public String getActionClassForFocus() {
		return actionClassForFocus;
	}
	/**
	 * Set this object's action class name for IActionFocus.
	 * @param String actionClassName - The action class name for IActionFocus
	 */
	public void setActionClassForFocus(String actionClassName) {
		this.actionClassForFocus = actionClassName;
	}
	/**
	 * Get this object's action class name for IActionHierarchy.
	 * @return This object's action class name for IActionHierarchy
	 */
	public String getActionClassForHierarchy() {
		return actionClassForHierarchy;
	}
	/**
	 * Set this object's action class name for IActionHierarchy.
	 * @param String actionClassName - The action class name for IActionHierarchy
	 */
	public void setActionClassForHierarchy(String actionClassName) {
		this.actionClassForHierarchy = actionClassName;
	}
	/**
	 * Get this object's action class name for IActionHierarchyBounds.
	 * @return This object's action class name for IActionHierarchyBounds
	 */
	public String getActionClassForHierarchyBounds() {
		return actionClassForHierarchyBounds;
	}
	/**
	 * Set this object's action class name for IActionHierarchyBounds.
	 * @param String actionClassName - The action class name for IActionHierarchyBounds
	 */
	public void setActionClassForHierarchyBounds(String actionClassName) {
		this.actionClassForHierarchyBounds = actionClassName;
	}

	/**
	 * Get this object's action class name for IActionInputMethod.
	 * @return This object's action class name for IActionInputMethod
	 */
	public String getActionClassForInputMethod() {
		// Reads actionClassForInput, because there is no separate input method field.
		return actionClassForInput;
	}
	/**
	 * Set this object's action class name for IActionInputMethod.
	 * @param String actionClassName - The action class name for IActionInputMethod
	 */
	public void setActionClassForInputMethod(String actionClassName) {
		// Writes the same field that getActionClassForInputMethod reads.
		this.actionClassForInput = actionClassName;
	}

	/**
	 * Get this object's action class name for IActionKey.
	 * @return This object's action class name for IActionKey
	 */
	public String getActionClassForKey() {
		return actionClassForKey;
	}
	/**
	 * Set this object's action class name for IActionKey.
	 * @param String actionClassName - The action class name for IActionKey
	 */
	public void setActionClassForKey(String actionClassName) {
		this.actionClassForKey = actionClassName;
	}
	/**
	 * Get this object's action class name for IActionMouse.
	 * @return This object's action class name for IActionMouse
	 */
	public String getActionClassForMouse() {
		return actionClassForMouse;
	}
	/**
	 * Set this object's action class name for IActionMouse.
	 * @param String actionClassName - The action class name for IActionMouse
	 */
	public void setActionClassForMouse(String actionClassName) {
		this.actionClassForMouse = actionClassName;
	}
	/**
	 * Get this object's action class name for IActionMouseMotion.
	 * @return This object's action class name for IActionMouseMotion
	 */
	public String getActionClassForMouseMotion() {
		return actionClassForMouseMotion;
	}
	/**
	 * Set this object's action class name for IActionMouseMotion.
	 * @param String actionClassName - The action class name for IActionMouseMotion
	 */
	public void setActionClassForMouseMotion(String actionClassName) {
		this.actionClassForMouseMotion = actionClassName;
	}
	/**
	 * @see de.priravik.framework.common.action.swing.IMouseInput#getActionClassForMouseInput()
	 */
	public String getActionClassForMouseInput() {
		// Kept separate from the Mouse and MouseMotion names. Setting one never changes the
		// others.
		return actionClassForMouseInput;
	}
	/**
	 * @see de.priravik.framework.common.action.swing.IMouseInput#setActionClassForMouseInput(java.lang.String)
	 */
	public void setActionClassForMouseInput(String actionClassName) {
		this.actionClassForMouseInput = actionClassName;
	}

	/**
	 * Add a MouseInputListener for the listener to the listener list.
	 * The listener is registered for all Mouse and MouseMotion events
	 * generated by this component.
	 * <code>addMouseInputListener</code> is a convenience method
	 * to register a listener for both the Mouse and MouseMotion events.
	 * 
	 * @param MouseInputListener l - the MouseInputListener
	 */
	public void addMouseInputListener(MouseInputListener l) {
		// MouseInputListener extends both mouse listener interfaces, so one object is put on both
		// lists. A null listener is ignored by AWT on both calls.
		this.addMouseListener(l);
		this.addMouseMotionListener(l);
	}

	/**
	 * Remove a MouseInputListener for the listener from the listener list.
	 * The listener was registered for all Mouse and MouseMotion events
	 * generated by this component.
	 * <code>removeMouseInputListener</code> is a convenience method
	 * to unregister a listener for both the Mouse and MouseMotion events.
	 * 
	 * @param MouseInputListener l - the MouseInputListener
	 */
	public void removeMouseInputListener(MouseInputListener l) {
		// Both lists must be cleared. Otherwise the listener keeps getting either button or motion
		// events. Removing a listener that was never added does nothing.
		this.removeMouseListener(l);
		this.removeMouseMotionListener(l);
	}

	/**
	 * Get this object's action class name for IActionAction.
	 * @return This object's action class name for IActionAction
	 */
	public String getActionClassForAction() {
		// Returns the stored name unchanged, or null if none has been set.
		return actionClassForAction;
	}
	/**
	 * Set this object's action class name for IActionAction.
	 * @param String actionClassName - The action class name for IActionAction
	 */
	public void setActionClassForAction(String actionClassName) {
		this.actionClassForAction = actionClassName;
	}

	/**
	 * Get this object's action class name for IActionChange.
	 * @return This object's action class name for IActionChange
	 */
	public String getActionClassForChange() {
		return actionClassForChange;
	}
	/**
	 * Set this object's action class name for IActionChange.
	 * @param String actionClassName - The action class name for IActionChange
	 */
	public void setActionClassForChange(String actionClassName) {
		this.actionClassForChange = actionClassName;
	}

	/**
	 * Get this object's action class name for IActionItem.
	 * @return This object's action class name for IActionItem
	 */
	public String getActionClassForItem() {
		return actionClassForItem;
	}
	/**
	 * Set this object's action class name for IActionItem.
	 * @param String actionClassName - The action class name for IActionItem
	 */
	public void setActionClassForItem(String actionClassName) {
		this.actionClassForItem = actionClassName;
	}

}
