package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.MenuDragMouseEvent;
import javax.swing.event.MenuDragMouseListener;

/**
 * Adapts MenuDragMouseListener; the do-methods are empty hooks for subclasses. These events arrive
 * only while a mouse button is held, and are ignored while disabled.
 */
public class MenuDragMouseAction extends AbstractAction implements MenuDragMouseListener {

    /**
     * Creates a new instance of MenuDragMouseAction.
     */
    public MenuDragMouseAction() {
        // NOP
    }

    public void menuDragMouseEntered(MenuDragMouseEvent mdme) {
        if (isEnabled()) {
            try {
                doMenuDragMouseEntered(mdme);
            } catch (Exception e) {
                // An exception from an override is stored and reported through exceptionInAction
                // rather than thrown back into the menu's event dispatch.
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Fired when the dragged mouse enters the menu item.
     *
     * @param mdme the MenuDragMouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuDragMouseEntered(MenuDragMouseEvent mdme) throws Exception {
        // Override this method!
    }

    public void menuDragMouseExited(MenuDragMouseEvent mdme) {
        if (isEnabled()) {
            try {
                doMenuDragMouseExited(mdme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Fired when the menu item is exited while the mouse is pressed.
     *
     * @param mdme the MenuDragMouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuDragMouseExited(MenuDragMouseEvent mdme) throws Exception {
        // Override this method!
    }

    /**
     * Fires for every motion step while dragging inside the item, so work here runs many times per
     * gesture.
     */
    public void menuDragMouseDragged(MenuDragMouseEvent mdme) {
        if (isEnabled()) {
            try {
                doMenuDragMouseDragged(mdme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Fired when the mouse is dragged within the menu item.
     *
     * @param mdme the MenuDragMouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuDragMouseDragged(MenuDragMouseEvent mdme) throws Exception {
        // Override this method!
    }

    /**
     * Of the four events, only this one ends a drag gesture over the item.
     */
    public void menuDragMouseReleased(MenuDragMouseEvent mdme) {
        if (isEnabled()) {
            try {
                doMenuDragMouseReleased(mdme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Fired when the dragged mouse is released over the menu item.
     *
     * @param mdme the MenuDragMouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuDragMouseReleased(MenuDragMouseEvent mdme) throws Exception {
        // Override this method!
    }
}
