/*
 * Exception type handing an originating exception and a message unchanged to BaseRuntimeException.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseRuntimeException;

public class CreateMenueException extends BaseRuntimeException {

    public CreateMenueException(Exception origin, String message) {
        super(origin, message);
    }
}
