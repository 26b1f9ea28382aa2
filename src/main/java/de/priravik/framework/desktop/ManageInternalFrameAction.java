package de.priravik.framework.desktop;

import de.priravik.framework.common.action.swing.InternalFrameAction;

import javax.swing.event.InternalFrameEvent;

/**
 * @description Diese Action verwaltet die Internal Frames auf der Framework-
 * eigenen Desktop-Pane.
 * Wenn ein Internal Frame geschlossen wurde, veranlasst diese Action das
 * Abmelden des Internal Frames beim DesktopFrameController, welches das Internal
 * Frame von der DesktopPane entfernt.
 */

public class ManageInternalFrameAction extends InternalFrameAction
{
  /**
   * @description Diese Methode wird immer dann aufgerufen, wenn ein Event
   * vom Typ InternalFrameClosed auf einem verwalteten InternalFrame auftritt.
   * @param InternalFrameEvent ife, das vom Framework uebergebene Event.
   */
  public void doInternalFrameClosed(InternalFrameEvent ife) throws Exception
  {
    // Reacts only to closed, not closing. The event's frame is cast, so any other internal frame
    // type causes a ClassCastException.
    if (getController() instanceof BusinessDesktopFrameController)
    {
      ((BusinessDesktopFrameController)getController()).removeInternalFrame((BusinessInternalFrame)ife.getInternalFrame());
    }
  }
}
