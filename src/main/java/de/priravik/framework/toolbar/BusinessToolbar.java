package de.priravik.framework.toolbar;

import de.priravik.framework.common.Controller;
import de.priravik.framework.common.action.ActionManager;
import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.common.exception.CreateToolbarException;
import de.priravik.framework.controls.FButton;
import de.priravik.framework.controls.FToolBar;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Die Klasse liest eine definierte Propertiesdatei ein und
 * erzeugt daraus ein Toolbarobjekt, welches ueber einen im
 * Konstruktor uebergebenen Controller mit den uebergebenen
 * Daten gefuellt wird.
 */
public class BusinessToolbar extends FToolBar implements Cloneable {

	/**
	 * der Logger
	 */
	private Logger logger;

	/*
	 * Konstanten fuer den Inhalt der Struktur-Hashtables
	 */
	/** Konstante fuer das Feld mit der Beschriftung */
	private static final String NAME = "name";
	/** Konstante fuer das Feld mit dem ActionKleid des Toolbarpunktes */
	private static final String ACTION = "action";
	/** Konstante fuer das Feld mit dem ToolTipText*/
	private static final String TOOLTIP = "tooltip";
	/** Konstante fuer das Feld mit dem Namen des Bildes, das im ToolbarButton verwendet wird*/
	private static final String PICNAME = "picname";
	/** Konstante fuer das Feld des Separators */
	private static final String SEPARATOR = "separator";

	/** Zaehler fuer die Toolbarpunkte der Datei */
	private static int toolbarPunktZaehler;

	/** Verweis auf den Controller, ueber dessen ActionManager die Aktionen angemeldet werden */
	protected Controller controller; 
	/** Name der Properties-Datei, aus der die Toolbareinstellungen herausgelesen werden sollen */
	protected String propName;
	/** Objekt zum Zerlegen der eingelesenen Zeile aus der Propertiesdatei */
	protected ToolbarParamString zeilen;
	/** Hashtable-Objekt fuer den Aufbau der Toolbarstruktur */
	protected Hashtable toolbarPunktHT;
	/**
	 * Hashtable-Objekt fuer den Aufbau der Toolbarstruktur.
	 * Dieses Objekt enthaelt die Informationen ueber alle Toolbarpunkte.
	 * Bei Separatoren besteht es nur aus einem Feld mit der Information
	 * 'Separator', bei normalen Toolbarpunkten aus 4 Eintraegen, Name des
	 * Toolbarpunktes, Actionkleid, ToolTipText, und moeglicherweise der Name
	 * des Bildes, das im Button anzuzeigen ist, falls mehr als Text angezeigt werden
	 * soll. Jeder zusammengehoerige Satz an Informationen ist in einem Hashtable-Objekt
	 * gespeichert, welches unter einem fortlaufenden Zaehler in diesem
	 * Hashtable abgelegt wird.
	 */
	protected Hashtable strukturHT;

  /* ---------------------------------------------- */
  /* - Konstruktoren                                - */
  /* ---------------------------------------------- */
  /**
  * Konstruktor der Klasse. Initialisiert die Memberobjekte und ruft
  * zunaechst die Methode zum Lesen der uebergebenen Propertiesdatei auf und
  * dann die Methode, die das Toolbarobjekt baut.
	* @param controller diese Referenz wird durchgereicht, damit der Button mit dem Controller verbunden und mit der Klasse der Aktionen verbunden wird.
	* @param propName der übergebene Dateiname wird verwendet zum Lesen der Datei mit den Daten für den Button.
  * @exception CreateToolbarException diese Exception wird geworfen, wenn das Lesen der Propertiesdatei oder der Aufbau der Toolbar aufgrund von Fehlern nicht möglich war.
  */
  public BusinessToolbar(Controller controller, String propName) throws CreateToolbarException {
		super();
    logger = Logger.getLogger(BusinessToolbar.class);

    // This must exist before readPropFile, which fills it line by line.
    strukturHT = new Hashtable();

   	if (logger.isDebugEnabled()) logger.debug("<Konstruktor("+controller+", "+propName+")>  Eintritt.");

    this.controller = controller;
    this.propName = propName;

    zeilen = new ToolbarParamString();

    this.setFloatable(false);
    // The counter is static, so it is reset here. Keys in strukturHT must start at "0" and run
    // without gaps, because createToolbar looks them up by index.
    toolbarPunktZaehler = 0;

    // einlesen der Toolbareigenschaften
    readPropFile();
    // erzeugen des Toolbarobjektes
    createToolbar();

    if (logger.isDebugEnabled()) logger.debug("<Konstruktor("+controller+", "+propName+")>  Verlassen.");

  }

