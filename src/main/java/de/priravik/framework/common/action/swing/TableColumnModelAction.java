package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

/**
 * Adapts TableColumnModelListener. Three hooks take a TableColumnModelEvent, but margin and
 * selection changes arrive as ChangeEvent and ListSelectionEvent. Each hook is skipped while
 * disabled; exceptions go to setException and exceptionInAction.
 */
public class TableColumnModelAction extends AbstractAction implements TableColumnModelListener {

    /**
     * Creates a new instance of TableColumnModelAction.
     */
    public TableColumnModelAction() {
        // NOP
    }

    /**
     * In the default column model the new column's index is tcme.getToIndex().
     */
    public void columnAdded(TableColumnModelEvent tcme) {
        if (isEnabled()) {
            try {
                doColumnAdded(tcme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Tells listeners that a column was added to the model.
     *
     * @param tcme the TableColumnModelEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doColumnAdded(TableColumnModelEvent tcme) throws Exception {
        // Override this method!
    }

    /**
     * In the default column model the removed column's former index is tcme.getFromIndex().
     */
    public void columnRemoved(TableColumnModelEvent tcme) {
        if (isEnabled()) {
            try {
                doColumnRemoved(tcme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Tells listeners that a column was removed from the model.
     *
     * @param tcme the TableColumnModelEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doColumnRemoved(TableColumnModelEvent tcme) throws Exception {
        // Override this method!
    }

    /**
     * The default column model fires this on every drag step, even when a column has not changed
     * position, so tcme.getFromIndex() may equal tcme.getToIndex().
     */
    public void columnMoved(TableColumnModelEvent tcme) {
        if (isEnabled()) {
            try {
                doColumnMoved(tcme);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Tells listeners that a column was repositioned.
     *
     * @param tcme the TableColumnModelEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doColumnMoved(TableColumnModelEvent tcme) throws Exception {
        // Override this method!
    }

    /**
     * Column width changes also arrive here; the ChangeEvent carries no column index.
     */
    public void columnMarginChanged(ChangeEvent ce) {
        if (isEnabled()) {
            try {
                doColumnMarginChanged(ce);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Tells listeners that a column was moved due to a margin change.
     *
     * @param ce the ChangeEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doColumnMarginChanged(ChangeEvent ce) throws Exception {
        // Override this method!
    }

    /**
     * This can fire repeatedly while the selection is adjusting; lse.getValueIsAdjusting() marks
     * the intermediate calls.
     */
    public void columnSelectionChanged(ListSelectionEvent lse) {
        if (isEnabled()) {
            try {
                doColumnSelectionChanged(lse);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Tells listeners that the selection model of the TableColumnModel changed.
     *
     * @param lse the ListSelectionEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doColumnSelectionChanged(ListSelectionEvent lse) throws Exception {
        // Override this method!
    }
}
