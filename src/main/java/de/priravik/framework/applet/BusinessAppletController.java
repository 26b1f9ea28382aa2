/*
 * Controller for an applet that keeps a reference to the applet it controls in a protected field
 * for subclasses. Both constructors first run the matching Controller constructor, then this
 * class's private init hook, with debug logging around each.
 */
package de.priravik.framework.applet;

import de.priravik.framework.common.Controller;

import org.apache.log4j.Logger;

/**
 * Kontroller für ein Applet.
 *
 * @see de.priravik.framework.applet.BusinessApplet
 */
public class BusinessAppletController extends Controller
{
    public static String CVS_ID = "$Id: BusinessAppletController.java,v 1.5 2004/09/07 19:15:41 devuser Exp $";
    public static String CVS_REV = "$Revision: 1.5 $";

    /** Applet, das von diesem Controller kontrolliert wird. */
    protected BusinessApplet businessApplet;

    /** Logger der Klasse. */
    private Logger logger = Logger.getLogger(BusinessAppletController.class);

// ------------------------------------------------------------------------
// Konstruktoren
// ------------------------------------------------------------------------
    public BusinessAppletController()
    {
        // The logger field is assigned only after the superclass constructor returns, so it can be
        // used here but not during super().
        if(logger.isDebugEnabled()) logger.debug("<Konstruktor>  Eintritt.");

        init();

        if(logger.isDebugEnabled()) logger.debug("<Konstruktor>  Verlassen.");
    }
    public BusinessAppletController(int auspraegung)
    {
        // The value is passed unchanged to Controller; this class does not read it itself.
        super(auspraegung);

        if(logger.isDebugEnabled()) logger.debug("<Konstruktor(" + auspraegung +
            ")  Eintritt.");

        init();

        if(logger.isDebugEnabled()) logger.debug("<Konstruktor(" + auspraegung +
            ")  Verlassen.");
    }
 
    /**
     * Initialisieren
     */
    private void init()
    {
    }
}
