/*
 * Exits the JVM with status 0 on an action event, but only when the controller's canExit() returns
 * true.
 */
package de.priravik.framework.common.actions;

import de.priravik.framework.common.action.awt.ActionAction;

import java.awt.event.ActionEvent;

public class ExitAction extends ActionAction {

    @Override
    public void doActionPerformed(ActionEvent ae) throws Exception {
        if (getController().canExit()) {
            System.exit(0);
        }
    }
}