	/**
	 * Liest die Eintraege der uebergebenen Propertiesdatei ein.
	 * Alle Kommentarzeilen werden ignoriert.
	 * Die uebrig bleibenden Zeilen werden jeweils einmal bearbeitet, aus dem
	 * Inhalt wird ein Toolbarpunkt aufgebaut und in der Struktur gespeichert.
	 * @exception CreateToolbarException diese Exception wird geworfen, wenn ein Fehler (Datei, Format) den Aufbau der Toolbar verhindert.
	 */
	private void readPropFile() throws CreateToolbarException {
		
		if (logger.isDebugEnabled()) logger.debug("<readPropFile()>  Eintritt.");
		
		BufferedReader in = null;
		try {
			in = new BufferedReader(new FileReader(propName));
			String zeile = in.readLine();
			while (zeile != null) {
				// Zeilen, die mit # beginnen, sind Kommentarzeilen und werden nicht betrachtet
				if (!zeile.startsWith("#")) {
					// Bereitstellen der Zeile fuer das Zerlegen
					zeilen.init(zeile);

					// A bad line aborts the whole read. The exceptions raised by zeilen.init and
					// by this call are unchecked, so they pass the IOException handlers below
					// unchanged.
					buildToolbarStruktur();
				}  // end of if

				// Lesen der naechsten Zeile
				zeile = in.readLine();

			}  // end of while (zeile != null)

		} catch (FileNotFoundException fnfe) {
			logger.error("Die zu lesende Datei konnte nicht gefunden werden.", fnfe);
			throw new CreateToolbarException(fnfe, "Die zu lesende Datei konnte nicht gefunden werden.");
		} catch (IOException ioe) {
			logger.error("Es ist ein IO-Fehler aufgetreten.", ioe);
			throw new CreateToolbarException(ioe, "Es ist ein IO-Fehler aufgetreten.");
		} finally {
			try {
				// An exception from close replaces any exception already leaving the try block.
				if (in != null) in.close();
			} catch (IOException ioe) {
				logger.error("Fehler beim schliessen der Datei.", ioe);
				throw new CreateToolbarException(ioe, "Fehler beim schliessen der Datei.");
			}
		}

		if (logger.isDebugEnabled()) logger.debug("<readPropFile()>  Verlassen.");
		
	}  // end of readPropFile()


	/**
	 * Baut die Struktur des Toolbarobjektes in einem Hashtable-Objekt auf.
	 * Die Struktur besteht entweder aus einem Separator oder aus der Ueberschrift
	 * des Eintrages, gefolgt von dem Namen der verbundenen Action-Klasse, dem
	 * ToolTip-Text und dem Namen des Bildes.
	 */
	private void buildToolbarStruktur() {

		if (logger.isDebugEnabled()) logger.debug("<buildToolbarStruktur()>  Eintritt.");

		// der Hashtable wird wieder neu aufgebaut, Daten der vorherigen Zeile werden nicht mehr benoetigt
		if (zeilen.getCount() == 1) {
			// A separator entry holds exactly one key, and createToolbar tells entries apart by
			// that size (1 versus 4).
			toolbarPunktHT = new Hashtable();
			toolbarPunktHT.put(SEPARATOR, SEPARATOR);
			strukturHT.put(toolbarPunktZaehler+"", toolbarPunktHT);
			toolbarPunktZaehler++;
		} else if (zeilen.getCount() != 4){
			logger.error("Formatfehler in der Propertiesdatei. Es wurde eine unzulaessige Anzahl Parameter gefunden: "+zeilen.getCount());
			throw new CreateToolbarException(null, "Formatfehler in der Propertiesdatei. Es wurde eine unzulaessige Anzahl Parameter gefunden: "+zeilen.getCount());
		} else {
			// Hashtable rejects null values, so all four fields must be non-null here. A blank
			// picture name later means no icon.
			toolbarPunktHT = new Hashtable();
			toolbarPunktHT.put(NAME, zeilen.getText());
			toolbarPunktHT.put(ACTION, zeilen.getActionClassName());
			toolbarPunktHT.put(TOOLTIP, zeilen.getToolTipText());
			toolbarPunktHT.put(PICNAME, zeilen.getPictureName());
			strukturHT.put(toolbarPunktZaehler+"", toolbarPunktHT);
			toolbarPunktZaehler++;
		}

		if (logger.isDebugEnabled()) logger.debug("<buildToolbarStruktur()>  Verlassen.");

	}  // end of buildToolbarStruktur()


