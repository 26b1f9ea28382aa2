/*
 * Registers one control action object with an ActionManager once for every event interface it
 * implements and names an action class for. registerControlAction tests the object against a fixed
 * sequence of AWT, beans and Swing listener interfaces. For each match it reads the action class
 * name from that interface's own getter. checkActionClass rejects a null or blank name, and an
 * accepted name is passed to ActionManager.addAction together with the action object and the
 * business view. An object implementing several interfaces is therefore added several times, once
 * per accepted name. Apart from its logger the class keeps no state, so calls do not depend on one
 * another.
 */
package de.priravik.framework.common;

import de.priravik.framework.common.action.ActionManager;
import de.priravik.framework.common.action.IActionInterface;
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
import de.priravik.framework.common.action.beans.IPropertyChange;
import de.priravik.framework.common.action.beans.IVetoableChange;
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
import de.priravik.framework.common.exception.CreateActionException;

import org.apache.log4j.Logger;

/**
 * Package-private and made only of static members, so classes in this package call it directly and
 * never need an instance.
 */
class RegisterActionHelper {

/**
 * Shared by both methods for entry and exit trace lines. Each message is only concatenated when
 * debug logging is enabled, so the string building costs nothing otherwise.
 */
static private Logger logger = Logger.getLogger(RegisterActionHelper.class);

/**
 * Registriert die im controlAction beschriebenen Event Actions in einem <code>ActionManager</code>.
 * @param aam ActionManager in dem die Actions registriert werden sollen.
 * @param c Controller des betreffenden BusinessObjektes.
 * @param b BusienssObjekt welches beim Eintreffen des registrierten Events gesetzt werden soll.
 * @param controlAction Zu registrierende Event Actions.
 */
static void registerControlAction(ActionManager aam,Controller c,BusinessView b,IActionInterface controlAction) throws CreateActionException{
    
    // The controller c appears only in these trace lines and nothing below reads it, so
    // registration depends solely on aam, b and controlAction.
    if (logger.isDebugEnabled()) logger.debug("<registerControlAction(" + aam + ", " + c + ", " + b + ", " + controlAction + ")>  Eintritt.");
    // Every block below has the same shape. The instanceof test guards the cast, and the &&
    // short-circuit means the getter is called only on a matching object and addAction runs only
    // when checkActionClass accepts the name. The blocks are separate ifs, not else-ifs, so one
    // object can be registered under several names in one call. A null controlAction fails every
    // instanceof test, and the method then only writes its traces.
    if (controlAction instanceof IAction && checkActionClass(((IAction)controlAction).getActionClassForAction())){
        // The getter is called again here instead of reusing the checked value, and the name is
        // passed on untrimmed, so " X " passes the check and reaches addAction with its spaces.
        aam.addAction(((IAction)controlAction).getActionClassForAction(),controlAction,b); 
    }
    if (controlAction instanceof IAdjustment && checkActionClass(((IAdjustment)controlAction).getActionClassForAdjustment())){
        aam.addAction(((IAdjustment)controlAction).getActionClassForAdjustment(),controlAction,b); 
    }    
    if (controlAction instanceof IComponent && checkActionClass(((IComponent)controlAction).getActionClassForComponent())){
        aam.addAction(((IComponent)controlAction).getActionClassForComponent(),controlAction,b); 
    }
    if (controlAction instanceof IContainer && checkActionClass(((IContainer)controlAction).getActionClassForContainer())){
        aam.addAction(((IContainer)controlAction).getActionClassForContainer(),controlAction,b); 
    }
    if (controlAction instanceof IFocus && checkActionClass(((IFocus)controlAction).getActionClassForFocus())){
        aam.addAction(((IFocus)controlAction).getActionClassForFocus(),controlAction,b); 
    }
    // IHierarchyBounds is tested before IHierarchy, and IMenuDragMouse and IMenuKey come before
    // IMenu further down. Since every test runs regardless of earlier matches, this order only
    // fixes the sequence of addAction calls, not which of them happen.
    if (controlAction instanceof IHierarchyBounds && checkActionClass(((IHierarchyBounds)controlAction).getActionClassForHierarchyBounds())){
        aam.addAction(((IHierarchyBounds)controlAction).getActionClassForHierarchyBounds(),controlAction,b); 
    }
    if (controlAction instanceof IHierarchy && checkActionClass(((IHierarchy)controlAction).getActionClassForHierarchy())){
        aam.addAction(((IHierarchy)controlAction).getActionClassForHierarchy(),controlAction,b); 
    }
    if (controlAction instanceof IInputMethod && checkActionClass(((IInputMethod)controlAction).getActionClassForInputMethod())){
        aam.addAction(((IInputMethod)controlAction).getActionClassForInputMethod(),controlAction,b); 
    }
    if (controlAction instanceof IItem && checkActionClass(((IItem)controlAction).getActionClassForItem())){
        aam.addAction(((IItem)controlAction).getActionClassForItem(),controlAction,b); 
    }
    if (controlAction instanceof IKey && checkActionClass(((IKey)controlAction).getActionClassForKey())){
        aam.addAction(((IKey)controlAction).getActionClassForKey(),controlAction,b); 
    }
    if (controlAction instanceof IMouse && checkActionClass(((IMouse)controlAction).getActionClassForMouse())){
        aam.addAction(((IMouse)controlAction).getActionClassForMouse(),controlAction,b); 
    }
    if (controlAction instanceof IMouseMotion && checkActionClass(((IMouseMotion)controlAction).getActionClassForMouseMotion())){
        aam.addAction(((IMouseMotion)controlAction).getActionClassForMouseMotion(),controlAction,b); 
    }
    if (controlAction instanceof IText && checkActionClass(((IText)controlAction).getActionClassForText())){
        aam.addAction(((IText)controlAction).getActionClassForText(),controlAction,b); 
    }
    if (controlAction instanceof IWindow && checkActionClass(((IWindow)controlAction).getActionClassForWindow())){
        aam.addAction(((IWindow)controlAction).getActionClassForWindow(),controlAction,b); 
    }
    // The beans interfaces follow the AWT ones, and the Swing interfaces start at IAncestor. An
    // interface the object implements but that has no block of this shape here is never
    // registered.
    if (controlAction instanceof IPropertyChange && checkActionClass(((IPropertyChange)controlAction).getActionClassForPropertyChange())){
        aam.addAction(((IPropertyChange)controlAction).getActionClassForPropertyChange(),controlAction,b); 
    }
    if (controlAction instanceof IVetoableChange && checkActionClass(((IVetoableChange)controlAction).getActionClassForVetoableChange())){
        aam.addAction(((IVetoableChange)controlAction).getActionClassForVetoableChange(),controlAction,b); 
    }
    if (controlAction instanceof IAncestor && checkActionClass(((IAncestor)controlAction).getActionClassForAncestor())){
        aam.addAction(((IAncestor)controlAction).getActionClassForAncestor(),controlAction,b); 
    }
    if (controlAction instanceof ICaret && checkActionClass(((ICaret)controlAction).getActionClassForCaret())){
        aam.addAction(((ICaret)controlAction).getActionClassForCaret(),controlAction,b); 
    }
    if (controlAction instanceof ICellEditor && checkActionClass(((ICellEditor)controlAction).getActionClassForCellEditor())){
        aam.addAction(((ICellEditor)controlAction).getActionClassForCellEditor(),controlAction,b); 
    }
    if (controlAction instanceof IChange && checkActionClass(((IChange)controlAction).getActionClassForChange())){
        aam.addAction(((IChange)controlAction).getActionClassForChange(),controlAction,b); 
    }
    if (controlAction instanceof IDocument && checkActionClass(((IDocument)controlAction).getActionClassForDocument())){
        aam.addAction(((IDocument)controlAction).getActionClassForDocument(),controlAction,b); 
    }
    if (controlAction instanceof IHyperlink && checkActionClass(((IHyperlink)controlAction).getActionClassForHyperlink())){
        aam.addAction(((IHyperlink)controlAction).getActionClassForHyperlink(),controlAction,b); 
    }
    if (controlAction instanceof IInternalFrame && checkActionClass(((IInternalFrame)controlAction).getActionClassForInternalFrame()))
    {
        aam.addAction(((IInternalFrame)controlAction).getActionClassForInternalFrame(),controlAction,b); 
    }
    if (controlAction instanceof IListData && checkActionClass(((IListData)controlAction).getActionClassForListData())){
        aam.addAction(((IListData)controlAction).getActionClassForListData(),controlAction,b); 
    }
    if (controlAction instanceof IListSelection && checkActionClass(((IListSelection)controlAction).getActionClassForListSelection())){
        aam.addAction(((IListSelection)controlAction).getActionClassForListSelection(),controlAction,b); 
    }
    if (controlAction instanceof IMenuDragMouse && checkActionClass(((IMenuDragMouse)controlAction).getActionClassForMenuDragMouse())){
        aam.addAction(((IMenuDragMouse)controlAction).getActionClassForMenuDragMouse(),controlAction,b); 
    }
    if (controlAction instanceof IMenuKey && checkActionClass(((IMenuKey)controlAction).getActionClassForMenuKey())){
        aam.addAction(((IMenuKey)controlAction).getActionClassForMenuKey(),controlAction,b); 
    }
    if (controlAction instanceof IMenu && checkActionClass(((IMenu)controlAction).getActionClassForMenu())){
        aam.addAction(((IMenu)controlAction).getActionClassForMenu(),controlAction,b); 
    }
    if (controlAction instanceof IMouseInput && checkActionClass(((IMouseInput)controlAction).getActionClassForMouseInput())){
        aam.addAction(((IMouseInput)controlAction).getActionClassForMouseInput(),controlAction,b); 
    }
    if (controlAction instanceof IPopupMenu && checkActionClass(((IPopupMenu)controlAction).getActionClassForPopupMenu())){
        aam.addAction(((IPopupMenu)controlAction).getActionClassForPopupMenu(),controlAction,b); 
    }
    if (controlAction instanceof ITableColumnModel && checkActionClass(((ITableColumnModel)controlAction).getActionClassForTableColumnModel())){
        aam.addAction(((ITableColumnModel)controlAction).getActionClassForTableColumnModel(),controlAction,b); 
    }
    if (controlAction instanceof ITableModel && checkActionClass(((ITableModel)controlAction).getActionClassForTableModel())){
        aam.addAction(((ITableModel)controlAction).getActionClassForTableModel(),controlAction,b); 
    }
    if (controlAction instanceof ITreeExpansion && checkActionClass(((ITreeExpansion)controlAction).getActionClassForTreeExpansion())){
        aam.addAction(((ITreeExpansion)controlAction).getActionClassForTreeExpansion(),controlAction,b); 
    }
    if (controlAction instanceof ITreeModel && checkActionClass(((ITreeModel)controlAction).getActionClassForTreeModel())){
        aam.addAction(((ITreeModel)controlAction).getActionClassForTreeModel(),controlAction,b); 
    }
    if (controlAction instanceof ITreeSelection && checkActionClass(((ITreeSelection)controlAction).getActionClassForTreeSelection())){
        aam.addAction(((ITreeSelection)controlAction).getActionClassForTreeSelection(),controlAction,b); 
    }
    if (controlAction instanceof ITreeWillExpand && checkActionClass(((ITreeWillExpand)controlAction).getActionClassForTreeWillExpand())){
        aam.addAction(((ITreeWillExpand)controlAction).getActionClassForTreeWillExpand(),controlAction,b); 
    }
    // IUndoableEdit is the last test, so its registration, if any, is the final addAction call for
    // this object.
    if (controlAction instanceof IUndoableEdit&& checkActionClass(((IUndoableEdit)controlAction).getActionClassForUndoableEdit())){
        aam.addAction(((IUndoableEdit)controlAction).getActionClassForUndoableEdit(),controlAction,b); 
    }
    // The exit trace is only reached when every block finished without an exception. If a call
    // above throws, the registrations already made in this call stay in aam, because nothing here
    // catches or undoes them.
    if (logger.isDebugEnabled()) logger.debug("<registerControlAction(" + aam + ", " + c + ", " + b + ", " + controlAction + ")>  Verlassen.");
}


/**
 * Prueft, ob ein Name fuer eine Actionklasse angegeben ist.
 * @param s String mit dem Namen der Actionklasse.
 * @return true, wenn der Name nicht null und nicht leer ist.
 */
private static boolean checkActionClass(String s){
    // The result is held in b so the exit trace can be written before returning.
    boolean b;
    
    if (logger.isDebugEnabled()) logger.debug("<checkActionClass(" + s + ")>  Eintritt.");
    // The trim serves only the test. A null value gives false without trim being called, "" and "
    // " give false, and "Foo" or " Foo " give true.
    b = s != null && s.trim().length() > 0;
    if (logger.isDebugEnabled()) logger.debug("<checkActionClass(" + s + ")>  Verlassen.");
    return b;
}
}
