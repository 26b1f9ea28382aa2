package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

public class TreeWillExpandAction extends AbstractAction implements TreeWillExpandListener {

    /**
     * Creates a new instance of TreeWillExpandAction.
     */
    public TreeWillExpandAction() {
        // NOP
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
        // While disabled nothing here can veto, so the expansion always proceeds.
        if (isEnabled()) {
            try {
                doTreeWillExpand(event);
            } catch (ExpandVetoException eve) {
                throw eve;
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Called whenever an item in the tree is about to be expanded.
     *
     * @param tee the TreeExpansionEvent
     * @throws Exception An ExpandVetoException vetoes the expansion; any other Exception will be set to this Action.
     */
    public void doTreeWillExpand(TreeExpansionEvent tee) throws Exception {
        // Override this method!
    }

    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
        if (isEnabled()) {
            try {
                doTreeWillCollapse(event);
            } catch (ExpandVetoException eve) {
                throw eve;
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Called whenever an item in the tree is about to be collapsed.
     *
     * @param tee the TreeExpansionEvent
     * @throws Exception An ExpandVetoException vetoes the collapse; any other Exception will be set to this Action.
     */
    public void doTreeWillCollapse(TreeExpansionEvent tee) throws Exception {
        // Override this method!
    }
}
