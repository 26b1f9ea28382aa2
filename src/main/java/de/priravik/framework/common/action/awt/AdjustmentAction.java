/*
 * Wraps AWT adjustment events, such as those from a scrollbar, so that adjustmentValueChanged
 * forwards to doAdjustmentValueChanged only while isEnabled() is true; a thrown Exception goes to
 * setException, then exceptionInAction.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class AdjustmentAction extends AbstractAction implements AdjustmentListener {

    public AdjustmentAction() {

    }

    public void adjustmentValueChanged(AdjustmentEvent ae) {
        if(isEnabled()) {
            try {
                doAdjustmentValueChanged(ae);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    /**
     * Empty unless overridden; a subclass override may throw any Exception.
     */
    public void doAdjustmentValueChanged(AdjustmentEvent ae)
        throws Exception {}
}
