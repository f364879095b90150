/*
 * Writes to the merchant account tables through the injected JdbcTemplate. Balance changes go to
 * pg_merchant_account, and single entries go to pg_merchant_account_entry.
 */
package com.galtevik.pg.acq.dao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class MerchantAccountDao {

  @Autowired
  private JdbcTemplate jdbcTemplate;

  /**
   * The balance is changed in place, so a negative amount lowers it. If no row has merchantId,
   * nothing is updated and no error is raised.
   */
  public void addToBalance(String merchantId, long amount) {
    jdbcTemplate.update("UPDATE pg_merchant_account SET balance = balance + ? WHERE merchant_id = ?", amount, merchantId);
  }

  public void createEntry(String merchantId, String txnType, Long amount, long feeAmount, String transactionId) {
    jdbcTemplate.update("INSERT INTO pg_merchant_account_entry (merchant_id, txn_type, amount, fee_amount, transaction_id)"
        + " VALUES (?, ?, ?, ?, ?)", merchantId, txnType, amount, feeAmount, transactionId);
  }

}
