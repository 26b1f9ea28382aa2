package de.priravik.tools;

import de.priravik.tools.exception.BaseException;

/**
 * Wird von {@link ParamString#getParam(int)} bei einem ungueltigen Index ausgeloest.
 */
public class WrongParamIndexException extends BaseException {

    public WrongParamIndexException(String message) {
        super(message);
    }
}
