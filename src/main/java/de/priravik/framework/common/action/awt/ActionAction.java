/*
 * Turns AWT action events into guarded calls: actionPerformed runs the overridable
 * doActionPerformed only while isEnabled() is true, and hands any thrown Exception to
 * setException, then exceptionInAction.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ActionAction extends AbstractAction implements ActionListener {

    public ActionAction() {
        super();
    }

    public void actionPerformed(ActionEvent ae) {
        if(isEnabled()) {
            try {
                doActionPerformed(ae);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    /**
     * No-op hook for subclasses; it may throw any Exception.
     */
    public void doActionPerformed(ActionEvent ae)
        throws Exception {}
}
