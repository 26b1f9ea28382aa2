/*
 * Extends the Swing tree with one String slot per event family it declares: tree expansion,
 * selection and will-expand, ancestor, property, vetoable, container, component, focus, hierarchy,
 * hierarchy bounds, input-method, key and mouse events. Each slot is a plain field with a getter
 * and setter that store and return the value unchanged. The class never reads the slots itself, so
 * whatever turns them into listeners must call the getters. The constructors only forward to
 * JTree, and the mouse-input pair splits one combined listener into the two AWT listener lists
 * JTree already has.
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
import de.priravik.framework.common.action.swing.ITreeExpansion;
import de.priravik.framework.common.action.swing.ITreeSelection;
import de.priravik.framework.common.action.swing.ITreeWillExpand;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.MouseInputListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * Each implemented interface from the action packages is matched by one field and one
 * getter/setter pair below; implementing them registers no listener on the tree by itself.
 */
public class FTree extends JTree  implements IActionInterface, ITreeExpansion, ITreeSelection, ITreeWillExpand, IAncestor, IPropertyChange, IVetoableChange, IContainer, IComponent, IFocus, IHierarchy, IHierarchyBounds, IInputMethod, IKey, IMouse, IMouseMotion, IMouseInput {
	/**
	 * @uml.property  name="actionClassForMouseInput"
	 */
	private String actionClassForMouseInput;
	/**
	 * @uml.property  name="actionClassForMouseMotion"
	 */
	private String actionClassForMouseMotion;
	/**
	 * @uml.property  name="actionClassForMouse"
	 */
	private String actionClassForMouse;
	/**
	 * @uml.property  name="actionClassForKey"
	 */
	private String actionClassForKey;
	/**
	 * @uml.property  name="actionClassForInput"
	 */
	private String actionClassForInput;
	/**
	 * @uml.property  name="actionClassForHierarchyBounds"
	 */
	private String actionClassForHierarchyBounds;
	/**
	 * @uml.property  name="actionClassForHierarchy"
	 */
	private String actionClassForHierarchy;
	/**
	 * @uml.property  name="actionClassForFocus"
	 */
	private String actionClassForFocus;
	/**
	 * @uml.property  name="actionClassForComponent"
	 */
	private String actionClassForComponent;
	/**
	 * @uml.property  name="actionClassForContainer"
	 */
	private String actionClassForContainer;
	/**
	 * @uml.property  name="actionClassForVetoableChange"
	 */
	private String actionClassForVetoableChange;
	/**
	 * @uml.property  name="actionClassForPropertyChange"
	 */
	private String actionClassForPropertyChange;
	/**
	 * @uml.property  name="actionClassForAncestor"
	 */
	private String actionClassForAncestor;
	/**
	 * @uml.property  name="actionClassForTreeWillExpand"
	 */
	private String actionClassForTreeWillExpand;
	/**
	 * @uml.property  name="actionClassForTreeSelection"
	 */
	private String actionClassForTreeSelection;
	/**
	 * @uml.property  name="actionClassForTreeExpansion"
	 */
	private String actionClassForTreeExpansion;
	
