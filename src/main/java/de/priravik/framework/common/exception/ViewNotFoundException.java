/*
 * Exception type carrying only a message, passed to BaseRuntimeException's message constructor.
 */
package de.priravik.framework.common.exception;

import de.priravik.tools.exception.BaseRuntimeException;

public class ViewNotFoundException extends BaseRuntimeException {

  public ViewNotFoundException(String message) {
    super(message);
  }
}
