package com.galtevik.switches.sb.exception;

/**
 * A refused request; the message is the action code.
 */
public class ServiceException extends Exception {

  private static final long serialVersionUID = 1L;

  public ServiceException(String actionCode) {
    super(actionCode);
  }

}
