package de.priravik.framework.common;

import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.common.exception.ViewNotFoundException;
import de.priravik.framework.menu.BusinessMenu;
import de.priravik.framework.toolbar.BusinessToolbar;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Controller, der die Frame-View in der Mitte des BusinessFrames darstellt.
 * <br>
 *
 * @see Controller
 */
public class BusinessFrameController extends Controller {

  private Logger logger = Logger.getLogger(BusinessFrameController.class);


  // Toggle-Variablen:
  private boolean toggleToolbar;
  /**
   * Each controller keeps its own flags, and init() sets them. true means the part is currently
   * removed and the next toggle adds it back.
   */
  private boolean toggleStatusArea;

  /**
   * BusinessFrame wird erzeugt und auf dem Bildschirm
   * dargestellt.
   */
  protected BusinessFrame businessFrame;

  protected BusinessMenu frameMenu;

  protected BusinessToolbar frameToolbar;


  /**
   * Default-Konstruktor.
   */
  public BusinessFrameController() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<Konstruktor()>  Eintritt." );
    // mit dem Startbild als ProgressSender verknuepfen:
    startbild.addProgressSender( this );

    // init() runs while this controller is registered with the splash screen, so its status text
    // and progress reports reach it. It is unregistered right afterwards.
    init();

    // und wieder loesen:
    startbild.removeProgressSender( this );
    if ( logger.isDebugEnabled() )
      logger.debug( "<Konstruktor()>  Verlassen.");
  }

  /**
   * Konstruktor mit der uebergebenen Auspraegung.
   */
  public BusinessFrameController( int auspraegung ) {
    // The superclass constructor must run first. The splash screen registration happens only after
    // it.
    super( auspraegung );
    if ( logger.isDebugEnabled() )
      logger.debug( "<Konstruktor("+ auspraegung +")>  Eintritt." );

    // mit dem Startbild als ProgressSender verknuepfen:
    startbild.addProgressSender( this );

    init();

    // und wieder loesen:
    startbild.removeProgressSender( this );
    if ( logger.isDebugEnabled() )
      logger.debug( "<Konstruktor("+ auspraegung +")>  Verlassen.");
  }


  // -------------------------- Private Methoden -------------------------

  /**
   * Initialisieren des Frames. Dabei wird im Frame der neue
   * Controller referenziert.
   */
  private void init() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<init()>  Eintritt." );
    startbild.setStatusText( this, "Frame initialisieren...");
    // Every controller builds its own frame here, before any view or toolbar is set on it.
    businessFrame = new BusinessFrame();
    try {
      // The close action is registered with this frame as its target. If registration fails, the
      // error is only logged and the frame is still built.
      actionManager.addAction( "de.priravik.framework.common.actions.CloseFrameAction", businessFrame );
    }
    catch ( CreateActionException e ) {
      logger.error( "Action zum schliessen des Frame konnte nicht registriert werden", e );
    }

    startbild.setProgressProcent( this, "50" );

    // The frame keeps a back-reference to this controller, reachable through getController().
    businessFrame.setController( this );

    // Menue, Toolbar und Statuszeile des Controllers auf das Frame setzen. Welche es gibt,
    // bestimmt die Auspraegung.
    frameMenu = menu;
    frameToolbar = toolbar;
    if ( null != frameMenu )
      businessFrame.setMenue( frameMenu );
    if ( null != frameToolbar )
      businessFrame.setToolbar( frameToolbar );
    businessFrame.setStatusArea( this.getStatusArea() );

    startbild.setProgressProcent( this, "70" );

    // Default-Werte fuer die Toggle-Methoden setzen:
    toggleToolbar = ( null == frameToolbar );
    // false means the toolbar and status line count as shown, so the first toggle removes them.
    // Without a toolbar the first toggle adds the controller's toolbar.
    toggleStatusArea = false;

    startbild.setProgressProcent( this, "100" );
    if ( logger.isDebugEnabled() )
      logger.debug( "<init()>  Verlassen." );
  }


  // ----------------------- Zugriffsmethoden Views ----------------------


  /**
   * Methode, die die uebergebene View rechts der View im
   * aktuellen BusinessFrame-Container darstellt.
   * @param rightView Referenz auf View
   */
  public void setRightView( BusinessView rightView ) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<setRightView("+ rightView +")>  Eintritt." );
    businessFrame.setRightBusinessView( rightView );
    if ( logger.isDebugEnabled() )
      logger.debug( "<setRightView("+ rightView +")>  Verlassen." );
  }


  /**
   * entfernt die rechte Ansicht
   */
  public void removeRightView() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<removeRightView>  Eintritt." );
    // null makes the frame drop its right view and shrink accordingly.
    businessFrame.setRightBusinessView( null );
    if ( logger.isDebugEnabled() )
      logger.debug( "<removeRightView>  Verlassen." );
  }


  /**
   * Methode, die die uebergebene View links der View im
   * aktuellen BusinessFrame-Container darstellt.
   *
   * @param leftView Referenz auf View
   */
  public void setLeftView( BusinessView leftView ) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<setLeftView("+ leftView +")>  Eintritt." );
    businessFrame.setLeftBusinessView( leftView );
    if ( logger.isDebugEnabled() )
      logger.debug( "<setLeftView("+ leftView +")>  Verlassen." );
  }


  /**
   * entfernt die linke Ansicht
   */
  public void removeLeftView() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<removeLeftView>  Eintritt." );
    businessFrame.setLeftBusinessView( null );
    if ( logger.isDebugEnabled() )
      logger.debug( "<removeLeftView>  Verlassen." );
  }

  /**
   * Methode, die ein in der Konfiguration definiertes Frame ( also eine View )
   * anzeigen laesst.
   * @param frameName Logischer Name des Frames
   */
  public void showFrame( String frameName ) throws ViewNotFoundException {
    if ( logger.isDebugEnabled() )
      logger.debug( "<showFrame("+ frameName +")>  Eintritt." );
    // The frame is filled and sized before it is centred, because zentrieren uses the current
    // frame size. It is shown only after it has been placed.
    this.getView( frameName );
    businessFrame.setBusinessView( ausgewaehlteView );
    businessFrame.zentrieren();
    businessFrame.setVisible( true );
    if ( logger.isDebugEnabled() )
      logger.debug( "<showFrame("+ frameName +")>  Verlassen." );
  }

  /**
   * Verbergen des aktuellen Frames.
   */
  public void hideFrame() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<hideFrame()>  Eintritt." );
    businessFrame.setVisible( false );
    if ( logger.isDebugEnabled() )
      logger.debug( "<hideFrame()>  Verlassen." );
  }

  /**
   * Getter-Methode für Frame
   *
   * @return Referenz auf Frame-View
   */
  public BusinessFrame getBusinessFrame() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<getBusinessFrame()>  Eintritt." );
    if ( logger.isDebugEnabled() )
      logger.debug( "<getBusinessFrame()>  Verlassen mit Ergebnis: "+ businessFrame );
    return businessFrame;
  }

  // --------------------- Methoden zum In- und Herausschalten
  //                       von Toolbar und Statuszeile ---------------------

  /**
   * Methode zum hin-und herschalten der Toolbar.
   */
  public final void toggleToolbar() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<toggleToolbar()>  Eintritt." );
    // The flag records the state after the last toggle. Each branch flips it, so calls alternate
    // between adding and removing.
    if ( toggleToolbar ) {
      if ( logger.isDebugEnabled() )
        logger.debug( "<toggleToolbar()>  Toolbar wird gezeichnet." );
      businessFrame.setToolbar( this.getToolbar() );
      // Adding or removing a component in a displayed container needs validate() so the layout is
      // redone.
      businessFrame.validate();
      toggleToolbar = false;
    }
    else {
      if ( logger.isDebugEnabled() )
        logger.debug( "<toggleToolbar()>  Toolbar wird gel\ufffdscht." );
      businessFrame.removeToolbar();
      businessFrame.validate();
      toggleToolbar = true;
    }
    if ( logger.isDebugEnabled() )
      logger.debug( "<toggleToolbar()>  Verlassen." );
  }

  /**
   * Methode zum hin-und herschalten der Statuszeile.
   */
  public final void toggleStatusArea() {
    if ( logger.isDebugEnabled() )
      logger.debug( "<toggleStatusArea()>  Eintritt." );
    if ( toggleStatusArea ) {
      if ( logger.isDebugEnabled() )
        logger.debug( "<toggleStatusArea()>  Statuszeile wird gezeichnet." );
      // The status line is fetched again through getStatusArea() each time it is shown.
      businessFrame.setStatusArea( this.getStatusArea() );
      businessFrame.validate();
      toggleStatusArea = false;
    }
    else {
      if ( logger.isDebugEnabled() )
        logger.debug( "<toggleStatusArea()>  Statuszeile wird gel\ufffdscht." );
      businessFrame.removeStatusArea();
      businessFrame.validate();
      toggleStatusArea = true;
    }
    if ( logger.isDebugEnabled() )
      logger.debug( "<toggleStatusArea()>  Verlassen." );
  }

  // -------------------- Methode zum Wechseln des Look&Feel -------------------

  /**
   * Methode, die das Look&Feel der gesamten Anwendung veraendert.
   */
  protected void changeLookAndFeel( String laf ) {
    if ( logger.isDebugEnabled() )
      logger.debug( "<changeLookAndFeel("+ laf +")>  Eintritt." );
    super.setLookAndFeel( laf );
    // und nun noch das Frame neu zeichnen lassen:
    SwingUtilities.updateComponentTreeUI( businessFrame );
    if ( logger.isDebugEnabled() )
      logger.debug( "<changeLookAndFeel("+ laf +")>  Verlasssen." );
  }
}
