package de.priravik.framework.desktop;

import de.priravik.framework.controls.FToggleButton;

import javax.swing.Icon;

/**
 * @description Taskleisten Button. Stellt ein herkömmlichen Button
 * dar. Dieser Button steht mit einer Desktop Frame auf einem
 * Desktop Frame Controller in Beziehung.
 */

public class BusinessDesktopTaskleisteButton extends FToggleButton 
{
  /**
   * @description Referenz auf die Frame, die diesem Button zugeordnet ist.
   */
  private BusinessInternalFrame internalFrame;

  /**
   * @description Standard-Konstruktor, der einen Taskleisten Button erzeugt.
   */
  public BusinessDesktopTaskleisteButton()
  {
  	// No frame is attached yet; getInternalFrame returns null until set.
  	super();
  }

  /**
   * @description Standard-Konstruktor, der einen Taskleisten Button erzeugt.
   * @param icon Falls ein Icon benutzt werden will.
   */
  public BusinessDesktopTaskleisteButton(Icon icon)
  {
  	super(icon);
  }

  /**
   * @description Standard-Konstruktor, der einen Taskleisten Button erzeugt.
   * @param text Der Text des Buttons
   */
  public BusinessDesktopTaskleisteButton(String text)
  {
  	super(text);
  }

  /**
   * @description Standard-Konstruktor, der einen Taskleisten Button erzeugt.
   * @param text Der Text des Buttons
   * @param icon Das Icon, das zum Button dazu soll.
   */
  public BusinessDesktopTaskleisteButton(String text, Icon icon)
  {
    super(text, icon);
  }

  /**
   * @description Diese Methode setzt das InternalFrame am Taskleisten Button.
   */
  public void setInternalFrame(BusinessInternalFrame internalFrame)
  {
    // TaskleisteMenuAction activates this frame when the button fires its action.
    this.internalFrame = internalFrame;
  }

  /**
   * @description Liefert das am Taskleisten Button gesetzte InternalFrame
   * zurueck.
   * @return internalFrame
   */
  public BusinessInternalFrame getInternalFrame()
  {
    // Null if never set; passed on to activateFrame unchanged.
    return this.internalFrame;
  }
}
