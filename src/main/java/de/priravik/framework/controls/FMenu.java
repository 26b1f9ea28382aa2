/*
 * A Swing menu that keeps, as plain strings, one action class name for each listener family named
 * by its interfaces. These include the menu key, menu drag-mouse, change, item and action families
 * that JMenu inherits from JMenuItem and AbstractButton. Constructors delegate to JMenu, and each
 * get/set pair reads or writes one private field, so every name is null until set. The class uses
 * the names only through its getters. The mouse-input pair adds or removes one listener on both
 * the mouse list and the mouse-motion list.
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
import de.priravik.framework.common.action.swing.IMenuDragMouse;
import de.priravik.framework.common.action.swing.IMenuKey;
import de.priravik.framework.common.action.swing.IMouseInput;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.event.MouseInputListener;

/**
 * Apart from IActionInterface, each interface listed is matched by one String field and one
 * get/set pair. The IInputMethod pair uses actionClassForInput.
 */
public class FMenu extends JMenu
	implements
		IActionInterface,
		IMenuDragMouse,
		IMenuKey,
		IAction,
		IChange,
		IItem,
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
	 * The first five fields are named for the menu and button event families, and the rest match
	 * the component-level families. All of them hold class names as text, unchecked and null until
	 * set.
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
	 *  Constructor for the FMenu object
	 */
	public FMenu() {
	}

	/**
	 *  Constructor for the FMenu object
	 */
	public FMenu(String text) {
		// The text becomes the title shown for this menu in its parent menu bar or menu.
		super(text);
	}

	/**
	 *  Constructor for the FMenu object
	 */
	public FMenu(Action action) {
		// JMenu takes its text, icon, enabled state and similar properties from the Action. This
		// object has no link to actionClassForAction, which holds only a class name.
		super(action);
	}

	/**
	 *  Constructor for the FMenu object
	 */
	public FMenu(String text, boolean tearOff) {
		// JMenu's tear-off flag is passed on unchanged.
		super(text, tearOff);
	}
	
	public String getActionClassForAncestor() {
		return actionClassForAncestor;
	}
	/**
	 * Stores the name as given, null included; no setter here checks that the named class exists.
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
	 * placed on both AWT lists.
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

	public String getActionClassForAction() {
		return actionClassForAction;
	}

	/**
	 * Only records a class name and adds no ActionListener, so this call by itself routes no
	 * action events anywhere.
	 */
	public void setActionClassForAction(String actionClassName) {
		actionClassForAction = actionClassName;
	}

	public String getActionClassForChange() {
		return actionClassForChange;
	}

	public void setActionClassForChange(String actionClassName) {
		actionClassForChange = actionClassName;
	}

	public String getActionClassForItem() {
		return actionClassForItem;
	}

	/**
	 * Like the other setters, it records the name and registers no ItemListener.
	 */
	public void setActionClassForItem(String actionClassName) {
		actionClassForItem = actionClassName;
	}

	public String getActionClassForMenuDragMouse() {
		return actionClassForMenuDragMouse;
	}

	public void setActionClassForMenuDragMouse(String actionClassName) {
		actionClassForMenuDragMouse = actionClassName;
	}

	public String getActionClassForMenuKey() {
		return actionClassForMenuKey;
	}

	/**
	 * Records the name for menu key events without adding a MenuKeyListener.
	 */
	public void setActionClassForMenuKey(String actionClassName) {
		actionClassForMenuKey = actionClassName;
	}

}
