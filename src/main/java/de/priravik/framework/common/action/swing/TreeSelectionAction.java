package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class TreeSelectionAction extends AbstractAction implements TreeSelectionListener {

    /**
     * Creates a new instance of TreeSelectionAction.
     */
    public TreeSelectionAction() {
        // NOP
    }

    /**
     * One event can report both added and removed paths; tse.isAddedPath(path) tells which, and
     * getNewLeadSelectionPath() may be null once the selection is cleared.
     */
    public void valueChanged(TreeSelectionEvent tse) {
        if (isEnabled()) {
            try {
                doValueChanged(tse);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Called whenever the value of the selection changes.
     *
     * @param tse the TreeSelectionEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doValueChanged(TreeSelectionEvent tse) throws Exception {
        // Override this method!
    }
}
