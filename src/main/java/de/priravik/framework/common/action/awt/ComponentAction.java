/*
 * Routes the four AWT component events (resized, moved, shown, hidden) through the same guard:
 * each listener method forwards to its matching do-method only while isEnabled() is true, and
 * passes any Exception to setException and then exceptionInAction. Subclasses override only the
 * do-methods they need, and the rest stay empty.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

public class ComponentAction extends AbstractAction implements ComponentListener {

    public ComponentAction() {
        super();
    }

    /**
     * The enabled check happens on each event, so disabling the action suppresses later events
     * without removing the listener.
     */
    public void componentResized(ComponentEvent ce) {
        if(isEnabled()) {
            try {
                doComponentResized(ce);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    /**
     * Empty hooks like this one let a subclass react to one event kind while ignoring the others.
     */
    public void doComponentResized(ComponentEvent ce) throws Exception {}

    public void componentMoved(ComponentEvent ce) {
        if(isEnabled()) {
            try {
                doComponentMoved(ce);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doComponentMoved(ComponentEvent ce) throws Exception {}

    public void componentShown(ComponentEvent ce) {
        if(isEnabled()) {
            try {
                doComponentShown(ce);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doComponentShown(ComponentEvent ce) throws Exception {}

    public void componentHidden(ComponentEvent ce) {
        if(isEnabled()) {
            try {
                doComponentHidden(ce);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doComponentHidden(ComponentEvent ce) throws Exception {}
}
