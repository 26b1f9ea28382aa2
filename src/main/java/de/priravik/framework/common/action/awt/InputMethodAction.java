/*
 * Wraps the two input-method events, text changed and caret moved: each forwards to its do-method
 * only while isEnabled() is true and passes any Exception to setException, then exceptionInAction.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;

public class InputMethodAction extends AbstractAction implements InputMethodListener {

    public InputMethodAction() {
        super();
    }

    public void inputMethodTextChanged(InputMethodEvent event) {
        if(isEnabled()) {
            try {
                doInputMethodTextChanged(event);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doInputMethodTextChanged(InputMethodEvent ime) throws Exception {}

    /**
     * Caret moves come through the same event type as text changes, so subclasses tell them apart
     * only by which hook is called.
     */
    public void caretPositionChanged(InputMethodEvent event) {
        if(isEnabled()) {
            try {
                doCaretPositionChanged(event);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    public void doCaretPositionChanged(InputMethodEvent ime) throws Exception {}
}
