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
import de.priravik.framework.common.action.swing.IChange;
import de.priravik.framework.common.action.swing.IMouseInput;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.event.MouseInputListener;

/**
 * This is the class for swing.JButtons to inflienced by the IFsystem.
 */
public class FButton
	extends JButton
	implements IActionInterface, IAction, IComponent, IFocus, IHierarchy, IHierarchyBounds, IInputMethod, IKey, IMouse, 
	IMouseMotion, IContainer, IPropertyChange, IVetoableChange, IChange, IItem, IMouseInput {

	/**
	 * Each field holds the name of an action class for one listener kind. No constructor sets any
	 * of them, so every name is null until its setter runs. Setters store the string as given,
	 * including null or an empty string, and never check that a class with that name exists.
	 */
	private String actionClassForMouseInput;
	private String actionClassForAction;
	private String actionClassForComponent;
	private String actionClassForFocus;
	private String actionClassForHierarchyBounds;
	private String actionClassForHierarchy;
	private String actionClassForInputMethod; 
	private String actionClassForKey;
	private String actionClassForMouse;	
	private String actionClassForMouseMotion;
	private String actionClassForContainer;
	private String actionClassForPropertyChange;
	private String actionClassForVetoableChange;
	private String actionClassForChange;
	private String actionClassForItem;
	
	/**
		 * Constructor
		 */
		public FButton() {
			// Keeps JButton's no-argument behaviour: no text and no icon. All action class names
			// stay null.
			super();
		}

		/**
		 * Constructor
		 */
		public FButton(Icon icon) {
			// Only the icon is passed on, so the button has no text.
			super(icon);
		}

		/**
		 * Constructor
		 */
		public FButton(String text) {
			super(text);
		}

		/**
		 * Constructor
		 */
		public FButton(String name, Icon icon) {
			// The first argument becomes the button's displayed text, as in JButton(String, Icon).
			// It does not set the component name returned by getName().
			super(name, icon);
		}

	/**
	 * Get this object's action class name for IActionAction.
	 * @return This object's action class name for IActionAction
	 */
	public String getActionClassForAction() {
		// Returns the stored name unchanged. Null means no class has been set for this listener
		// kind.
		return actionClassForAction;
	}

	/**
	 * Get this object's action class name for IActionChange.
	 * @return This object's action class name for IActionChange
	 */
	public String getActionClassForChange() {
		return actionClassForChange;
	}

	/**
	 * Get this object's action class name for IActionComponent.
	 * @return This object's action class name for IActionComponent
	 */
	public String getActionClassForComponent() {
		return actionClassForComponent;
	}

	/**
	 * Get this object's action class name for IActionContainer.
	 * @return This object's action class name for IActionContainer
	 */
	public String getActionClassForContainer() {
		return actionClassForContainer;
	}

	/**
	 * Get this object's action class name for IActionFocus.
	 * @return This object's action class name for IActionFocus
	 */
	public String getActionClassForFocus() {
		return actionClassForFocus;
	}

	/**
	 * Get this object's action class name for IActionHierarchy.
	 * @return This object's action class name for IActionHierarchy
	 */
	public String getActionClassForHierarchy() {
		return actionClassForHierarchy;
	}

	/**
	 * Get this object's action class name for IActionHierarchyBounds.
	 * @return This object's action class name for IActionHierarchyBounds
	 */
	public String getActionClassForHierarchyBounds() {
		return actionClassForHierarchyBounds;
	}

	/**
	 * Get this object's action class name for IActionInputMethod.
	 * @return This object's action class name for IActionInputMethod
	 */
	public String getActionClassForInputMethod() {
		return actionClassForInputMethod;
	}

	/**
	 * Get this object's action class name for IActionItem.
	 * @return This object's action class name for IActionItem
	 */
	public String getActionClassForItem() {
		return actionClassForItem;
	}

	/**
	 * Get this object's action class name for IActionKey.
	 * @return This object's action class name for IActionKey
	 */
	public String getActionClassForKey() {
		return actionClassForKey;
	}

	/**
	 * Get this object's action class name for IActionMouse.
	 * @return This object's action class name for IActionMouse
	 */
	public String getActionClassForMouse() {
		return actionClassForMouse;
	}

	/**
	 * Get this object's action class name for IActionMouseMotion.
	 * @return This object's action class name for IActionMouseMotion
	 */
	public String getActionClassForMouseMotion() {
		return actionClassForMouseMotion;
	}

	/**
	 * Get this object's action class name for IActionPropertyChange.
	 * @return This object's action class name for IActionPropertyChange
	 */
	public String getActionClassForPropertyChange() {
		return actionClassForPropertyChange;
	}

	/**
	 * Get this object's action class name for IActionVetoableChange.
	 * @return This object's action class name for IActionVetoableChange
	 */
	public String getActionClassForVetoableChange() {
		return actionClassForVetoableChange;
	}

	/**
	 * Set this object's action class name for IActionAction.
	 * @param String actionClassName - The action class name for IActionAction
	 */
	public void setActionClassForAction(String actionClassName) {
		// Replaces any earlier name, and null clears it. Only this one field changes. The other
		// listener kinds keep their own names.
		this.actionClassForAction = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionChange.
	 * @param String actionClassName - The action class name for IActionChange
	 */
	public void setActionClassForChange(String actionClassName) {
		this.actionClassForChange = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionComponent.
	 * @param String actionClassName - The action class name for IActionComponent
	 */
	public void setActionClassForComponent(String actionClassName) {
		this.actionClassForComponent = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionContainer.
	 * @param String actionClassName - The action class name for IActionContainer
	 */
	public void setActionClassForContainer(String actionClassName) {
		this.actionClassForContainer = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionFocus.
	 * @param String actionClassName - The action class name for IActionFocus
	 */
	public void setActionClassForFocus(String actionClassName) {
		this.actionClassForFocus = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionHierarchy.
	 * @param String actionClassName - The action class name for IActionHierarchy
	 */
	public void setActionClassForHierarchy(String actionClassName) {
		this.actionClassForHierarchy = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionHierarchyBounds.
	 * @param String actionClassName - The action class name for IActionHierarchyBounds
	 */
	public void setActionClassForHierarchyBounds(String actionClassName) {
		this.actionClassForHierarchyBounds = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionInputMethod.
	 * @param String actionClassName - The action class name for IActionInputMethod
	 */
	public void setActionClassForInputMethod(String actionClassName) {
		this.actionClassForInputMethod = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionItem.
	 * @param String actionClassName - The action class name for IActionItem
	 */
	public void setActionClassForItem(String actionClassName) {
		this.actionClassForItem = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionKey.
	 * @param String actionClassName - The action class name for IActionKey
	 */
	public void setActionClassForKey(String actionClassName) {
		this.actionClassForKey = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionMouse.
	 * @param String actionClassName - The action class name for IActionMouse
	 */
	public void setActionClassForMouse(String actionClassName) {
		this.actionClassForMouse = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionMouseMotion.
	 * @param String actionClassName - The action class name for IActionMouseMotion
	 */
	public void setActionClassForMouseMotion(String actionClassName) {
		this.actionClassForMouseMotion = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionPropertyChange.
	 * @param String actionClassName - The action class name for IActionPropertyChange
	 */
	public void setActionClassForPropertyChange(String actionClassName) {
		this.actionClassForPropertyChange = actionClassName;
	}

	/**
	 * Set this object's action class name for IActionVetoableChange.
	 * @param String actionClassName - The action class name for IActionVetoableChange
	 */
	public void setActionClassForVetoableChange(String actionClassName) {
		this.actionClassForVetoableChange = actionClassName;
	}
	/**
	 * @see de.priravik.framework.common.action.swing.IMouseInput#getActionClassForMouseInput()
	 */
	public String getActionClassForMouseInput() {
		// This name is kept apart from the Mouse and MouseMotion names. Setting any one of the
		// three never changes the other two.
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
		// MouseInputListener extends both MouseListener and MouseMotionListener, so the same
		// object goes on both lists. It is then called for presses, releases and clicks as well as
		// for moves and drags.
		this.addMouseListener(l);
		// AWT ignores a null listener on both calls, so passing null here does nothing. Each call
		// adds one registration per list.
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
		// Both registrations made by addMouseInputListener must be undone. Removing from only one
		// list would leave the listener still receiving either button events or motion events.
		this.removeMouseListener(l);
		// A listener that was never added is ignored by both removals, so this call is harmless
		// for unknown listeners.
		this.removeMouseMotionListener(l);
	}

}
