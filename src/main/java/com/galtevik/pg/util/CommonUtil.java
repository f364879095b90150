/*
 * String check: null, empty and whitespace-only values all count as empty.
 */
package com.galtevik.pg.util;

public final class CommonUtil {

  private CommonUtil() {
  }

  public static boolean isNullAndEmpty(String value) {
    return value == null || value.trim().isEmpty();
  }

}
