package de.priravik.framework.desktop;

import de.priravik.framework.common.BusinessFrame;
import de.priravik.framework.common.DefaultStatusZeile;
import de.priravik.framework.controls.FInternalFrame;
import de.priravik.framework.controls.FPanel;
import de.priravik.framework.menu.BusinessMenu;
import de.priravik.framework.toolbar.BusinessToolbar;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

/**
 * @description Mittels BusinessDesktopFrame kann ein Desktop 
 * dargestellt werden. Dazu kann einer Business Desktop Frame
 * eine Business Desktop Frame Controller Instanz zugewiesen werden.
 * Diese Business Desktop Frame Controller wacht ueber dieses Frame.
 * Folgende Aktionen sind zustaendig:
 * - aktivieren eines / mehrerer Frames
 * - deaktivieren eines / mehrerer Frames
 * - loeschen eines / mehrerer Frames
 * - hinzufuegen eines / mehrerer Frames
 *
 * Um globale Menues und Toolbars aufzunehmen muß diese 
 * am Desktop gesetzt werden
 */

public class BusinessDesktopFrame extends BusinessFrame
{
  /**
   * @description Referenz auf die Content-Pane des JFrames
   */
  private BusinessDesktopPane businessContentPane = new BusinessDesktopPane();

  /**
   * @description Referenz auf die Bottom-Panel des JFrames
   */
  private FPanel southPanel;

  /**
   * @description Referenz auf die Statusarea
   */
  private DefaultStatusZeile statusArea;

  /**
   * @description Referenz auf die Taskleiste
   */
  private Taskleiste taskleiste;
  
  /**
   * @description Referenz auf das BusinessMenu dieses Desktops
   */
  protected BusinessMenu desktopMenu;

  /**
   * @description Referenz auf die BusinessToolbar dieses Desktops
   */
  protected BusinessToolbar desktopToolbar;

  /**
   * @description Referenz auf den BusinessDesktopFrameController
   */
  protected BusinessDesktopFrameController desktopController;
  
