/*
 * Forwards AWT text-value changes to doTextValueChanged while isEnabled() is true; any Exception
 * it throws goes to setException and then to exceptionInAction with this action.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class TextAction extends AbstractAction implements TextListener {

    public TextAction() {
        super();
    }

    public void textValueChanged(TextEvent te) {
        if(isEnabled()) {
            try {
                doTextValueChanged(te);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    /**
     * Empty unless a subclass overrides it.
     */
    public void doTextValueChanged(TextEvent te) throws Exception {}
}
