package de.priravik.framework.common;

import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.common.exception.ViewNotFoundException;
import de.priravik.framework.menu.BusinessMenu;
import de.priravik.framework.toolbar.BusinessToolbar;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Controller for a BusinessDialog opened from a frame controller. Each controller keeps its own
 * toolbar and status-area flags.
 */
public class BusinessDialogController extends Controller{

  /** Log4j */
  private Logger logger = Logger.getLogger(BusinessDialogController.class);
  /** Attribut zum Sperren der Aktion zum umschalten der Toolbar */
  private boolean toggleToolbar = false;
  /** Attribut zum Sperren der Aktion zum umschalten der Statuszeile */
  private boolean toggleStatusArea = false;

  /** Das Menu des Dialog */
  protected BusinessMenu dialogMenu;
  /** Die Werkzeugleiste des Dialog */
  protected BusinessToolbar dialogToolbar;
  /** Das Dialog Objekt des Controllers */
  protected BusinessDialog businessDialog;
  /** Der Frame-Controller */
  protected BusinessFrameController frameController;

  /**
  * Konstruktor
  */
  public BusinessDialogController(BusinessFrameController frameController) {
    if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+frameController+")>  Eintritt.");

    // init runs between registering and removing this controller as progress sender, so the status
    // text and percentages it reports reach startbild only while init runs.
    startbild.addProgressSender(this);
    init(frameController);
    startbild.removeProgressSender(this);

