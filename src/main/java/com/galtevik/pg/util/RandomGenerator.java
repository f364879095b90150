/*
 * Builds numeric strings from one shared SecureRandom. Each digit is drawn independently from 0 to
 * 9, so leading zeros can occur; a negative length makes the StringBuilder constructor throw.
 */
package com.galtevik.pg.util;

import java.security.SecureRandom;

public final class RandomGenerator {

  private static final SecureRandom RANDOM = new SecureRandom();

  private RandomGenerator() {
  }

  public static String generateRandNumeric(int length) {
    StringBuilder digits = new StringBuilder(length);
    for (int i = 0; i < length; i++) {
      digits.append(RANDOM.nextInt(10));
    }
    return digits.toString();
  }

}
