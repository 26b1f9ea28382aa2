/*
 * Handles AWT container events: componentAdded and componentRemoved each forward to their
 * do-method only when isEnabled() is true, catching any Exception and passing it to setException
 * before exceptionInAction.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

public class ContainerAction extends AbstractAction implements ContainerListener {

    public ContainerAction() {

    }

    /**
     * These fire when a child is added to or removed from the container, not when the container
     * itself moves or resizes, which is ComponentAction's job.
     */
    public void componentAdded(ContainerEvent ce) {
        if(isEnabled()) {
            try {
                doComponentAdded(ce);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doComponentAdded(ContainerEvent ce) throws Exception {}

    public void componentRemoved(ContainerEvent ce) {
        if(isEnabled()) {
            try {
                doComponentRemoved(ce);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doComponentRemoved(ContainerEvent ce) throws Exception {}
}
