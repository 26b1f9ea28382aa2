package de.priravik.framework.desktop;

import de.priravik.framework.controls.FRadioButtonMenuItem;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * @description Dieser Menueintrag ist fuer das Arbeiten der Frames
 * im Desktop zustaendig. D.h. die Funktion der Frame-Orientierten
 * Menueintraege ist in diesem DesktopMenuItem enthalten. <b>ACHTUNG!</b>Es 
 * wird kein eigener Menueintrag erzeugt, der bestimmte Desktop-Funktionen 
 * zur Verfuegung stellt, sondern ein Menueintrag, der fuer jedes
 * Internal Frame im Desktop angelegt wird.
 */

public class BusinessDesktopMenuItem extends FRadioButtonMenuItem 
{
  /**
   * @description Referenz auf die Frame, die dieser MenuItem zugeordnet ist.
   */
  private BusinessInternalFrame internalFrame;

  /**
   * @description Standard-Konstruktor, der ein normalen JMenuItem erzeugt.
   */
  public BusinessDesktopMenuItem()
  {
  	// No frame is attached yet; getInternalFrame returns null until setInternalFrame is called.
  	super();
  }

  /**
   * @description Standard-Konstruktor, der ein normalen JMenuItem erzeugt.
   * @param a Action
   */
  public BusinessDesktopMenuItem(Action a)
  {
  	super(a);
  }

  /**
   * @description Standard-Konstruktor, der ein normalen JMenuItem erzeugt.
   * @param icon Falls ein Icon benutzt werden will.
   */
  public BusinessDesktopMenuItem(Icon icon)
  {
  	super(icon);
  }

  /**
   * @description Standard-Konstruktor, der ein normalen JMenuItem erzeugt.
   * @param text Der Text des Menueintrags
   */
  public BusinessDesktopMenuItem(String text)
  {
  	super(text);
  }

  /**
   * @description Standard-Konstruktor, der ein normalen JMenuItem erzeugt.
   * @param text Der Text des Menueintrags
   * @param icon Das Icon, das zum Menueintrag dazu soll.
   */
  public BusinessDesktopMenuItem(String text, Icon icon)
  {
    super(text, icon);
  }

  /**
   * @description Diese Methode setzt das InternalFrame am MenuItem.
   */
  public void setInternalFrame(BusinessInternalFrame internalFrame)
  {
    // One item exists per internal frame. TaskleisteMenuAction reads this frame to activate it
    // when the item is chosen.
    this.internalFrame = internalFrame;
  }

  /**
   * @description Liefert das am MenuItem gesetzte InternalFrame
   * zurueck.
   * @return BusinessInternalFrame
   */
  public BusinessInternalFrame getInternalFrame()
  {
    // Null if no frame was ever set; the value is passed on to activateFrame as is.
    return this.internalFrame;
  }
}
