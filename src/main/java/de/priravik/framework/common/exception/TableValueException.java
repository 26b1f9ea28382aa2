/*
 * Exception type handing an originating exception and a message unchanged to BaseRuntimeException.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseRuntimeException;

public class TableValueException extends BaseRuntimeException {

    public TableValueException(Exception origin, String message) {
        super(origin, message);
    }
}
