package de.priravik.framework.desktop;

import de.priravik.framework.common.action.awt.ActionAction;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

/**
 * @description Tiled einordnen der Internal Frames.
 */

public class TileAction extends ActionAction
{
  public void doActionPerformed(ActionEvent ae) throws Exception
  {
    BusinessDesktopFrameController desktopController = (BusinessDesktopFrameController)getController();
    int anzahl = desktopController.getInternalFrameCount();
    // Side length is ceil(sqrt(n)). Example: 5 frames give 2.236, so 3; GridLayout then uses 3
    // rows and computes 2 columns.
    int a = (int)Math.ceil(Math.sqrt(anzahl));
    // Ohne Frames gibt es nichts anzuordnen; GridLayout wuerde 0 Zeilen und Spalten ablehnen.
    if (anzahl == 0)
      return;
    GridLayout layout = new GridLayout(a, a);

    desktopController.setDesktopLayout(layout);
  }
}
