/*
 * Status codes stored in pg_transaction.status, plus the length of an auth id.
 */
package com.galtevik.pg.constants;

public final class PGConstants {

  public static final Integer STATUS_SUCCESS = 0;

  public static final Integer STATUS_FAILED = 1;

  public static final Integer STATUS_DECLINED = 2;

  public static final int LENGTH_AUTH_ID = 6;

  private PGConstants() {
  }

}
