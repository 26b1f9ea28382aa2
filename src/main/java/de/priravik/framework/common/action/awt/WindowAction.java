/*
 * Wraps all seven AWT window events, from opened through deactivated, in one guard: each listener
 * method calls its do-method only while isEnabled() is true, and passes any Exception to
 * setException and then exceptionInAction. Every do-method is empty, so subclasses override only
 * the events they care about.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class WindowAction extends AbstractAction implements WindowListener {

    public WindowAction() {
        super();
    }

    public void windowOpened(WindowEvent we) {
        if(isEnabled()) {
            try {
                doWindowOpened(we);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doWindowOpened(WindowEvent we)
        throws Exception {}

    /**
     * Nothing here closes or disposes the window; any closing beyond the window's own default
     * behaviour has to happen in doWindowClosing.
     */
    public void windowClosing(WindowEvent we) {
        if(isEnabled()) {
            try {
                doWindowClosing(we);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doWindowClosing(WindowEvent we)
        throws Exception {}

    /**
     * windowClosed comes after the window has been disposed, so doWindowClosed suits cleanup
     * rather than deciding whether to close.
     */
    public void windowClosed(WindowEvent we) {
        if(isEnabled()) {
            try {
                doWindowClosed(we);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doWindowClosed(WindowEvent we)
        throws Exception {}

    /**
     * Iconify and deiconify arrive through two separate hooks, and each is gated by isEnabled() on
     * its own.
     */
    public void windowIconified(WindowEvent we) {
        if(isEnabled()) {
            try {
                doWindowIconified(we);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doWindowIconified(WindowEvent we)
        throws Exception {}

    public void windowDeiconified(WindowEvent we) {
        if(isEnabled()) {
            try {
                doWindowDeiconified(we);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doWindowDeiconified(WindowEvent we)
        throws Exception {}

    /**
     * Activated and deactivated fire as the window becomes or stops being the active window; while
     * the action is disabled both are ignored, but the listener stays attached.
     */
    public void windowActivated(WindowEvent we) {
        if(isEnabled()) {
            try {
                doWindowActivated(we);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doWindowActivated(WindowEvent we)
        throws Exception {}

    public void windowDeactivated(WindowEvent we) {
        if(isEnabled()) {
            try {
                doWindowDeactivated(we);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doWindowDeactivated(WindowEvent we)
        throws Exception {}
}
