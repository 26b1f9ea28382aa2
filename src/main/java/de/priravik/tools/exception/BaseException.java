package de.priravik.tools.exception;

/**
 * Basisklasse der geprueften Ausnahmen des Frameworks.
 * Eine Quelle, die selbst ein Throwable ist, wird als Ursache uebernommen.
 */
public class BaseException extends Exception {

    /** Fehlercode der Ausnahme */
    private int code;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Object source, String message, int code) {
        super(message, source instanceof Throwable ? (Throwable) source : null);
        this.code = code;
    }
}
