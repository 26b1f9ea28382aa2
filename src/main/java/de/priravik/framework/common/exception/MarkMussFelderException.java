/*
 * Exception type taking a message, optionally with an originating exception, both forwarded to
 * BaseRuntimeException.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseRuntimeException;

public class MarkMussFelderException extends BaseRuntimeException {

    public MarkMussFelderException(String message) {
        super(message);
    }

    public MarkMussFelderException(Exception baseException, String message) {
        super(baseException, message);
    }
}
