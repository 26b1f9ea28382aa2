/*
 * Takes the message before the cause and passes them reversed, with fixed value 200, to
 * BaseException.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseException;

public class DeepCopyException extends BaseException {
    public DeepCopyException(String message, Exception origin) {
        super(origin, message, 200);
    }
}
