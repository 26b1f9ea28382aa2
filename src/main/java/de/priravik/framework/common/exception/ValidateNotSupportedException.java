/*
 * Exception type carrying only a message, forwarded unchanged to BaseRuntimeException's message
 * constructor.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseRuntimeException;

public class ValidateNotSupportedException extends BaseRuntimeException {

  public ValidateNotSupportedException(String message) {
    super(message);
  }
}
