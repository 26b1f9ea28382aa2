package de.priravik.framework.applet;

import de.priravik.framework.common.BusinessView;

import java.awt.BorderLayout;

import javax.swing.JApplet;

import org.apache.log4j.Logger;

/**
 * Abstrakte Klasse, die das Grundger?st f?r ein Applet mit Applet-Framework
 * liefert.<br>
 *
 * @see de.priravik.framework.common.Application
 */
public abstract class BusinessApplet extends JApplet
{
    private Logger logger = Logger.getLogger(BusinessApplet.class);

    /** Controller die bei Nutzung des Applets verfuegbar sein sollen. */
    protected BusinessAppletController appletController;

// ------------------------------------------------------------------------
// Konstruktoren
// ------------------------------------------------------------------------
    public BusinessApplet()
    {
        if(logger.isDebugEnabled()) logger.debug("<init>  Eintritt.");

        if(logger.isDebugEnabled()) logger.debug("<init>  Layout auf" +
            " BorderLayout setzen.");
        // setView places the view with BorderLayout.CENTER, so the content pane must keep a
        // BorderLayout.
        getContentPane().setLayout(new BorderLayout());

        if(logger.isDebugEnabled()) logger.debug("<init>  Verlassen.");
    }

    /**
     * Setzt das View-Objekt, das von dieser Klasse dargestellt werden soll.
     *
     * @param appletView View, die innerhalb dieses Applets dargestellt
     *     werden soll.
     */
   public void setView(BusinessView appletView)
    {
        if(logger.isDebugEnabled()) logger.debug("<setView(" + appletView +
            ")>  Eintritt.");

        // The view fills the CENTER region, which takes all the space the other regions leave.
        this.getContentPane().add(appletView, BorderLayout.CENTER);

        if(logger.isDebugEnabled()) logger.debug("<setView(" + appletView +
            ")>  Verlassen.");
    }

    /**
     * The applet container calls init once before the first start. After that, stop and start may
     * alternate. Every subclass must supply all three.
     */
    public abstract void start();
    public abstract void stop();
    public abstract void init();

    /**
     * Setzt den {@link BusinessAppletController} f?r weitere ?ffentliche
     * Aktionen innerhalb des Applets.
     * 
     * @param appletController Controller des Applets.
     */
    public void setAppletController(BusinessAppletController appletController)
    {
        if(logger.isDebugEnabled()) logger.debug("<setAppletController(" + 
            appletController + ")>  Eintritt.");

        // The controller is held by reference with no null check. getAppletController returns null
        // until this has been called.
        this.appletController = appletController;

        if(logger.isDebugEnabled()) logger.debug("<setAppletController(" + 
            appletController + ")>  Verlassen.");
    }

    /**
     * Liefert den {@link BusinessAppletController} f?r das Applet.
     *
     * @return Instanz des <code>BusinessAppletController</code> f?r das Applet.
     */
    public BusinessAppletController getAppletController()
    {
        if(logger.isDebugEnabled()) logger.debug("<getAppletController()>" +
            "  Eintritt.");

        if(logger.isDebugEnabled()) logger.debug("<getAppletController()>" +
            "  Verlassen mit Ergebnis: " + appletController);
        return appletController;
    }
}
