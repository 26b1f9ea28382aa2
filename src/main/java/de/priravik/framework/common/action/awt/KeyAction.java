/*
 * Guards the three AWT key events, typed, pressed and released: each listener method calls the
 * matching do-method only while isEnabled() is true and sends any Exception to setException
 * followed by exceptionInAction.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class KeyAction extends AbstractAction implements KeyListener {

    public KeyAction() {
        super();
    }

    /**
     * For a character key AWT delivers pressed, typed and released in turn; each is checked
     * against isEnabled() separately, so disabling the action partway can drop the later ones.
     */
    public void keyTyped(KeyEvent ke) {
        if(isEnabled()) {
            try {
                doKeyTyped(ke);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doKeyTyped(KeyEvent ke) throws Exception {}

    public void keyPressed(KeyEvent ke) {
        if(isEnabled()) {
            try {
                doKeyPressed(ke);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doKeyPressed(KeyEvent ke) throws Exception {}

    public void keyReleased(KeyEvent ke) {
        if(isEnabled()) {
            try {
                doKeyReleased(ke);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doKeyReleased(KeyEvent ke) throws Exception {}
}
