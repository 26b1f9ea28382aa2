/*
 * Shows error messages to the user as modal Swing dialogs, tracing each call with its own logger.
 */
package de.priravik.framework.common;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class Systemdialoge {

private Logger logger = Logger.getLogger(Systemdialoge.class);
    

    public Systemdialoge() {
        super();
    }//Systemdialoge

    
    public void showErrorMessage(String message, String titel) {
        if (logger.isDebugEnabled()) 
            logger.debug("<showErrorMessage(" + message + ", " + titel + ")>  Eintritt.");
        // With a null parent the dialog uses a default frame and is centred on screen. The call
        // blocks until the user closes it.
        JOptionPane.showMessageDialog(null, message, titel, JOptionPane.ERROR_MESSAGE);
        if (logger.isDebugEnabled())
            logger.debug("<showErrorMessage(" + message + ", " + titel + ")>  Verlassen.");
    }//showErrorMessage
}//Systemdialoge
