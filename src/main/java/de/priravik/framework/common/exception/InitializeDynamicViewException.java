/*
 * Exception type built from a message alone, or from a message plus an originating exception. Both
 * forms pass their arguments straight to BaseRuntimeException.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseRuntimeException;

public class InitializeDynamicViewException extends BaseRuntimeException {

    public InitializeDynamicViewException(String message) {
        super(message);
    }

    public InitializeDynamicViewException(Exception origin, String message) {
        super(origin, message);
    }
}
