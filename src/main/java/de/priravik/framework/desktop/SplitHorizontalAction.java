/*
 * Hands the desktop controller a grid layout with one column and as many rows as needed, so
 * components it lays out stack top to bottom with equal heights.
 */
package de.priravik.framework.desktop;

import de.priravik.framework.common.action.awt.ActionAction;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

/**
 * @description Teilt die Internal Frames horizontal.
 */

public class SplitHorizontalAction extends ActionAction
{
  public void doActionPerformed(ActionEvent ae) throws Exception
  {
    BusinessDesktopFrameController desktopController = (BusinessDesktopFrameController)getController();
    GridLayout layout = new GridLayout(0, 1);

    desktopController.setDesktopLayout(layout);
  }
}
