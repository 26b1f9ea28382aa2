/*
 * Guards AWT motion events: mouseDragged and mouseMoved each forward to their do-method only while
 * isEnabled() is true, catching any Exception and passing it to setException, then
 * exceptionInAction.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class MouseMotionAction extends AbstractAction implements MouseMotionListener {

    public MouseMotionAction() {
        super();
    }

    /**
     * Motion with a button held down arrives here rather than at mouseMoved, so a subclass that
     * wants all pointer motion overrides both hooks.
     */
    public void mouseDragged(MouseEvent me) {
        if(isEnabled()) {
            try {
                doMouseDragged(me);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doMouseDragged(MouseEvent me) throws Exception {}

    public void mouseMoved(MouseEvent me) {
        if(isEnabled()) {
            try {
                doMouseMoved(me);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doMouseMoved(MouseEvent me) throws Exception {}
}
