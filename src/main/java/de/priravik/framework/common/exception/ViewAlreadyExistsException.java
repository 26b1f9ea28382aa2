/*
 * Exception type carrying only a message, passed to BaseException's message constructor.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseException;

public class ViewAlreadyExistsException extends BaseException {

    public ViewAlreadyExistsException(String message) {
        super(message);
    }
}
