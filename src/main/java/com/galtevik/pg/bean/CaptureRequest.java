/*
 * Capture request; authTxnRefNum carries the gateway id of the auth being captured.
 */
package com.galtevik.pg.bean;

public class CaptureRequest extends Request {

  private String authTxnRefNum;

  public String getAuthTxnRefNum() {
    return authTxnRefNum;
  }

  public void setAuthTxnRefNum(String authTxnRefNum) {
    this.authTxnRefNum = authTxnRefNum;
  }

}