  /**
   * @description ScrollPane, die die Pane mit den Internal Frames aufnimmt.
   */
  protected JScrollPane sp = new JScrollPane(businessContentPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

  /**
   * @description Standard-Konstruktor der Klasse BusinessDesktopFrame,
   * der Create-Logik und Daten-Konstruktion enthält.
   */
  public BusinessDesktopFrame(BusinessDesktopFrameController desktopController)
  {
    /* Enthaltene Komponenten holen */
    Container cont = this.getContentPane();

    // Layout für den ContentPane festlegen
    cont.setLayout(new BorderLayout());
    
    // Field initializers have already run here. businessContentPane is declared before sp, so sp
    // wraps a non-null pane. The scroll pane shows scrollbars once the pane's preferred size
    // exceeds the viewport.
    cont.add(sp, BorderLayout.CENTER);
    
    // ---------- SÜD ----------

	// Panel erzeugen
    this.southPanel = new FPanel();
    // Layout für das Panel festlegen
    southPanel.setLayout(new BorderLayout());
    // und dem ContentPane hinzufügen.
    cont.add(southPanel, BorderLayout.SOUTH);    

    // Runs after the layout is built; a null controller throws here and the frame is never usable.
    setDesktopController(desktopController);
    // Only the class name is stored here; the class is resolved wherever window actions are
    // created. Closing the desktop leaves the program when the controller agrees.
    setActionClassForWindow("de.priravik.framework.common.actions.CloseFrameAction");
  }

  /**
   * @description Setzt den zustaendigen Desktop-Controller, der auch
   * als DesktopManager der Desktop-Pane verwendet wird.
   * @param desktopController der Desktop-Controller
   */
  public void setDesktopController(BusinessDesktopFrameController desktopController)
  {
  	if (desktopController == null)
  	{
  	  throw new IllegalArgumentException("Der Desktop-Controller darf nicht NULL sein.");
  	}
    this.desktopController = desktopController;
    // The controller doubles as the pane's DesktopManager, so activation, dragging and resizing of
    // internal frames go through it.
    businessContentPane.setDesktopManager(desktopController);
  }

  /**
   * @description Liefert den augenblicklich zustaendigen Desktop-Controller zurueck
   */
  public BusinessDesktopFrameController getDesktopController()
  {
  	return desktopController;
  }

  /**
   * @description Diese Methode sorgt dafuer, dass das Windows
   * die uebergebene InternalFrame-Komponente bei sich einhaengt.
   * @param internalFrame das einzuhängende InternalFrame
   */
  void addInternalFrame(BusinessInternalFrame internalFrame)
  {
    if (internalFrame == null)
    {    	
      throw new IllegalArgumentException("Das hinzuzufuegende InternalFrame darf nicht NULL sein.");
    }
    // A JInternalFrame starts hidden; without this it would be added but not shown.
    internalFrame.setVisible(true);
    businessContentPane.add(internalFrame);
    // Validate before activating so the new frame already has its layout when it becomes selected.
    this.validate();

    desktopController.activateFrame(internalFrame);
  }

  /**
   * @description Diese Methode entfernt das uebergebene Internal Frame
   * vom Desktop.
   * @param internalFrame das zu entfernende InternalFrame
   */
  void removeInternalFrame(BusinessInternalFrame internalFrame)
  {
    // Null is silently ignored here, unlike addInternalFrame, which throws.
    if (internalFrame != null)
    {    	
      businessContentPane.remove(internalFrame);
      businessContentPane.validate();
    }
  }

  /**
   * @description Liefert eine Referenz auf das aktive Internal Frame zurueck.
   * @return eine Referenz auf das aktive Internal Frame.
   */
  BusinessInternalFrame getActiveFrame()
  {
    // Null when no frame is selected. A selected frame that is not a BusinessInternalFrame causes
    // a ClassCastException.
    return (BusinessInternalFrame)businessContentPane.getSelectedFrame();
  }

  /**
   * @description Setzt eine vorhandene Statusarea und positioniert diese
   * im SouthPanel (untere BorderLayout)
   * @param DefaultStatusZeile statusArea, die gesetzt werden soll
   */
  public void setStatusArea(DefaultStatusZeile statusArea)
  {
    this.statusArea = statusArea;
	southPanel.add(statusArea, BorderLayout.SOUTH);
    validate();
  }

  /**
   * @description Liefert die derzeit gesetzte Statusarea zurueck.
   * @return DefaultStatusZeile, die derzeit gesetzte Statusarea.
   */
  public DefaultStatusZeile getStatusArea()
  {
    return this.statusArea;
  }

  /**
   * @description Entfernt die gesetzte Statusarea
   */
  public void removeStatusArea()
  {
    // Only detaches the component; the field keeps the reference, so getStatusArea still returns
    // it afterwards.
    southPanel.remove(this.statusArea);
    validate();
  }

  /**
   * @description Setzt die Taskleiste
   * @param taskleiste eine BusinessTaskleiste
   */
  public void setTaskleiste(Taskleiste taskleiste)
  {
    this.taskleiste = taskleiste;
    southPanel.add(taskleiste, BorderLayout.NORTH);
    validate();
  }

  /**
   * @description Liefert die Taskleiste.
   * @return Taskleiste, eine BusinessTaskleiste
   */
  public Taskleiste getTaskleiste()
  {
    return this.taskleiste;
  }

  /**
   * @description Entfernt die Taskleiste
   */
  public void removeTaskleiste()
  {
    // As with the status area, getTaskleiste still returns the removed bar.
    southPanel.remove(this.taskleiste);
    validate();
  }

  /**
   * @description Diese Methode tauscht das aktuell gesetzte Menue
   * gegen das uebergebene aus.
   * @param businessMenu das neue BusinessMenu, das gesetzt werden soll
   */
  public void replaceMenue(BusinessMenu businessMenu)
  {
    this.setMenue(businessMenu);
  }

  /**
   * @description Diese Methode tauscht die aktuell gesetzte Toolbar
   * gegen die uebergebene Toolbar aus.
   * @param businessToolbar die neue Toolbar
   */
  public void replaceToolbar(BusinessToolbar businessToolbar)
  {
    this.setToolbar(businessToolbar);
  }

  /**
   * @description Setzt die Toolbar ueber der Desktop-Pane an die Stelle der
   * bisherigen; die Fenstergroesse bleibt erhalten.
   * @param businessToolbar die neue Toolbar
   */
  public void setToolbar(BusinessToolbar businessToolbar)
  {
    removeToolbar();
    this.desktopToolbar = businessToolbar;
    getContentPane().add(businessToolbar, BorderLayout.NORTH);
    validate();
  }

  /**
   * @description Liefert die Toolbar des Desktops.
   */
  public BusinessToolbar getToolbar()
  {
    return this.desktopToolbar;
  }

  /**
   * @description Entfernt die Toolbar vom Desktop.
   */
  public void removeToolbar()
  {
    if (this.desktopToolbar != null)
      getContentPane().remove(this.desktopToolbar);
    validate();
  }
  
  /**
   * @description Setzt die bevorzugte Groesse der BusinessDesktopPane.
   * Fuer DesktopLayouts kann bei setzen der PreferredSize ScrollBars anzeigen.
   * Dazu die BusinessDesktopFrame mit <code>pack()</code> neu laden. 
   * @param Dimension die Groesse, die die DesktopPane bekommen soll.
   */
  public void setDesktopSize(Dimension dim)
  {
  	// Only the preferred size changes. The scroll pane picks it up on revalidate; the frame itself
  	// changes size only on pack().
  	businessContentPane.setPreferredSize(dim);
  	businessContentPane.revalidate();
  }
  
  /**
   * @description Liefert die Groesse der DesktopPane zurueck.
   * @return Dimension die Groesse, die die DesktopPane hat.
   */
  public Dimension getDesktopSize()
  {
  	return businessContentPane.getPreferredSize();
  }

  /**
   * @description Liefert alle Internal Frames zurueck, die derzeit
   * auf dem Desktop verwaltet werden.
   * @return JInternalFrame[] alle int. Frames auf der Desktop-Pane
   */
  public FInternalFrame[] getAllFrames()
  {
  	// Das gelieferte Array ist vom Typ JInternalFrame[] und laesst sich nicht direkt casten
  	JInternalFrame[] frames = businessContentPane.getAllFrames();
  	// arraycopy checks each element and throws ArrayStoreException if any frame on the pane is not
  	// an FInternalFrame.
  	FInternalFrame[] result = new FInternalFrame[frames.length];
  	System.arraycopy(frames, 0, result, 0, frames.length);
  	return result;
  }
  
  /**
   * @description Diese Methode veranlasst den Desktop, sich in seinen Nutzdaten 
   * an alle Internal Frames anzupassen. d.h. die BusinessDesktopPane wird per
   * <code>setPreferredSize</code> gezwungen, die Größe der Frames anzunehmen.
   * Damit wird das Desktop auch mit ScrollBars dargestellt.
   * (Diese Methode ist asynchron).
   */
  public void resizeDesktop()
  {
  	// Queued on the event thread so it runs after pending move and resize events. The method
  	// returns before the desktop has been resized.
  	SwingUtilities.invokeLater(new Runnable()
  	{
      public void run() 
      {
      	// Starting from the visible rectangle means the desktop never shrinks below what is
      	// currently shown.
      	Rectangle viewP = sp.getViewport().getViewRect();
		  
	    // Bounding box of the viewport and all frames. Example: view (0,0) 800x600 and a frame at
	    // x=-50 of width 300 give minX=-50 and maxX=800, so the width is 850.
	    int maxX = viewP.width + viewP.x;
	    int maxY = viewP.height + viewP.y;
	    int minX = viewP.x;
	    int minY = viewP.y;
		  
	    FInternalFrame f = null;
		  
	    FInternalFrame[] jif = getAllFrames();
		  
	    for (int i = 0; i < jif.length; i++)
	    {
	      f = jif[i];
			    
	      if (f.getX() < minX)
	      {
	    	minX = f.getX();
	      }
			    
	      if (f.getX() + f.getWidth() > maxX)
	      {
	    	maxX = f.getX() + f.getWidth();
	      }
			    
	      if (f.getY() < minY)
	      {
	    	minY = f.getY();
	      }
			    
	      if (f.getY() + f.getHeight() > maxY)
	      {
	    	maxY = f.getY() + f.getHeight();
	      }
	    }

	    // Shifts everything so the box starts at (0,0), which leaves all frames at non-negative
	    // positions. In the example frames move +50, and the view position moves to x=50 so the
	    // content stays in place on screen.
	    if (minX != 0 || minY != 0)
	    {
	      for (int i = 0; i < jif.length; i++)
	      {
	        f = jif[i];
				    
	        f.setLocation(f.getX() - minX, f.getY() - minY);
	      }
			    
	      JViewport view = sp.getViewport();
	      view.setViewSize(new Dimension(maxX-minX, maxY-minY));
	      view.setViewPosition(new Point(viewP.x-minX, viewP.y-minY));
	      sp.setViewport(view);  
	    }
		
	    // Preferred size equals the box size, e.g. 850 wide, which makes the scrollbar appear.
	    setDesktopSize(new Dimension(maxX - minX, maxY - minY));
  	  }
  	});
  }
  
	/**
	 * @description Setzt den LayoutManager der BusinessDesktopPane (businessContentPane).
	 * @param layout das zu setzenden LayoutManager
	 */
	public void setDesktopLayout(LayoutManager layout)
	{
	  // A null layout is allowed (CascadeAction uses it) and lets frames keep free positions.
	  businessContentPane.setLayout(layout);
	  businessContentPane.validate();
	}  
}
