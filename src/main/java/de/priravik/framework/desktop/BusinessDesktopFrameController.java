package de.priravik.framework.desktop;

import de.priravik.framework.common.BusinessFrameController;
import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.menu.BusinessMenu;

import java.awt.Component;
import java.awt.LayoutManager;
import java.beans.PropertyVetoException;

import javax.swing.DefaultDesktopManager;
import javax.swing.DesktopManager;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

/**
 * @description Controller fuer eine MDI-Anwendung. Er erzeugt den
 * BusinessDesktopFrame, setzt Menue, Toolbar, Statuszeile und Taskleiste
 * darauf und verwaltet die Internal Frames des Desktops. Zugleich ist er
 * der DesktopManager der Desktop-Pane.
 */

public class BusinessDesktopFrameController extends BusinessFrameController implements DesktopManager
{
  private Logger logger = Logger.getLogger(BusinessDesktopFrameController.class);

  /**
   * @description Name der Action, die Taskleisten-Buttons und Fenster-Menueeintraege ausloesen.
   */
  private static final String TASKLEISTE_ACTION = "de.priravik.framework.desktop.TaskleisteMenuAction";

  /**
   * @description Standard-Verhalten, an das die DesktopManager-Methoden weitergeben.
   */
  private DesktopManager desktopManager = new DefaultDesktopManager();

  /**
   * @description Default-Konstruktor.
   */
  public BusinessDesktopFrameController()
  {
    super();
    init();
  }

  /**
   * @description Konstruktor mit der uebergebenen Auspraegung.
   * @param auspraegung die Auspraegung des Controllers
   */
  public BusinessDesktopFrameController(int auspraegung)
  {
    super(auspraegung);
    init();
  }

  /**
   * @description Erzeugt den Desktop und setzt Menue, Toolbar, Statuszeile
   * und Taskleiste darauf.
   */
  private void init()
  {
    BusinessDesktopFrame desktop = new BusinessDesktopFrame(this);
    // Ab jetzt wirken showFrame, hideFrame und die Toggle-Methoden auf den Desktop;
    // das vom BusinessFrameController erzeugte Frame wird nicht gebraucht.
    businessFrame.dispose();
    businessFrame = desktop;
    desktop.setController(this);
    try
    {
      actionManager.addAction(desktop.getActionClassForWindow(), desktop);
    }
    catch (CreateActionException e)
    {
      logger.error("Action zum schliessen des Desktops konnte nicht registriert werden", e);
    }
    if (null != frameMenu)
      desktop.replaceMenue(frameMenu);
    if (null != frameToolbar)
      desktop.replaceToolbar(frameToolbar);
    desktop.setStatusArea(getStatusArea());
    desktop.setTaskleiste(new Taskleiste(this));
  }

  /**
   * @description Liefert den Desktop.
   * @return BusinessDesktopFrame
   */
  public BusinessDesktopFrame getDesktop()
  {
    return (BusinessDesktopFrame)businessFrame;
  }

  /**
   * @description Liefert das aktive Internal Frame oder null.
   */
  public BusinessInternalFrame getSelectedFrame()
  {
    return getDesktop().getActiveFrame();
  }

  /**
   * @description Liefert die Anzahl der Internal Frames auf dem Desktop.
   */
  public int getInternalFrameCount()
  {
    return getDesktop().getAllFrames().length;
  }

  /**
   * @description Setzt das Layout der Desktop-Pane; null ordnet die Frames frei an.
   */
  public void setDesktopLayout(LayoutManager layout)
  {
    getDesktop().setDesktopLayout(layout);
  }

  /**
   * @description Haengt das Internal Frame in den Desktop ein, mit Button in der
   * Taskleiste und Eintrag im Menue "Fenster", sofern vorhanden.
   * @param internalFrame das einzuhaengende Internal Frame
   */
  public void addInternalFrame(BusinessInternalFrame internalFrame)
  {
    JMenu fenster = getFensterMenu();
    try
    {
      actionManager.addAction("de.priravik.framework.desktop.ManageInternalFrameAction", internalFrame);
      actionManager.addAction("de.priravik.framework.desktop.DesktopResizeAction", internalFrame);
      if (null != fenster)
      {
        BusinessDesktopMenuItem item = new BusinessDesktopMenuItem(internalFrame.getTitle());
        item.setInternalFrame(internalFrame);
        item.setActionClassForAction(TASKLEISTE_ACTION);
        actionManager.addAction(TASKLEISTE_ACTION, item);
        fenster.add(item);
      }
    }
    catch (CreateActionException e)
    {
      throw new RuntimeException("Die Actions fuer das Internal Frame konnten nicht erzeugt werden:\n" + e.getMessage());
    }
    getDesktop().getTaskleiste().addButton(internalFrame, TASKLEISTE_ACTION);
    getDesktop().addInternalFrame(internalFrame);
  }

  /**
   * @description Entfernt das Internal Frame mit seinem Taskleisten-Button
   * und seinem Fenster-Menueeintrag vom Desktop.
   * @param internalFrame das zu entfernende Internal Frame
   */
  public void removeInternalFrame(BusinessInternalFrame internalFrame)
  {
    getDesktop().removeInternalFrame(internalFrame);
    getDesktop().getTaskleiste().removeButton(internalFrame.getTitle());
    BusinessDesktopMenuItem item = getFensterMenuItem(internalFrame);
    if (null != item)
    {
      item.getParent().remove(item);
      Taskleiste.removeActions(item);
    }
    getDesktop().repaint();
  }

