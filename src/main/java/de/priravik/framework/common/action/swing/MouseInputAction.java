package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputListener;

/**
 * Adapts MouseInputListener, which joins MouseListener and MouseMotionListener. The component
 * needs both addMouseListener and addMouseMotionListener for all seven do-methods to be reached;
 * dragged and moved need the motion registration.
 */
public class MouseInputAction extends AbstractAction implements MouseInputListener {

    /**
     * Creates a new instance of MouseInputAction.
     */
    public MouseInputAction() {
        //NOP
    }

    /**
     * A click follows pressed and released only when the mouse did not move between them;
     * me.getClickCount() counts rapid repeats, e.g. 2 on a double click.
     */
    public void mouseClicked(MouseEvent me) {
        // As in every handler here, a disabled action drops the event, and an exception from the
        // override is stored, then reported via exceptionInAction, never thrown to the dispatcher.
        if (isEnabled()) {
            try {
                doMouseClicked(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when the mouse has been clicked on a component.
     *
     * @param me the MouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMouseClicked(MouseEvent me) throws Exception {
        // Override this method!
    }

    public void mousePressed(MouseEvent me) {
        if (isEnabled()) {
            try {
                doMousePressed(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a mouse button has been pressed on a component.
     *
     * @param me the MouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMousePressed(MouseEvent me) throws Exception {
        // Override this method!
    }

    public void mouseReleased(MouseEvent me) {
        if (isEnabled()) {
            try {
                doMouseReleased(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a mouse button has been released on a component.
     *
     * @param me the MouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMouseReleased(MouseEvent me) throws Exception {
        // Override this method!
    }

    public void mouseEntered(MouseEvent me) {
        if (isEnabled()) {
            try {
                doMouseEntered(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when the mouse enters a component.
     *
     * @param me the MouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMouseEntered(MouseEvent me) throws Exception {
        // Override this method!
    }

    public void mouseExited(MouseEvent me) {
        if (isEnabled()) {
            try {
                doMouseExited(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when the mouse exits a component.
     *
     * @param me the MouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMouseExited(MouseEvent me) throws Exception {
        // Override this method!
    }

    /**
     * Drag events keep going to the component where the button was pressed, even after the pointer
     * leaves it, so coordinates may lie outside its bounds.
     */
    public void mouseDragged(MouseEvent me) {
        if (isEnabled()) {
            try {
                doMouseDragged(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a mouse button is pressed on a component and then dragged.
     *
     * @param me the MouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMouseDragged(MouseEvent me) throws Exception {
        // Override this method!
    }

    public void mouseMoved(MouseEvent me) {
        if (isEnabled()) {
            try {
                doMouseMoved(me);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when the mouse has been moved on a component (with no buttons down).
     *
     * @param me the MouseEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doMouseMoved(MouseEvent me) throws Exception {
        // Override this method!
    }
}
