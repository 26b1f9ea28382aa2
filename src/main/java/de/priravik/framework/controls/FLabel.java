/*
 * A Swing label that also holds, as plain strings, one action class name for each listener family
 * named by its interfaces. The constructors pass their arguments straight to JLabel. Each get/set
 * pair reads or writes one private field, so a name stays null until its setter runs, and the
 * class itself uses the names only through its getters. The mouse-input pair adds or removes a
 * single listener on both the mouse list and the mouse-motion list.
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

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.event.MouseInputListener;

/**
 * Apart from IActionInterface, each interface listed here is matched by one String field and one
 * get/set pair below. The pairs use JavaBeans naming, so they can be handled as bean properties.
 */
public class FLabel extends JLabel
	implements
		IActionInterface,	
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
		IMouseInput{

	
	/**
	 * These fields store class names as text, not loaded classes or instances. No setter checks
	 * that a name refers to a real class, and an unset entry is null.
	 */
	private String actionClassForMouseInput;
	private String actionClassForMouseMotion;
	private String actionClassForMouse;
	private String actionClassForKey;
	/**
	 * Backs the InputMethod getter and setter despite its shorter name, so a rename must keep both
	 * accessors pointing at this field.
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
	 * JLabel accepts only LEFT, CENTER, RIGHT, LEADING or TRAILING from SwingConstants for
	 * horizontalAlignment and throws IllegalArgumentException for any other value. The same rule
	 * holds for every constructor here that takes an alignment.
	 */
	public FLabel(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
	}
	
	public FLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
	}
	
	public FLabel(String text) {
		super(text);
	}
	
	public FLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
	}
	
	public FLabel(Icon image) {
		super(image);
	}
	
	/**
	 * JLabel starts with empty text and no icon.
	 */
	public FLabel() {
		super();
	}
		
	public String getActionClassForAncestor() {
		return actionClassForAncestor;
	}
	/**
	 * Stores the name exactly as given, null included, with no trimming or checks; a later call
	 * simply replaces it.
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
	 * A MouseInputListener extends both MouseListener and MouseMotionListener, so the one object
	 * is put on both AWT lists and receives clicks, presses, moves and drags alike.
	 */
	public void addMouseInputListener(MouseInputListener l) {
	    	addMouseListener(l);
		addMouseMotionListener(l);
	}

    	/**
    	 * Removes the listener from both lists, undoing addMouseInputListener, so pass the same
    	 * instance that was added.
    	 */
    	public void removeMouseInputListener(MouseInputListener l) {
		removeMouseListener(l);
		removeMouseMotionListener(l);
    	}
}
