/*
 * Wraps focus-gained and focus-lost events: each forwards to its do-method only while isEnabled()
 * is true and sends any Exception to setException and exceptionInAction in that order.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class FocusAction extends AbstractAction implements FocusListener {

    public FocusAction() {
        super();
    }

    public void focusGained(FocusEvent fe) {
        if(isEnabled()) {
            try {
                doFocusGained(fe);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doFocusGained(FocusEvent fe) throws Exception {}

    public void focusLost(FocusEvent fe) {
        if(isEnabled()) {
            try {
                doFocusLost(fe);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    /**
     * Unlike doFocusGained, this hook declares no checked exceptions, so an override can throw
     * only unchecked ones; focusLost still catches those.
     */
    public void doFocusLost(FocusEvent fe) {}
}
