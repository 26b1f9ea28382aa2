/*
 * Exception type with a source object and a message. Omitting the message uses an empty string;
 * both forms pass the fixed value 200.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseException;

public class WrongAllignmentException extends BaseException {

    public WrongAllignmentException(Object source) {
        this(source, "");
    }

    public WrongAllignmentException(Object source, String s) {
        super(source, s, 200);
    }

}
