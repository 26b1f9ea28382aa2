/*
 * A JInternalFrame subclass, for windows shown inside a desktop pane, that keeps one class-name
 * string per listener category. There are fourteen categories in all, with internal-frame,
 * ancestor and vetoable-change added to the component-level ones. Each setter replaces its field
 * with the given string without checking it, and each getter returns it, which is null until set.
 * The constructors forward the title and the resizable, closable, maximizable and iconifiable
 * flags to JInternalFrame. The mouse-input methods register or unregister one MouseInputListener
 * as both a mouse and a mouse-motion listener.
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
import de.priravik.framework.common.action.swing.IInternalFrame;
import de.priravik.framework.common.action.swing.IMouseInput;

import javax.swing.JInternalFrame;
import javax.swing.event.MouseInputListener;

public class FInternalFrame extends JInternalFrame implements IActionInterface, IInternalFrame, IAncestor, IPropertyChange, IVetoableChange, IContainer, IComponent, IFocus,
		IHierarchy, IHierarchyBounds, IInputMethod, IKey, IMouse, IMouseMotion, IMouseInput {
			/**
			 * All fields start null; the input-method category is held in actionClassForInput,
			 * which only the input-method accessor pair reads and writes.
			 */
			private String actionClassForInternalFrame;
			private String actionClassForMouseInput;
			private String actionClassForMouseMotion;
			private String actionClassForMouse;
			private String actionClassForKey;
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
			 * With no arguments the frame has no title and can't be resized, closed, maximized or
			 * iconified.
			 */
			public FInternalFrame() {
				super();
			}
			
			public FInternalFrame(String title) {
				super(title);
			}
			
			/**
			 * Each longer constructor adds one flag, in the order resizable, closable,
			 * maximizable, iconifiable; any flag not passed stays false.
			 */
			public FInternalFrame(String title, boolean resizable) {
				super(title, resizable);
			}
			
			public FInternalFrame(
				String title,
				boolean resizable,
				boolean closable) {
					super(title, resizable, closable);
				}
				
				public FInternalFrame(
					String title,
					boolean resizable,
					boolean closable,
					boolean maximizable) {
						super(title, resizable, closable, maximizable);
					}
					
					/**
					 * Full form: for example ("Edit", true, true, false, true) gives a resizable,
					 * closable, iconifiable frame with no maximize control.
					 */
					public FInternalFrame(
						String title,
						boolean resizable,
						boolean closable,
						boolean maximizable,
						boolean iconifiable) {
							super(title, resizable, closable, maximizable, iconifiable);
						}
						
						/**
						 * Every accessor pair here stores or returns its own field and has no side
						 * effects on the frame.
						 */
						public String getActionClassForAncestor() {
							return actionClassForAncestor;
						}
						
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
						
						/**
						 * Backed by actionClassForInput rather than by a field named after the
						 * method; a value set through setActionClassForInputMethod comes back
						 * here.
						 */
						public String getActionClassForInputMethod() {
							return actionClassForInput;
						}
						
						/**
						 * Writes the same actionClassForInput field that the getter above returns.
						 */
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
						 * Adds the listener to both lists, since MouseInputListener extends
						 * MouseListener and MouseMotionListener.
						 */
						public void addMouseInputListener(MouseInputListener listener)
						{
							addMouseListener(listener);
							addMouseMotionListener(listener);
						}
						
						/**
						 * Removes the listener from both lists, after which the frame delivers no
						 * mouse events to it through this registration.
						 */
						public void removeMouseInputListener(MouseInputListener listener)
						{
							removeMouseListener(listener);
							removeMouseMotionListener(listener);
						}
						
						/**
						 * The internal-frame accessors come last but follow the same
						 * store-and-return pattern; the stored value does not depend on whether
						 * the frame is open, iconified or closed.
						 */
						public String getActionClassForInternalFrame() {
							return actionClassForInternalFrame;
						}
						
						public void setActionClassForInternalFrame(String actionClassName) {
							actionClassForInternalFrame = actionClassName;
						}
					}
