/*
 * Exception type carrying only a message, passed straight to BaseException's message constructor.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseException;

public class WrongValueTypeException extends BaseException {

    public WrongValueTypeException(String s) {
        super(s);
    }
}
