package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Adapts TreeModelListener; each callback forwards to an empty do-method, skipped while disabled.
 * Exceptions are stored via setException and reported through exceptionInAction, so the model's
 * other listeners still get the event.
 */
public class TreeModelAction extends AbstractAction implements TreeModelListener {

    /**
     * Creates a new instance of TreeModelAction.
     */
    public TreeModelAction() {
        // NOP
    }

    /**
     * tme.getChildIndices() and tme.getChildren() are parallel arrays: entry 2 of one names the
     * same node as entry 2 of the other.
     */
    public void treeNodesChanged(TreeModelEvent tme) {
        if (isEnabled()) {
            try {
                doTreeNodesChanged(tme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked after a node (or a set of siblings) has changed in some way. The node(s) have not changed locations in
     * the tree or altered their children array, but other attributes have changed and may affect presentation. Example:
     * the name of a file has changed, but it is in the same location in the file system.
     * <p>
     * To indicate the root has changed, childIndices and children will be null.
     * <p>
     * Use tme.getPath() to get the path to the modified node. tme.getTreePath().pathByAddingChild(changedChild)
     * returns the path to the node; changedChild is null if the node itself has changed.
     *
     * @param tme the TreeModelEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doTreeNodesChanged(TreeModelEvent tme) throws Exception {
        // Override this method!
    }

    public void treeNodesInserted(TreeModelEvent tme) {
        if (isEnabled()) {
            try {
                doTreeNodesInserted(tme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked after nodes have been inserted into the tree.
     * <p>
     * Use tme.getPath() to get the path to the evented node and the indices to get the new node(s). The indices are in
     * ascending order.
     *
     * @param tme the TreeModelEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doTreeNodesInserted(TreeModelEvent tme) throws Exception {
        // Override this method!
    }

    /**
     * The removed nodes are no longer in the model, so tme.getChildren() is the only way to reach
     * them; asking the model for those indices gives other nodes or fails.
     */
    public void treeNodesRemoved(TreeModelEvent tme) {
        if (isEnabled()) {
            try {
                doTreeNodesRemoved(tme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked after nodes have been removed from the tree. Note that if a subtree is removed from the tree, this method
     * may only be invoked once for the root of the removed subtree, not once for each individual set of siblings
     * removed.
     * <p>
     * Use tme.getPath() to get former path to evented node and the indices to get the former location of the node(s).
     * The indices are in ascending order.
     *
     * @param tme the TreeModelEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doTreeNodesRemoved(TreeModelEvent tme) throws Exception {
        // Override this method!
    }

    /**
     * No child indices describe this change, so any state cached for nodes below tme.getTreePath()
     * should be treated as stale.
     */
    public void treeStructureChanged(TreeModelEvent tme) {
        if (isEnabled()) {
            try {
                doTreeStructureChanged(tme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked after the tree has been drastically changed in structure. Use tme.getPath() to get the path to the
     * evented node.
     *
     * @param tme the TreeModelEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doTreeStructureChanged(TreeModelEvent tme) throws Exception {
        // Override this method!
    }
}
