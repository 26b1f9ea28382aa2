/*
 * Wraps ancestor-moved and ancestor-resized events from AWT: each listener method calls its
 * do-method only while isEnabled() is true and reports any Exception through setException followed
 * by exceptionInAction.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyEvent;

public class HierarchyBoundsAction extends AbstractAction implements HierarchyBoundsListener {

    public HierarchyBoundsAction() {
        super();
    }

    /**
     * Both events arrive as HierarchyEvent; the separate do-methods are what keep moved and
     * resized apart for subclasses.
     */
    public void ancestorMoved(HierarchyEvent he) {
        if(isEnabled()) {
            try {
                doAncestorMoved(he);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doAncestorMoved(HierarchyEvent he) throws Exception {}

    public void ancestorResized(HierarchyEvent he) {
        if(isEnabled()) {
            try {
                doAncestorResized(he);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doAncestorResized(HierarchyEvent he) throws Exception {}
}
