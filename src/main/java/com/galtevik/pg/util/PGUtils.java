package com.galtevik.pg.util;

import com.galtevik.switches.sb.exception.GaltevikInvalidTransactionException;

public final class PGUtils {

  private PGUtils() {
  }

  /**
   * The card brand of a card number, as the name of a Litle MethodOfPaymentTypeEnum.
   */
  public static String getCCType(String cardNumber) throws GaltevikInvalidTransactionException {
    if (cardNumber.matches("4\\d*")) {
      return "VI";
    }
    if (cardNumber.matches("(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720)\\d*")) {
      return "MC";
    }
    if (cardNumber.matches("3[47]\\d*")) {
      return "AX";
    }
    if (cardNumber.matches("(6011|65)\\d*")) {
      return "DI";
    }
    throw new GaltevikInvalidTransactionException("14");
  }

}
