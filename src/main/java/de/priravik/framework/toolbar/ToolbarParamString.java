package de.priravik.framework.toolbar;

import de.priravik.framework.common.exception.ToolbarParamFormatException;
import de.priravik.tools.ParamString;
import de.priravik.tools.WrongParamIndexException;

import org.apache.log4j.Logger;

/**
 * Die Klasse zerlegt einen uebergebenen String anhand der vorgegebenen Trennzeichen
 * in seine Bestandteile und bietet dafuer geeignete Zugriffsmethoden.
 * Die Klasse erbt von ParamString und ergaenzt die Methoden zum Auswerten des uebergebenen
 * Strings.
 * Dazu gib es Methoden, um die aktuelle Anzahl an Parametern zu ermitteln und um die
 * uebergebenen Parameter ueber den Index zurueckzuliefern.
 */
public class ToolbarParamString extends ParamString {

	/**
	 * der Logger
	 */
	private Logger logger;

	/** der Text fuer den Button */
	private String text;
	/** der Name der zu benutzenden ActionKlasse  */
	private String actionClassName;
	/** der Text für den Tooltip des Buttons  */
	private String toolTipText;
	/** Der Name des Bildes, das im Toolbar-Button verwendet werden soll, damit mehr als Text angezeigt werden kann */
	private String pictureName;
	/** Merker, ob innerhalb der Properties-Datei ein Separator kodiert war oder nicht */
	private boolean separator;

  /* ---------------------------------------------------------------- */
  /* - Konstruktoren                                                  - */
  /* ---------------------------------------------------------------- */
  /**
   * Konstruktor. Initialisiert alle Memberfelder.
   */
  public ToolbarParamString() {
    super();

    logger = Logger.getLogger(ToolbarParamString.class);

		if (logger.isDebugEnabled()) logger.debug("<Konstruktor()>  Eintritt.");

		// Markieren, dass innerhalb der Propertiesdatei kein Separator kodiert war
		separator = false;

		if (logger.isDebugEnabled()) logger.debug("<Konstruktor()>  Verlassen.");

  }

  /* ---------------------------------------------------------------- */
  /* - Methoden                                                     - */
  /* ---------------------------------------------------------------- */
  /**
   * Diese Methode ueberschreibt die Deklaration in ParamString, die es ermoeglicht
   * dem ParamString ein Objekt zu uebergeben und dieses zu zerlegen.
   * Danach stehen die moeglichen Auswertungsmethoden zur Verfuegung und koennen genutzt werden
   * um auf die einzelnen Parameter zuzugreifen.
   * @param paramString ist der String, der zerlegt werden soll
   * @exception ToolbarParamFormatException wird geworfen, wenn ein Fehler beim Zerlegen aufgetreten ist
   */
  public void init(String paramString) {

		if (logger.isDebugEnabled()) logger.debug("<init("+paramString+")>  Eintritt.");

		// This must run before the checks below, which read the field count and values from the
		// line just passed in.
		super.init(paramString);

		try {

			// Fallunterscheidung, wenn die Zeile nur aus dem Separator besteht
			if (getCount() == 1) {
				separator = true;
			} else {

				// Pruefung des Formates der uebergebenen Zeile, sie muss genau 4 Felder haben
				if (getCount() != 4) {
					logger.error("Das Format des uebergebenen Strings ist falsch. Der uebergebene String: "+paramString);
					throw new ToolbarParamFormatException(null, "Das Format des uebergebenen Strings ist falsch.\nDer uebergebene String: "+paramString);
				} else {
					// sonst: alle Felder werden den jeweiligen Variablen zugewiesen
					separator = false;
					// The field order in a line is button text, action class name, tooltip, then
					// picture name.
					text = getParam(0);
					actionClassName = getParam(1);
					toolTipText = getParam(2);
					pictureName = getParam(3);
				}
			}

		} catch (WrongParamIndexException wpie) {
			logger.error("Falscher Index fuer den Zugriff auf den Paramstring.", wpie);
			throw new ToolbarParamFormatException(wpie, "Falscher Index fuer den Zugriff auf den Paramstring.");
		}

		if (logger.isDebugEnabled()) logger.debug("<init("+paramString+")>  Verlassen.");

  }  // end of init

