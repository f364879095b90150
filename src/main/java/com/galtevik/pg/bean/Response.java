/*
 * Base of every response bean; the subclasses add at most one field. Every field is null until the
 * service sets it, and upStreamStatus and the amounts are boxed, so printing an unset value shows
 * "null". LitleExample prints errorCode, errorMessage and the upstream status, reference and auth
 * code, and copies upStreamTxnRefNum into later requests as issuerTxnRefNum. Amounts are in minor
 * units.
 */
package com.galtevik.pg.bean;

/**
 * What the module's responses share: the action code and message, the upstream outcome and the amounts (minor units).
 */
public class Response {

  /**
   * An action code; ActionCode.getMessage gives its text.
   */
  private String errorCode;

  private String errorMessage;

  /**
   * Stored as a Long.
   */
  private Long txnResponseTime;

  private String upStreamMessage;

  private String upStreamAuthCode;

  private Integer upStreamStatus;

  /**
   * The processor's reference that later capture, void, reversal or refund requests carry back as
   * issuerTxnRefNum.
   */
  private String upStreamTxnRefNum;

  /**
   * Kept apart from upStreamTxnRefNum; LitleExample never reads it.
   */
  private String txnRefNum;

  private String authId;

  private Long txnAmount;

  private Long feeAmount;

  private Long totalAmount;

  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public Long getTxnResponseTime() {
    return txnResponseTime;
  }

  public void setTxnResponseTime(Long txnResponseTime) {
    this.txnResponseTime = txnResponseTime;
  }

  public String getUpStreamMessage() {
    return upStreamMessage;
  }

  public void setUpStreamMessage(String upStreamMessage) {
    this.upStreamMessage = upStreamMessage;
  }

  public String getUpStreamAuthCode() {
    return upStreamAuthCode;
  }

  public void setUpStreamAuthCode(String upStreamAuthCode) {
    this.upStreamAuthCode = upStreamAuthCode;
  }

  public Integer getUpStreamStatus() {
    return upStreamStatus;
  }

  public void setUpStreamStatus(Integer upStreamStatus) {
    this.upStreamStatus = upStreamStatus;
  }

  public String getUpStreamTxnRefNum() {
    return upStreamTxnRefNum;
  }

  public void setUpStreamTxnRefNum(String upStreamTxnRefNum) {
    this.upStreamTxnRefNum = upStreamTxnRefNum;
  }

  public String getTxnRefNum() {
    return txnRefNum;
  }

  public void setTxnRefNum(String txnRefNum) {
    this.txnRefNum = txnRefNum;
  }

  public String getAuthId() {
    return authId;
  }

  public void setAuthId(String authId) {
    this.authId = authId;
  }

  public Long getTxnAmount() {
    return txnAmount;
  }

  public void setTxnAmount(Long txnAmount) {
    this.txnAmount = txnAmount;
  }

  public Long getFeeAmount() {
    return feeAmount;
  }

  public void setFeeAmount(Long feeAmount) {
    this.feeAmount = feeAmount;
  }

  public Long getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(Long totalAmount) {
    this.totalAmount = totalAmount;
  }

}
