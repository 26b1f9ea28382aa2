package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Adapts PopupMenuListener; the do-methods are empty hooks, skipped while disabled, and their
 * exceptions are stored and passed to exceptionInAction.
 */
public class PopupMenuAction extends AbstractAction implements PopupMenuListener {

    /**
     * Creates a new instance of PopupMenuAction.
     */
    public PopupMenuAction() {
        // NOP
    }

    /**
     * Runs before the popup is shown, so items added or changed here appear in the same showing.
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent pme) {
        if (isEnabled()) {
            try {
                doPopupMenuWillBecomeVisible(pme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * This method is called before the popup menu becomes visible.
     *
     * @param pme the PopupMenuEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doPopupMenuWillBecomeVisible(PopupMenuEvent pme) throws Exception {
        //  Override this method!
    }

    /**
     * Fires on every hide, whether an item was chosen or the popup was canceled, so it alone
     * cannot tell the two apart.
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent pme) {
        if (isEnabled()) {
            try {
                doPopupMenuWillBecomeInvisible(pme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * This method is called before the popup menu becomes invisible Note that a JPopupMenu can become invisible any
     * time
     *
     * @param pme the PopupMenuEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doPopupMenuWillBecomeInvisible(PopupMenuEvent pme) throws Exception {
        // Override this method!
    }

    public void popupMenuCanceled(PopupMenuEvent pme) {
        if (isEnabled()) {
            try {
                doPopupMenuCanceled(pme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * This method is called when the popup menu is canceled
     *
     * @param pme the PopupMenuEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doPopupMenuCanceled(PopupMenuEvent pme) throws Exception {
        // Override this method!
    }
}
