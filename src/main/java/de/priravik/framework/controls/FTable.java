/*
 * A Swing table that adds string slots for action class names, one per event family, to an
 * otherwise unchanged JTable. Unlike the button classes, it has no slots for action, change or
 * item events, and it holds thirteen names. Every constructor forwards to JTable, leaving all
 * names null until set. Each getter/setter pair is independent and unchecked, and the mouse-input
 * helper registers one listener on both the mouse and mouse-motion lists.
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

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MouseInputListener;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Thirteen event-family interfaces plus IActionInterface, each matched by one field and accessor
 * pair below.
 */
public class FTable extends JTable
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
		IMouseInput {

	/**
	 * Thirteen fields, each an action class name or null, read only through their own getters.
	 */
	private String actionClassForAncestor;
	private String actionClassForPropertyChange;
	private String actionClassForVetoableChange;
	private String actionClassForContainer;
	private String actionClassForComponent;
	private String actionClassForFocus;
	private String actionClassForHierarchy;
	private String actionClassForHierarchyBounds;
	/**
	 * The field is actionClassForInput while its accessors use the InputMethod name.
	 */
	private String actionClassForInput;
	private String actionClassForKey;
	private String actionClassForMouse;
	private String actionClassForMouseMotion;
	private String actionClassForMouseInput;

	/**
	 * Each constructor only delegates; model, column model and selection model setup all happen in
	 * JTable.
	 */
	public FTable() {
		super();
	}

	/**
	 * JTable builds a DefaultTableModel of the given size; for example, 3 and 2 give three rows of
	 * two columns, six cells, all null.
	 */
	public FTable(int numRows, int numColumns) {
		super(numRows, numColumns);
	}

	/**
	 * The arrays are wrapped by a table model inside JTable rather than copied into fields of this
	 * class.
	 */
	public FTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
	}

	public FTable(TableModel dm) {
		super(dm);
	}

	public FTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
	}

	public FTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
	}

	/**
	 * Raw Vectors are passed through unchanged; JTable expects rowData to hold one Vector per row.
	 */
	public FTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
	}

	public String getActionClassForAncestor() {
		return actionClassForAncestor;
	}

	public void setActionClassForAncestor(String actionName) {
		this.actionClassForAncestor = actionName;
	}

	public String getActionClassForPropertyChange() {
		return actionClassForPropertyChange;
	}

	public void setActionClassForPropertyChange(String actionName) {
		this.actionClassForPropertyChange = actionName;
	}

	public String getActionClassForVetoableChange() {
		return actionClassForVetoableChange;
	}

	public void setActionClassForVetoableChange(String actionName) {
		this.actionClassForVetoableChange = actionName;
	}

	public String getActionClassForContainer() {
		return actionClassForContainer;
	}

	public void setActionClassForContainer(String actionName) {
		this.actionClassForContainer = actionName;
	}

	public String getActionClassForComponent() {
		return actionClassForComponent;
	}

	public void setActionClassForComponent(String actionName) {
		this.actionClassForComponent = actionName;
	}

	public String getActionClassForFocus() {
		return actionClassForFocus;
	}

	public void setActionClassForFocus(String actionName) {
		this.actionClassForFocus = actionName;
	}

	public String getActionClassForHierarchy() {
		return actionClassForHierarchy;
	}

	public void setActionClassForHierarchy(String actionName) {
		this.actionClassForHierarchy = actionName;
	}

	public String getActionClassForHierarchyBounds() {
		return actionClassForHierarchyBounds;
	}

	public void setActionClassForHierarchyBounds(String actionName) {
		this.actionClassForHierarchyBounds = actionName;
	}

	/**
	 * Returns actionClassForInput; there is no field with the InputMethod name in this class.
	 */
	public String getActionClassForInputMethod() {
		return actionClassForInput;
	}

	public void setActionClassForInputMethod(String actionName) {
		this.actionClassForInput = actionName;
	}

	public String getActionClassForKey() {
		return actionClassForKey;
	}

	public void setActionClassForKey(String actionName) {
		this.actionClassForKey = actionName;
	}

	public String getActionClassForMouse() {
		return actionClassForMouse;
	}

	public void setActionClassForMouse(String actionName) {
		this.actionClassForMouse = actionName;
	}

	public String getActionClassForMouseMotion() {
		return actionClassForMouseMotion;
	}

	public void setActionClassForMouseMotion(String actionName) {
		this.actionClassForMouseMotion = actionName;
	}

	public String getActionClassForMouseInput() {
		return actionClassForMouseInput;
	}

	public void setActionClassForMouseInput(String actionName) {
		this.actionClassForMouseInput = actionName;
	}

	/**
	 * Adds the listener to the mouse list and then to the mouse-motion list; calling this twice
	 * registers it twice on each list.
	 */
	public void addMouseInputListener(MouseInputListener listener) {
		addMouseListener(listener);
		addMouseMotionListener(listener);
	}

	/**
	 * Undoes one addMouseInputListener call by removing a single occurrence from each list.
	 */
	public void removeMouseInputListener(MouseInputListener listener) {
		removeMouseListener(listener);
		removeMouseMotionListener(listener);
	}
}
