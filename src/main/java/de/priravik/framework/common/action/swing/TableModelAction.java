package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class TableModelAction extends AbstractAction implements TableModelListener {

    /**
     * Creates a new instance of TableModelAction.
     */
    public TableModelAction() {
        // NOP
    }

    /**
     * The range can cover everything: a full data change gives first row 0 and last row
     * Integer.MAX_VALUE, and a structure change gives TableModelEvent.HEADER_ROW.
     */
    public void tableChanged(TableModelEvent tme) {
        if (isEnabled()) {
            try {
                doTableChanged(tme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * This fine grain notification tells listeners the exact range of cells, rows, or columns that changed.
     *
     * @param tme the TableModelEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doTableChanged(TableModelEvent tme) throws Exception {
        // Override this method!
    }
}
