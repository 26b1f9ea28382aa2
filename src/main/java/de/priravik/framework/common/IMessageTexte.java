/*
 * Shared German message texts, a title and a general error sentence, inherited by IController.
 */
package de.priravik.framework.common;

/** Häufig verwendete Meldungstexte.
 */
public interface IMessageTexte {

    public static final String FEHLER = "Fehler";

    public static final String FEHLER_AUFGETRETEN = "Es ist ein Fehler aufgetreten";

}
