/*
 * Exception built from a source and a message. The shorter constructors chain down to it,
 * defaulting the source to null and the message to an empty string.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseRuntimeException;

public class IllegalMethodCallException extends BaseRuntimeException {

    public IllegalMethodCallException() {
        this("");
    }

    public IllegalMethodCallException(String message) {
        this(null, message);
    }

    public IllegalMethodCallException(Object source, String message) {
        super(source, message);
    }

}
