package de.priravik.framework.common;

import de.priravik.framework.controls.FFrame;
import de.priravik.framework.controls.FPanel;
import de.priravik.framework.menu.BusinessMenu;
import de.priravik.framework.toolbar.BusinessToolbar;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

/**
 * In dieser Klasse wird das Hauptframe, das unser GUI darstellt,
 * aufgebaut. Es enthält Container für die Menueleiste, die
 * Toolbar, die eigentliche View und die Statuszeile.
 * Zusaetzlich werden hier Methoden bereitgestellt, um die
 * besagten Container zu bestuecken, bzw. diese auch
 * wieder zu entfernen.
 * <br>
 *
 * @see FFrame
 * @see BusinessMenu
 * @see BusinessToolbar
 * @see BusinessView
 * @see DefaultStatusZeile
 */
public class BusinessFrame extends FFrame {

  private Logger logger = Logger.getLogger(BusinessFrame.class);

  protected BusinessFrameController controller;

  protected BusinessView view, leftView, rightView;

  /**
   * All frame content sits in this BorderLayout panel: toolbar North, left view West, main view
   * Center, right view East and status line South. The menu bar sits on the frame itself, outside
   * this panel.
   */
  private FPanel anzeigePanel;

  private BusinessToolbar toolbar;

  private DefaultStatusZeile statusArea;

  /**
   * Konstruktor
   */
  public BusinessFrame() {
    // Debug output is guarded throughout, so the message strings are only built when debug logging
    // is on.
    if ( logger.isDebugEnabled() )
      logger.debug( "<Konstruktor()>  Eintritt." );
    // Enabling window events lets the frame process window events itself, even when no listener is
    // registered.
    enableEvents( AWTEvent.WINDOW_EVENT_MASK );
    anzeigePanel = new FPanel();
    anzeigePanel.setLayout( new BorderLayout() );
    this.getContentPane().add( anzeigePanel );
    setActionClassForWindow( "de.priravik.framework.common.actions.CloseFrameAction" );
    // Das Frame schliesst sich nicht selbst; ob es endet, entscheidet die Window-Action (canExit)
    setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
    if ( logger.isDebugEnabled() )
      logger.debug( "<Konstruktor()>  Verlassen.");
  }