	/**
	 * Leert die Datenfelder der Klasse.
	 */
	protected void clear() {

		if (logger.isDebugEnabled()) logger.debug("<clear()>  Eintritt.");

		// Parent state is cleared first. The fields are then set to "" rather than null, so the
		// getters return empty strings after a clear.
		super.clear();

		text = "";
		actionClassName = "";
		toolTipText = "";
		pictureName = "";

		if (logger.isDebugEnabled()) logger.debug("<clear()>  Verlassen.");

	}  // end of clear()

  /* ---------------------------------------------------------------- */
  /* - Zugriffsmethoden                                             - */
  /* ---------------------------------------------------------------- */
	/**
	 * liefert die Beschriftung des Toolbarpunktes zurueck
	 * @return String, die Beschriftung des Toolbarpunktes. falls es sich um einen Separator handelt, gibt es keine Beschriftung, also die leere Zeichenkette
	 */
  public String getText() {
		if (logger.isDebugEnabled()) logger.debug("<getText()>  Eintritt.");
		if (logger.isDebugEnabled()) logger.debug("<getText()>  Verlassen mit Ergebnis: "+text);
		return text;
	}  // end of getText()

	/**
	 * liefert den Namen der mit dem Toolbarpunkt verbundenen ActionKlasse zurueck
	 * @return String, Name der mit dem Toolbarpunkt verbundenen ActionKlasse. Falls es sich um einen Separator handelt, gibt es keine Zuordnung, also wird die leere Zeichenkette zurueckgeliefert.
	 */
  public String getActionClassName() {
		if (logger.isDebugEnabled()) logger.debug("<getActionClassName()>  Eintritt.");
		if (logger.isDebugEnabled()) logger.debug("<getActionClassName()>  Verlassen mit Ergebnis: "+actionClassName);
		return actionClassName;
	}  // end of getActionClassName()

	/**
	 * liefert den ToolTipText des Toolbarpunktes zurueck
	 * @return String, der Text fuer den ToolTip des Toolbarpunktes. Fall es sich um einen Separator handelt, gibt es keinen Text, also wird die leere Zeichenkette zurueckgereicht.
	 */
  public String getToolTipText() {
		if (logger.isDebugEnabled()) logger.debug("<getToolTipText()>  Eintritt.");
		if (logger.isDebugEnabled()) logger.debug("<getToolTipText()>  Verlassen mit Ergebnis: "+toolTipText);
		return toolTipText;
	}  // end of getToolTipText()

	/**
	 * liefert den Namen des Bildes zurueck, das fuer den Toolbar-Button benutzt werden soll, gibt es keinen, dann wird die leere Zeichenkette zurueckgeliefert
	 * @return String, Name des Bildes, das fuer den Button verwendet werden soll, falls es sich um einen Separator handelt gibt es keines, also wird die leere Zeichenkette zurueckgeliefert.
	 */
	public String getPictureName() {
		if (logger.isDebugEnabled()) logger.debug("<getPictureName()>  Eintritt.");
		if (logger.isDebugEnabled()) logger.debug("<getPictureName()>  Verlassen mit Ergebnis: "+pictureName);
		return pictureName;
	}

	/**
	 * Methode, die zurueckliefert, ob es sich bei der uebergebene Zeile um einen Separator gehandelt hat.
	 * @return boolean, true, wenn es sich um einen Separator handelt, sonst false
	 */
	public boolean isSeparator() {
		if (logger.isDebugEnabled()) logger.debug("<isSeparator()>  Eintritt.");
		if (logger.isDebugEnabled()) logger.debug("<isSeparator()>  Verlassen mit dem Ergebnis: "+separator);
		return separator;
	}
}
