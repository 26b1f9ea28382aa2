package de.priravik.framework.common;

import de.priravik.framework.common.action.AbstractAction;
import de.priravik.framework.common.action.ActionManager;
import de.priravik.framework.common.action.IActionInterface;
import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.common.exception.ViewAlreadyExistsException;
import de.priravik.framework.common.exception.ViewNotFoundException;
import de.priravik.framework.controls.FPanel;
import de.priravik.framework.menu.BusinessMenu;
import de.priravik.framework.menu.BusinessPopup;
import de.priravik.framework.print.PrintComponent;
import de.priravik.framework.print.Printer;
import de.priravik.framework.toolbar.BusinessToolbar;

import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Die Controller-Klasse ist in der aktuellen Version als Abstrakte
 * Basisklasse konzipiert.
 * Es ist nicht möglich eine Controller-Instanz zu erzeugen.
 * Im Konstruktor der abgeleiteten Klasse wird ggf. der Konstruktor der
 * Controller-Klasse aufgerufen. ==>> super()
 */
public abstract class Controller implements IController {

  /**
   * The logger is assigned first in the int constructor. Nothing that logs may run before that
   * assignment.
   */
  private Logger logger;

  /**
   * Referenz auf die Druckerklasse.
   */
  protected Printer printer;

  /**
   * Hält alle, noch nicht eindeutig klassifizierten, View's.
   * Key   = ViewName
   * Value = View
   */
  protected HashMap views;

  /**
   * Hält alle, noch nicht eindeutig klassifizierten, Models.
   * Key   = ViewName
   * Value = List(Model)
   */
  protected HashMap models;

  /**
   * Hält die aktuelle ausgewählte View.
   */
  protected BusinessView ausgewaehlteView; // die aktuelle aktive View

  /**
   * Hält die, mit der aktuellen ausgewählten View verbunden Models.
   */
  protected List ausgewaehlteModels;

  /**
   * Das aktuelle Toolbarobjekt.
   */
  protected BusinessToolbar toolbar;

  /**
   * Das aktuelle Menuobjekt.
   */
  protected BusinessMenu menu;

  /**
   * Das aktuelle zu benutzende Popupobjekt.
   */
  protected BusinessPopup popup;

  /**
   * Aktuelles Objekt der Statuszeile.
   */
  protected DefaultStatusZeile statuszeile;

  /**
   * Aktuelles Objekt der Dialogklasse.
   */
  protected Systemdialoge systemdialoge;

  /**
   * Aktuelles Objekt für das Startbild.
   */
  protected StartUpPic startbild;

  /**
   * Hält die Liste aller Warnungen/Fehler für Exceptionhandling.
   */
  private MessageList ml;

  /**
   * Hält das zuletzt, benutzte L&F.
   */
  private String lastLookAndFeel;

  /**
   * Enthält alle zugeordneteten Aktionen.
   */
  protected final ActionManager actionManager;

  /**
  * Standard-Konstruktor.
  * Erzeugt Menu und Toolbar.
  */
  public Controller() {

    // Konstruktor mit defaultwert 100 für
    // automatische Erzeugung von Menu und Toolbar aufrufen
    this(DEFAULT);

    // Java requires this(DEFAULT) as the first statement, so this entry message is logged only after
    // the whole setup has run. The logger is assigned inside the delegated constructor, so it is
    // never null here.
    if (logger.isDebugEnabled()) {
      logger.debug("<Konstruktor()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<Konstruktor()>  Verlassen.");
    }
  }

