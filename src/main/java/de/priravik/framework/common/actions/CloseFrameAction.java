/*
 * Ends the JVM with status 0 when its window is closing. It does so only if the
 * BusinessFrameController's canExit() agrees; other controller types are rejected.
 */
package de.priravik.framework.common.actions;

import de.priravik.framework.common.BusinessFrameController;
import de.priravik.framework.common.action.awt.WindowAction;

import java.awt.event.WindowEvent;

public class CloseFrameAction extends WindowAction {

    @Override
    public void doWindowClosing(WindowEvent we) throws Exception {
        if (getController() instanceof BusinessFrameController) {
            // When canExit() returns false the method simply returns, so the window stays up as
            // far as this action is concerned.
            if (((BusinessFrameController) getController()).canExit()) {
                System.exit(0);
            }
        } else {
            // The message reports the actual controller class, which helps trace a wrong wiring.
            throw new IllegalArgumentException("Diese Action kann nur mit Controllern vom Typ "
                    + "BusinessFrameController arbeiten.\nGefunden wurde aber ein "
                    + getController().getClass().getName());
        }
    }
}
