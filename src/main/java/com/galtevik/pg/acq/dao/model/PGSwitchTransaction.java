/*
 * One pg_transaction_id row, stored by SwitchTransactionDao with an H2 MERGE keyed on that id, so
 * each gateway transaction holds one processor answer and writing again replaces it. Every field
 * is written; null fields become null columns.
 */
package com.galtevik.pg.acq.dao.model;

import java.sql.Timestamp;

/**
 * A row of pg_switch_transaction: what the processor answered to the PG transaction pgTransactionId.
 */
public class PGSwitchTransaction {

  /**
   * The MERGE key, and so the link to PGTransaction.transactionId.
   */
  private String pgTransactionId;

  /**
   * Written to the transaction_id column, separate from the gateway id above.
   */
  private String transactionId;

  /**
   * Boxed, so it can be null and is stored as SQL NULL.
   */
  private Integer status;

  private String processorResponse;

  private String processorMessage;

  private String processorResponseMsg;

  /**
   * java.sql.Timestamp, so it binds directly as a SQL timestamp parameter.
   */
  private Timestamp processorResponsePostDate;

  /**
   * Also a Timestamp, stored next to the post date.
   */
  private Timestamp processorResponseTime;

  public String getPgTransactionId() {
    return pgTransactionId;
  }

  public void setPgTransactionId(String pgTransactionId) {
    this.pgTransactionId = pgTransactionId;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public String getProcessorResponse() {
    return processorResponse;
  }

  public void setProcessorResponse(String processorResponse) {
    this.processorResponse = processorResponse;
  }

  public String getProcessorMessage() {
    return processorMessage;
  }

  public void setProcessorMessage(String processorMessage) {
    this.processorMessage = processorMessage;
  }

  public String getProcessorResponseMsg() {
    return processorResponseMsg;
  }

  public void setProcessorResponseMsg(String processorResponseMsg) {
    this.processorResponseMsg = processorResponseMsg;
  }

  public Timestamp getProcessorResponsePostDate() {
    return processorResponsePostDate;
  }

  public void setProcessorResponsePostDate(Timestamp processorResponsePostDate) {
    this.processorResponsePostDate = processorResponsePostDate;
  }

  public Timestamp getProcessorResponseTime() {
    return processorResponseTime;
  }

  public void setProcessorResponseTime(Timestamp processorResponseTime) {
    this.processorResponseTime = processorResponseTime;
  }

}