  /**
   * Standard-Konstruktor.
   * Instanziiert die Verwaltungsklassen für Views und Models.
   */
  public Controller(int auspraegung) {

    super();

    // Logging initialisieren
    logger = Logger.getLogger(Controller.class);

    // Exceptionhandler initialisieren
    ml = new MessageList();

    // The logger must be assigned before this point, because setLookAndFeel and every log call
    // below use it. This default must be set before the call below, which receives it as its
    // argument. If that look and feel cannot be activated, the field keeps this value anyway.
    lastLookAndFeel = FRAMEWORK_LAF;

    if (logger.isDebugEnabled()) {
      logger.debug("<Konstruktor(" + auspraegung + ")>  Eintritt.");
    }

    // kunststoff als default lnf setzen
    setLookAndFeel(lastLookAndFeel);

    // ActionManager erzeugen
    actionManager = new ActionManager(this);

    // Speicher reservieren für alle Views und Models
    views = new HashMap(10);
    models = new HashMap(10);

    // Systemkomponenten erzeugen.
    // z.B. Statuszeile, Fehlerdialoge, Systemdialoge und das Startfenster
    statuszeile = new DefaultStatusZeile();
    systemdialoge = new Systemdialoge();
    startbild = new StartUpPic();
    // The registration must come before the setStatusText and setProgressProcent calls below,
    // which all pass this controller as sender.
    startbild.addProgressSender(this);
    // The name is a plain file name, resolved against the working directory. A missing file gives
    // an icon with no image rather than an exception.
    startbild.setPicture(this, new ImageIcon("startbild.gif"));

    // default menuobjekt instanziieren
    switch (auspraegung) {
      // Default Toolbar-/Menu
      case DEFAULT :
        // A value of 100 builds the toolbar, then the menu, reporting 50 and then 100 percent. The
        // values 102 and 103 build only one of them and go straight to 100. Any other value, 101
        // included, builds neither, and menu and toolbar stay null until getMenue or getToolbar
        // create them.
        startbild.setStatusText(this, "Toolbar erzeugen...");
        // This call runs inside the constructor, so an override of createDefaultToolbar or
        // createToolbar in a subclass runs before that subclass's field initializers and
        // constructor body. Any subclass field it reads still holds its default value. The same
        // holds for createDefaultMenu and setLookAndFeel.
        createDefaultToolbar();

        startbild.setProgressProcent(this, "50");

        startbild.setStatusText(this, "Men\ufffd erzeugen...");
        createDefaultMenu();

        startbild.setProgressProcent(this, "100");
        break;

      // Nur Menu erzeugen
      case ONLY_MENU :
        startbild.setStatusText(this, "Men\ufffd erzeugen...");
        createDefaultMenu();

        startbild.setProgressProcent(this, "100");
        break;

      // Nur Toolbar erzeugen
      case ONLY_TOOLBAR :
        startbild.setStatusText(this, "Toolbar erzeugen...");
        createDefaultToolbar();

        startbild.setProgressProcent(this, "100");
        break;

      // weder Toolbar noch Menu erzeugen
      default :
        break;
    }

    // Die einzelnen Bereich des Programms beim Startbild entregistrieren,
    // damit kein Statustext, etc. mehr gesetzt werden kann.
    startbild.removeProgressSender(this);

    if (logger.isDebugEnabled()) {
      logger.debug("<Konstruktor(" + auspraegung + ")>  Verlassen.");
    }
  }

  /**
   * Registriert das uebergebene Model.
   * ÜBerprüft Namen und Model auf != null.
   * Löst in Ausnahmefall IllegalArgumentException aus.
   */
  public void registerModel(String name, BusinessModel model) {

    if (logger.isDebugEnabled()) {
      logger.debug("<registerModel(" + name + ", " + model + ")>  Eintritt.");
    }

    //Parameter überprüfen
    if (name == null) {
      logger.error("Der Name zum registrieren des Models darf nicht NULL sein.");
      throw new IllegalArgumentException("Der Name zum registrieren des Models darf nicht NULL sein.");
    }
    if (model == null) {
      logger.error("Das zu registrierende Model darf nicht NULL sein.");
      throw new IllegalArgumentException("Das zu registrierende Model darf nicht NULL sein.");
    }

    // Model mit Erzeugen + registrieren oder einfach registrieren
    if (models.containsKey(name)) {
      List m = (List) models.get(name); // Liste auslesen
      // The list stored here is the same object that getView puts into ausgewaehlteModels. A model
      // added under the selected view's name takes part in the next load or save without a new
      // getView. Adding the same model twice makes it load and save twice.
      m.add(model);
    } else {
      List m = new ArrayList(10); // neue Liste erzeugen
      m.add(model); // Model hinzufuegen
      models.put(name, m); // Liste speichern
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<registerModel(" + name + ", " + model + ")>  Verlassen.");
    }
  }