    if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+frameController+")>  Verlassen.");
  }

  /**
  * Konstruktor mit Auspraegung
  */
  public BusinessDialogController(BusinessFrameController frameController, int auspraegung) {
    // super(auspraegung) runs before this body. Apart from that, this constructor does the same as
    // the one-argument constructor.
    super(auspraegung);

    if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+frameController+", "+auspraegung+")>  Eintritt.");
    startbild.addProgressSender(this);
    init(frameController);
    startbild.removeProgressSender(this);
    if(logger.isDebugEnabled()) logger.debug("<Konstruktor("+frameController+", "+auspraegung+")>  Verlassen.");
  }

  /**
  * Initialisiert den Controller und erzeugt den Dialog
  */
  private void init(BusinessFrameController frameController){
    if(logger.isDebugEnabled()) logger.debug("<init("+frameController+")>  Eintritt.");

    /* Setzen des Frame-Controller */
    this.frameController = frameController;


    // frameController must not be null, because its frame becomes the dialog's owner on the next
    // line.
    startbild.setStatusText(this, "Dialog initialisieren...");
    /* Erzeugen des Dialog Objektes */
    businessDialog = new BusinessDialog(frameController.getBusinessFrame());

    /* An den BusinessDialog ActionListener anmelden */
    try{
      // A failed registration is only logged. The dialog is still built, just without that close
      // action.
      actionManager.addAction("de.priravik.framework.common.actions.CloseDialogAction", businessDialog);
    }catch(CreateActionException ex){
      logger.error("Action zum schliessen des Frame konnte nicht registriert werden",ex );
    }
    // Progress is passed as percentage strings and rises 45, 80, 100 over the course of init.
    startbild.setProgressProcent(this, "45");

    /* Sich selber als Controller setzen */
    businessDialog.setController(this);

    /* Menue, Toolbar und Statuszeile des Controllers auf den Dialog setzen */
    dialogMenu = menu;
    dialogToolbar = toolbar;
    if(dialogMenu != null)
      businessDialog.setMenue(dialogMenu);
    if(dialogToolbar != null)
      businessDialog.setToolbar(dialogToolbar);
    businessDialog.setStatusArea(getStatusArea());
    startbild.setProgressProcent(this, "80");

    /* Sperren des Umschaltens der Toolbar aufehben; ohne Toolbar fuegt das erste Umschalten sie hinzu */
    toggleToolbar = (dialogToolbar == null);
    /* Sperren des Umschaltens der Statuszeile aufehben */
    toggleStatusArea = false;

    startbild.setProgressProcent(this, "100");

    if(logger.isDebugEnabled()) logger.debug("<init("+frameController+")>  Verlassen.");
  }

  /**
  * Fügt dem BusinessDialog die als Parameter übergebene View
  * als rechte Komponente hinzu
  * @param	rightView	Die einzufügende View
  */
  public void setRightView(BusinessView rightView ){

    if(logger.isDebugEnabled()) logger.debug("<setRightView("+rightView+")>  Eintritt.");
    /* Hinzufügen der rechten View */
    businessDialog.setRightBusinessView(rightView);

    if(logger.isDebugEnabled()) logger.debug("<setRightView("+rightView+")>  Verlassen.");
  }

  /**
  * Setzte die rechte Komponete auf null
  */
  public void removeRightView(){
    if(logger.isDebugEnabled()) logger.debug("<removeRightView>  Eintritt.");
    businessDialog.setRightBusinessView(null);
    if(logger.isDebugEnabled()) logger.debug("<removeRightView>  Verlassen.");
  }

  /**
  * Fügt dem BusinessDialog die als Parameter übergebene View
  * als linke Komponente hinzu
  * @param	leftView	Die einzufügende View
  */
  public void setLeftView(BusinessView leftView ){

    if(logger.isDebugEnabled()) logger.debug("<setLeftView("+leftView+")>  Eintritt.");
    businessDialog.setLeftBusinessView(leftView);

    if(logger.isDebugEnabled()) logger.debug("<setLeftView("+leftView+")>  Verlassen.");
  }

  /**
  * Setzte die linke Komponete auf null
  */
  public void removeLeftView(){
    if(logger.isDebugEnabled()) logger.debug("<removeLeftView>  Eintritt.");
    businessDialog.setLeftBusinessView(null);
    if(logger.isDebugEnabled()) logger.debug("<removeLeftView>  Verlassen.");
  }

  /**
  * Gibt den Frame-Controller aus der der Dialog aufgerufen wurde zurück
  * @return	BusinessFrameController	das Frame-Controller Objekt
  */
  public BusinessFrameController getFrameController(){
    if(logger.isDebugEnabled()) logger.debug("<getFrameController()>  Eintritt.");
    if(logger.isDebugEnabled()) logger.debug("<getFrameController()>  Verlassen mit Ergebnis: "+frameController);
    return frameController;
  }

  /**
  * Zeigt den Dialog an
  */
  public void showDialog(String name) throws ViewNotFoundException{
    if(logger.isDebugEnabled()) logger.debug("<showDialog("+name+")>  Eintritt.");
    // If getView throws ViewNotFoundException, none of the lines below run, and the dialog is
    // neither changed nor shown.
    getView(name);
    // ausgewaehlteView is read only after getView(name) has run for this name.
    businessDialog.setBusinessView(ausgewaehlteView);
    businessDialog.zentrieren();
    businessDialog.setVisible(true);
    if(logger.isDebugEnabled()) logger.debug("<showDialog("+name+")>  Verlassen.");
  }

  /**
  * Versteckt den Dialog
  */
  public void hideDialog(){
    if(logger.isDebugEnabled()) logger.debug("<hideDialog()>  Eintritt.");
    businessDialog.setVisible(false);
    if(logger.isDebugEnabled()) logger.debug("<hideDialog()>  Verlassen.");
  }

  /**
  * Gibt den BusinessDialog zurück
  * @return	BusinessDialog	Das BusinessDialog-Objekt
  */
  public BusinessDialog getBusinessDialog(){
    if(logger.isDebugEnabled()) logger.debug("<getBusinessDialog()>  Eintritt.");
    if(logger.isDebugEnabled()) logger.debug("<getBusinessDialog()>  Verlassen mit Ergebnis: "+businessDialog);
    return businessDialog;
  }


  /**
  * Lässt je nach state die Toolbar gezeichnet werden oder lässt sie verschwinden
  */
  public final void toggleToolbar(){
    if(logger.isDebugEnabled()) logger.debug("<toogleToolbar()>  Eintritt.");

    // The flag holds the next action, not the current state. True means the toolbar is off and
    // this call adds it. False, the value init sets, means this call removes it, so the first call
    // after construction hides the toolbar.
    if(toggleToolbar){
      if(logger.isDebugEnabled()) logger.debug("<toogleToolbar()>  Toolbar wird gezeichnet.");
      businessDialog.setToolbar(getToolbar());
      /* Fensteranpassung erzwingen */
      businessDialog.validate();
      toggleToolbar = false;
    }else{
      if(logger.isDebugEnabled()) logger.debug("<toogleToolbar()>  Toolbar wird entfernt.");
      businessDialog.removeToolbar();
      /* Fensteranpassung erzwingen */
      businessDialog.validate();
      toggleToolbar = true;
    }
    if(logger.isDebugEnabled()) logger.debug("<toogleToolbar()>  Verlassen.");
  }

  /**
  * Lässt je nach state die Statusupdate Area gezeichnet werden oder lässt sie verschwinden
  */
  public final void toggleStatusArea(){
    if(logger.isDebugEnabled()) logger.debug("<toogleStatusArea()>  Eintritt.");

    // This uses the same inverted flag as toggleToolbar. Here repaint runs before validate in both
    // branches.
    if(toggleStatusArea){
      if(logger.isDebugEnabled()) logger.debug("<toogleStatusArea()>  Statuszeile wird gezeichnet.");
      businessDialog.setStatusArea(getStatusArea());
      businessDialog.repaint();
      /* Fensteranpassung erzwingen */
      businessDialog.validate();
      toggleStatusArea = false;
    }else{
      if(logger.isDebugEnabled()) logger.debug("<toogleStatusArea()>  Statuszeile wird entfernt.");
      businessDialog.removeStatusArea();
      businessDialog.repaint();
      /* Fensteranpassung erzwingen */
      businessDialog.validate();
      toggleStatusArea = true;
    }
    if(logger.isDebugEnabled()) logger.debug("<toogleStatusArea()>  Verlassen.");
  }

  /**
  * Ändert das LooknFeel des Dialogs
  * @param lookAndFeel	Der Name des LookAndFeel
  */
  protected final void changeLookAndFeel(String lookAndFeel){
    if(logger.isDebugEnabled()) logger.debug("<changeLookAndFeel("+lookAndFeel+")>  Eintritt.");
    super.setLookAndFeel(lookAndFeel);
	  // This re-applies the current look and feel to the dialog's existing component tree. Without
	  // it, components that already exist keep their old UI delegates.
	  SwingUtilities.updateComponentTreeUI(businessDialog);
    if(logger.isDebugEnabled()) logger.debug("<changeLookAndFeel("+lookAndFeel+")>  Verlassen.");
  }
}
