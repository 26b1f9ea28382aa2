/*
 * Builds listener objects ("actions") from a class name by reflection, caches them, and attaches
 * each one to GUI controls through the add-listener method that matches the action's concrete
 * type. Actions bound to a view live in one map keyed by class name plus view identity; actions
 * without a view live in a second map keyed by class name alone. Each addAction call either reuses
 * the cached instance or creates, initializes and caches a new one, then hands it the control and
 * registers it as listener there. enableAction, disableAction and removeAction select by class
 * name and act on the viewless entry and on every view-bound entry with that name; removeAction
 * also detaches the action from its controls and drops it from the cache.
 */
package de.priravik.framework.common.action;

import de.priravik.framework.common.BusinessView;
import de.priravik.framework.common.Controller;
import de.priravik.framework.common.action.awt.ActionAction;
import de.priravik.framework.common.action.awt.AdjustmentAction;
import de.priravik.framework.common.action.awt.ComponentAction;
import de.priravik.framework.common.action.awt.ContainerAction;
import de.priravik.framework.common.action.awt.FocusAction;
import de.priravik.framework.common.action.awt.HierarchyAction;
import de.priravik.framework.common.action.awt.HierarchyBoundsAction;
import de.priravik.framework.common.action.awt.IAction;
import de.priravik.framework.common.action.awt.IAdjustment;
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
import de.priravik.framework.common.action.awt.IText;
import de.priravik.framework.common.action.awt.IWindow;
import de.priravik.framework.common.action.awt.InputMethodAction;
import de.priravik.framework.common.action.awt.ItemAction;
import de.priravik.framework.common.action.awt.KeyAction;
import de.priravik.framework.common.action.awt.MouseAction;
import de.priravik.framework.common.action.awt.MouseMotionAction;
import de.priravik.framework.common.action.awt.TextAction;
import de.priravik.framework.common.action.awt.WindowAction;
import de.priravik.framework.common.action.beans.IPropertyChange;
import de.priravik.framework.common.action.beans.IVetoableChange;
import de.priravik.framework.common.action.beans.PropertyChangeAction;
import de.priravik.framework.common.action.beans.VetoableChangeAction;
import de.priravik.framework.common.action.swing.AncestorAction;
import de.priravik.framework.common.action.swing.CaretAction;
import de.priravik.framework.common.action.swing.CellEditorAction;
import de.priravik.framework.common.action.swing.ChangeAction;
import de.priravik.framework.common.action.swing.DocumentAction;
import de.priravik.framework.common.action.swing.HyperlinkAction;
import de.priravik.framework.common.action.swing.IAncestor;
import de.priravik.framework.common.action.swing.ICaret;
import de.priravik.framework.common.action.swing.ICellEditor;
import de.priravik.framework.common.action.swing.IChange;
import de.priravik.framework.common.action.swing.IDocument;
import de.priravik.framework.common.action.swing.IHyperlink;
import de.priravik.framework.common.action.swing.IInternalFrame;
import de.priravik.framework.common.action.swing.IListData;
import de.priravik.framework.common.action.swing.IListSelection;
import de.priravik.framework.common.action.swing.IMenu;
import de.priravik.framework.common.action.swing.IMenuDragMouse;
import de.priravik.framework.common.action.swing.IMenuKey;
import de.priravik.framework.common.action.swing.IMouseInput;
import de.priravik.framework.common.action.swing.IPopupMenu;
import de.priravik.framework.common.action.swing.ITableColumnModel;
import de.priravik.framework.common.action.swing.ITableModel;
import de.priravik.framework.common.action.swing.ITreeExpansion;
import de.priravik.framework.common.action.swing.ITreeModel;
import de.priravik.framework.common.action.swing.ITreeSelection;
import de.priravik.framework.common.action.swing.ITreeWillExpand;
import de.priravik.framework.common.action.swing.IUndoableEdit;
import de.priravik.framework.common.action.swing.InternalFrameAction;
import de.priravik.framework.common.action.swing.ListDataAction;
import de.priravik.framework.common.action.swing.ListSelectionAction;
import de.priravik.framework.common.action.swing.MenuAction;
import de.priravik.framework.common.action.swing.MenuDragMouseAction;
import de.priravik.framework.common.action.swing.MenuKeyAction;
import de.priravik.framework.common.action.swing.MouseInputAction;
import de.priravik.framework.common.action.swing.PopupMenuAction;
import de.priravik.framework.common.action.swing.TableColumnModelAction;
import de.priravik.framework.common.action.swing.TableModelAction;
import de.priravik.framework.common.action.swing.TreeExpansionAction;
import de.priravik.framework.common.action.swing.TreeModelAction;
import de.priravik.framework.common.action.swing.TreeSelectionAction;
import de.priravik.framework.common.action.swing.TreeWillExpandAction;
import de.priravik.framework.common.action.swing.UndoableEditAction;
import de.priravik.framework.common.exception.CreateActionException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * One instance serves one Controller, which is handed to every action it creates. Both caches are
 * plain HashMaps and no method here synchronizes, so callers sharing an instance across threads
 * must lock around it themselves.
 */
