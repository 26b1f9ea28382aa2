package de.priravik.framework.desktop;

import de.priravik.framework.common.action.awt.ActionAction;

import java.awt.event.ActionEvent;

/**
 * @description Hebt das Layout der Desktop-Pane auf, sodass die
 * Internal Frames frei angeordnet werden.
 */

public class CascadeAction extends ActionAction
{
  public void doActionPerformed(ActionEvent ae) throws Exception
  {
    // Throws ClassCastException if the controller is not a BusinessDesktopFrameController. With a
    // null layout, frames keep their last positions.
    BusinessDesktopFrameController desktopController = (BusinessDesktopFrameController)getController();

    // Layout-Manipulation setzen...
    desktopController.setDesktopLayout(null);
  }
}
