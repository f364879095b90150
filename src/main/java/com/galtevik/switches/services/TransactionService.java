/*
 * Holds the shared steps for building and recording a transaction. populatePGTransaction draws a
 * new reference into the txnRefNum field and copies the request's ids and amounts into a
 * PGTransaction. populateSwitchTransactionRequest then links a PGSwitchTransaction to that same
 * reference, so the two must be called in that order on the same instance. Litle clients are built
 * from switchesProperties, and merchant balances are changed through MerchantAccountDao.
 */
package com.galtevik.switches.services;

import com.galtevik.pg.acq.dao.MerchantAccountDao;
import com.galtevik.pg.acq.dao.SwitchDao;
import com.galtevik.pg.acq.dao.SwitchTransactionDao;
import com.galtevik.pg.acq.dao.TransactionDao;
import com.galtevik.pg.acq.dao.model.PGSwitchTransaction;
import com.galtevik.pg.acq.dao.model.PGTransaction;
import com.galtevik.pg.bean.Request;
import com.galtevik.pg.constants.PGConstants;
import com.galtevik.pg.util.CommonUtil;
import com.galtevik.pg.util.RandomGenerator;
import com.galtevik.switches.sb.exception.ServiceException;
import com.norrevik.sdk.LitleOnline;

import java.util.Properties;

import org.apache.log4j.Logger;
import org.jpos.iso.ISOMsg;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * What the processor modules share: the DAOs, the settings and the rows a transaction writes.
 */
public class TransactionService {

  private static Logger log = Logger.getLogger(TransactionService.class);

  @Autowired
  protected TransactionDao transactionDao;

  @Autowired
  protected SwitchTransactionDao switchTransactionDao;

  @Autowired
  protected SwitchDao switchDao;

  @Autowired
  private MerchantAccountDao merchantAccountDao;

  /**
   * Keys read here are litle.url.<mode>, litle.username and litle.password.
   */
  @Autowired
  @Qualifier("switchesProperties")
  private Properties switchesProperties;

  /** Id of the PG transaction that populatePGTransaction created last. */
  protected String txnRefNum;

  /**
   * Only the exact string "000" counts as success; "00", "05" or null all map to STATUS_DECLINED.
   */
  protected Integer validateResponseCode(String responseCode) {
    return "000".equals(responseCode) ? PGConstants.STATUS_SUCCESS : PGConstants.STATUS_DECLINED;
  }

  /**
   * With mode "test", the url comes from litle.url.test, and a missing key gives "". In that case
   * new URL("") in LitleOnline.send throws MalformedURLException, which comes back as
   * LitleOnlineException. Username, password and processorMid must be non-null, because Properties
   * rejects a null value with NullPointerException.
   */
  protected LitleOnline getSwitchLitleTransaction(String mode, String processorMid) {
    Properties config = new Properties();
    config.setProperty("url", switchesProperties.getProperty("litle.url." + mode, ""));
    config.setProperty("username", switchesProperties.getProperty("litle.username"));
    config.setProperty("password", switchesProperties.getProperty("litle.password"));
    config.setProperty("merchantId", processorMid);
    return new LitleOnline(config);
  }

  protected void validateRequest(Request request) throws ServiceException {
    // Both checks fail with the same code "30", so the caller cannot tell which id was rejected.
    if (CommonUtil.isNullAndEmpty(request.getMerchantId()) || CommonUtil.isNullAndEmpty(request.getTerminalId())) {
      throw new ServiceException("30");
    }
  }

  protected PGTransaction populatePGTransaction(Request request, String txnType) {
    // Each call overwrites the shared reference, so a later populateSwitchTransactionRequest links
    // to the newest one.
    txnRefNum = RandomGenerator.generateRandNumeric(12);
    PGTransaction pgTransaction = new PGTransaction();
    pgTransaction.setTransactionId(txnRefNum);
    pgTransaction.setMerchantId(request.getMerchantId());
    pgTransaction.setTerminalId(request.getTerminalId());
    pgTransaction.setTxnType(txnType);
    pgTransaction.setTxnAmount(request.getTxnAmount());
    pgTransaction.setFeeAmount(request.getFeeAmount());
    pgTransaction.setTxnTotalAmount(request.getTotalTxnAmount());
    return pgTransaction;
  }

  protected PGSwitchTransaction populateSwitchTransactionRequest(Request request) {
    PGSwitchTransaction pgSwitchTransaction = new PGSwitchTransaction();
    // Before any populatePGTransaction call, this is null.
    pgSwitchTransaction.setPgTransactionId(txnRefNum);
    return pgSwitchTransaction;
  }

  protected void updateMerchantAccount(String merchantId, String txnType, Long amount, long fee, String transactionId) {
    log.info("TransactionService | updateMerchantAccount | merchant: " + merchantId + " type: " + txnType);
    // The balance grows by the net amount: amount 10000 with fee 250 adds 9750, while the entry
    // records both figures. amount must not be null, since the subtraction unboxes it.
    merchantAccountDao.addToBalance(merchantId, amount - fee);
    merchantAccountDao.createEntry(merchantId, txnType, amount, fee, transactionId);
  }

  /**
   * Sets the ISO 8583 fields for card number (2), processing code (3), amount (4), expiry (14) and
   * retrieval reference (37). The parameter txnRefNum hides the field of the same name.
   */
  protected ISOMsg getISOMsg(String mti, String processingCode, Long amount, String cardNum, String expDate, String txnRefNum) {
    ISOMsg isoMsg = new ISOMsg();
    isoMsg.setMTI(mti);
    isoMsg.set(2, cardNum);
    isoMsg.set(3, processingCode);
    // The amount is zero-padded to 12 digits, so 1234 becomes "000000001234".
    isoMsg.set(4, String.format("%012d", amount));
    isoMsg.set(14, expDate);
    isoMsg.set(37, txnRefNum);
    return isoMsg;
  }

}
