package de.priravik.tools.exception;

/**
 * Basisklasse der ungeprueften Ausnahmen des Frameworks.
 * Eine Quelle, die selbst ein Throwable ist, wird als Ursache uebernommen.
 */
public class BaseRuntimeException extends RuntimeException {

    public BaseRuntimeException(String message) {
        super(message);
    }

    public BaseRuntimeException(Object source, String message) {
        super(message, source instanceof Throwable ? (Throwable) source : null);
    }
}
