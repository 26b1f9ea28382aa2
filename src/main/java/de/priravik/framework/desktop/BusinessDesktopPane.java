package de.priravik.framework.desktop;

import javax.swing.JDesktopPane;

/**
 * @description DesktopPane des BusinessDesktopFrame, auf der die
 * Internal Frames verwaltet werden.
 */

public class BusinessDesktopPane extends JDesktopPane
{
  /**
   * @description Standard-Konstruktor, der mit dem OUTLINE_DRAG_MODE
   * erzeugt wird.
   */
  public BusinessDesktopPane()
  {
    super();
    // Only an outline is painted while dragging; the frame moves on release.
    this.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
  }

}
