package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

public class UndoableEditAction extends AbstractAction implements UndoableEditListener {

    /**
     * Creates a new instance of UndoableEditAction.
     */
    public UndoableEditAction() {
        // NOP
    }

    /**
     * The edit in uee.getEdit() has already been applied; an exception from the override is stored
     * and reported, not thrown back to the document.
     */
    public void undoableEditHappened(UndoableEditEvent uee) {
        if (isEnabled()) {
            try {
                doUndoableEditHappened(uee);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * An undoable edit happened.
     *
     * @param uee the UndoableEditEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doUndoableEditHappened(UndoableEditEvent uee) throws Exception {
        // Override this method!
    }
}
