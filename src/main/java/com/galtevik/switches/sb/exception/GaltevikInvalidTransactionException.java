package com.galtevik.switches.sb.exception;

/**
 * A transaction that can't be sent as it is; the message is the action code.
 */
public class GaltevikInvalidTransactionException extends Exception {

  private static final long serialVersionUID = 1L;

  public GaltevikInvalidTransactionException(String actionCode) {
    super(actionCode);
  }

}
