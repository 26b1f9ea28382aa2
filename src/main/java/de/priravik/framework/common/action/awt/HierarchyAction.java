/*
 * Forwards AWT hierarchy-change events to doHierarchyChanged while isEnabled() is true; any
 * Exception it throws is given to setException and then to exceptionInAction with this action.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

public class HierarchyAction extends AbstractAction implements HierarchyListener {

    public HierarchyAction() {
        super();
    }

    public void hierarchyChanged(HierarchyEvent he) {
        if(isEnabled()) {
            try {
                doHierarchyChanged(he);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    /**
     * Empty unless overridden.
     */
    public void doHierarchyChanged(HierarchyEvent he) throws Exception {}
}
