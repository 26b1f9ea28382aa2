/*
 * Exception whose constructor takes the message before the cause, reversing that order for
 * BaseRuntimeException.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseRuntimeException;

public class ValidateException extends BaseRuntimeException {

  public ValidateException(String message, Exception origin)
  {
    super(origin, message);
  }

}
