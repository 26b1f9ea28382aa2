package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;

/**
 * Adapts TreeExpansionListener. It runs after the expansion or collapse has happened, so it cannot
 * veto it; TreeWillExpandAction handles that. Disabled actions skip the hooks.
 */
public class TreeExpansionAction extends AbstractAction implements TreeExpansionListener {

    /**
     * Creates a new instance of TreeExpansionAction.
     */
    public TreeExpansionAction() {
        // NOP
    }

    public void treeExpanded(TreeExpansionEvent event) {
        // Exceptions from the override are stored and reported via exceptionInAction, so the tree
        // keeps notifying its other listeners.
        if (isEnabled()) {
            try {
                doTreeExpanded(event);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Called whenever an item in the tree has been expanded.
     *
     * @param tee the TreeExpansionEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doTreeExpanded(TreeExpansionEvent tee) throws Exception {
        // Override this method!
    }

    public void treeCollapsed(TreeExpansionEvent event) {
        if (isEnabled()) {
            try {
                doTreeCollapsed(event);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Called whenever an item in the tree has been collapsed.
     *
     * @param tee the TreeExpansionEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doTreeCollapsed(TreeExpansionEvent tee) throws Exception {
        // Override this method!
    }
}
