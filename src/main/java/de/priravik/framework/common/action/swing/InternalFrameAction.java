package de.priravik.framework.common.action.swing;

import de.priravik.framework.common.action.AbstractAction;

import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Adapts InternalFrameListener to this action. Each listener method forwards to a do-method that
 * subclasses override. The defaults do nothing, so only the events of interest need code.
 */
public class InternalFrameAction extends AbstractAction implements InternalFrameListener {

    /**
     * Creates a new instance of InternalFrameAction.
     */
    public InternalFrameAction() {
        // NOP
    }

    public void internalFrameOpened(InternalFrameEvent ife) {
        // While isEnabled() is false the event is dropped and the do-method is never called.
        // Nothing is kept to replay later.
        if (isEnabled()) {
            try {
                doInternalFrameOpened(ife);
            } catch (Exception e) {
                // Catching here keeps an override's exception from reaching the Swing code that
                // fires the event, so the frame's other listeners are still notified. Errors are
                // not caught and still propagate.
                setException(e);
                // The exception is stored before exceptionInAction runs, so it is already set when
                // that call is made.
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a internal frame has been opened.
     *
     * @param ife the InternalFrameEvent
     * @throws Exception Any occured Exception will be set to this Action.
     */
    public void doInternalFrameOpened(InternalFrameEvent ife) throws Exception {
        // Override this method!
    }

    /**
     * Runs while the frame is still open. Whether internalFrameClosed follows depends on the
     * frame's default close operation.
     */
    public void internalFrameClosing(InternalFrameEvent ife) {
        if (isEnabled()) {
            try {
                doInternalFrameClosing(ife);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a internal frame is in the process of being closed.
     * <p>
     * The actual closing is controlled by the JInternalFrames default
     * close operation.
     * <p>
     * Do not mistake this event with doInternalFrameClosed be sure
     * what kind of event call is intended. Look at the API to
     * be sure your are using right one.
     *
     * @param ife the InternalFrameEvent
     * @throws Exception Any occured Exception will be set to this Action.
     * @see javax.swing.JInternalFrame#setDefaultCloseOperation
     */
    public void doInternalFrameClosing(InternalFrameEvent ife) throws Exception {
        // Override this method!
    }

    /**
     * Runs only once the frame is actually closed, unlike the closing event, which fires even when
     * the close operation keeps the frame open.
     */
    public void internalFrameClosed(InternalFrameEvent ife) {
        if (isEnabled()) {
            try {
                doInternalFrameClosed(ife);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a internal frame has been closed.
     *
     * @param ife the InternalFrameEvent
     * @throws Exception Any occured Exception will be set to this Action.
     * @see javax.swing.JInternalFrame#isClosed
     */
    public void doInternalFrameClosed(InternalFrameEvent ife) throws Exception {
        // Override this method!
    }

    public void internalFrameIconified(InternalFrameEvent ife) {
        if (isEnabled()) {
            try {
                doInternalFrameIconified(ife);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a internal frame is iconified.
     *
     * @param ife the InternalFrameEvent
     * @throws Exception Any occured Exception will be set to this Action.
     * @see javax.swing.JInternalFrame#setIcon
     */
    public void doInternalFrameIconified(InternalFrameEvent ife) throws Exception {
        // Override this method!
    }

    public void internalFrameDeiconified(InternalFrameEvent ife) {
        if (isEnabled()) {
            try {
                doInternalFrameDeiconified(ife);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a internal frame is de-iconified.
     *
     * @param ife the InternalFrameEvent
     * @throws Exception Any occured Exception will be set to this Action.
     * @see javax.swing.JInternalFrame#setIcon
     */
    public void doInternalFrameDeiconified(InternalFrameEvent ife) throws Exception {
        // Override this method!
    }

    /**
     * Activation and deactivation follow the frame's selected state, so switching between frames
     * calls deactivated on one and activated on the other.
     */
    public void internalFrameActivated(InternalFrameEvent ife) {
        if (isEnabled()) {
            try {
                doInternalFrameActivated(ife);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a internal frame is activated.
     *
     * @param ife the InternalFrameEvent
     * @throws Exception Any occured Exception will be set to this Action.
     * @see javax.swing.JInternalFrame#isSelected
     */
    public void doInternalFrameActivated(InternalFrameEvent ife) throws Exception {
        // Override this method!
    }

    public void internalFrameDeactivated(InternalFrameEvent ife) {
        if (isEnabled()) {
            try {
                doInternalFrameDeactivated(ife);
            } catch (Exception e) {
                setException(e);
                this.exceptionInAction(this, e);
            }
        }
    }

    /**
     * Invoked when a internal frame is de-activated.
     *
     * @param ife the InternalFrameEvent
     * @throws Exception Any occured Exception will be set to this Action.
     * @see javax.swing.JInternalFrame#isSelected
     */
    public void doInternalFrameDeactivated(InternalFrameEvent ife) throws Exception {
        // Override this method!
    }
}