  /**
   * Registriert die uebergebene View und meldet alle, darauf befindliche,
   * Controls (Schaltflaeche, Menuepunkte, etc.) beim zentralen Aktionmanager
   * an.
   * Ein View darf nur ein mal in registriert werden.
   */
  public void registerView(BusinessView view)
    throws ViewAlreadyExistsException, CreateActionException {

    if (logger.isDebugEnabled()) {
      logger.debug("<registerView(" + view + ")>  Eintritt.");
    }

    // Parameter überprüfen
    if (view == null) {
      logger.error("Die zu registrierende View darf nicht NULL sein.");
      throw new IllegalArgumentException("Die zu registrierende View darf nicht NULL sein.");
    }

    // View registrieren
    if (!views.containsKey(view.getViewName())) {
      // The view is stored before its controls are passed to the ActionManager. If
      // registerViewActionControls throws CreateActionException, the view stays registered, and a
      // second registerView with the same name then throws ViewAlreadyExistsException.
      views.put(view.getViewName(), view);

      // die einzelnen Views werden hier an den ActionManager gemeldet.
      registerViewActionControls(view);
    } else {
      // Names are compared with HashMap key equality. A view whose name is null can be registered
      // once, but getView rejects a null name, so it can never be fetched.
      logger.error("Unter dem Namen "
        + view.getViewName()
        + " wurde schon eine View regisitriert.");
      throw new ViewAlreadyExistsException(
        "Unter dem Namen "
          + view.getViewName()
          + " wurde schon eine View regisitriert.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<registerView(" + view + ")>  Verlassen.");
    }
  }

  /**
   * Registriert alle ActionInterfacen-Komponenten unter ihrem entsprechenden
   * Namen im Actionmanager.
   */
  public void registerViewActionControls(BusinessView view)
    throws CreateActionException {

    if (logger.isDebugEnabled()) {
      logger.debug("<registerViewActionControls(" + view + ")>  Eintritt.");
    }
    // Komponenten in der View abfragen und registrieren
    JComponent[] comps = view.getKomponenten(view);
    // Nothing here prevents double registration. Calling this again for a view that is already
    // registered passes its action controls to the ActionManager again. Only components
    // implementing IActionInterface are passed on.
    int anzahl = comps.length;
    if (logger.isDebugEnabled()) {
      logger.debug(
        "<registerViewActionControls(BusinessView)>  Anzahl Komponenten: " + anzahl);
    }
    JComponent comp;
    for (int i = 0; i < anzahl; i++) {
      comp = comps[i];

      /**
       * Controls mit ActionKontakt registrieren
       */
      if (comp instanceof IActionInterface) {
        if (logger.isDebugEnabled()) {
          logger.debug(
            "<registerViewActionControls(BusinessView)>  Komponente in View "
              + view.getViewName()
              + " wird registriert ==> "
              + comp.getClass().getName());
        }
        RegisterActionHelper.registerControlAction(
          this.actionManager,
          this,
          view,
          (IActionInterface) comp
          );
      }
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<registerViewActionControls(" + view + ")>  Verlassen.");
    }
  }

  /**
   * Methode zum erstellen eines neuen BusinessMenu.
   * Diese Methode muss von der abgeleiteten Controller-Klasse implementiert
   * werden, wenn der Anwender eigene Propertiesfiles verwenden will.
   * Default: Aufruf mit defaultmenu.properties
   *
   * @lifecycle Start von einem Menuobjekt.
   */
  protected BusinessMenu createMenu(String propFile) {
    if (logger.isDebugEnabled()) {
      logger.debug("<createMenu(" + propFile + ")>  Eintritt.");
    }

    BusinessMenu result = new BusinessMenu(this, propFile);

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<createMenu(" + propFile + ")>  Verlassen mit Ergebnis: " + result);
    }

