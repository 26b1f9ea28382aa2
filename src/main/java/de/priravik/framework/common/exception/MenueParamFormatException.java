/*
 * Exception type handing an originating exception and a message unchanged to BaseRuntimeException.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseRuntimeException;

public class MenueParamFormatException extends BaseRuntimeException {

    public MenueParamFormatException(Exception origin, String message) {
        super(origin, message);
    }
}
