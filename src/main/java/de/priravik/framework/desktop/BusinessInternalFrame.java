package de.priravik.framework.desktop;

import de.priravik.framework.controls.FInternalFrame;

import java.awt.Graphics;

/**
 * @description Internal Frame fuer den BusinessDesktopFrame mit Namen
 * und zugeordnetem BusinessInternalFrameController.
 */

public class BusinessInternalFrame extends FInternalFrame
{
  /**
   * @description Referenz auf den Controller dieser Internal Frame
   */
  protected BusinessInternalFrameController internalFrameController;

  /**
   * @description Frame - Name.
   */
  protected String name;
  
  private boolean isDragging = false;
  /**
   * danger is sticky: paintComponent sets it while dragging, and only setDanger(false) clears it.
   */
  private boolean danger = false;
  
  
  /**
   * Set from outside; this class only reads the flag while painting.
   */
  public void setDragging(boolean isDragging)
  {
	  this.isDragging = isDragging;
  }
  
  public boolean isDragging()
  {
	  return isDragging;
  }
  
  public void setDanger(boolean danger)
  {
	  this.danger = danger;
  }
  
  public boolean isDanger()
  {
	  return danger;
  }
  
  
  
  /**
   * Any repaint during a drag marks the frame as danger first; painting still happens normally.
   */
  protected void paintComponent(Graphics g)
  {
	  // Wird waehrend des Ziehens gezeichnet, wird danger gesetzt
	  if (isDragging)
	  {
		  danger = true;
	  }
	  super.paintComponent(g);
  }
  
  
  
  
  /**
   * @description Konstruktor der Klasse InternalFrame, bei dem der Name
   * auch als Titel des Frames verwendet wird. Damit der Frame
   * auch zum Icon werden bzw. wieder aufgeklappt werden kann, werden
   * die enstprechenden Parameter automatisch auf "true" gesetzt.
   * @param name der Name und Titel der Internal Frame
   */
  public BusinessInternalFrame(String name)
  {
    this(name, name);
  }

  /**
   * @description Standard-Konstruktor der Klasse InternalFrame
   * bei dem der Titel des Frames mit gesetzt wird. Damit der Frame
   * auch zum Icon werden bzw. wieder aufgeklappt werden kann, werden
   * die enstprechenden Parameter automatisch auf "true" gesetzt.
   * @param name der Name der Internal Frame
   * @param titel der Titel der Internal Frame
   */
  public BusinessInternalFrame(String name, String titel)
  {
    // In order, resizable, closable, maximizable and iconifiable are all enabled.
    super(titel, true, true, true, true);
    
    // Held in its own field, which shadows Component's name. Component.setName does not change
    // what getName returns.
    this.name = name;
  }
  
  /**
   * @description Liefert den gesetzten Controller zurueck.
   * @return BusinessInternalFrameController die zustaendige Internal Frame Controller.
   */
  public BusinessInternalFrameController getController()
  {
    return internalFrameController;
  }

  /**
   * @description Setzt die Internal Frame Controller am Internal Frame.
   * @param internalFrameController die Controller, die zustaendig ist.
   */
  public void setController(BusinessInternalFrameController internalFrameController)
  {
  	this.internalFrameController = internalFrameController;
  }

  /**
   * @description Liefert den Namen des Frames zurueck.
   * @return String, der Name
   */
  public String getName()
  {
  	return this.name;
  }
}
