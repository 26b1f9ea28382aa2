package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Adapts ListSelectionListener; doValueChanged is the hook, skipped while disabled.
 */
public class ListSelectionAction extends AbstractAction implements ListSelectionListener {

    /**
     * Creates a new instance of ListSelectionAction.
     */
    public ListSelectionAction() {
        // NOP
    }

    public void valueChanged(ListSelectionEvent lse) {
        // Swing fires this repeatedly during a drag; lse.getValueIsAdjusting() stays true until
        // the final call.
        if (isEnabled()) {
            try {
                doValueChanged(lse);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Called whenever the value of the selection changes.
     *
     * @param lse the event that characterizes the change.
     * @throws Exception Any occured Exception will be set to this Action.
     * @see javax.swing.ListSelectionModel#addListSelectionListener
     */
    public void doValueChanged(ListSelectionEvent lse) throws Exception {
        // Override this method!
    }
}