public class ActionManager
{
   /**
    * Every method logs its entry and exit at debug level through this logger.
    */
   private Logger logger;
   /**
    * View-bound actions, mapping ActionKey (class name plus view object) to the AbstractAction
    * instance; there is one entry per distinct pair, so the same action class used in two views
    * yields two instances.
    */
   private Map actions;
   /**
    * Viewless actions, mapping the class name string to its AbstractAction; a class has at most
    * one instance here, independent of any entry for the same name in the view-bound map.
    */
   private Map actionsWithoutView;
   /**
    * Passed to initialize on every newly created action; set once in the constructor and never
    * replaced afterwards.
    */
   private Controller controller;

   public ActionManager(Controller controller)
   {
      logger = Logger.getLogger(ActionManager.class);
      // The initial capacity of 100 only sizes the backing table; both maps grow past it as any
      // HashMap does.
      actions = new HashMap(100);
      actionsWithoutView = new HashMap(100);
      // The isDebugEnabled guard keeps the string concatenation of the debug message from running
      // when debug output is off; the same pattern is used throughout.
      if (logger.isDebugEnabled())
            logger.debug("<Konstruktor(" + controller + ")> " + " Eintritt.");
      // Stored as given without a null check; whatever is passed here reaches each new action's
      // initialize call unchanged.
      this.controller = controller;
      if (logger.isDebugEnabled())
            logger.debug("<Konstruktor(" + controller + ")> " + " Verlassen.");
   }

   /**
    * Diese Methode erzeugt eine Action Klasse und liefert das ActionObjekt zurück.
    * Es muss in Abhängikeit vom abstrakten Actionobjekt eine Instanz des konkreten Actionobjektes (z.B.
    * <code>KeyAction</code>) erzeugt werden. Dieses Actionobjekt wird als
    * <code>KeyListener</code> an den Control übergeben.
    */
   public AbstractAction addAction(String name, IActionInterface actionControl, BusinessView view) throws CreateActionException
   {
      if (logger.isDebugEnabled())
            logger.debug("<addAction(" + name + ", " + actionControl + ", " + view + ")> " + " Eintritt.");
      // Assigned by either the reuse branch or the creation branch; the creation branch throws on
      // every caught failure, so result is always set once registerListener is reached.
      AbstractAction result;
      // Checks run in a fixed order: null name, blank name, null control, null view. The first
      // failing check logs an error and throws IllegalArgumentException, so nothing is created,
      // cached or registered.
      if (name == null)
      {
         logger.error("Der Name der Actionklasse darf nicht NULL sein.");
         throw new IllegalArgumentException("Der Name der Actionklasse darf nicht NULL sein.");
      }
      else if (name.trim().equals(""))
      {
         // Blank means empty after trim, so a name of "   " is rejected here just as "" is.
         logger.error("Der Name der Actionklasse darf nicht leer sein.");
         throw new IllegalArgumentException("Der Name der Actionklasse darf nicht leer sein.");
      }
      else if (actionControl == null)
      {
         logger.error("Das ActionControl darf nicht NULL sein.");
         throw new IllegalArgumentException("Das ActionControl darf nicht NULL sein.");
      }
      else if (view == null)
      {
         logger.error("Die View darf nicht null sein.");
         throw new IllegalArgumentException("Die View darf nicht null sein.");
      }
      // The key keeps the view object itself; a later lookup only matches if it passes the very
      // same view instance, see ActionKey.equals.
      ActionKey key = new ActionKey(name, view);
      // Reuse path. Example: addAction(n, c1, v) creates A; addAction(n, c2, v) returns the same
      // A, which then holds c1 and c2; addAction(n, c3, w) with another view object w creates a
      // separate instance B under its own key.
      if (actions.containsKey(key))
      {
         result = (AbstractAction) actions.get(key);
         result.addControl(actionControl);
      }
      else
      {
         try
         {
            // Needs a class that Class.forName can load and that has an accessible no-argument
            // constructor. If the loaded class is not an AbstractAction, the cast throws
            // ClassCastException, which none of the catch blocks below handles.
            result = (AbstractAction) Class.forName(name).newInstance();
            // Initialize, add the control and only then cache: if initialize or addControl throws,
            // nothing is put into the map, so a later call with the same name and view attempts
            // creation again.
            result.initialize(controller, view);
            result.addControl(actionControl);
            actions.put(key, result);
         }
         catch (InstantiationException ie)
         {
            // Each of the three reflective failures is logged and rethrown as
            // CreateActionException wrapping the original exception; the cache is unchanged in
            // every case.
            logger.error("Die Klasse mit dem Namen " + name + " kann nicht erzeugt werden.", ie);
            throw new CreateActionException(ie, "Die Klasse mit dem Namen " + name + " kann nicht erzeugt werden.");
         }
         catch (IllegalAccessException iae)
         {
            logger.error("Auf die Klasse mit dem Namen " + name + " kann nicht zugegriffen werden.", iae);
            throw new CreateActionException(iae, "Auf die Klasse mit dem Namen " + name
                  + " kann nicht zugegriffen werden.");
         }
         catch (ClassNotFoundException cnfe)
         {
            logger.error("Die Klasse mit dem Namen " + name + " kann im CLASSPATH nicht gefunden werden.", cnfe);
            throw new CreateActionException(cnfe, "Die Klasse mit dem Namen " + name + " kann im CLASSPATH nicht gefunden werden.");
         }
      }
      // Runs for the reused and the new action alike, so each successful call attaches the action
      // to the control passed in, provided the action's type matches a branch of registerListener.
      // Passing the same control twice calls that control's add-listener method twice.
      registerListener(result, actionControl);
      if (logger.isDebugEnabled())
            logger.debug("<addAction(" + name + ", " + actionControl + ", " + view + ")> " + " Verlassen mit Ergebnis: "
                  + result);
      // The returned object is the cached instance, shared with every other control added under
      // the same name and view.
      return result;
   }

