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
import de.priravik.framework.common.action.swing.IMenuDragMouse;
import de.priravik.framework.common.action.swing.IMenuKey;
import de.priravik.framework.common.action.swing.IMouseInput;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.event.MouseInputListener;

/**
 * This is the class for swing.JCheckBoxMenuItems to inflienced by the IFsystem.
 */
public class FCheckBoxMenuItem extends JCheckBoxMenuItem 
	implements IActionInterface, IMenuDragMouse, IMenuKey , IAction, IChange, IItem, IAncestor, IPropertyChange, IVetoableChange, IContainer, IComponent, IFocus, IHierarchy, IHierarchyBounds, IInputMethod, IKey, IMouse, IMouseMotion, IMouseInput{

	/**
	 * Only menu items implement IMenuKey and IMenuDragMouse among these fields. Their names are
	 * stored here like all the others, and no constructor sets them. Any string, including null or
	 * an empty one, is kept as given.
	 */
	private String actionClassForMenuKey;
	private String actionClassForMenuDragMouse;
	private String actionClassForChange;
	private String actionClassForItem;
	private String actionClassForAction;
	private String actionClassForMouseInput;
	private String actionClassForMouseMotion;
	private String actionClassForMouse;
	private String actionClassForKey;
	/**
	 * This is the field behind get/setActionClassForInputMethod. Both accessors use this name, so
	 * they stay paired if it is renamed.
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
	 * Backs the IAncestor accessors. It is independent of the other names.
	 */
	private String actionClassForAncestor;

	/**
	 * Constructor
	 */
	public FCheckBoxMenuItem() {
		// JCheckBoxMenuItem's no-argument form: no text, no icon, not selected.
		super();
	}

	/**
	 * Constructor
	 */
	public FCheckBoxMenuItem(Icon icon) {
		// Only an icon is given, so the item has no text and starts unselected.
		super(icon);
	}

	/**
	 * Constructor
	 */
	public FCheckBoxMenuItem(String text) {
		super(text);
	}

	/**
	 * Constructor
	 */
	public FCheckBoxMenuItem(Action action) {
		// The item takes its text, icon, enabled state and other properties from the Action, and
		// the Action becomes an action listener. None of the action class names below is taken
		// from it.
		super(action);
	}
	/**
	 * Constructor
	 */
	public FCheckBoxMenuItem(String name, Icon icon) {
		// The first argument is the displayed text, as in JCheckBoxMenuItem(String, Icon). It is
		// not the component name returned by getName().
		super(name, icon);
	}
	/**
	 * Constructor
	 */
	public FCheckBoxMenuItem(String text, boolean selected) {
		// The second argument gives the initial check state. It is applied while the object is
		// being built, so no listener added through this class sees it.
		super(text, selected);
	}
	/**
	 * Constructor
	 */
	public FCheckBoxMenuItem(String text, Icon icon, boolean selected) {
		// Text, icon and initial state all at once. The item is checked only if the last argument
		// is true.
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
		// Reads actionClassForInput, because no field named for the input method exists.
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
		// Independent of the Mouse and MouseMotion names. Setting one of the three leaves the
		// others as they were.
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
		// MouseInputListener extends both mouse listener interfaces, so the one object goes on
		// both lists. AWT ignores a null listener on each call.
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
		// Undoes both registrations. Dropping only one would leave the listener receiving button
		// or motion events. Unknown listeners are ignored.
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

	/**
	 * Get this object's action class name for IActionMenuDragMouse.
	 * @return This object's action class name for IActionMenuDragMouse
	 */
	public String getActionClassForMenuDragMouse() {
		// Returns null until setActionClassForMenuDragMouse has been called.
		return actionClassForMenuDragMouse;
	}

	/**
	 * Set this object's action class name for IActionMenuDragMouse.
	 * @param String className - The action class name for IActionMenuDragMouse
	 */
	public void setActionClassForMenuDragMouse(String className) {
		// The parameter is named className here, but it is stored exactly like the other setters
		// store actionClassName. Null clears the name.
		this.actionClassForMenuDragMouse = className;
	}

	/**
	 * Get this object's action class name for IActionMenuKey.
	 * @return This object's action class name for IActionMenuKey
	 */
	public String getActionClassForMenuKey() {
		// Returns null until setActionClassForMenuKey has been called.
		return actionClassForMenuKey;
	}
	/**
	 * Set this object's action class name for IActionMenuKey.
	 * @param String className - The action class name for IActionMenuKey
	 */
	public void setActionClassForMenuKey(String className) {
		// Replaces any earlier menu key name. The key and mouse names are not touched.
		this.actionClassForMenuKey = className;
	}
}
