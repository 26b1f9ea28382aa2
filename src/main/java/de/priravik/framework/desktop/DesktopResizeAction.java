package de.priravik.framework.desktop;

import de.priravik.framework.common.action.awt.ComponentAction;

import java.awt.event.ComponentEvent;

/**
 * @description Diese Action veranlasst den Desktop, sich in seinen Nutzdaten 
 * an alle Internal Frames anzupassen. d.h. die BusinessDesktopPane wird per
 * <code>setPreferredSize</code> gezwungen, die Größe der Frames anzunehmen.
 * Damit wird das Desktop auch mit ScrollBars dargestellt.
 */

public class DesktopResizeAction extends ComponentAction
{
  public void doComponentResized(ComponentEvent e) throws Exception
  {
    // Any other controller type is silently ignored.
    if (getController() instanceof BusinessDesktopFrameController)
    {    	
      ((BusinessDesktopFrameController)getController()).getDesktop().resizeDesktop();
    }
  }

  /**
   * Moves also resize, because a moved frame can leave the current desktop bounds.
   */
  public void doComponentMoved(ComponentEvent e) throws Exception
  {
    if (getController() instanceof BusinessDesktopFrameController)
    {    	
      ((BusinessDesktopFrameController)getController()).getDesktop().resizeDesktop();
    }
  }

}