    return result;
  }

  /**
   * Setzten des Default-Menuobjektes, durch ein BusinessMenu-Objekt.
   * Diese Methode muss von der abgeleiteten Controller-Klasse implementiert
   * werden, wenn der Anwender eigene Propertiesfiles verwenden will.
   *
   * @see de.priravik.framework.common.Controller.createMenu(String propFile)
   *
   * @lifecycle Start von einem Menuobjekt.
   */
  protected void createDefaultMenu() {
    if (logger.isDebugEnabled()) {
      logger.debug("<createDefaultMenu()>  Eintritt.");
    }

    // The file is read only when no menu exists yet. A second call keeps the existing menu.
    // Overriding createMenu changes which file is used.
    if (menu == null) {
      menu = createMenu("defaultmenu.properties");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<createDefaultMenu()>  Verlassen.");
    }
  }

  /**
   * Gibt das aktuelle Menu zurück.
   * Ist kein Menu vorhanden, so wird erstellt.
   * @return Aktuelles Menuobjekt
   *
   * @lifecycle Start von einem Menuobjekt.
   */
  protected BusinessMenu getMenue() {

    if (logger.isDebugEnabled()) {
      logger.debug("<getMenue()>  Eintritt.");
    }

    if (menu == null)
      createDefaultMenu();

    if (logger.isDebugEnabled()) {
      logger.debug("<getMenue()>  Verlassen mit Ergebnis: " + menu);
    }

    return menu;
  }

  /**
   * Methode zum erstellen eines neuen BusinessPopup.
   * Diese Methode muss von der abgeleiteten Controller-Klasse implementiert
   * werden, wenn der Anwender eigene Propertiesfiles verwenden will.
   *
   * @lifecycle Start von einem Popupobjekt.
   */
  protected BusinessPopup createPopup(String propFile) {
    if (logger.isDebugEnabled()) {
      logger.debug("<createPopup(" + propFile + ")>  Eintritt.");
    }

    BusinessPopup result = new BusinessPopup(this, propFile);

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<createPopup(" + propFile + ")>  Verlassen mit Ergebnis: " + result);
    }

    return result;
  }

  /**
   * Setzten des Default-Popupobjektes, durch ein BusinessPopup-Objekt.
   * Diese Methode muss von der abgeleiteten Controller-Klasse implementiert
   * werden, wenn der Anwender eigene Propertiesfiles verwenden will.
   *
   * @see de.priravik.framework.common.Controller.createPopup(String propFile)
   *
   * @lifecycle Start von einem Popupobjekt.
   */
  protected void createDefaultPopup() {
    if (logger.isDebugEnabled()) {
      logger.debug("<createDefaultPopup()>  Eintritt.");
    }

    // The popup is built on first use, normally from showPopup, and kept afterwards.
    if (popup == null) {
      popup = createPopup("defaultpopup.properties");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<createDefaultPopup()>  Verlassen.");
    }
  }

  /**
   * Gibt das akutelle Popup zurück.
   * Ist kein Popup vorhanden, so wird es erstellt.
   * @return Aktuelles Popupobjekt
   *
   * @lifecycle Start von einem Popupobjekt.
   */
  protected BusinessPopup getPopup() {

    if (logger.isDebugEnabled()) {
      logger.debug("<getPopup()>  Eintritt.");
    }

    if (popup == null)
      createDefaultPopup();

    if (logger.isDebugEnabled()) {
      logger.debug("<getPopup()>  Verlassen mit Ergebnis: " + popup);
    }

    return popup;
  }


  /**
   * Prüft, ob der uebergebene MouseEvent ein Popuptrigger war.
   * Ist das der Fall, wird das Popup angezeigt, ansonsten passiert nichts.
   * @param view Die View, über die der MouseEvent gekommen ist.
   * @param event Der MouseEvent, der überprüft werden soll.
   */
  protected void showPopup(BusinessView view, MouseEvent event) {

    if (logger.isDebugEnabled()) {
      logger.debug("<showPopup(" + view + ", " + event + ")>  Eintritt.");
    }

    // Which mouse event counts as the popup trigger depends on the platform, press on some and
    // release on others. Callers should pass both. getX and getY are relative to the event's
    // source component, so the popup appears at the pointer only when that source is view.
    if (event.isPopupTrigger()) {

      if (logger.isDebugEnabled()) {
        logger.debug(
          "<showPopup(" + view + ", " + event + ")>  Popup wird angezeigt.");
      }

      getPopup().show(view, event.getX(), event.getY());
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<showPopup(" + view + ", " + event + ")>  Verlassen.");
    }
  }

  /**
   * Methode zum erstellen eines neuen BusinessToolbar.
   * Diese Methode muss von der abgeleiteten Controller-Klasse implementiert
   * werden, wenn der Anwender eigene Propertiesfiles verwenden will.
   *
   * @lifecycle Start von einem Toolbarobjekt.
   */
  protected BusinessToolbar createToolbar(String propFile) {
    if (logger.isDebugEnabled()) {
      logger.debug("<createToolbar(" + propFile + ")>  Eintritt.");
    }

    BusinessToolbar result = new BusinessToolbar(this, propFile);

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<createToolbar("
          + propFile
          + ")>  Verlassen mit Ergebnis: "
          + result);
    }

    return result;
  }

  /**
   * Setzten des Default-Toolbarobjektes, durch ein BusinessToolbar-Objekt.
   * Diese Methode muss von der abgeleiteten Controller-Klasse implementiert
   * werden, wenn der Anwender eigene Propertiesfiles verwenden will.
   *
   * @see de.priravik.framework.common.Controller.createToolbar(String propFile)
   *
   * @lifecycle Start von einem Toolbarobjekt.
   */
  protected void createDefaultToolbar() {
    if (logger.isDebugEnabled()) {
      logger.debug("<createDefaultToolbar()>  Eintritt.");
    }

    // As with the menu, an existing toolbar is kept. Constructor values 100 and 103 create it at
    // startup.
    if (toolbar == null) {
      toolbar = createToolbar("defaulttoolbar.properties");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<createDefaultToolbar()>  Verlassen.");
    }
  }

  /**
   * Gibt das aktuelle eniebettete Toolbar zurück.
   * Ist keine Toolbar vorhanden, so wird erstellt.
   * @return Aktuelles Toolbarobjekt
   *
   * @lifecycle Start von einem Toolbarobjekt.
   */
  protected BusinessToolbar getToolbar() {

    if (logger.isDebugEnabled()) {
      logger.debug("<getToolbar()>  Eintritt.");
    }

    if (toolbar == null)
      createDefaultToolbar();

    if (logger.isDebugEnabled()) {
      logger.debug("<getToolbar()>  Verlassen mit Ergebnis: " + toolbar);
    }

    return toolbar;
  }

  /**
   * Liefert die View, die unter dem uebergebenen Namen registriert ist.
   * Sollte keine View unter diesem Namen gefunden werden, wird eine
   * ViewNotFoundException ausgeloest.
   * Der Name darf nicht NULL sein.
   * Setzt das View in der internen Variable ausgewaehlteView und die
   * Model's in ausgewaehlteModels.
   */
  public BusinessView getView(String name) throws ViewNotFoundException {

    if (logger.isDebugEnabled()) {
      logger.debug("<getView(" + name + ")>  Eintritt.");
    }

    if (name == null) {
      logger.error(
        "Der Name zum auslesen einer regisitreirten View darf nicht NULL sein.");
      throw new IllegalArgumentException(
        "Der Name zum auslesen einer regisitreirten View darf nicht NULL sein.");
    }

    // Every successful call changes the selection that load, save, saveAs and print act on.
    // Fetching a view only to inspect it therefore also switches the active view. An unknown
    // name keeps the previous selection.
    BusinessView view = (BusinessView) views.get(name); // Übergebenes View auslesen

    if (view == null) {
      logger.error("Keine View mit dem Namen " + name + " gefunden.");
      throw new ViewNotFoundException("Keine View mit dem Namen " + name + " gefunden.");
    } else {
      ausgewaehlteView = view;
      // Models are looked up under the view's name, so they must be registered under that same
      // name. If none are registered, the selection becomes null and load, save and saveAs do
      // nothing.
      ausgewaehlteModels =
        (List) models.get(ausgewaehlteView.getViewName()); // Model's auslesen

      if (logger.isDebugEnabled()) {
        logger.debug(
          "<getView("
            + name
            + ")>  Verlassen mit Ergebnis: "
            + ausgewaehlteView);
      }

      return ausgewaehlteView; // View als Ergebnis zurückgeben
    }
  }

  /**
   * Uebergibt die aktuellen Models.
   * Returnwert bleibt null, wenn es keine Models bei der letzten View gab.
   */
  public List getAusgewaehlteModels() {

    if (logger.isDebugEnabled()) {
      logger.debug("<getAusgewaehlteModels()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<getAusgewaehlteModels()>  Verlassen mit Ergebnis: "
          + ausgewaehlteModels);
    }

    // This is the list held in the models map, not a copy. Changes made through it alter what is
    // registered.
    return ausgewaehlteModels;
  }

  /**
   * Uebergibt das aktuelle StatusArea-Objekt.
   */
  protected DefaultStatusZeile getStatusArea() {

    if (logger.isDebugEnabled()) {
      logger.debug("<getStatusArea()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<getStatusArea()>  Verlassen mit Ergebnis: " + statuszeile);
    }

    return statuszeile;
  }

  /**
   * Setzt den Text der Statusarea
   */
  protected void setStatusText(String text) {

    if (logger.isDebugEnabled()) {
      logger.debug("<setStatusText(" + text + ")>  Eintritt.");
    }

    statuszeile.setStatusText(text);
    if (logger.isDebugEnabled()) {
      logger.debug("<setStatusText(" + text + ")>  Verlassen.");
    }
  }

  /**
   * Liefert immer true zurück.
   * Frage ob Programm geschlossen werden darf.
   */
  public boolean canExit() {

    if (logger.isDebugEnabled()) {
      logger.debug("<canExit()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<canExit()>  Verlassen mit Ergebnis: " + true);
    }

    // Subclasses override this to prevent closing; here the answer is always yes.
    return true;
  }

  /**
   * Ruft load() des ausgewählten Models auf .
   */
  public void load() {

    if (logger.isDebugEnabled()) {
      logger.debug("<load()>  Eintritt.");
    }

    if (ausgewaehlteModels != null) {
      // Messages left from earlier calls, including ones added through getMessageList, are
      // discarded. Every model is tried even after one fails; only Exception is caught, so an
      // Error stops the loop. All failures appear together in one dialog over the selected view,
      // and the list is emptied afterwards.
      ml.clearMessages();
      Iterator iter = ausgewaehlteModels.iterator();
      BusinessModel m;
      while (iter.hasNext()) {
        m = (BusinessModel) iter.next();
        try {
          m.load();
        } catch (Exception ioe) {
          logger.error(ioe);
          ml.addMessage(
            "Beim laden der Daten des Models\n"
              + m.getClass().getName()
              + "\nist folgender Fehler aufgetreten:\n"
              + ioe.getMessage());
        }
      }
      if (ml.containsMessage()) {
        ml.showMessageDialog(ausgewaehlteView);
        ml.clearMessages();
      }
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<load()>  Verlassen.");
    }
  }

  /**
    * Ruft save() des ausgewählten Models auf .
    */
  public void save() {

    if (logger.isDebugEnabled()) {
      logger.debug("<save()>  Eintritt.");
    }

    if (ausgewaehlteModels != null) {
      // This follows the same steps as load: every model is tried, and all failures are collected
      // into one dialog.
      ml.clearMessages();
      Iterator iter = ausgewaehlteModels.iterator();
      BusinessModel m;
      while (iter.hasNext()) {
        m = (BusinessModel) iter.next();
        try {
          m.save();
        } catch (Exception ioe) {
          logger.error(ioe);
          ml.addMessage(
            "Beim speichern des Models\n"
              + m.getClass().getName()
              + "\nist folgender Fehler aufgetreten:\n"
              + ioe.getMessage());
        }
      }
      if (ml.containsMessage()) {
        ml.showMessageDialog(ausgewaehlteView);
        ml.clearMessages();
      }
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<save()>  Verlassen.");
    }
  }

  /**
   * Ruft save_as() des ausgewählten Models auf .
   */
  public void saveAs() {

    if (logger.isDebugEnabled()) {
      logger.debug("<saveAs()>  Eintritt.");
    }

    if (ausgewaehlteModels != null) {
      // This follows the same steps as load, with save_as called on every model.
      ml.clearMessages();
      Iterator iter = ausgewaehlteModels.iterator();
      BusinessModel m;
      while (iter.hasNext()) {
        m = (BusinessModel) iter.next();
        try {
          m.save_as();
        } catch (Exception ioe) {
          logger.error(ioe);
          ml.addMessage(
            "Beim speichern_als... des Models\n"
              + m.getClass().getName()
              + "\nist folgender Fehler aufgetreten:\n"
              + ioe.getMessage());
        }
      }

      if (ml.containsMessage()) {
        ml.showMessageDialog(ausgewaehlteView);
        ml.clearMessages();
      }

    }

    if (logger.isDebugEnabled()) {
      logger.debug("<saveAs()>  Verlassen.");
    }
  }

  /**
   * Druckt die Druckkomponente der ausgewaehlten View.
   */
  public void print() throws PrinterException {

    if (logger.isDebugEnabled()) {
      logger.debug("<print()>  Eintritt.");
    }

    // Nothing is printed until getView has selected a view. The Printer is created on the first
    // print and reused afterwards. Unlike load and save, a PrinterException reaches the caller.
    if (ausgewaehlteView != null) {
      if (printer == null)
        printer = new Printer();
      
      FPanel c = ausgewaehlteView.getPrintComponent();
      
      // A print component that is neither a PrintComponent nor a BusinessView, or is null, is
      // skipped without any message.
      if (c instanceof PrintComponent) {
        printer.print((PrintComponent) c);
      } else if (c instanceof BusinessView) {
        printer.print((BusinessView) c);
      }
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<print()>  Verlassen.");
    }
  }

  /**
  * Blendet Toolbar aus. Hier ohne Funktion.
  */
  public void toggleToolbar() {
    if (logger.isDebugEnabled()) {
      logger.debug("<toggleToolbar()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<toggleToolbar()>  Verlassen.");
    }

  }

  /**
   * Blendet Statusleiste aus. Hier ohne Funktion.
   */
  public void toggleStatusArea() {

    if (logger.isDebugEnabled()) {
      logger.debug("<toggleStatusArea()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<toggleStatusArea()>  Verlassen.");
    }
  }

  /**
   * Setzten eines LookAndFeel.
   *
   * @param lookAndFeel LookAndFeel das aktiviert werden soll
   *
   * @lifecycle Aktivieren eines von 4 LookAndFeels.
   */
  protected void setLookAndFeel(String lookAndFeel) {

    if (logger.isDebugEnabled()) {
      logger.debug("<setLookAndFeel(" + lookAndFeel + ")>  Eintritt.");
    }

    try {
      // Only these four exact class names are acted on; any other name is silently ignored. A null
      // name throws a NullPointerException here, which the catch below logs. A look and feel set
      // after components exist does not restyle them by itself.
      if (lookAndFeel.equals(WINDOWS_LAF)) {
        // lastLookAndFeel is updated only after UIManager.setLookAndFeel returns without an
        // exception. A failed switch leaves the previously stored name, so setLastLookAndFeel
        // falls back to it.
        UIManager.setLookAndFeel(WINDOWS_LAF);
        lastLookAndFeel = WINDOWS_LAF;
      } else if (
        lookAndFeel.equals(METAL_LAF)) {
        UIManager.setLookAndFeel(METAL_LAF);
        lastLookAndFeel = METAL_LAF;
      } else if (
        lookAndFeel.equals(MOTIF_LAF)) {
        UIManager.setLookAndFeel(MOTIF_LAF);
        lastLookAndFeel = MOTIF_LAF;
      } else if (
        lookAndFeel.equals(FRAMEWORK_LAF)) {
        UIManager.setLookAndFeel(FRAMEWORK_LAF);
        lastLookAndFeel = FRAMEWORK_LAF;
      }
    } catch (Exception e) {
      logger.error("Fehler beim einstellen des Lock & Feel", e);
    }

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<setLookAndFeel(" + lookAndFeel + ")>  Verlassen.");
    }
  }

  /**
   * Default LackAndFeel aktivieren.
   *
   * HINWEIS:
   * Ist speziell für das Setzten des LookAndFeel-Wertes von dem System.
   * @lifecycle      Aktivieren des Defaulwertes vom System-LookAndFeels.
   */
  public void setDefaultLookAndFeel() {

    if (logger.isDebugEnabled()) {
      logger.debug("<setDefaultLookAndFeel()>  Eintritt.");
    }

    try {
      if (logger.isDebugEnabled()) {
        logger.debug(
          "<setDefaultLookAndFeel()>  SystemLookAndFeelClassName: "
            + UIManager.getSystemLookAndFeelClassName());
      }

      // The name is passed on unchanged. On a platform whose system look and feel is not one of
      // the four names that setLookAndFeel accepts, this call has no effect.
      setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception e) {
      logger.error("Fehler beim erstellen des Default-LookAndFeels", e);
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<setDefaultLookAndFeel()>  Verlassen.");
    }
  }

  /**
   * Zuletzt benutztes lnf aktivieren.
   *
   * @lifecycle Aktivieren des zuletzt benutzten LookAndFeel.
   */
  protected void setLastLookAndFeel() {

    if (logger.isDebugEnabled()) {
      logger.debug("<setLastLookAndFeel()>  Eintritt.");
    }

    // This reapplies the last name that was activated successfully, or the Kunststoff default if
    // none was.
    setLookAndFeel(lastLookAndFeel);

    if (logger.isDebugEnabled()) {
      logger.debug("<setLastLookAndFeel()>  Verlassen.");
    }
  }

  /**
   * Setzten des zu anzeigenden Statustextes.
   *
   * @param s neuer Statustext
   *
   * HINWEIS:
   * Ist speziell für das Setzten des Statustextes im
   * LadenProgressFrames (Startbild).
   * @lifecycle Setzten des aktuellen Statustextes.
   */
  protected void setStartUpStatus(String s) {

    if (logger.isDebugEnabled()) {
      logger.debug("<setStartUpStatus(" + s + ")>  Eintritt.");
    }

    // The constructor unregisters this controller from startbild before it returns. Calls made
    // after construction therefore run without this controller registered as sender.
    startbild.setStatusText(this, s);

    if (logger.isDebugEnabled()) {
      logger.debug("<setStartUpStatus(" + s + ")>  Verlassen.");
    }
  }

  /**
   * Setzten der zu anzeigenden Prozente für Progressbar.
   *
   * @param procent neunen Prozentwert z.B. 75% für die Progressbar
   *
   * HINWEIS:
   * Ist speziell für das Setzten des Prozentzahls im
   * LadenProgressFrames (Startbild).
   * @lifecycle         Setzten des aktuellen Prozentwertes für Progressbar.
   */
  protected void setStartUpProcent(String procent) {

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<setStartUpProcent(" + procent + ")>  Eintritt.");
    }

    startbild.setProgressProcent(this, procent);

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<setStartUpProcent(" + procent + ")>  Verlassen.");
    }
  }

  /**
   * Uebergibt die MessageListe.
   */
  public MessageList getMessageList() {

    if (logger.isDebugEnabled()) {
      logger.debug("<getMessageList()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<getMessageList()>  Verlassen mit Ergebnis: " + ml);
    }

    // The same list is cleared at the start of each load, save and saveAs, so messages added
    // through it do not survive those calls.
    return ml;
  }

  /**
   * Wird bei einer Exception in einer Aktion aufgerufen.
   * Standardmaessig ohne Funktion.
   * @param action Die Aktion, in der die Exception aufgetreten ist.
   * @param exception Die aufgetretene Exception.
   */
  public void exceptionInAction(AbstractAction action, Exception exception) {

    // This is a hook for subclasses; this class only logs the call.
    if (logger.isDebugEnabled()) {
      logger.debug(
        "<exceptionInAction(" + action + ", " + exception + ")>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<exceptionInAction(" + action + ", " + exception + ")>  Verlassen.");
    }
  }

  /**
   * Liefert den ActionManager.
   */
  public ActionManager getActionManager() {

    if (logger.isDebugEnabled()) {
      logger.debug("<getActionManager()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug(
        "<getActionManager()>  Verlassen mit Ergebnis: " + actionManager);
    }

    return actionManager;
  }

  /**
   * TODO Starte Programm neu mit leerem View
   */
  public void createNew() {

    if (logger.isDebugEnabled()) {
      logger.debug("<createNew()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<createNew()>  Verlassen.");
    }
  }

  /**
   * TODO Schließt das aktuelle Programm
   */
  public void close() {
    if (logger.isDebugEnabled()) {
      logger.debug("<close()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<close()>  Verlassen.");
    }

  }

  /**
   * TODO Macht den letzten Schritt rückgängig
   */
  public void undo() {
    if (logger.isDebugEnabled()) {
      logger.debug("<undo()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<undo()>  Verlassen.");
    }
  }

  /**
   * TODO Holt den rückgängig gemachten Schritt zurück
   */
  public void redo() {
    if (logger.isDebugEnabled()) {
      logger.debug("<redo()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<redo()>  Verlassen.");
    }
  }

  /**
   * TODO Schneidet Text in Zwischenablage aus
   */
  public void cut() {
    if (logger.isDebugEnabled()) {
      logger.debug("<cut()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<cut()>  Verlassen.");
    }
  }

  /**
   * TODO Kopiert Text in Zwischenablage
   */
  public void copy() {
    if (logger.isDebugEnabled()) {
      logger.debug("<copy()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<copy()>  Verlassen.");
    }
  }

  /**
   * TODO Fügt Zwischenablage in Text ein
   */
  public void paste() {
    if (logger.isDebugEnabled()) {
      logger.debug("<paste()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<paste()>  Verlassen.");
    }
  }

  /**
   * TODO Informationsdialog
   */
  public void info() {
    if (logger.isDebugEnabled()) {
      logger.debug("<info()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<info()>  Verlassen.");
    }
  }

  /**
   * TODO About Dialog
   */
  public void about() {
    if (logger.isDebugEnabled()) {
      logger.debug("<about()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<about()>  Verlassen.");
    }
  }

  /**
    * TODO Hilfefenster
    */
  public void help() {
    if (logger.isDebugEnabled()) {
      logger.debug("<help()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<help()>  Verlassen.");
    }
  }

  /**
   * TODO Datensatz bearbeiten
   */
  public void edit() {
    if (logger.isDebugEnabled()) {
      logger.debug("<edit()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<edit()>  Verlassen.");
    }
  }

  /**
   * TODO Datensatz anzeigen
   */
  public void show() {
    if (logger.isDebugEnabled()) {
      logger.debug("<show()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<show()>  Verlassen.");
    }
  }

  /**
   * TODO Datensatz löschen
   */
  public void delete() {
    if (logger.isDebugEnabled()) {
      logger.debug("<delete()>  Eintritt.");
    }

    if (logger.isDebugEnabled()) {
      logger.debug("<delete()>  Verlassen.");
    }
  }
}
