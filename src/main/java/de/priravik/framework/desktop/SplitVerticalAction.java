/*
 * Hands the desktop controller a grid layout with one row and as many columns as needed, so
 * components it lays out sit side by side with equal widths.
 */
package de.priravik.framework.desktop;

import de.priravik.framework.common.action.awt.ActionAction;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

/**
 * @description Teilt die Internal Frames vertikal.
 */

public class SplitVerticalAction extends ActionAction
{
  public void doActionPerformed(ActionEvent ae) throws Exception
  {
    BusinessDesktopFrameController desktopController = (BusinessDesktopFrameController)getController();
    GridLayout layout = new GridLayout(1, 0);

    desktopController.setDesktopLayout(layout);
  }
}
