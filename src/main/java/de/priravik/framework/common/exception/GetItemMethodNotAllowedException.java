/*
 * Wraps a cause in BaseException with fixed value 200. If no explicit message is given, the
 * cause's own message is reused.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseException;

public class GetItemMethodNotAllowedException extends BaseException {

    public GetItemMethodNotAllowedException(Exception baseException) {
        this(baseException, baseException.getMessage());
    }

    public GetItemMethodNotAllowedException(Exception baseException, String message) {
        super(baseException, message, 200);
    }

}
