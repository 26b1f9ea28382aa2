package de.priravik.framework.desktop;

import de.priravik.framework.common.action.AbstractAction;
import de.priravik.framework.common.action.IActionInterface;
import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.swing.Buttonleiste;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

/**
 * @description Taskleisten Implementierung fuer eine Derzeit MDI Implementierung
 * in Java. Dieser Taskleisten Klasse wird als weitere Strukturierungsmoeglichkeit
 * zum BusinessDesktopFrame hinzugefuegt.
 */

public class Taskleiste extends Buttonleiste
{
  /**
   * @description Referenz auf den Controller, der diese Taskleiste 
   * zugeordnet ist.
   */
  private BusinessDesktopFrameController controller;

  /**
   * @description ButtonGroup fuer die Buttons in dieser Taskleiste.
   */
  private ButtonGroup buttonGroup;

  /**
   * @description Standard-Konstruktor der Taskleiste.
   */
  public Taskleiste(BusinessDesktopFrameController controller)
  {
    super(controller, VERTICAL);

    this.controller = controller;
    // The group keeps at most one taskleiste button selected at a time.
    buttonGroup = new ButtonGroup();
  }

  /**
   * @description Hinzufuegen eines neuen Buttons zur Taskleiste.
   * Hierbei wird das neue Button am Ende der Taskleiste angehaengt.
   * @param internalFrame, das InternalFrame, das an dieser Stelle aktiviert werden soll
   * @param actionClassName, die Action-Klasse, die dem Buttons am Taskleisten-Button
   * zugewiesen werden soll.
   */
  public void addButton(BusinessInternalFrame internalFrame, String actionClassName)
  {
  	// Button anlegen
    BusinessDesktopTaskleisteButton b = new BusinessDesktopTaskleisteButton(internalFrame.getTitle());
    // The label is the frame title at creation. removeButton matches by this text, so later title
    // changes are not reflected.
    b.setInternalFrame(internalFrame);
    b.setActionClassForAction(actionClassName);

    // Action fuer Button verwalten lassen...
    try
    {
      // If the action cannot be created, the exception becomes unchecked and the button is never
      // added to the bar.
      controller.getActionManager().addAction(b.getActionClassForAction(), b);
    }
    catch (CreateActionException e)
    {
      throw new RuntimeException("Die Action fuer den Taskleisten-Button konnte nicht erzeugt werden:\n" + e.getMessage());
    }

    // dem Taskleistenpanel hinzufuegen...
    this.add(b);
    buttonGroup.add(b);
    // The newest button becomes selected; through the group, all others are deselected.
    b.setSelected(true);
  }
  
  /**
   * @description Entfernen eines Buttons aus der Taskleiste.
   * @param text, String, der Text des zu entfernenden Buttons.
   */
  public void removeButton(String text)
  {
    BusinessDesktopTaskleisteButton button = null;
    boolean gefunden = false;
    // Only the first button whose text matches is removed; with duplicate titles, the others stay.
    Component[] c = this.getComponents();
    int anzahl = c.length;

    for (int i = 0; i < anzahl; i++)
    {
      if (c[i] instanceof BusinessDesktopTaskleisteButton)
      {
    	  button = (BusinessDesktopTaskleisteButton)c[i];
        if (button.getText().equals(text))
        {
          gefunden = true;
          break;
        }
      }
    }
    // No match leaves the bar, the group and the actions unchanged.
    if (gefunden)
    {
      this.remove(button);
      buttonGroup.remove(button);
      // Only this button loses its action; the other buttons keep the shared one.
      removeActions(button);
    }
  }

  /**
   * @description Loest die Actions von genau diesem Control; andere Controls
   * derselben Action behalten sie.
   * @param control der Button oder Menueeintrag
   */
  static void removeActions(AbstractButton control)
  {
    ActionListener[] listener = control.getActionListeners();
    for (int i = 0; i < listener.length; i++)
    {
      control.removeActionListener(listener[i]);
      if (listener[i] instanceof AbstractAction)
        ((AbstractAction)listener[i]).removeControl((IActionInterface)control);
    }
  }
}
