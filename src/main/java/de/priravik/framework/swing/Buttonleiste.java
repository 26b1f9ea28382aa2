package de.priravik.framework.swing;

import de.priravik.framework.common.Controller;
import de.priravik.framework.common.action.ActionManager;
import de.priravik.framework.common.exception.CreateActionException;
import de.priravik.framework.controls.FButton;
import de.priravik.framework.controls.FPanel;

import java.awt.GridLayout;

/**
 * Diese Klasse ermoeglicht das flexible Anlegen einer Leiste mit Buttons.<br>
 * Es werden alle noetigen Actions automatisch angehaengt
 */
public class Buttonleiste extends FPanel
{
    /** Konstante HORIZONTAL */
    public static final int HORIZONTAL = 250;
    /** Konstante VERTICAL */
    public static final int VERTICAL = 251;
    /** Konstante OK */
    public static final int OK = 1000;
    /** Konstante OK_ABBRECHEN */
    public static final int OK_ABBRECHEN = 1001;
    /** Konstante JA_NEIN_ABBRECHEN */
    public static final int JA_NEIN_ABBRECHEN = 1002;
    /** Konstante AENDERN_IGNORIEREN */
    public static final int AENDERN_IGNORIEREN = 1003;
    /** Konstante NEU_AENDERN_LOESCHEN */     
    public static final int NEU_AENDERN_LOESCHEN = 1004;
    /** Konstante NEU_VORHERGEHEND_NAECHSTER_LOESCHEN */ 
    public static final int NEU_VORHERGEHEND_NAECHSTER_LOESCHEN = 1005;
    /** Konstante NEU_ANFANG_VORHER_NAECHSTER_ENDE_LOESCHEN_TEXT */
    public static final int NEU_ANFANG_VORHER_NAECHSTER_ENDE_LOESCHEN_TEXT = 1006;
    /** Konstante NEU_ANFANG_VORHER_NAECHSTER_ENDE_LOESCHEN_BILD */
    public static final int NEU_ANFANG_VORHER_NAECHSTER_ENDE_LOESCHEN_BILD = 1007;
    /** Konstante SPEICHERN */ 
    public static final int SPEICHERN = 1008;
    /** Konstante LADEN */
    public static final int LADEN = 1009;
    
    /** Beschriftungen der vorgegebenen Muster, in der Reihenfolge der Konstanten ab OK */
    private static final String[][] MUSTER = {
        {"OK"},
        {"OK", "Abbrechen"},
        {"Ja", "Nein", "Abbrechen"},
        {"Aendern", "Ignorieren"},
        {"Neu", "Aendern", "Loeschen"},
        {"Neu", "Vorhergehend", "Naechster", "Loeschen"},
        {"Neu", "Anfang", "Vorher", "Naechster", "Ende", "Loeschen"},
        // fuer das Muster mit Bildern gibt es keine Bilddateien; die Knoepfe behalten ihre Texte
        {"Neu", "Anfang", "Vorher", "Naechster", "Ende", "Loeschen"},
        {"Speichern"},
        {"Laden"}
    };

    /** Ausrichtung */
    private int ausrichtung;
    /** Anzahl */
    private int anzahl;
    /** Typ	*/
    private int typ;
	/** Namen der Knoepfe */
	private String[] namen;
    /** Aktionen */
    private String[] action;
	
    /** Controller */
    protected Controller controller;
    /** Initialisierung durchgefuehrt */
    private boolean isInitialized = false;
	
    /***************************************************************************
     * Konstruktor
     * @param	controller		Controller, von dem Actions erzeugt werden
     * @param	ausrichtung		Ausrichtung der Buttonleiste
     * @param	anzahl			Anzahl Knoepfe
     * @param	namen			Namen der Knoepfe
     * @param	action			Namen der Aktionen
     **************************************************************************/
    public Buttonleiste(Controller controller, int ausrichtung, int anzahl, String[] namen, String[] action)
	{
		// die Anzahl der Buttons muss der Anzahl der Namen und Aktionen entsprechen
		if( anzahl != namen.length || anzahl != action.length)
			throw new IllegalArgumentException("Die angegebene Anzahl Buttons stimmt nicht mit der Anzahl uebergebener Namen und Aktionen ueberein.\n"+
										"Angegebene Anzahl: " + anzahl +"\n"+
										"Anzahl Namen:      " + namen.length +"\n"+
										"Anzahl Aktionen:   " + action.length);
		
		// The arrays are kept by reference; initGui reads namen[i] and action[i] for every i from
		// 0 to anzahl - 1.
		this.controller = controller;
		this.ausrichtung = ausrichtung;
		this.anzahl = anzahl;
		this.namen = namen;
		this.action = action;
		initGui();
	}
	
    /**
     * Erstellt den Rahmen fuer die Buttonleiste ohne Initialisierung !!
     * @param	controller		Controller
     * @param	ausrichtung		Ausrichtung
     */
	public Buttonleiste(Controller controller, int ausrichtung)
	{
		// anzahl keeps its default 0 here, so a later initGui adds no buttons and never reads
		// namen.
		this.controller = controller;
		this.ausrichtung = ausrichtung;
	}

    /**
     * Definiere Buttonleiste auf vorgegebenem Muster
     * @param	controller		Controller
     * @param	ausrichtung		Ausrichtung der Buttonleiste
     * @param	typ				Typ der Buttonleiste
     * @param	action			Namen der Aktionen
     */
	public Buttonleiste(Controller controller, int ausrichtung, int typ, String[] action)
	{
	    // Ein Knopf je Wort des Musters, die Aktion mit demselben Index gehoert dazu.
	    this(controller, ausrichtung, MUSTER[typ - OK].length, MUSTER[typ - OK], action);
	    this.typ = typ;
	}

    /**
     * Erzeugen der GUI
     *
     */
    protected void initGui()
	{
		// Any value other than HORIZONTAL or VERTICAL leaves the panel's layout as it was.
		switch(ausrichtung)
		{
			case HORIZONTAL:
				// One row with anzahl columns, e.g. anzahl 3 gives three equally wide buttons side
				// by side.
				this.setLayout(new GridLayout(1,anzahl));
				break;
			case VERTICAL:
				// One column with anzahl rows, so the buttons stack from top to bottom in array
				// order.
				this.setLayout(new GridLayout(anzahl,1));
				break;
			default: break;
		};
		
		// den Actionmanager des uebergebenen Controllers holen
		ActionManager am = controller.getActionManager();
		for(int i= 0; i< anzahl;i++)
		{
		    FButton b = new FButton( namen[i] );
			try
			{
			    // The action class named by action[i] is created through the controller's
			    // ActionManager and bound to this button. Der Name bleibt nicht am Button, sonst
			    // bindet registerView dieselbe Action ein zweites Mal.
			    am.addAction(action[i],b);
			}
			catch (CreateActionException e)
			{
			    // CreateActionException is checked, so it is rethrown unchecked and construction
			    // of the whole bar stops at the first failing action.
			    throw new RuntimeException("Fehler beim erzeugen der Action fuer den Button in der Buttojnleiste.\n"+
										   "Name der Action: "+action[i]+"\n"+
										   "Exception:\n"	  +e.getMessage());
			}
			
			// Buttons are added in array order, so index i fills grid cell i, from the left or
			// from the top.
			this.add(b);
		
		}
	}
 
}
