package de.priravik.framework;

import de.priravik.framework.common.action.awt.ActionAction;

import java.awt.event.ActionEvent;

/** Action der Tests: zaehlt ihre Aufrufe und merkt sich die Quelle. */
public class ZaehlAction extends ActionAction {

    public static int aufrufe;
    public static Object quelle;

    public void doActionPerformed(ActionEvent ae) {
        aufrufe++;
        quelle = ae.getSource();
    }
}
