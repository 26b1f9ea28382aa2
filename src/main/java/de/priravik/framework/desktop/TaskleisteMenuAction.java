package de.priravik.framework.desktop;

import de.priravik.framework.common.action.awt.ActionAction;

import java.awt.event.ActionEvent;

/**
 * @description Action, die fuer das Menu (Job "Fenster") der Desktop-Frame
 * die Action-Methode implementiert.
 * Diese Action wird von allen Menueeintraegen und allen Buttons der Taskleiste
 * verwendet. Dabei bekommt diese Action das DesktopFrame am Menueintrag bzw.
 * an der Taskleiste uebergeben. Die Action dieses Menueintrages bittet nun den
 * Controller, das uebergebene Frame in den Vordergrund (aktives Frame) zu bringen.
 */

public class TaskleisteMenuAction extends ActionAction
{
  public void doActionPerformed(ActionEvent ae) throws Exception
  {
    Object source = ae.getSource();

    // Menu items and taskleiste buttons both carry the frame; any other source skips activation.
    if (source instanceof BusinessDesktopMenuItem)
    {
      BusinessDesktopFrameController c = (BusinessDesktopFrameController)getController();

      // Ein Icon wird hier zurueckgeholt, nicht in activateFrame: das Look and Feel ruft
      // activateFrame auch beim Druecken auf ein Icon, das dann verschoben werden soll.
      ((BusinessDesktopMenuItem)source).getInternalFrame().setIcon(false);
      c.activateFrame(((BusinessDesktopMenuItem)source).getInternalFrame());
    }
    else
    {
      if (source instanceof BusinessDesktopTaskleisteButton)
      {    
        BusinessDesktopFrameController c = (BusinessDesktopFrameController)getController();

        ((BusinessDesktopTaskleisteButton)source).getInternalFrame().setIcon(false);
        c.activateFrame(((BusinessDesktopTaskleisteButton)source).getInternalFrame());
		    
      }
    }
    // activateFrame marks only the chosen frame's button and menu entry as selected.
  }
}