   /**
    * Diese Methode erzeugt eine Action Klasse und liefert das ActionObjekt zurück.
    * Es muss in Abhängikeit vom abstrakten Actionobjekt eine Instanz des konkreten Actionobjektes (z.B.
    * <code>KeyAction</code>) erzeugt werden. Dieses Actionobjekt wird als
    * <code>KeyListener</code> an den Control übergeben.
    */
   public AbstractAction addAction(String name, IActionInterface actionControl) throws CreateActionException
   {
      if (logger.isDebugEnabled())
            logger.debug("<addAction(" + name + ", " + actionControl + ")> " + " Eintritt.");
      AbstractAction result;
      // Same checks and flow as the view-bound overload but without a view: the cache key is the
      // bare class name and a new action is initialized with a null view.
      if (name == null)
      {
         logger.error("Der Name der Actionklasse darf nicht NULL sein.");
         throw new IllegalArgumentException("Der Name der Actionklasse darf nicht NULL sein.");
      }
      else if (name.trim().equals(""))
      {
         logger.error("Der Name der Actionklasse darf nicht leer sein.");
         throw new IllegalArgumentException("Der Name der Actionklasse darf nicht leer sein.");
      }
      else if (actionControl == null)
      {
         logger.error("Das ActionControl darf nicht NULL sein.");
         throw new IllegalArgumentException("Das ActionControl darf nicht NULL sein.");
      }
      // Keyed by name only, so all controls added through this overload share one instance per
      // class name.
      if (actionsWithoutView.containsKey(name))
      {
         // Reuse means every control added under this name receives the same action object, so any
         // state held in the action is shared across those controls.
         result = (AbstractAction) actionsWithoutView.get(name);
         result.addControl(actionControl);
      }
      else
      {
         try
         {
            result = (AbstractAction) Class.forName(name).newInstance();
            // An action class used both here and through the view-bound overload ends up as two
            // separate instances, one in each map, and each was initialized differently.
            result.initialize(controller, null);
            result.addControl(actionControl);
            // put runs last, so a failure during initialize or addControl leaves the name uncached
            // and the next call tries to create the action again.
            actionsWithoutView.put(name, result);
         }
         catch (InstantiationException ie)
         {
            logger.error("Die Klasse mit dem Namen " + name + " kann nicht erzeugt werden.", ie);
            throw new CreateActionException(ie, "Die Klasse mit dem Namen " + name + " kann nicht erzeugt werden.");
         }
         catch (IllegalAccessException iae)
         {
            logger.error("Auf die Klasse mit dem Namen " + name + " kann nicht zugegriffen werden.", iae);
            throw new CreateActionException(iae, "Auf die Klasse mit dem Namen " + name
                  + " kann nicht zugegriffen werden.");
         }
         catch (ClassNotFoundException cnfe)
         {
            logger.error("Die Klasse mit dem Namen " + name + " kann im CLASSPATH nicht gefunden werden.", cnfe);
            throw new CreateActionException(cnfe, "Die Klasse mit dem Namen " + name + " kann im CLASSPATH nicht gefunden werden.");
         }
      }
      // As in the other overload, registration happens for the new and the reused instance, each
      // time on the control passed in.
      registerListener(result, actionControl);
      if (logger.isDebugEnabled())
            logger.debug("<addAction(" + name + ", " + actionControl + ")> " + " Verlassen mit Ergebnis: " + result);
      return result;
   }