  /**
  * Erstellt die Toolbar und verbindet die Buttons mit den jeweiligen Actionklassen.
  */
	private void createToolbar() {

		if (logger.isDebugEnabled()) logger.debug("<createToolbar()>  Eintritt.");

		// erzeugen des Toolbarobjektes
		FButton b = null;
		String name = "";
		String action = "";
		String tooltip = "";
		String picname = "";
		// Reading by counter key rather than iterating the Hashtable keeps the button order of the
		// file, since Hashtable itself has no order.
		for(int i=0; i<strukturHT.size(); i++) {
			toolbarPunktHT = (Hashtable)strukturHT.get(i+"");
			// Size 1 marks a separator and size 4 a button. buildToolbarStruktur stores no other
			// size.
			if (toolbarPunktHT.size() == 1) {
				// Separator
				this.addSeparator();
			}
			if (toolbarPunktHT.size() == 4) {
				// Toolbarpunkt
				b = new FButton();
				name = (String)toolbarPunktHT.get(NAME);
				action = (String)toolbarPunktHT.get(ACTION);
				tooltip = (String)toolbarPunktHT.get(TOOLTIP);
				picname = (String)toolbarPunktHT.get(PICNAME);

				b.setText(name);
				// The action class name must be set before addAction, which reads it back from the
				// button.
				b.setActionClassForAction(action);
				// hier wird die Aktion beim ActionManager angemeldet, so dass Aenderungen ihres Status
				// moeglich sind ...
				ActionManager am = controller.getActionManager();
				try {
					am.addAction(b.getActionClassForAction(), b);
				} catch (CreateActionException e) {
					logger.error("Fehler beim erzeugen der Action fuer die Toolbar,\nName der Action: "+b.getActionClassForAction()+"\nException:\n"+e.getMessage(), e);	
					// This is wrapped unchecked because the constructor declares only
					// CreateToolbarException. The cause survives only as message text.
					throw new RuntimeException("Fehler beim erzeugen der Action fuer die Toolbar,\nName der Action: "+b.getActionClassForAction()+"\nException:\n"+e.getMessage());
				}
				// A whitespace-only tooltip or picture name counts as absent. The values are never
				// null, as Hashtable stores no nulls.
				if (tooltip.trim().length() > 0) {
					b.setToolTipText(tooltip);
				}
				if (picname.trim().length() > 0) {
					b.setIcon(getIcon(picname));
				}

				// der Button wird in der Toolbar untergebracht
				this.add(b);
			}

		}

		if (logger.isDebugEnabled()) logger.debug("<createToolbar()>  Verlassen.");

	}  // end of createToolbar()


	/**
	 * Hilfsmethode, die anhand des uebergebenen Namens ein Icon-Objekt erzeugt und zurueckliefert.
	 * @param iconName mit dem uebergebenen String wird das Iconobjekt erzeugt.
	 * @return Icon, Icon-Objekt, das zurueckgeliefert wird.
	 */
 	private Icon getIcon(String iconName) {
		if (logger.isDebugEnabled()) logger.debug("<getIcon("+iconName+")>  Eintritt.");
		// ImageIcon(String) reads a file path, not a classpath resource. A missing file gives an
		// icon with no image instead of an exception.
		Icon result = new ImageIcon(iconName);
		if (logger.isDebugEnabled()) logger.debug("<getIcon("+iconName+")>  Verlassen mit Ergebnis: "+result);
		return result;
	}


  /**
   * Methode zum Speichern des Aufbaus der Toolbar in einer Textdatei.
   * Derzeit werden nur Debug-Ausgaben geschrieben, es wird nichts gespeichert.
   * @param filename der Name der Datei, in die geschrieben werden soll
   * @exception IOException ist fuer Fehler beim Schreiben der Datei vorgesehen
   */
  public void save(String filename) throws IOException {

		if (logger.isDebugEnabled()) logger.debug("<save("+filename+")>  Eintritt.");

		if (logger.isDebugEnabled()) logger.debug("<save("+filename+")>  Verlassen.");

  } // end of method save
}