  /**
   * @description Liefert das Menue "Fenster" des Desktops oder null.
   */
  private JMenu getFensterMenu()
  {
    BusinessMenu menue = getDesktop().getMenue();
    if (null == menue || !menue.existMenuEntry("fenster"))
      return null;
    return (JMenu)menue.getMenuEntry("fenster");
  }

  /**
   * @description Liefert den Eintrag des Frames im Menue "Fenster" oder null.
   */
  private BusinessDesktopMenuItem getFensterMenuItem(JInternalFrame internalFrame)
  {
    JMenu fenster = getFensterMenu();
    if (null == fenster)
      return null;
    Component[] c = fenster.getMenuComponents();
    for (int i = 0; i < c.length; i++)
    {
      if (c[i] instanceof BusinessDesktopMenuItem && ((BusinessDesktopMenuItem)c[i]).getInternalFrame() == internalFrame)
        return (BusinessDesktopMenuItem)c[i];
    }
    return null;
  }

  // -------------------------- DesktopManager -------------------------

  /**
   * @description Bringt das Frame nach vorn, waehlt es aus und markiert nur
   * seinen Taskleisten-Button und seinen Fenster-Menueeintrag.
   */
  public void activateFrame(JInternalFrame f)
  {
    desktopManager.activateFrame(f);
    try
    {
      f.setSelected(true);
    }
    catch (PropertyVetoException e)
    {
      logger.error("Das Internal Frame konnte nicht ausgewaehlt werden", e);
    }
    Component[] c = getDesktop().getTaskleiste().getComponents();
    for (int i = 0; i < c.length; i++)
    {
      if (c[i] instanceof BusinessDesktopTaskleisteButton && ((BusinessDesktopTaskleisteButton)c[i]).getInternalFrame() == f)
        ((BusinessDesktopTaskleisteButton)c[i]).setSelected(true);
    }
    JMenu fenster = getFensterMenu();
    if (null != fenster)
    {
      c = fenster.getMenuComponents();
      for (int i = 0; i < c.length; i++)
      {
        if (c[i] instanceof BusinessDesktopMenuItem)
          ((JMenuItem)c[i]).setSelected(((BusinessDesktopMenuItem)c[i]).getInternalFrame() == f);
      }
    }
  }

  /**
   * @description Maximiert das Frame; null wird ignoriert. setMaximum ruft diese
   * Methode ueber das Look and Feel erneut auf; erst dann merkt sich der
   * DefaultDesktopManager die alte Groesse und maximiert.
   */
  public void maximizeFrame(JInternalFrame f)
  {
    if (null == f)
      return;
    if (f.isMaximum())
    {
      desktopManager.maximizeFrame(f);
      return;
    }
    try
    {
      f.setMaximum(true);
    }
    catch (PropertyVetoException e)
    {
      logger.error("Das Internal Frame konnte nicht maximiert werden", e);
    }
  }

  public void beginDraggingFrame(JComponent f)
  {
    if (f instanceof BusinessInternalFrame)
      ((BusinessInternalFrame)f).setDragging(true);
    desktopManager.beginDraggingFrame(f);
  }

  /**
   * @description Beendet das Ziehen; wurde waehrenddessen gezeichnet, wird der
   * Desktop neu gezeichnet.
   */
  public void endDraggingFrame(JComponent f)
  {
    desktopManager.endDraggingFrame(f);
    if (f instanceof BusinessInternalFrame)
    {
      BusinessInternalFrame frame = (BusinessInternalFrame)f;
      frame.setDragging(false);
      if (frame.isDanger())
      {
        getDesktop().repaint();
        frame.setDanger(false);
      }
    }
  }

  public void openFrame(JInternalFrame f)
  {
    desktopManager.openFrame(f);
  }

  public void closeFrame(JInternalFrame f)
  {
    desktopManager.closeFrame(f);
  }

  public void minimizeFrame(JInternalFrame f)
  {
    desktopManager.minimizeFrame(f);
  }

  public void iconifyFrame(JInternalFrame f)
  {
    desktopManager.iconifyFrame(f);
  }

  public void deiconifyFrame(JInternalFrame f)
  {
    desktopManager.deiconifyFrame(f);
  }

  public void deactivateFrame(JInternalFrame f)
  {
    desktopManager.deactivateFrame(f);
  }

  public void dragFrame(JComponent f, int newX, int newY)
  {
    desktopManager.dragFrame(f, newX, newY);
  }

  public void beginResizingFrame(JComponent f, int direction)
  {
    desktopManager.beginResizingFrame(f, direction);
  }

  public void resizeFrame(JComponent f, int newX, int newY, int newWidth, int newHeight)
  {
    desktopManager.resizeFrame(f, newX, newY, newWidth, newHeight);
  }

  public void endResizingFrame(JComponent f)
  {
    desktopManager.endResizingFrame(f);
  }

  public void setBoundsForFrame(JComponent f, int newX, int newY, int newWidth, int newHeight)
  {
    desktopManager.setBoundsForFrame(f, newX, newY, newWidth, newHeight);
  }
}
