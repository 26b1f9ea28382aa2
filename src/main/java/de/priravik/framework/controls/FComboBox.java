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
import de.priravik.framework.common.action.swing.IMouseInput;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.event.MouseInputListener;

/**
 * This is the class for swing.JComboBoxes to inflienced by the IFsystem.
 */
public class FComboBox extends JComboBox 
	implements IActionInterface, IAction, IItem, IAncestor, IPropertyChange, IVetoableChange, IContainer, IComponent, IFocus, IHierarchy, IHierarchyBounds, IInputMethod, IKey, IMouse, IMouseMotion, IMouseInput {

		/**
		 * Only a class name is stored here. Nothing in this class loads that class or calls
		 * setModel, so the model given by the constructor stays in use whatever this field holds.
		 * It is null until setModelClass runs.
		 */
		private String modelClass;

		/**
		 * Each field holds the name of an action class for one listener kind. All start null
		 * because no constructor sets them. Setters keep any string, including null or an empty
		 * one, without checking it.
		 */
		private String actionClassForItem;
		private String actionClassForAction;
		private String actionClassForMouseInput;
		private String actionClassForMouseMotion;
		private String actionClassForMouse;
		private String actionClassForKey;
		/**
		 * This is the field behind get/setActionClassForInputMethod. Both accessors refer to this
		 * name.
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
	 * Constructor
	 */
	public FComboBox(ComboBoxModel aModel) {
		// The given model is used by the combo box directly. modelClass is not derived from it and
		// stays null.
		super(aModel);
	}

	/** 
	 * Constructor
	 */
	public FComboBox(Object items[]) {
		// JComboBox wraps the array in a DefaultComboBoxModel. With a non-empty array the first
		// item starts selected, and with an empty one nothing is selected.
		super(items);
	}

	/** 
	 * Constructor
	 */
	public FComboBox(Vector items) {
		// The raw Vector is handed to JComboBox, which wraps it in a DefaultComboBoxModel. The
		// first element starts selected when the Vector is not empty.
		super(items);
	}

	/** 
	 * Constructor
	 */
	public FComboBox() {
		// Starts with an empty model, so getSelectedItem() returns null until items are added.
		super();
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
		// Reads actionClassForInput, because no field is named for the input method.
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
		// Independent of the Mouse and MouseMotion names. Setting one never changes the others.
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
		// Registration is on the combo box component only. Child components such as the arrow
		// button or the editor keep their own listener lists. AWT ignores a null listener on both
		// calls.
		this.addMouseListener(l);
		// The same object also goes on the motion list, because MouseInputListener extends
		// MouseMotionListener.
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
		// Both registrations must be undone. Otherwise the listener still receives button or
		// motion events. A listener that was never added is ignored.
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
	 * Get the name of the model class.
	 * @return The name of the model class
	 */
	public String getModelClass() {
		// Returns only the stored name. It says nothing about the model the combo box is actually
		// using.
		return modelClass;
	}

	/**
	 * Set the name of the model class.
	 * @param String modelClassName - The name of the model class
	 */
	public void setModelClass(String modelClassName) {
		// Storing a new name does not replace or rebuild the current model, and null simply clears
		// the name.
		this.modelClass = modelClassName;
	}
}
