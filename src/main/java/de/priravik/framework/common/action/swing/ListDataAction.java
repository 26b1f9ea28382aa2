package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Adapts ListDataListener; each callback forwards to an overridable do-method whose default is
 * empty. Disabled actions ignore events, and exceptions are stored and passed to exceptionInAction
 * instead of reaching the list model.
 */
public class ListDataAction extends AbstractAction implements ListDataListener {

    /**
     * Creates a new instance of ListDataAction.
     */
    public ListDataAction() {
        // NOP
    }

    public void intervalAdded(ListDataEvent lde) {
        if (isEnabled()) {
            try {
                doIntervalAdded(lde);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Sent after the indices in the index0,index1 interval have been inserted in the data model. The new interval
     * includes both index0 and index1.
     *
     * @param lde the ListDataEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doIntervalAdded(ListDataEvent lde) throws Exception {
        // Override this method!
    }

    /**
     * The indices are positions from before the removal, so they may no longer be valid in the
     * model when this runs.
     */
    public void intervalRemoved(ListDataEvent lde) {
        if (isEnabled()) {
            try {
                doIntervalRemoved(lde);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Sent after the indices in the index0,index1 interval have been removed from the data model. The interval
     * includes both index0 and index1.
     *
     * @param lde the ListDataEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doIntervalRemoved(ListDataEvent lde) throws Exception {
        // Override this method!
    }

    /**
     * Combo box models also fire this with both indices -1 when only the selected item changes, so
     * check the range before indexing.
     */
    public void contentsChanged(ListDataEvent lde) {
        if (isEnabled()) {
            try {
                doContentsChanged(lde);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Sent when the contents of the list has changed in a way that's too complex to characterize with the previous
     * methods. For example, this is sent when an item has been replaced. Index0 and index1 bracket the change.
     *
     * @param lde the ListDataEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doContentsChanged(ListDataEvent lde) throws Exception {
        // Override this method!
    }
}
