/*
 * Wraps a cause in BaseException with fixed value 200. The one-argument form reuses the cause's
 * own message.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseException;

public class ItemInvokeException extends BaseException {

    public ItemInvokeException(Exception baseException) {
        this(baseException, baseException.getMessage());
    }

    public ItemInvokeException(Exception baseException, String message) {
        super(baseException, message, 200);
    }
}
