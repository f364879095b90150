/*
 * Adjustment request. txnRefNum holds a gateway transaction id, and adjAmount is in minor units;
 * for example 50 on a txnAmount of 500.
 */
package com.galtevik.pg.bean;

public class AdjustmentRequest extends Request {

  private String txnRefNum;

  private String sysTraceNum;

  private Long adjAmount;

  public String getTxnRefNum() {
    return txnRefNum;
  }

  public void setTxnRefNum(String txnRefNum) {
    this.txnRefNum = txnRefNum;
  }

  public String getSysTraceNum() {
    return sysTraceNum;
  }

  public void setSysTraceNum(String sysTraceNum) {
    this.sysTraceNum = sysTraceNum;
  }

  public Long getAdjAmount() {
    return adjAmount;
  }

  public void setAdjAmount(Long adjAmount) {
    this.adjAmount = adjAmount;
  }

}
