/*
 * Maximizes whichever internal frame the desktop controller reports as selected; the controller
 * attached to this action must be a BusinessDesktopFrameController, or the cast fails.
 */
package de.priravik.framework.desktop;

import de.priravik.framework.common.action.awt.ActionAction;

import java.awt.event.ActionEvent;

/**
 * @description Fullscreenaction: maximiert das augenblicklich
 * aktivierte Internal Frame.
 */

public class FullscreenAction extends ActionAction
{
  public void doActionPerformed(ActionEvent ae) throws Exception
  {
    BusinessDesktopFrameController desktopController = (BusinessDesktopFrameController)getController();
    BusinessInternalFrame internalFrame = desktopController.getSelectedFrame();

    desktopController.maximizeFrame(internalFrame);
  }
}
