/*
 * Stores the processor's answer for a gateway transaction in pg_switch_transaction, one row for
 * each pg_transaction_id.
 */
package com.galtevik.pg.acq.dao;

import com.galtevik.pg.acq.dao.model.PGSwitchTransaction;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class SwitchTransactionDao {

  @Autowired
  private JdbcTemplate jdbcTemplate;

  /** Inserts the switch transaction, or updates the row of its PG transaction. */
  public void createTransaction(PGSwitchTransaction transaction) {
    // H2 MERGE keyed on pg_transaction_id: a second call for the same gateway transaction replaces
    // every listed column, including with nulls from fields left unset.
    jdbcTemplate.update("MERGE INTO pg_switch_transaction (pg_transaction_id, transaction_id, status, processor_response,"
        + " processor_message, processor_response_msg, processor_response_post_date, processor_response_time)"
        + " KEY (pg_transaction_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
        transaction.getPgTransactionId(), transaction.getTransactionId(), transaction.getStatus(),
        transaction.getProcessorResponse(), transaction.getProcessorMessage(), transaction.getProcessorResponseMsg(),
        transaction.getProcessorResponsePostDate(), transaction.getProcessorResponseTime());
  }

}
