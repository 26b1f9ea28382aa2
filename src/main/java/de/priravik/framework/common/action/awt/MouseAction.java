/*
 * Wraps the five AWT mouse-button and crossing events (clicked, pressed, released, entered,
 * exited): each listener method forwards to its do-method only while isEnabled() is true, and a
 * thrown Exception goes to setException and then exceptionInAction. Motion and drag events are
 * handled separately by MouseMotionAction.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class MouseAction extends AbstractAction implements MouseListener {

    public MouseAction() {
        super();
    }

    /**
     * AWT reports a click after the press and release, so with all three hooks overridden a
     * subclass sees pressed, released, clicked for one click.
     */
    public void mouseClicked(MouseEvent me) {
        if(isEnabled()) {
            try {
                doMouseClicked(me);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doMouseClicked(MouseEvent me) throws Exception {}

    public void mousePressed(MouseEvent me) {
        if(isEnabled()) {
            try {
                doMousePressed(me);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doMousePressed(MouseEvent me) throws Exception {}

    public void mouseReleased(MouseEvent me) {
        if(isEnabled()) {
            try {
                doMouseReleased(me);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doMouseReleased(MouseEvent me) throws Exception {}

    public void mouseEntered(MouseEvent me) {
        if(isEnabled()) {
            try {
                doMouseEntered(me);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    /**
     * Entered and exited fire as the pointer crosses the component's edge, and isEnabled() gates
     * them just like the button events.
     */
    public void doMouseEntered(MouseEvent me) throws Exception {}

    public void mouseExited(MouseEvent me) {
        if(isEnabled()) {
            try {
                doMouseExited(me);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doMouseExited(MouseEvent me) throws Exception {}
}
