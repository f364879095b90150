/*
 * TransactionDao writes every field with a MERGE keyed on transactionId, and reads rows back by
 * matching column names to these properties, so field names must match the columns. Amounts and
 * status are boxed and may be null. LitleExample.record fills a row as 1000 + 30 = 1030 with
 * status 0.
 */
package com.galtevik.pg.acq.dao.model;

/**
 * A row of pg_transaction: one transaction of the gateway, amounts in minor units.
 */
public class PGTransaction {

  /**
   * The MERGE key. LitleExample uses 12 random digits.
   */
  private String transactionId;

  private String merchantId;

  private String terminalId;

  /**
   * Values used in the code include "auth" and "sale". The capture lookup accepts only "auth".
   */
  private String txnType;

  private String paymentMethod;

  /**
   * Gateway id of an earlier transaction that this one refers to;
   * TransactionDao.getTransactionOnRefNumber searches on it.
   */
  private String refTransactionId;

  private String authId;

  private String sysTraceNum;

  /**
   * Amount before the fee, in minor units.
   */
  private Long txnAmount;

  private Long feeAmount;

  /**
   * Amount plus fee: 1000 + 30 gives 1030 in LitleExample.record.
   */
  private Long txnTotalAmount;

  /**
   * One of the PGConstants values: 0 success, 1 failed, 2 declined.
   */
  private Integer status;

  /**
   * The processor's reference, matched by the capture lookup together with transactionId.
   */
  private String issuerTxnRefNum;

  private String processor;

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public String getMerchantId() {
    return merchantId;
  }

  public void setMerchantId(String merchantId) {
    this.merchantId = merchantId;
  }

  public String getTerminalId() {
    return terminalId;
  }

  public void setTerminalId(String terminalId) {
    this.terminalId = terminalId;
  }

  public String getTxnType() {
    return txnType;
  }

  public void setTxnType(String txnType) {
    this.txnType = txnType;
  }

  public String getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public String getRefTransactionId() {
    return refTransactionId;
  }

  public void setRefTransactionId(String refTransactionId) {
    this.refTransactionId = refTransactionId;
  }

  public String getAuthId() {
    return authId;
  }

  public void setAuthId(String authId) {
    this.authId = authId;
  }

  public String getSysTraceNum() {
    return sysTraceNum;
  }

  public void setSysTraceNum(String sysTraceNum) {
    this.sysTraceNum = sysTraceNum;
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

  public Long getTxnTotalAmount() {
    return txnTotalAmount;
  }

  public void setTxnTotalAmount(Long txnTotalAmount) {
    this.txnTotalAmount = txnTotalAmount;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public String getIssuerTxnRefNum() {
    return issuerTxnRefNum;
  }

  public void setIssuerTxnRefNum(String issuerTxnRefNum) {
    this.issuerTxnRefNum = issuerTxnRefNum;
  }

  public String getProcessor() {
    return processor;
  }

  public void setProcessor(String processor) {
    this.processor = processor;
  }

}
