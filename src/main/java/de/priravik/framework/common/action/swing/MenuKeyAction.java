package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.MenuKeyEvent;
import javax.swing.event.MenuKeyListener;

/**
 * Adapts MenuKeyListener; the do-methods default to no-ops, are skipped while disabled, and their
 * exceptions go to setException and then exceptionInAction.
 */
public class MenuKeyAction extends AbstractAction implements MenuKeyListener {

    /**
     * Creates a new instance of MenuKeyAction.
     */
    public MenuKeyAction() {
        // NOP
    }

    /**
     * Typed events carry a character, not a key code; pressed and released carry the key code
     * instead.
     */
    public void menuKeyTyped(MenuKeyEvent mke) {
        if (isEnabled()) {
            try {
                doMenuKeyTyped(mke);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Fired when a key is typed.
     *
     * @param mke the MenuKeyEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuKeyTyped(MenuKeyEvent mke) throws Exception {
        // Override this method!
    }

    public void menuKeyPressed(MenuKeyEvent mke) {
        if (isEnabled()) {
            try {
                doMenuKeyPressed(mke);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Fired when a key is pressed.
     *
     * @param mke the MenuKeyEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuKeyPressed(MenuKeyEvent mke) throws Exception {
        // Override this method!
    }

    public void menuKeyReleased(MenuKeyEvent mke) {
        if (isEnabled()) {
            try {
                doMenuKeyReleased(mke);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Fired when a key is released.
     *
     * @param mke the MenuKeyEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMenuKeyReleased(MenuKeyEvent mke) throws Exception {
        // Override this method!
    }
}