  /**
   * Forwards to the JTree default constructor, which fills the tree with Swing's built-in sample
   * model; every action-class field starts as null here and in the other constructors.
   */
  public FTree(){
  	super();
  }
  /**
   * Each array element becomes a child of an invisible root node, so an empty array gives a tree
   * with no visible rows.
   */
  public FTree(final Object[] value){  
  	super(value);
  }
  /**
   * Same as the array form: each Vector element becomes a top-level child of a hidden root.
   */
  public FTree(final Vector value){
    super(value);
  }
  /**
   * The Hashtable's keys become the top-level children; their order follows the table's iteration
   * order, not insertion order.
   */
  public FTree(final Hashtable value){
  	super(value);
  }
  /**
   * The given node is shown as the root, and leaf status is judged by whether a node has children.
   */
  public FTree(final TreeNode root){
  	super(root);
  }
  /**
   * With asksAllowsChildren true a node counts as a leaf only when getAllowsChildren returns
   * false, so a folder node without children still shows as a folder.
   */
  public FTree(final TreeNode root, final boolean asksAllowsChildren ){
  	super(root, asksAllowsChildren);
  }
  /**
   * Uses the model as given; the tree listens to it for later changes.
   */
  public FTree(final TreeModel newModel){
  	super(newModel);
  }
  /**
   * @uml.property  name="actionClassForTreeExpansion"
   */
  public String getActionClassForTreeExpansion() {
  	// Returns null until the matching setter has been called, since no constructor sets any of
  	// these fields.
  	return actionClassForTreeExpansion;
  }
  /**
   * @uml.property  name="actionClassForTreeExpansion"
   */
  public void setActionClassForTreeExpansion(String actionClassName) {
  	// Stores the name verbatim with no check that such a class exists; null is accepted and simply
  	// replaces the previous value.
  	this.actionClassForTreeExpansion = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForTreeSelection"
   */
  public String getActionClassForTreeSelection() {
  	return actionClassForTreeSelection;
  }
  /**
   * @uml.property  name="actionClassForTreeSelection"
   */
  public void setActionClassForTreeSelection(String actionClassName) {
  	this.actionClassForTreeSelection = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForTreeWillExpand"
   */
  public String getActionClassForTreeWillExpand() {
  	return actionClassForTreeWillExpand;
  }
  /**
   * @uml.property  name="actionClassForTreeWillExpand"
   */
  public void setActionClassForTreeWillExpand(String actionClassName) {
  	this.actionClassForTreeWillExpand = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForAncestor"
   */
  public String getActionClassForAncestor() {
  	return actionClassForAncestor;
  }
  /**
   * @uml.property  name="actionClassForAncestor"
   */
  public void setActionClassForAncestor(String actionClassName) {
  	this.actionClassForAncestor = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForPropertyChange"
   */
  public String getActionClassForPropertyChange() {
  	return actionClassForPropertyChange;
  }
  /**
   * @uml.property  name="actionClassForPropertyChange"
   */
  public void setActionClassForPropertyChange(String actionClassName) {
  	this.actionClassForPropertyChange = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForVetoableChange"
   */
  public String getActionClassForVetoableChange() {
  	return actionClassForVetoableChange;
  }
  /**
   * @uml.property  name="actionClassForVetoableChange"
   */
  public void setActionClassForVetoableChange(String actionClassName) {
  	this.actionClassForVetoableChange = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForContainer"
   */
  public String getActionClassForContainer() {
  	return actionClassForContainer;
  }
  /**
   * @uml.property  name="actionClassForContainer"
   */
  public void setActionClassForContainer(String actionClassName) {
  	this.actionClassForContainer = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForComponent"
   */
  public String getActionClassForComponent() {
  	return actionClassForComponent;
  }
  /**
   * @uml.property  name="actionClassForComponent"
   */
  public void setActionClassForComponent(String actionClassName) {
  	this.actionClassForComponent = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForFocus"
   */
  public String getActionClassForFocus() {
  	return actionClassForFocus;
  }
  /**
   * @uml.property  name="actionClassForFocus"
   */
  public void setActionClassForFocus(String actionClassName) {
  	this.actionClassForFocus = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForHierarchy"
   */
  public String getActionClassForHierarchy() {
  	return actionClassForHierarchy;
  }
  /**
   * @uml.property  name="actionClassForHierarchy"
   */
  public void setActionClassForHierarchy(String actionClassName) {
  	this.actionClassForHierarchy = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForHierarchyBounds"
   */
  public String getActionClassForHierarchyBounds() {
  	return actionClassForHierarchyBounds;
  }
  /**
   * @uml.property  name="actionClassForHierarchyBounds"
   */
  public void setActionClassForHierarchyBounds(String actionClassName) {
  	this.actionClassForHierarchyBounds = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForInput"
   */
  public String getActionClassForInputMethod() {
  	// The input-method pair reads and writes the field actionClassForInput, so the accessor names
  	// and the field name differ; getter and setter must keep using the same field.
  	return actionClassForInput;
  }
  /**
   * @uml.property  name="actionClassForInput"
   */
  public void setActionClassForInputMethod(String actionClassName) {
  	this.actionClassForInput = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForKey"
   */
  public String getActionClassForKey() {
  	return actionClassForKey;
  }
  /**
   * @uml.property  name="actionClassForKey"
   */
  public void setActionClassForKey(String actionClassName) {
  	this.actionClassForKey = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForMouse"
   */
  public String getActionClassForMouse() {
  	return actionClassForMouse;
  }
  /**
   * @uml.property  name="actionClassForMouse"
   */
  public void setActionClassForMouse(String actionClassName) {
  	this.actionClassForMouse = actionClassName;
  }
  /**
   * @uml.property  name="actionClassForMouseMotion"
   */
  public String getActionClassForMouseMotion() {
  	return actionClassForMouseMotion;
  }
  /**
   * @uml.property  name="actionClassForMouseMotion"
   */
  public void setActionClassForMouseMotion(String actionClassName) {
  	this.actionClassForMouseMotion = actionClassName;
  }
  /**
   * Same pattern as the tagged pairs above; this slot belongs to IMouseInput and the combined
   * listener methods below.
   */
  public String getActionClassForMouseInput() {
  	return actionClassForMouseInput;
  }
  public void setActionClassForMouseInput(String actionClassName) {
  	this.actionClassForMouseInput = actionClassName;
  }
  /**
   * Swing components keep no single list for MouseInputListener; since that interface extends both
   * MouseListener and MouseMotionListener, registering it on both lists delivers press, release,
   * click, enter and exit as well as move and drag events to one object.
   */
  public void addMouseInputListener(MouseInputListener listener) {
    addMouseListener(listener);
	  addMouseMotionListener(listener);
  }
  /**
   * Must undo both registrations made by addMouseInputListener; dropping either call would leave
   * the listener still receiving one kind of mouse event.
   */
  public void removeMouseInputListener(MouseInputListener listener) {
  	removeMouseListener(listener);
  	removeMouseMotionListener(listener);
  }
}