  /**
   * getter for controller
   *
   * @return: Referenz auf den Controller
   */
  public BusinessFrameController getController() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<getController()>  Eintritt." );
    if ( logger.isDebugEnabled() )
      logger.debug( "<getController()>  Verlassen mit Ergebnis: "+ controller );
    return controller;
  }

  /**
   * setter for controller
   *
   * @param: Referenz auf den Controller
   */
  public void setController( BusinessFrameController controller) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<setController("+ controller +")>  Eintritt." );
    this.controller = controller;
    if ( logger.isDebugEnabled() )
      logger.debug( "<setController("+ controller +")>  Verlassen." );
  }

  /**
   * setter for BusinessView (Mitte )
   * @param newView Referenz auf die neue View
   */
  public void setBusinessView( BusinessView newView ) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<setBusinessView("+ newView +")>  Eintritt." );
    // The old centre view is removed first, so only one view ever occupies the centre region.
    if ( null != view )
      anzeigePanel.remove( view );
    this.view = newView;
    // newView must not be null, because it is added and then asked for its title and resizability
    // right away.
    anzeigePanel.add( view, BorderLayout.CENTER );
    this.setTitle( view.getTitel() );
    this.setResizable( view.isResizable() );
    // The frame size is recalculated after every change to its content, so it always matches the
    // parts that are present.
    this.calcAndSetSize();
    if ( logger.isDebugEnabled() )
      logger.debug( "<setBusinessView("+ newView +")>  Verlassen." );
  }

  /**
   * getter for BusinessView ( Mitte )
   *
   * @return: Referenz auf BusinessView
   */
  public BusinessView getBusinessView() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<getBusinessView()>  Eintritt." );
    if ( logger.isDebugEnabled() )
      logger.debug( "<getBusinessView()>  Verlassen mit Ergebnis: "+ view );
    return view;
  }


  /**
   * setter for BusinessView rechts
   * @param newRightView Referenz auf die neue View, null entfernt die View
   */
  public void setRightBusinessView( BusinessView newRightView ) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<setRightBusinessView("+ newRightView +")>  Eintritt." );
    // The previous right view is taken out before the field is replaced. Passing null leaves the
    // east region empty.
    if ( null != rightView )
      anzeigePanel.remove( rightView );
    this.rightView = newRightView;
    if ( null != rightView )
      anzeigePanel.add( rightView, BorderLayout.EAST );
    this.calcAndSetSize();
    if ( logger.isDebugEnabled() )
      logger.debug( "<setRightBusinessView("+ newRightView +")>  Verlassen." );
  }

  /**
   * getter for BusinessView ( rechts )
   *
   * @return: Referenz auf BusinessView
   */
  public BusinessView getRightBusinessView() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<getRightBusinessView()>  Eintritt." );
    if ( logger.isDebugEnabled() )
      logger.debug( "<getRightBusinessView()>  Verlassen mit Ergebnis: "+ rightView );
    return rightView;
  }

  /**
   * setter for BusinessView links
   * @param newLeftView Referenz auf die neue View, null entfernt die View
   */
  public void setLeftBusinessView( BusinessView newLeftView ) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<setLeftBusinessView("+ newLeftView +")>  Eintritt." );
    // Same rule as on the right side: the old view goes first, and null leaves the west region
    // empty.
    if ( null != leftView )
      anzeigePanel.remove( leftView );
    this.leftView = newLeftView;
    if ( null != leftView )
      anzeigePanel.add( leftView, BorderLayout.WEST );
    this.calcAndSetSize();
    if ( logger.isDebugEnabled() )
      logger.debug( "<setLeftBusinessView("+ newLeftView +")>  Verlassen." );
  }

  /**
   * getter for BusinessView ( links )
   *
   * @return: Referenz auf BusinessView
   */
  public BusinessView getLeftBusinessView() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<getLeftBusinessView()>  Eintritt." );
    if ( logger.isDebugEnabled() )
      logger.debug( "<getLeftBusinessView()>  Verlassen mit Ergebnis: "+ leftView );
    return leftView;
  }

  /**
   * setter for BusinessMenu
   * @param menue Referenz auf das neue BusinessMenu
   */
  public void setMenue( BusinessMenu menue ) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<setMenue>"+ menue +")>  Eintritt." );
    this.setJMenuBar( menue );
    if ( logger.isDebugEnabled() )
      logger.debug( "<setMenue>"+ menue +")>  Verlassen." );
  }


  /**
   * getter for BusinessMenu
   *
   * @return: Referenz auf BusinessMenu
   */
  public BusinessMenu getMenue() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<getMenue()>  Eintritt." );
    // This cast fails with a ClassCastException if a menu bar other than a BusinessMenu was
    // installed on the frame.
    BusinessMenu result = (BusinessMenu) this.getJMenuBar();
    if ( logger.isDebugEnabled() )
      logger.debug( "<getMenue()>  Verlassen mit Ergebnis: "+ result );
    return result;
  }

  /**
   * setter for BusinessToolbar
   * @param toolbar Referenz auf die uebergebene BusinessToolbar
   */
  public void setToolbar( BusinessToolbar toolbar ) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<setToolbar("+ toolbar +")>  Eintritt." );
    this.toolbar = toolbar;
    // The toolbar goes into the north region and adds its height in calcAndSetSize.
    anzeigePanel.add( toolbar, BorderLayout.NORTH );
    this.calcAndSetSize();
    if ( logger.isDebugEnabled() )
      logger.debug( "<setToolbar("+ toolbar +")>  Verlassen." );
  }

  /**
   * getter for BusinessToolbar
   * @return: Referenz auf BusinessToolbar
   */
  public BusinessToolbar getToolbar() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<getToolbar()>  Eintritt." );
    if ( logger.isDebugEnabled() )
      logger.debug( "<getToolbar()>  Verlassen mit Ergebnis: "+ toolbar );
    return toolbar;
  }

  /**
   * Entfernen der BusinessToolbar
   */
  public void removeToolbar() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<removeToolbar()>  Eintritt." );
    anzeigePanel.remove( toolbar );
    this.toolbar = null;
    this.calcAndSetSize();
    if ( logger.isDebugEnabled() )
      logger.debug( "<removeToolbar()>  Verlassen." );
  }

  /**
   * setter for StatusArea
   * @param statusArea Die neue Statuszeile
   */
  public void setStatusArea( DefaultStatusZeile statusArea ) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<setStatusArea("+ statusArea +")>  Eintritt." );
    this.statusArea = statusArea;
    // The status line goes into the south region and adds its height in calcAndSetSize.
    anzeigePanel.add( statusArea, BorderLayout.SOUTH );
    this.calcAndSetSize();
    if ( logger.isDebugEnabled() )
      logger.debug( "<setStatusArea("+ statusArea +")>  Eintritt." );
  }

  /**
   * getter for StatusArea
   * @return: Referenz auf StatusArea
   */
  public DefaultStatusZeile getStatusArea() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<getStatusArea()>  Eintritt." );
    if ( logger.isDebugEnabled() )
      logger.debug( "<getStatusArea()>  Verlassen mit Ergebnis: "+ statusArea );
    return statusArea;
  }

  /**
   * Entfernen der Statuszeile
   */
  public void removeStatusArea() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<removeStatusArea()>  Eintritt." );
    anzeigePanel.remove( statusArea );
    this.statusArea = null;
    this.calcAndSetSize();
    if ( logger.isDebugEnabled() )
      logger.debug( "<removeStatusArea()>  Verlassen." );
  }

  /**
   * Methode zum Positionieren des Frames.
   */
  public void zentrieren() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<zentrieren()>  Eintritt." );
    Dimension bildschirm = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension groesse = this.getSize();
    // Centres the frame on its current size. For example, a 1280x1024 screen and a 500x400 frame
    // give (390, 312). A frame larger than the screen gets negative coordinates.
    this.setLocation( ( bildschirm.width - groesse.width ) / 2,( bildschirm.height - groesse.height ) / 2 );
    if ( logger.isDebugEnabled() )
      logger.debug( "<zentrieren()>  Eintritt." );
}

  // -------------------------- private Methoden ----------------------------

  /**
   * private Methode zum setzen der Fenstergröße.
   */
  private void calcAndSetSize() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<calcAndSetSize>  Eintritt." );
    // Width is the sum of the centre, left and right view widths. Height is the tallest of those
    // three views, plus the toolbar and the status line. For example, a centre view of 400x300, a
    // left view of 100x350, a 30 px toolbar and a 20 px status line give 500x400.
    int breite = 0;
    int hoehe = 0;

    if ( null != view ) {
      breite = view.getSize().width;
      hoehe = view.getSize().height;
    }

    if ( null != leftView ) {
      breite += leftView.getSize().width;
      if ( hoehe < leftView.getSize().height )
        hoehe = leftView.getSize().height;
    }

    if ( null != rightView ) {
      breite += rightView.getSize().width;
      if ( hoehe < rightView.getSize().height )
        hoehe = rightView.getSize().height;
    }

    // Toolbar and status line count only while they are on the panel, with their preferred
    // heights, since they have no size before the first layout.
    if ( null != toolbar && toolbar.getParent() == anzeigePanel )
      hoehe += toolbar.getPreferredSize().height;

    if ( null != statusArea && statusArea.getParent() == anzeigePanel )
      hoehe += statusArea.getPreferredSize().height;

    // The views count with their current sizes. The size applies to the content; pack adds the
    // menu bar and the window border.
    this.getContentPane().setPreferredSize( new Dimension( breite, hoehe ) );
    // Erst mit einer View wird gepackt und damit das Fenster erzeugt: ein vorher erzeugtes,
    // verstecktes Fenster meldet unter X sonst gelegentlich spaeter seine alte Groesse.
    if ( null != view )
      this.pack();
    if ( logger.isDebugEnabled() )
      logger.debug( "<calcAndSetSize>  Verlassen." );
  }
}