   /**
    * Enables every cached action whose class name equals name: the viewless one, if present, and
    * one per view it was added for. A null name, or a name that was never added, changes nothing.
    */
   public void enableAction(String name)
   {
      if (logger.isDebugEnabled())
            logger.debug("<enableAction(" + name + ")> " + " Eintritt.");
      if (name != null)
      {
         // get returns null when the name was never added without a view, which the following null
         // check covers.
         AbstractAction aa = (AbstractAction) actionsWithoutView.get(name);
         if (aa != null) aa.enable();
         // The view-bound map is keyed by name plus view, so there is no direct lookup by name
         // alone; all keys are scanned instead.
         Iterator i = actions.keySet().iterator();
         while (i.hasNext())
         {
            ActionKey key = (ActionKey)i.next();
            // Exact, case-sensitive comparison with the full class name that was given to
            // addAction.
            if (key.getName().equals(name))
            {
               // The key comes from this map's own key set and only non-null actions are ever put,
               // so this lookup always finds a value.
               AbstractAction aa2 = (AbstractAction) actions.get(key);
               aa2.enable();
            }
         }
      }
      if (logger.isDebugEnabled())
            logger.debug("<enableAction(" + name + ")> " + " Verlassen.");
   }

   /**
    * Mirror of enableAction using disable(). Disabled actions stay cached and registered on their
    * controls, so enableAction with the same name reaches them again.
    */
   public void disableAction(String name)
   {
      if (logger.isDebugEnabled())
            logger.debug("<disableAction(" + name + ")> " + " Eintritt.");
      if (name != null)
      {
         AbstractAction aa = (AbstractAction) actionsWithoutView.get(name);
         if (aa != null) aa.disable();
         // Same full scan over the view-bound keys as in enableAction, matching every view the
         // name was added for.
         Iterator i = actions.keySet().iterator();
         while (i.hasNext())
         {
            ActionKey key = (ActionKey)i.next();
            if (key.getName().equals(name))
            {
               AbstractAction aa2 = (AbstractAction) actions.get(key);
               aa2.disable();
            }
         }
      }
      if (logger.isDebugEnabled())
            logger.debug("<disableAction(" + name + ")> " + " Verlassen.");
   }

   /**
    * Undoes addAction for one class name: each matching action is enabled, detached from all its
    * controls, has removeAll called on it, and is dropped from its cache. A later addAction with
    * the same name creates a fresh instance. A null or unknown name changes nothing.
    */
   public void removeAction(String name)
   {
      if (logger.isDebugEnabled())
            logger.debug("<removeAction(" + name + ")> " + " Eintritt.");
      if (name != null)
      {
         AbstractAction aa = (AbstractAction) actionsWithoutView.get(name);
         if (aa != null)
         {
            aa.enable();
            // removeListener walks the action's controls, so it must run before removeAll() is
            // called on the action.
            removeListener(aa);
            aa.removeAll();
            // After this, the next viewless addAction for the name creates a new instance instead
            // of reusing the detached one.
            actionsWithoutView.remove(name);
         }
         // The view-bound pass runs even when a viewless action was found, since one class name
         // can be cached in both maps at once.
         Iterator i = actions.keySet().iterator();
         while (i.hasNext())
         {
            ActionKey key = (ActionKey)i.next();
            if (key.getName().equals(name))
            {
               AbstractAction aa2 = (AbstractAction) actions.get(key);
               aa2.enable();
               removeListener(aa2);
               aa2.removeAll();
               // Removing through the iterator is what allows entries to be dropped while walking
               // the key set; calling actions.remove(key) here would make the iterator fail fast
               // with ConcurrentModificationException on its next step.
               i.remove();
            }
         }
      }
      if (logger.isDebugEnabled())
            logger.debug("<removeAction(" + name + ")> " + " Verlassen.");
   }

