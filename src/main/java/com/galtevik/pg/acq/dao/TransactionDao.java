/*
 * Reads and writes pg_transaction rows for the gateway's transactions. Writes are a single keyed
 * MERGE. Every read goes through first, which maps rows onto PGTransaction by column name and
 * returns the first row or null, so callers must handle null rather than an exception. The lookups
 * filter on merchant and terminal together with a transaction id, an issuer reference or a
 * referring id. The capture lookup also fixes txn_type to "auth" and status to
 * PGConstants.STATUS_SUCCESS, so a failed auth, or a row of any other type, is never returned for
 * capture.
 */
package com.galtevik.pg.acq.dao;

import com.galtevik.pg.acq.dao.model.PGTransaction;
import com.galtevik.pg.constants.PGConstants;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class TransactionDao {

  /**
   * Maps underscored columns such as txn_type onto camel-case properties such as txnType, so
   * renaming a PGTransaction property stops that column from being read.
   */
  private static final RowMapper<PGTransaction> ROW_MAPPER = new BeanPropertyRowMapper<>(PGTransaction.class);

  @Autowired
  private JdbcTemplate jdbcTemplate;

  /** Inserts the transaction, or updates the row that has its transaction id. */
  public void createTransaction(PGTransaction transaction) {
    // Keyed on transaction_id. For an existing id, all fourteen columns are replaced, so null
    // fields on transaction overwrite the values stored before.
    jdbcTemplate.update("MERGE INTO pg_transaction (transaction_id, merchant_id, terminal_id, txn_type, payment_method,"
        + " ref_transaction_id, auth_id, sys_trace_num, txn_amount, fee_amount, txn_total_amount, status, issuer_txn_ref_num,"
        + " processor) KEY (transaction_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        transaction.getTransactionId(), transaction.getMerchantId(), transaction.getTerminalId(), transaction.getTxnType(),
        transaction.getPaymentMethod(), transaction.getRefTransactionId(), transaction.getAuthId(), transaction.getSysTraceNum(),
        transaction.getTxnAmount(), transaction.getFeeAmount(), transaction.getTxnTotalAmount(), transaction.getStatus(),
        transaction.getIssuerTxnRefNum(), transaction.getProcessor());
  }

  /**
   * Returns null when no row matches all three ids.
   */
  public PGTransaction getTransaction(String merchantId, String terminalId, String transactionId) {
    return first("SELECT * FROM pg_transaction WHERE merchant_id = ? AND terminal_id = ? AND transaction_id = ?",
        merchantId, terminalId, transactionId);
  }

  /** The successful authorization that may be captured, or null. */
  public PGTransaction findTransactionToCaptureByPGTxnIdAndIssuerTxnIdAndMerchantIdAndTerminalId(String transactionId,
      String issuerTxnRefNum, String merchantId, String terminalId) {
    // For example, a row written by LitleExample.record with type "auth" and status 0 matches when
    // its id, issuer reference, M100 and T100 are passed.
    return first("SELECT * FROM pg_transaction WHERE transaction_id = ? AND issuer_txn_ref_num = ? AND merchant_id = ?"
        + " AND terminal_id = ? AND txn_type = ? AND status = ?",
        transactionId, issuerTxnRefNum, merchantId, terminalId, "auth", PGConstants.STATUS_SUCCESS);
  }

  /** A transaction that refers to refTransactionId, a successful one first, or null. */
  public PGTransaction getTransactionOnRefNumber(String merchantId, String terminalId, String refTransactionId) {
    // Rows with the success status sort before all others. Among rows of equal rank, the order is
    // whatever the database returns.
    return first("SELECT * FROM pg_transaction WHERE merchant_id = ? AND terminal_id = ? AND ref_transaction_id = ?"
        + " ORDER BY CASE WHEN status = ? THEN 0 ELSE 1 END",
        merchantId, terminalId, refTransactionId, PGConstants.STATUS_SUCCESS);
  }

  private PGTransaction first(String sql, Object... args) {
    // All matching rows are loaded before the first is picked.
    List<PGTransaction> transactions = jdbcTemplate.query(sql, ROW_MAPPER, args);
    return transactions.isEmpty() ? null : transactions.get(0);
  }

}
