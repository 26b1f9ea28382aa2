/*
 * Forwards an action event to the controller's toggleToolbar() method; the event itself is not
 * read.
 */
package de.priravik.framework.common.actions;

import de.priravik.framework.common.action.awt.ActionAction;

import java.awt.event.ActionEvent;

public class ToggleToolbarAction extends ActionAction {

    @Override
    public void doActionPerformed(ActionEvent ae) throws Exception {
        getController().toggleToolbar();
    }
}
