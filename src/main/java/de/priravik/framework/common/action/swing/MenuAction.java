package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Adapts MenuListener; each event forwards to an empty do-method meant to be overridden. While
 * disabled, events are dropped; exceptions are stored and handed to exceptionInAction.
 */
public class MenuAction extends AbstractAction implements MenuListener {

    /**
     * Creates a new instance of MenuAction.
     */
    public MenuAction() {
        // NOP
    }

    /**
     * Runs each time the menu opens, so items can be rebuilt or enabled here just before they are
     * shown.
     */
    public void menuSelected(MenuEvent me) {
        if (isEnabled()) {
            try {
                doMenuSelected(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * This method is called when the menu is selected.
     *
     * @param me the MenuEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuSelected(MenuEvent me) throws Exception {
        //  Override this method!
    }

    public void menuDeselected(MenuEvent me) {
        if (isEnabled()) {
            try {
                doMenuDeselected(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * This method is called when the menu is deselected.
     *
     * @param me the MenuEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuDeselected(MenuEvent me) throws Exception {
        //  Override this method!
    }

    public void menuCanceled(MenuEvent me) {
        if (isEnabled()) {
            try {
                doMenuCanceled(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * This method is called when the menu is canceled.
     *
     * @param me the MenuEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuCanceled(MenuEvent me) throws Exception {
        //  Override this method!
    }
}