   /**
    * Tests action against each known action type in turn and calls the matching add-listener
    * method on control, cast to the corresponding interface. Only the first matching branch runs,
    * and an action that matches no branch is registered nowhere without any error. The control
    * must implement the interface of the chosen branch, otherwise the cast throws
    * ClassCastException.
    */
   private void registerListener(AbstractAction action, IActionInterface control)
   {
      if (logger.isDebugEnabled())
            logger.debug("<registerListener(" + action + ", " + control + ")> " + " Eintritt.");
      if (action instanceof ActionAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    ActionListener an Control " + control.getClass().getName());
         ((IAction) control).addActionListener((ActionAction) action);
      }
      else if (action instanceof AdjustmentAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    AdjustmentListener an Control " + control.getClass().getName());
         ((IAdjustment) control).addAdjustmentListener((AdjustmentAction) action);
      }
      else if (action instanceof ComponentAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    ComponentListener an Control " + control.getClass().getName());
         ((IComponent) control).addComponentListener((ComponentAction) action);
      }
      else if (action instanceof ContainerAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    ContainerListener an Control " + control.getClass().getName());
         ((IContainer) control).addContainerListener((ContainerAction) action);
      }
      else if (action instanceof FocusAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    FocusListener an Control " + control.getClass().getName());
         ((IFocus) control).addFocusListener((FocusAction) action);
      }
      else if (action instanceof HierarchyBoundsAction)
      {
         // Tested before HierarchyAction. Because the else-if chain stops at the first match, an
         // action passing several instanceof tests receives only the listener kind checked first;
         // removeListener uses the same order, so detaching mirrors attaching.
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    HierarchyBoundsListener an Control "
                                + control.getClass().getName());
         ((IHierarchyBounds) control).addHierarchyBoundsListener((HierarchyBoundsAction) action);
      }
      else if (action instanceof HierarchyAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    HierarchyListener an Control " + control.getClass().getName());
         ((IHierarchy) control).addHierarchyListener((HierarchyAction) action);
      }
      else if (action instanceof InputMethodAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    InputMethodListener an Control " + control.getClass().getName());
         ((IInputMethod) control).addInputMethodListener((InputMethodAction) action);
      }
      else if (action instanceof ItemAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    ItemListener an Control " + control.getClass().getName());
         ((IItem) control).addItemListener((ItemAction) action);
      }
      else if (action instanceof KeyAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    KeyListener an Control " + control.getClass().getName());
         ((IKey) control).addKeyListener((KeyAction) action);
      }
      else if (action instanceof MouseAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    MouseListener an Control " + control.getClass().getName());
         ((IMouse) control).addMouseListener((MouseAction) action);
      }
      else if (action instanceof MouseMotionAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    MouseMotionListener an Control " + control.getClass().getName());
         ((IMouseMotion) control).addMouseMotionListener((MouseMotionAction) action);
      }
      else if (action instanceof TextAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    TextListener an Control " + control.getClass().getName());
         ((IText) control).addTextListener((TextAction) action);
      }
      else if (action instanceof WindowAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    WindowListener an Control " + control.getClass().getName());
         ((IWindow) control).addWindowListener((WindowAction) action);
      }
      else if (action instanceof PropertyChangeAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    PropertyChangeListener an Control "
                                + control.getClass().getName());
         ((IPropertyChange) control).addPropertyChangeListener((PropertyChangeAction) action);
      }
      else if (action instanceof VetoableChangeAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    VetoableChangeListener an Control "
                                + control.getClass().getName());
         ((IVetoableChange) control).addVetoableChangeListener((VetoableChangeAction) action);
      }
      else if (action instanceof AncestorAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    AncestorListener an Control " + control.getClass().getName());
         ((IAncestor) control).addAncestorListener((AncestorAction) action);
      }
      else if (action instanceof CaretAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    CaretListener an Control " + control.getClass().getName());
         ((ICaret) control).addCaretListener((CaretAction) action);
      }
      else if (action instanceof CellEditorAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    CellEditorListener an Control " + control.getClass().getName());
         ((ICellEditor) control).addCellEditorListener((CellEditorAction) action);
      }
      else if (action instanceof ChangeAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    ChangeListener an Control " + control.getClass().getName());
         ((IChange) control).addChangeListener((ChangeAction) action);
      }
      else if (action instanceof DocumentAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    DocumentListener an Control " + control.getClass().getName());
         ((IDocument) control).addDocumentListener((DocumentAction) action);
      }
      else if (action instanceof HyperlinkAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    HyperlinkListener an Control " + control.getClass().getName());
         ((IHyperlink) control).addHyperlinkListener((HyperlinkAction) action);
      }
      else if (action instanceof InternalFrameAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    InternalFrameListener an Control " + control.getClass().getName());
         ((IInternalFrame) control).addInternalFrameListener((InternalFrameAction) action);
      }
      else if (action instanceof ListDataAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    ListDataListener an Control " + control.getClass().getName());
         ((IListData) control).addListDataListener((ListDataAction) action);
      }
      else if (action instanceof ListSelectionAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    ListSelectionListener an Control "
                                + control.getClass().getName());
         ((IListSelection) control).addListSelectionListener((ListSelectionAction) action);
      }
      else if (action instanceof MenuDragMouseAction)
      {
         // MenuDragMouseAction and MenuKeyAction are tested before MenuAction; the first-match
         // rule decides which listener an action passing more than one of these checks receives.
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    MenuDragMouseListener an Control " + control.getClass().getName());
         ((IMenuDragMouse) control).addMenuDragMouseListener((MenuDragMouseAction) action);
      }
      else if (action instanceof MenuKeyAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    MenuKeyListener an Control " + control.getClass().getName());
         ((IMenuKey) control).addMenuKeyListener((MenuKeyAction) action);
      }
      else if (action instanceof MenuAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    MenuListener an Control " + control.getClass().getName());
         ((IMenu) control).addMenuListener((MenuAction) action);
      }
      else if (action instanceof MouseInputAction)
      {
         // Reached only when the earlier MouseAction and MouseMotionAction checks have both failed
         // for this action.
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    MouseInputListener an Control " + control.getClass().getName());
         ((IMouseInput) control).addMouseInputListener((MouseInputAction) action);
      }
      else if (action instanceof PopupMenuAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    PopupMenuListener an Control " + control.getClass().getName());
         ((IPopupMenu) control).addPopupMenuListener((PopupMenuAction) action);
      }
      else if (action instanceof TableColumnModelAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    TableColumnModelListener an Control "
                                + control.getClass().getName());
         ((ITableColumnModel) control).addTableColumnModelListener((TableColumnModelAction) action);
      }
      else if (action instanceof TableModelAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    TableModelListener an Control " + control.getClass().getName());
         ((ITableModel) control).addTableModelListener((TableModelAction) action);
      }
      else if (action instanceof TreeExpansionAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    TreeExpansionListener an Control "
                                + control.getClass().getName());
         ((ITreeExpansion) control).addTreeExpansionListener((TreeExpansionAction) action);
      }
      else if (action instanceof TreeModelAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    TreeModelListener an Control " + control.getClass().getName());
         ((ITreeModel) control).addTreeModelListener((TreeModelAction) action);
      }
      else if (action instanceof TreeSelectionAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    TreeSelectionListener an Control "
                                + control.getClass().getName());
         ((ITreeSelection) control).addTreeSelectionListener((TreeSelectionAction) action);
      }
      else if (action instanceof TreeWillExpandAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    TreeWillExpandListener an Control "
                                + control.getClass().getName());
         ((ITreeWillExpand) control).addTreeWillExpandListener((TreeWillExpandAction) action);
      }
      else if (action instanceof UndoableEditAction)
      {
         if (logger.isDebugEnabled())
               logger.debug("<registerListener(AbstractAction, IActionControl)>" + "    UndoableEditListener an Control "
                                + control.getClass().getName());
         ((IUndoableEdit) control).addUndoableEditListener((UndoableEditAction) action);
      }
      // Also reached when no branch matched; the action then stays cached with the control added,
      // but is not attached to it as listener here.
      if (logger.isDebugEnabled())
            logger.debug("<registerListener(" + action + ", " + control + ")> " + " Verlassen.");
   }

   /**
    * Composite map key for view-bound actions: the class name is compared by value, the view by
    * identity. As a non-static inner class, each key also holds a reference to its enclosing
    * ActionManager.
    */
   private class ActionKey
   {
      /**
       * log4j returns the same Logger for the same class, so this field adds a reference per key,
       * not a new logger.
       */
      private Logger logger;
      private String name;
      private BusinessView view;

      /**
       * Name and view are stored as given; keys are only built in addAction after its checks have
       * rejected null or blank names and null views, which equals and hashCode rely on.
       */
      public ActionKey(String name, BusinessView view)
      {
         logger = Logger.getLogger(ActionKey.class);
         if (logger.isDebugEnabled())
               logger.debug("<Konstruktor(" + name + ", " + view + ")> " + " Eintritt.");
         this.name = name;
         this.view = view;
         if (logger.isDebugEnabled())
               logger.debug("<Konstruktor(" + name + ", " + view + ")> " + " Verlassen.");
      }

      public String getName()
      {
         if (logger.isDebugEnabled())
               logger.debug("<getName()> " + " Eintritt.");
         if (logger.isDebugEnabled())
               logger.debug("<getName()> " + " Verlassen mit Ergebnis: " + name);
         return name;
      }

      public BusinessView getView()
      {
         if (logger.isDebugEnabled())
               logger.debug("<getView()> " + " Eintritt.");
         if (logger.isDebugEnabled())
               logger.debug("<getView()> " + " Verlassen mit Ergebnis: " + view);
         return view;
      }

      /**
       * Two keys are equal only if their names are equal strings and they hold the very same view
       * object; a distinct view object that merely looks alike gives a different key. A null or
       * non-ActionKey argument yields false.
       */
      public boolean equals(Object o)
      {
         if (logger.isDebugEnabled())
               logger.debug("<equals(" + o + ")> " + " Eintritt.");
         boolean result = false;
         if (o instanceof ActionKey)
         {
            ActionKey otherKey = (ActionKey) o;
            // Dereferences the other key's name directly; this cannot hit null because every key's
            // name passed the null check in addAction.
            result = otherKey.name.equals(name) && otherKey.view == view;
         }
         if (logger.isDebugEnabled())
               logger.debug("<equals(" + o + ")> " + " Verlassen mit Ergebnis: " + result);
         return result;
      }

      /**
       * Hashes on the name only, which stays consistent with equals because equal keys always have
       * equal names. Example: keys ("a.B", v1) and ("a.B", v2) share a hash code but are not
       * equal, so both can sit in the map at once and are told apart by equals.
       */
      public int hashCode()
      {
         if (logger.isDebugEnabled())
               logger.debug("<hashCode()> " + " Eintritt.");
         if (logger.isDebugEnabled())
               logger.debug("<hashCode()> " + " Verlassen mit Ergebnis: " + name.hashCode());
         return name.hashCode();
      }
   }

   /**
    * Detaches action from every control it holds, using the same type-check order as
    * registerListener, so each control is cast to the interface it was registered through and the
    * matching remove method is called. An action matching no branch is left untouched. A control
    * that does not implement the branch's interface makes the cast throw ClassCastException
    * partway through the list.
    */
   private void removeListener(AbstractAction action)
   {
      if (logger.isDebugEnabled())
            logger.debug("<removeListener(" + action + ")> " + " Eintritt.");
      // The iterator is obtained once before the type dispatch; only the single matching branch
      // consumes it.
      Iterator i = action.getControls().iterator();
      if (action instanceof ActionAction)
      {
         while (i.hasNext())
         {
            IAction control = (IAction) i.next();
            control.removeActionListener((ActionAction) action);
         }
      }
      else if (action instanceof AdjustmentAction)
      {
         while (i.hasNext())
         {
            IAdjustment control = (IAdjustment) i.next();
            control.removeAdjustmentListener((AdjustmentAction) action);
         }
      }
      else if (action instanceof ComponentAction)
      {
         while (i.hasNext())
         {
            IComponent control = (IComponent) i.next();
            control.removeComponentListener((ComponentAction) action);
         }
      }
      else if (action instanceof ContainerAction)
      {
         while (i.hasNext())
         {
            IContainer control = (IContainer) i.next();
            control.removeContainerListener((ContainerAction) action);
         }
      }
      else if (action instanceof FocusAction)
      {
         while (i.hasNext())
         {
            IFocus control = (IFocus) i.next();
            control.removeFocusListener((FocusAction) action);
         }
      }
      else if (action instanceof HierarchyBoundsAction)
      {
         while (i.hasNext())
         {
            IHierarchyBounds control = (IHierarchyBounds) i.next();
            control.removeHierarchyBoundsListener((HierarchyBoundsAction) action);
         }
      }
      else if (action instanceof HierarchyAction)
      {
         while (i.hasNext())
         {
            IHierarchy control = (IHierarchy) i.next();
            control.removeHierarchyListener((HierarchyAction) action);
         }
      }
      else if (action instanceof InputMethodAction)
      {
         while (i.hasNext())
         {
            IInputMethod control = (IInputMethod) i.next();
            control.removeInputMethodListener((InputMethodAction) action);
         }
      }
      else if (action instanceof ItemAction)
      {
         while (i.hasNext())
         {
            IItem control = (IItem) i.next();
            control.removeItemListener((ItemAction) action);
         }
      }
      else if (action instanceof KeyAction)
      {
         while (i.hasNext())
         {
            IKey control = (IKey) i.next();
            control.removeKeyListener((KeyAction) action);
         }
      }
      else if (action instanceof MouseAction)
      {
         while (i.hasNext())
         {
            IMouse control = (IMouse) i.next();
            control.removeMouseListener((MouseAction) action);
         }
      }
      else if (action instanceof MouseMotionAction)
      {
         while (i.hasNext())
         {
            IMouseMotion control = (IMouseMotion) i.next();
            control.removeMouseMotionListener((MouseMotionAction) action);
         }
      }
      else if (action instanceof TextAction)
      {
         while (i.hasNext())
         {
            IText control = (IText) i.next();
            control.removeTextListener((TextAction) action);
         }
      }
      else if (action instanceof WindowAction)
      {
         while (i.hasNext())
         {
            IWindow control = (IWindow) i.next();
            control.removeWindowListener((WindowAction) action);
         }
      }
      else if (action instanceof PropertyChangeAction)
      {
         while (i.hasNext())
         {
            IPropertyChange control = (IPropertyChange) i.next();
            control.removePropertyChangeListener((PropertyChangeAction) action);
         }
      }
      else if (action instanceof VetoableChangeAction)
      {
         while (i.hasNext())
         {
            IVetoableChange control = (IVetoableChange) i.next();
            control.removeVetoableChangeListener((VetoableChangeAction) action);
         }
      }
      else if (action instanceof AncestorAction)
      {
         while (i.hasNext())
         {
            IAncestor control = (IAncestor) i.next();
            control.removeAncestorListener((AncestorAction) action);
         }
      }
      else if (action instanceof CaretAction)
      {
         while (i.hasNext())
         {
            ICaret control = (ICaret) i.next();
            control.removeCaretListener((CaretAction) action);
         }
      }
      else if (action instanceof CellEditorAction)
      {
         while (i.hasNext())
         {
            ICellEditor control = (ICellEditor) i.next();
            control.removeCellEditorListener((CellEditorAction) action);
         }
      }
      else if (action instanceof ChangeAction)
      {
         while (i.hasNext())
         {
            IChange control = (IChange) i.next();
            control.removeChangeListener((ChangeAction) action);
         }
      }
      else if (action instanceof DocumentAction)
      {
         while (i.hasNext())
         {
            IDocument control = (IDocument) i.next();
            control.removeDocumentListener((DocumentAction) action);
         }
      }
      else if (action instanceof HyperlinkAction)
      {
         while (i.hasNext())
         {
            IHyperlink control = (IHyperlink) i.next();
            control.removeHyperlinkListener((HyperlinkAction) action);
         }
      }
      else if (action instanceof InternalFrameAction)
      {
         while (i.hasNext())
         {
            IInternalFrame control = (IInternalFrame) i.next();
            control.removeInternalFrameListener((InternalFrameAction) action);
         }
      }
      else if (action instanceof ListDataAction)
      {
         while (i.hasNext())
         {
            IListData control = (IListData) i.next();
            control.removeListDataListener((ListDataAction) action);
         }
      }
      else if (action instanceof ListSelectionAction)
      {
         while (i.hasNext())
         {
            IListSelection control = (IListSelection) i.next();
            control.removeListSelectionListener((ListSelectionAction) action);
         }
      }
      else if (action instanceof MenuDragMouseAction)
      {
         while (i.hasNext())
         {
            IMenuDragMouse control = (IMenuDragMouse) i.next();
            control.removeMenuDragMouseListener((MenuDragMouseAction) action);
         }
      }
      else if (action instanceof MenuKeyAction)
      {
         while (i.hasNext())
         {
            IMenuKey control = (IMenuKey) i.next();
            control.removeMenuKeyListener((MenuKeyAction) action);
         }
      }
      else if (action instanceof MenuAction)
      {
         while (i.hasNext())
         {
            IMenu control = (IMenu) i.next();
            control.removeMenuListener((MenuAction) action);
         }
      }
      else if (action instanceof MouseInputAction)
      {
         while (i.hasNext())
         {
            IMouseInput control = (IMouseInput) i.next();
            control.removeMouseInputListener((MouseInputAction) action);
         }
      }
      else if (action instanceof PopupMenuAction)
      {
         while (i.hasNext())
         {
            IPopupMenu control = (IPopupMenu) i.next();
            control.removePopupMenuListener((PopupMenuAction) action);
         }
      }
      else if (action instanceof TableColumnModelAction)
      {
         while (i.hasNext())
         {
            ITableColumnModel control = (ITableColumnModel) i.next();
            control.removeTableColumnModelListener((TableColumnModelAction) action);
         }
      }
      else if (action instanceof TableModelAction)
      {
         while (i.hasNext())
         {
            ITableModel control = (ITableModel) i.next();
            control.removeTableModelListener((TableModelAction) action);
         }
      }
      else if (action instanceof TreeExpansionAction)
      {
         while (i.hasNext())
         {
            ITreeExpansion control = (ITreeExpansion) i.next();
            control.removeTreeExpansionListener((TreeExpansionAction) action);
         }
      }
      else if (action instanceof TreeModelAction)
      {
         while (i.hasNext())
         {
            ITreeModel control = (ITreeModel) i.next();
            control.removeTreeModelListener((TreeModelAction) action);
         }
      }
      else if (action instanceof TreeSelectionAction)
      {
         while (i.hasNext())
         {
            ITreeSelection control = (ITreeSelection) i.next();
            control.removeTreeSelectionListener((TreeSelectionAction) action);
         }
      }
      else if (action instanceof TreeWillExpandAction)
      {
         while (i.hasNext())
         {
            ITreeWillExpand control = (ITreeWillExpand) i.next();
            control.removeTreeWillExpandListener((TreeWillExpandAction) action);
         }
      }
      else if (action instanceof UndoableEditAction)
      {
         while (i.hasNext())
         {
            IUndoableEdit control = (IUndoableEdit) i.next();
            control.removeUndoableEditListener((UndoableEditAction) action);
         }
      }
      if (logger.isDebugEnabled())
            logger.debug("<removeListener(" + action + ")> " + " Verlassen.");
   }
}
