/*
 * A Swing list that carries, beside its JList data, one action class name per listener family
 * named by its interfaces, plus a separate model class name, all as plain strings. The
 * constructors hand their data straight to JList. Every get/set pair reads or writes one private
 * field, so each name is null until set, and the class itself uses the names only through its
 * getters. The mouse-input pair adds or removes one listener on both the mouse list and the
 * mouse-motion list.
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
import de.priravik.framework.common.action.swing.IListSelection;
import de.priravik.framework.common.action.swing.IMouseInput;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.event.MouseInputListener;

/**
 * IListSelection adds the list-selection name to the set. Every other interface except
 * IActionInterface is likewise matched by one String field and one get/set pair.
 */
public class FList
	extends JList
	implements
		IActionInterface,
		IListSelection,
		IAncestor,
		IPropertyChange,
		IVetoableChange,
		IContainer,
		IComponent,
		IFocus,
		IHierarchy,
		IHierarchyBounds,
		IInputMethod,
		IKey,
		IMouse,
		IMouseMotion,
		IMouseInput {

	/**
	 * Holds only the text of a class name. The constructors ignore it, and setting it neither
	 * creates nor replaces the ListModel that JList actually uses.
	 */
	private String modelClass;
	private String actionClassForListSelection;
	private String actionClassForMouseInput;
	private String actionClassForMouseMotion;
	private String actionClassForMouse;
	private String actionClassForKey;
	/**
	 * Backs the InputMethod getter and setter despite its shorter name.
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
	 * JList rejects a null model with IllegalArgumentException.
	 */
	public FList(ListModel dataModel) {
		super(dataModel);
	}

	/**
	 * JList builds a read-only model over the given array or vector, so elements cannot be added
	 * or removed through the model afterwards.
	 */
	public FList(Object[] listData) {
		super(listData);
	}

	public FList(Vector listData) {
		super(listData);
	}

	/**
	 * Starts with an empty, read-only model.
	 */
	public FList() {
		super();
	}
	
	public String getActionClassForAncestor() {
		return actionClassForAncestor;
	}
	/**
	 * Stores the name as given, null included, with no check that the class exists.
	 */
	public void setActionClassForAncestor(String actionClassName) {
		actionClassForAncestor = actionClassName;
	}

	public String getActionClassForPropertyChange() {
		return actionClassForPropertyChange;
	}
	public void setActionClassForPropertyChange(String actionClassName) {
		actionClassForPropertyChange = actionClassName;
	}

	public String getActionClassForVetoableChange() {
		return actionClassForVetoableChange;
	}

	public void setActionClassForVetoableChange(String actionClassName) {
		actionClassForVetoableChange = actionClassName;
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
		return actionClassForInput;
	}

	public void setActionClassForInputMethod(String actionClassName) {
		actionClassForInput = actionClassName;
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
	 * MouseInputListener extends both MouseListener and MouseMotionListener, so one object is
	 * registered on both AWT lists.
	 */
	public void addMouseInputListener(MouseInputListener l) {
	    	addMouseListener(l);
		addMouseMotionListener(l);
	}

    	/**
    	 * Undoes the add on both lists, so pass the same instance that was added.
    	 */
    	public void removeMouseInputListener(MouseInputListener l) {
		removeMouseListener(l);
		removeMouseMotionListener(l);
    	}

	public String getActionClassForListSelection() {
		return actionClassForListSelection;
	}
	
	public void setActionClassForListSelection(String actionClassName) {
		actionClassForListSelection = actionClassName;
	}

	public String getModelClass() {
		return modelClass;
	}
	
	/**
	 * Changing this name leaves getModel() as it was; new data still has to go through JList's
	 * setModel.
	 */
	public void setModelClass(String modelClassName) {
		modelClass = modelClassName;
	}
}
