/*
 * Handles a window-closing event by calling hideDialog() on the controller. This works only when
 * the controller is a BusinessDialogController; any other controller type makes the action throw
 * instead.
 */
package de.priravik.framework.common.actions;

import de.priravik.framework.common.BusinessDialogController;
import de.priravik.framework.common.action.awt.WindowAction;

import java.awt.event.WindowEvent;

public class CloseDialogAction extends WindowAction {

    @Override
    public void doWindowClosing(WindowEvent we) throws Exception {
        if (getController() instanceof BusinessDialogController) {
            ((BusinessDialogController) getController()).hideDialog();
        } else {
            // The message names the expected controller type and the class actually found, so a
            // mismatched wiring shows up clearly.
            throw new IllegalArgumentException("Diese Action kann nur mit Controllern vom Typ "
                    + "BusinessDialogController arbeiten.\nGefunden wurde aber ein "
                    + getController().getClass().getName());
        }
    }
}
