/*
 * Exception type wrapping a cause and message; passes the fixed value 200 to BaseException.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseException;

public class CreateActionException extends BaseException {

    public CreateActionException(Exception origin, String message) {
        super(origin, message, 200);
    }
}
