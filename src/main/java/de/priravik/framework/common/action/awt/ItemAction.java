/*
 * Forwards AWT item-state changes, such as a checkbox toggle, to doItemStateChanged while
 * isEnabled() is true, handing any Exception to setException and then exceptionInAction.
 */
package de.priravik.framework.common.action.awt;

import de.priravik.framework.common.action.AbstractAction;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ItemAction extends AbstractAction implements ItemListener {

    public ItemAction() {
        super();
    }

    public void itemStateChanged(ItemEvent ie) {
        if(isEnabled()) {
            try {
                doItemStateChanged(ie);
            }
            catch(Exception e) {
                setException(e);
                exceptionInAction(this, e);
            }
        }
    }

    /**
     * No-op until overridden.
     */
    public void doItemStateChanged(ItemEvent ie) throws Exception {}
}
