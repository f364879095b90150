/*
 * Base of every request bean; each subclass only adds the fields that its job needs. Every field
 * is null until set, and none is checked here. LitleExample.card fills merchant, terminal, mode,
 * MID, card data, invoice and totalTxnAmount, and referring also sets issuerTxnRefNum. Amounts are
 * boxed Longs, so an unset amount is null, not 0.
 */
package com.galtevik.pg.bean;

/**
 * What the gateway's requests share: merchant, terminal, Litle mode and MID, card and amounts (minor units).
 */
public class Request {

  private String merchantId;

  private String terminalId;

  /**
   * LitleExample uses "DEMO", the same suffix as its litle.url.DEMO setting.
   */
  private String mode;

  private String processorMid;

  private String invoiceNumber;

  /**
   * PGUtils.getCCType reads the brand from the leading digits: a 4 gives "VI", 34 or 37 gives
   * "AX", and any other unmatched prefix throws action code 14.
   */
  private String cardNum;

  private String expDate;

  private String cvv;

  private String cardHolderName;

  /**
   * LitleExample sends "012".
   */
  private String posEntryMode;

  private String track;

  /**
   * Null unless set; see BillingData.
   */
  private BillingData billingData;

  /**
   * Amount before any fee. LitleExample sets it only on the adjustment (500).
   */
  private Long txnAmount;

  private Long feeAmount;

  /**
   * LitleExample.card sets 1000 here while leaving txnAmount and feeAmount null.
   */
  private Long totalTxnAmount;

  /**
   * Copied from an earlier response's upStreamTxnRefNum by LitleExample.referring.
   */
  private String issuerTxnRefNum;

  private String authId;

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

  public String getMode() {
    return mode;
  }

  public void setMode(String mode) {
    this.mode = mode;
  }

  public String getProcessorMid() {
    return processorMid;
  }

  public void setProcessorMid(String processorMid) {
    this.processorMid = processorMid;
  }

  public String getInvoiceNumber() {
    return invoiceNumber;
  }

  public void setInvoiceNumber(String invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  public String getCardNum() {
    return cardNum;
  }

  public void setCardNum(String cardNum) {
    this.cardNum = cardNum;
  }

  public String getExpDate() {
    return expDate;
  }

  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }

  public String getCvv() {
    return cvv;
  }

  public void setCvv(String cvv) {
    this.cvv = cvv;
  }

  public String getCardHolderName() {
    return cardHolderName;
  }

  public void setCardHolderName(String cardHolderName) {
    this.cardHolderName = cardHolderName;
  }

  public String getPosEntryMode() {
    return posEntryMode;
  }

  public void setPosEntryMode(String posEntryMode) {
    this.posEntryMode = posEntryMode;
  }

  public String getTrack() {
    return track;
  }

  public void setTrack(String track) {
    this.track = track;
  }

  public BillingData getBillingData() {
    return billingData;
  }

  public void setBillingData(BillingData billingData) {
    this.billingData = billingData;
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

  public Long getTotalTxnAmount() {
    return totalTxnAmount;
  }

  public void setTotalTxnAmount(Long totalTxnAmount) {
    this.totalTxnAmount = totalTxnAmount;
  }

  public String getIssuerTxnRefNum() {
    return issuerTxnRefNum;
  }

  public void setIssuerTxnRefNum(String issuerTxnRefNum) {
    this.issuerTxnRefNum = issuerTxnRefNum;
  }

  public String getAuthId() {
    return authId;
  }

  public void setAuthId(String authId) {
    this.authId = authId;
  }

}
