/*
 * Adapts the payment gateway's request beans to a card-processor SDK and maps the results back
 * into response beans. Auth, sale, capture, void, reversal and refund each build an SDK request
 * from the incoming bean and send it through the client that getSwitchLitleTransaction returns for
 * the request's mode and processor MID. They then copy the response time, message, auth code,
 * transaction id and a mapped status into the outgoing bean, and turn exceptions into error codes
 * instead of throwing. Partial capture and adjustment also look up earlier transactions through
 * the DAOs and save PGTransaction and PGSwitchTransaction records around the upstream call, and
 * adjustment goes to an ISO 8583 switch instead of the SDK. While the static mock flag is set, the
 * SDK-backed operations other than partial capture return a fixed approval built from per-instance
 * random ids.
 */
package com.galtevik.switches.services;

import com.galtevik.pg.acq.dao.model.PGSwitch;
import com.galtevik.pg.acq.dao.model.PGSwitchTransaction;
import com.galtevik.pg.acq.dao.model.PGTransaction;
import com.galtevik.pg.bean.AdjustmentRequest;
import com.galtevik.pg.bean.AdjustmentResponse;
import com.galtevik.pg.bean.AuthRequest;
import com.galtevik.pg.bean.AuthResponse;
import com.galtevik.pg.bean.BalanceEnquiryRequest;
import com.galtevik.pg.bean.BalanceEnquiryResponse;
import com.galtevik.pg.bean.CaptureRequest;
import com.galtevik.pg.bean.CaptureResponse;
import com.galtevik.pg.bean.CashBackRequest;
import com.galtevik.pg.bean.CashBackResponse;
import com.galtevik.pg.bean.CashWithdrawalRequest;
import com.galtevik.pg.bean.CashWithdrawalResponse;
import com.galtevik.pg.bean.PurchaseRequest;
import com.galtevik.pg.bean.PurchaseResponse;
import com.galtevik.pg.bean.RefundRequest;
import com.galtevik.pg.bean.RefundResponse;
import com.galtevik.pg.bean.ReversalRequest;
import com.galtevik.pg.bean.ReversalResponse;
import com.galtevik.pg.bean.VoidRequest;
import com.galtevik.pg.bean.VoidResponse;
import com.galtevik.pg.constants.ActionCode;
import com.galtevik.pg.constants.PGConstants;
import com.galtevik.pg.enums.EntryModeEnum;
import com.galtevik.pg.enums.ProcessorType;
import com.galtevik.pg.util.CommonUtil;
import com.galtevik.pg.util.PGUtils;
import com.galtevik.pg.util.RandomGenerator;
import com.galtevik.switches.prepaid.GaltevikPrepaidSwitchTransaction;
import com.galtevik.switches.sb.SwitchTransaction;
import com.galtevik.switches.sb.exception.GaltevikInvalidTransactionException;
import com.galtevik.switches.sb.exception.ServiceException;
import com.galtevik.switches.sb.util.SpringDAOBeanFactory;
import com.norrevik.sdk.LitleOnlineException;
import com.norrevik.sdk.generate.Authorization;
import com.norrevik.sdk.generate.AuthorizationResponse;
import com.norrevik.sdk.generate.Capture;
import com.norrevik.sdk.generate.CardType;
import com.norrevik.sdk.generate.Contact;
import com.norrevik.sdk.generate.CountryTypeEnum;
import com.norrevik.sdk.generate.Credit;
import com.norrevik.sdk.generate.CreditResponse;
import com.norrevik.sdk.generate.MethodOfPaymentTypeEnum;
import com.norrevik.sdk.generate.OrderSourceType;
import com.norrevik.sdk.generate.Pos;
import com.norrevik.sdk.generate.PosCapabilityTypeEnum;
import com.norrevik.sdk.generate.PosCardholderIdTypeEnum;
import com.norrevik.sdk.generate.PosEntryModeTypeEnum;
import com.norrevik.sdk.generate.Sale;
import com.norrevik.sdk.generate.SaleResponse;

import java.sql.Timestamp;

import org.apache.log4j.Logger;
import org.jpos.iso.ISOMsg;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.dao.DataAccessException;

/**
 * Implements PaymentService. Each operation catches its own exceptions and reports failures
 * through the error code and message fields of the response bean it returns.
 */
public  class LitlePaymentServiceImpl extends TransactionService implements PaymentService {

  private static Logger log = Logger.getLogger(LitlePaymentServiceImpl.class);

  /**
   * When true, auth, capture, sale, void, reversal and refund skip the upstream call and return an
   * approval at once. Because the field is static, the setting applies to every instance together.
   */
  private static boolean isMockRequired = false;
  /**
   * Upstream transaction reference used in mock responses: 18 random digits drawn once per
   * instance, so all mock responses from one instance carry the same value.
   */
  protected String mockLitleId = RandomGenerator.generateRandNumeric(18);
  /**
   * Auth code used in mock responses, random digits of length PGConstants.LENGTH_AUTH_ID, fixed
   * for the life of the instance.
   */
  protected String mockLitleAuthId = RandomGenerator.generateRandNumeric(PGConstants.LENGTH_AUTH_ID);


  /**
   * Instances are built with new, outside the Spring container, so the constructor asks the
   * application context's AutowireCapableBeanFactory to inject dependencies into this object. The
   * context must already be reachable through SpringDAOBeanFactory before any instance is created.
   */
  public LitlePaymentServiceImpl() {
    AutowireCapableBeanFactory acbFactory = SpringDAOBeanFactory.getSpringContext().getAutowireCapableBeanFactory();
    acbFactory.autowireBean(this);
  }

  /**
   * Authorizes without capturing. A "000" processor response becomes error code "00", and any
   * other code passes through unchanged, e.g. a processor "110" comes back as error code "110".
   * SDK failures give "L1" with the exception text. GaltevikInvalidTransactionException gives a
   * declined status with its message used as the code. Anything else gives "Z7".
   */
  @Override
  public AuthResponse authTransaction(AuthRequest authRequest) throws ServiceException {
    log.info("LitlePaymentServiceImpl | authTransaction | Entering");
    AuthResponse authResponse = new AuthResponse();
    try {
      if (isMockRequired) {
        log.info("LitlePaymentServiceImpl:: authTransaction method:: ***MOCK***");
        authResponse.setTxnResponseTime(System.currentTimeMillis());
        authResponse.setUpStreamMessage("Approved");
        authResponse.setUpStreamAuthCode(mockLitleAuthId);
        // The mock status goes through the same validateResponseCode mapping as a real "000", so
        // it matches a real approval.
        authResponse.setUpStreamStatus(validateResponseCode("000"));
        authResponse.setUpStreamTxnRefNum(mockLitleId);
        authResponse.setErrorCode("00");
        log.info("LitlePaymentServiceImpl | authTransaction | Exiting ::***MOCK***");
        return authResponse;
      }

      // Defining the Authorization Parameters
      Authorization auth = new Authorization();
      // The invoice number becomes the processor order id, and the total amount, not the base
      // transaction amount, is what gets authorized.
      auth.setOrderId(authRequest.getInvoiceNumber());
      auth.setAmount(authRequest.getTotalTxnAmount());
      auth.setOrderSource(OrderSourceType.ECOMMERCE);

      // Definig the Billing Details with Billing Address
      Contact billToAddress = new Contact();
      billToAddress.setName(authRequest.getCardHolderName());
      // Each billing field falls back to null when the request has no billing data, so a request
      // without it still sends a bill-to contact that carries only the cardholder name.
      billToAddress.setAddressLine1(null != authRequest.getBillingData() ? authRequest.getBillingData().getAddress1() : null);
      billToAddress.setAddressLine2(null != authRequest.getBillingData() ? authRequest.getBillingData().getAddress2() : null);
      billToAddress.setCity(null != authRequest.getBillingData() ? authRequest.getBillingData().getCity() : null);
      billToAddress.setState(null != authRequest.getBillingData() ? authRequest.getBillingData().getState() : null);
      billToAddress.setCountry(null != authRequest.getBillingData() ? CountryTypeEnum.fromValue(authRequest.getBillingData().getCountry()) : null);
      billToAddress.setZip(null != authRequest.getBillingData() ? authRequest.getBillingData().getZipCode() : null);
      auth.setBillToAddress(billToAddress);

      // Defining the Card Parameters
      CardType card = new CardType();

      // If Card entry mode is MAGNETIC PROCESS accordingly
      if (authRequest.getPosEntryMode().substring(0, 2).equals(EntryModeEnum.MAGNETIC_STRIP.value()) && !CommonUtil.isNullAndEmpty(authRequest.getTrack())) {
        // Reached only when the first two characters of the POS entry mode equal the
        // magnetic-stripe code and track data is present. A null entry mode or one shorter than
        // two characters throws on substring and ends in "Z7". A stripe entry without track data
        // takes the manual path instead. On this path only the trimmed track is sent, with no
        // number, expiry or CVV.
        log.info("LitlePaymentServiceImpl:: authTransaction method:: moving as Magnetic stipe");
        card.setTrack(authRequest.getTrack().trim());

        // The POS block declares stripe capability, signature verification and a complete read,
        // and it is attached only on the track path.
        Pos posData = new Pos();
        posData.setCapability(PosCapabilityTypeEnum.MAGSTRIPE);
        posData.setCardholderId(PosCardholderIdTypeEnum.SIGNATURE);
        posData.setEntryMode(PosEntryModeTypeEnum.COMPLETEREAD);
        auth.setPos(posData);
      } else {
        log.info("LitlePaymentServiceImpl:: authTransaction method:: Moving as Manual");
        card.setNumber(authRequest.getCardNum());
        // The expiry is rotated by moving its first two characters to the end, e.g. "2612" becomes
        // "1226". A null expiry, or one shorter than two characters, throws and ends in "Z7".
        card.setExpDate(authRequest.getExpDate().substring(2) + authRequest.getExpDate().substring(0, 2));
        card.setCardValidationNum(authRequest.getCvv());
        // The brand string from PGUtils.getCCType must match a MethodOfPaymentTypeEnum constant
        // name; otherwise valueOf throws and the request is reported as "Z7".
        card.setType(MethodOfPaymentTypeEnum.valueOf(PGUtils.getCCType(card.getNumber())));
      }
      auth.setCard(card);
      // Only the last four characters are logged, e.g. "4111111111111111" logs "1111". Numbers of
      // four characters or fewer, and track-only requests without a number, log nothing here.
      if (authRequest.getCardNum() != null && authRequest.getCardNum().length() > 4) {
      	log.info("AUTH Transaction for ending Card: " + authRequest.getCardNum().substring(authRequest.getCardNum().length() - 4, authRequest.getCardNum().length()));
      }
      log.info("Auth Txn Request for Litle Mode: " + authRequest.getMode());
      log.info("Auth Txn Request for Litle MID: "+ authRequest.getProcessorMid());
      
      // Make the authorization on Litle Server
      AuthorizationResponse litleResponse = getSwitchLitleTransaction(authRequest.getMode(), authRequest.getProcessorMid()).authorize(auth);
      // The SDK call above is synchronous; the logged fields are the same ones copied into
      // authResponse below, after the calendar response time is converted to epoch milliseconds.
      log.info("Response: " + litleResponse.getResponse());
      log.info("Message: " + litleResponse.getMessage());
      log.info("Litle auth Transaction ID: " + litleResponse.getLitleTxnId());

      // Setting the Litle Auth Response data in the PG Auth response
      authResponse.setTxnResponseTime(litleResponse.getResponseTime().toGregorianCalendar().getTimeInMillis());
      // The numeric processor transaction id is turned into a string for the gateway bean, and the
      // auth code is copied as the processor returned it.
      authResponse.setUpStreamMessage(litleResponse.getMessage());
      authResponse.setUpStreamAuthCode(litleResponse.getAuthCode());
      // Status and error code are derived separately: the status comes from validateResponseCode,
      // while the error code follows the "000"-to-"00" rule below.
      authResponse.setUpStreamStatus(validateResponseCode(litleResponse.getResponse()));
      authResponse.setUpStreamTxnRefNum(litleResponse.getLitleTxnId() + "");
      // Only the exact string "000" is normalized; every other processor code is returned as the
      // error code, with the processor message as the error text.
      if (litleResponse.getResponse().equals("000")) {
				authResponse.setErrorCode("00");
      } else {
				authResponse.setErrorCode(litleResponse.getResponse());
      }
      authResponse.setErrorMessage(litleResponse.getMessage());

    } catch (LitleOnlineException e) {
      // Failures raised by the SDK call itself are reported as failed with code "L1", and the
      // exception message fills both message fields.
      log.error("ERROR:: LitlePaymentServiceImpl:: authTransaction method", e);
      authResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      authResponse.setErrorCode("L1");
		authResponse.setErrorMessage(e.getMessage());
		authResponse.setUpStreamMessage(e.getMessage());
    } catch(GaltevikInvalidTransactionException e){
      // Declined rather than failed: the exception message is used as the action code, and
      // ActionCode supplies the text shown for it.
      log.error("ERROR:: LitlePaymentServiceImpl:: authTransaction method", e);
      authResponse.setUpStreamStatus(PGConstants.STATUS_DECLINED);
      authResponse.setErrorCode(e.getMessage());
		authResponse.setErrorMessage(ActionCode.getInstance().getMessage(e.getMessage()));
		authResponse.setUpStreamMessage(ActionCode.getInstance().getMessage(e.getMessage()));
    }
    catch (Exception e) {
      // Any other exception, such as a parsing or null error while building the request or reading
      // the response, is reported as a failed "Z7" with ActionCode's text.
      log.error("ERROR:: LitlePaymentServiceImpl:: authTransaction method", e);
      authResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      authResponse.setErrorCode("Z7");
      authResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z7"));
      authResponse.setUpStreamMessage(ActionCode.getInstance().getMessage("Z7"));
    }
    log.info("LitlePaymentServiceImpl | authTransaction | Exiting");
    return authResponse;

  }

  /**
   * Captures an earlier authorization by the processor id in issuerTxnRefNum, parsed as a long. A
   * null or non-numeric value throws NumberFormatException and ends in "Z7". No amount is set on
   * the Capture, and the request does not go through validateRequest.
   */
  @Override
  public CaptureResponse captureTransaction(CaptureRequest captureRequest) throws ServiceException {
    log.info("LitlePaymentServiceImpl | captureTransaction | Entering");
    CaptureResponse captureResponse = new CaptureResponse();
    try {

      // The mock branch returns before any field of captureRequest is read.
      if (isMockRequired) {
        log.info("LitlePaymentServiceImpl:: captureTransaction method:: ***MOCK***");
        captureResponse.setTxnResponseTime(System.currentTimeMillis());
        captureResponse.setUpStreamMessage("Approved");
        captureResponse.setUpStreamAuthCode(mockLitleAuthId);
        captureResponse.setUpStreamStatus(validateResponseCode("000"));
        captureResponse.setUpStreamTxnRefNum(mockLitleId);
        captureResponse.setErrorCode("00");
        log.info("LitlePaymentServiceImpl | authTransaction | Exiting ::***MOCK***");
        return captureResponse;
      }

      // Capturing the authorised transaction.
      Capture capture = new Capture();
      capture.setLitleTxnId(Long.valueOf(captureRequest.getIssuerTxnRefNum()));
      log.info("Capture Transaction for Litle txn Id: " + captureRequest.getIssuerTxnRefNum());
      log.info("Capture Txn Request for Litle Mode: " + captureRequest.getMode());
      log.info("Capture Txn Request for Litle MID: "+ captureRequest.getProcessorMid());
      // Make the capture on Litle Server
      com.norrevik.sdk.generate.CaptureResponse litleResponse = getSwitchLitleTransaction(captureRequest.getMode(), captureRequest.getProcessorMid()).capture(capture);
      log.info("Response: " + litleResponse.getResponse());
      log.info("Message: " + litleResponse.getMessage());
      log.info("Litle capture Transaction ID: " + litleResponse.getLitleTxnId());

      // Setting the capture response data to PG sideCapture Response.
      captureResponse.setTxnResponseTime(litleResponse.getResponseTime().toGregorianCalendar().getTimeInMillis());
      captureResponse.setUpStreamMessage(litleResponse.getMessage());
      captureResponse.setUpStreamStatus(validateResponseCode(litleResponse.getResponse()));
      captureResponse.setUpStreamTxnRefNum(litleResponse.getLitleTxnId() + "");
      // The auth code in the response is echoed from the request's authId rather than taken from
      // the processor response.
      captureResponse.setUpStreamAuthCode(captureRequest.getAuthId());
      // The processor code maps to the error code as in authTransaction: "000" becomes "00", and
      // anything else passes through.
      if (litleResponse.getResponse().equals("000")) {
			captureResponse.setErrorCode("00");
      } else {
				captureResponse.setErrorCode(litleResponse.getResponse());
      }
      captureResponse.setErrorMessage(litleResponse.getMessage());

    } catch (LitleOnlineException e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: captureTransaction method", e);
      captureResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      captureResponse.setErrorCode("L1");
		captureResponse.setErrorMessage(e.getMessage());
		captureResponse.setUpStreamMessage(e.getMessage());
    } catch (Exception e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: captureTransaction method", e);
      captureResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      captureResponse.setErrorCode("Z7");
      captureResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z7"));
      captureResponse.setUpStreamMessage(ActionCode.getInstance().getMessage("Z7"));
    }
    log.info("LitlePaymentServiceImpl | captureTransaction | Exiting");
    return captureResponse;

  }

  /**
   * Builds the same order, billing and card data as authTransaction, including the
   * track-versus-manual choice and the expiry rotation, but sends it as an SDK Sale. Results and
   * exceptions map to "00", the pass-through code, "L1", declined or "Z7" in the same way.
   */
  @Override
  public PurchaseResponse purchaseTransaction(PurchaseRequest purchaseRequest) throws ServiceException {
    log.info("LitlePaymentServiceImpl | purchaseTransaction | Entering");
    PurchaseResponse purchaseResponse = new PurchaseResponse();
    try {
      if (isMockRequired) {
        log.info("LitlePaymentServiceImpl:: purchaseTransaction method:: ***MOCK***");
        purchaseResponse.setTxnResponseTime(System.currentTimeMillis());
        purchaseResponse.setUpStreamMessage("Approved");
        purchaseResponse.setUpStreamAuthCode(mockLitleAuthId);
        purchaseResponse.setUpStreamStatus(validateResponseCode("000"));
        purchaseResponse.setUpStreamTxnRefNum(mockLitleId);
        purchaseResponse.setErrorCode("00");
        log.info("LitlePaymentServiceImpl | purchaseTransaction | Exiting ::***MOCK***");
        return purchaseResponse;
      }

      // Declaration of the SalesParameters for the Auth and Capture in single
      // step
      Sale sale = new Sale();
      sale.setOrderId(purchaseRequest.getInvoiceNumber());
      sale.setAmount(purchaseRequest.getTotalTxnAmount());
      sale.setOrderSource(OrderSourceType.ECOMMERCE);

      Contact billToAddress = new Contact();
      billToAddress.setName(purchaseRequest.getCardHolderName());
      billToAddress.setAddressLine1(null != purchaseRequest.getBillingData() ? purchaseRequest.getBillingData().getAddress1() : null);
      billToAddress.setAddressLine2(null != purchaseRequest.getBillingData() ? purchaseRequest.getBillingData().getAddress2() : null);
      billToAddress.setCity(null != purchaseRequest.getBillingData() ? purchaseRequest.getBillingData().getCity() : null);
      billToAddress.setState(null != purchaseRequest.getBillingData() ? purchaseRequest.getBillingData().getState() : null);
      billToAddress.setCountry(null != purchaseRequest.getBillingData() ? CountryTypeEnum.fromValue(purchaseRequest.getBillingData().getCountry()) : null);
      billToAddress.setZip(null != purchaseRequest.getBillingData() ? purchaseRequest.getBillingData().getZipCode() : null);
      sale.setBillToAddress(billToAddress);

      CardType card = new CardType();
      // If Card entry mode is MAGNETIC PROCESS accordingly
      if (purchaseRequest.getPosEntryMode().substring(0, 2).equals(EntryModeEnum.MAGNETIC_STRIP.value()) && !CommonUtil.isNullAndEmpty(purchaseRequest.getTrack())) {
        log.info("LitlePaymentServiceImpl:: purchaseTransaction method::Moving as Magnetic stripe");
        card.setTrack(purchaseRequest.getTrack().trim());

        Pos posData = new Pos();
        posData.setCapability(PosCapabilityTypeEnum.MAGSTRIPE);
        posData.setCardholderId(PosCardholderIdTypeEnum.SIGNATURE);
        posData.setEntryMode(PosEntryModeTypeEnum.COMPLETEREAD);
        sale.setPos(posData);
      } else {
        log.info("LitlePaymentServiceImpl:: purchaseTransaction method::Moving as Manual");
        card.setNumber(purchaseRequest.getCardNum());
        card.setExpDate(purchaseRequest.getExpDate().substring(2) + purchaseRequest.getExpDate().substring(0, 2));
        card.setCardValidationNum(purchaseRequest.getCvv());
        card.setType(MethodOfPaymentTypeEnum.valueOf(PGUtils.getCCType(card.getNumber())));
      }
      sale.setCard(card);
      if (purchaseRequest.getCardNum() != null && purchaseRequest.getCardNum().length() > 4) {
        log.info("SALE Transaction for ending Card: " + purchaseRequest.getCardNum().substring(purchaseRequest.getCardNum().length() - 4, purchaseRequest.getCardNum().length()));
      }
      log.info("Sale Txn Request for Litle Mode: " + purchaseRequest.getMode());
      log.info("Sale Txn Request for Litle MID: "+ purchaseRequest.getProcessorMid());
      // The client is chosen from mode and processor MID exactly as for auth, so a sale and a
      // later void or refund must carry the same values to reach the same client.
      SaleResponse litleResponse = getSwitchLitleTransaction(purchaseRequest.getMode(), purchaseRequest.getProcessorMid()).sale(sale);
      log.info("Response: " + litleResponse.getResponse());
      log.info("Message: " + litleResponse.getMessage());
      log.info("Litle Sale Transaction ID: " + litleResponse.getLitleTxnId());
      purchaseResponse.setTxnResponseTime(litleResponse.getResponseTime().toGregorianCalendar().getTimeInMillis());
      purchaseResponse.setUpStreamMessage(litleResponse.getMessage());
      purchaseResponse.setUpStreamAuthCode(litleResponse.getAuthCode());
      purchaseResponse.setUpStreamStatus(validateResponseCode(litleResponse.getResponse()));
      purchaseResponse.setUpStreamTxnRefNum(litleResponse.getLitleTxnId() + "");
      if (litleResponse.getResponse().equals("000")) {
			purchaseResponse.setErrorCode("00");
      } else {
			purchaseResponse.setErrorCode(litleResponse.getResponse());
      }
      purchaseResponse.setErrorMessage(litleResponse.getMessage());
    } catch (LitleOnlineException e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: purchaseTransaction method", e);
      purchaseResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      purchaseResponse.setErrorCode("L1");
		purchaseResponse.setErrorMessage(e.getMessage());
		purchaseResponse.setUpStreamMessage(e.getMessage());
    } catch(GaltevikInvalidTransactionException e){
      log.error("ERROR:: LitlePaymentServiceImpl:: purchaseTransaction method", e);
      purchaseResponse.setUpStreamStatus(PGConstants.STATUS_DECLINED);
      purchaseResponse.setErrorCode(e.getMessage());
      purchaseResponse.setErrorMessage(ActionCode.getInstance().getMessage(e.getMessage()));
      purchaseResponse.setUpStreamMessage(ActionCode.getInstance().getMessage(e.getMessage()));
    }
    catch (Exception e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: purchaseTransaction method", e);
      purchaseResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      purchaseResponse.setErrorCode("Z7");
      purchaseResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z7"));
      purchaseResponse.setUpStreamMessage(ActionCode.getInstance().getMessage("Z7"));
    }
    log.info("LitlePaymentServiceImpl | purchaseTransaction | Exiting");
    return purchaseResponse;
  }

  /**
   * Sends an adjustment to the ISO 8583 prepaid switch instead of the SDK and records it. The
   * original sale is found by merchant, terminal and txnRefNum, and none found gives "78". A new
   * "sale-adj" PGTransaction is saved before the switch call and saved again with the outcome,
   * while the switch record is saved once afterwards. The mock flag is not consulted here.
   */
  @Override
  public AdjustmentResponse adjustmentTransaction(AdjustmentRequest adjustmentRequest) throws ServiceException {

    log.info("LitlePaymentServiceImpl | adjustmentTransaction | Entering");
    AdjustmentResponse adjustmentResponse = new AdjustmentResponse();

    try {

      // Validation runs before any lookup or write. A ServiceException it raises is returned with
      // its message as the error code.
      validateRequest(adjustmentRequest);
      PGTransaction saleTransaction = transactionDao.getTransaction(adjustmentRequest.getMerchantId(), adjustmentRequest.getTerminalId(), adjustmentRequest.getTxnRefNum());

        if (saleTransaction == null) {
          // Thrown to the outer handler, which returns "78" with its ActionCode message and writes
          // no records.
          throw new ServiceException("78");
        }

        PGSwitchTransaction pgSwitchTransaction = null;
        PGTransaction pgTransaction = null;

        try {
          // create pgTransaction object
          pgTransaction = populatePGTransaction(adjustmentRequest, "sale-adj");
          pgTransaction.setRefTransactionId(adjustmentRequest.getTxnRefNum());
          pgTransaction.setSysTraceNum(adjustmentRequest.getSysTraceNum());
          pgTransaction.setAuthId(adjustmentRequest.getAuthId());
          transactionDao.createTransaction(pgTransaction);

          // create switch transaction Request
          pgSwitchTransaction = populateSwitchTransactionRequest(adjustmentRequest);

          // Host and port come from the PGSwitch row named by ProcessorType.GALTEVIK, with the
          // port stored as text and parsed by Integer.valueOf. A missing row or a non-numeric port
          // fails into the catch below, which returns "Z5".
          SwitchTransaction switchTransaction = new GaltevikPrepaidSwitchTransaction();
          PGSwitch pgSwitch = switchDao.getSwitchByName(ProcessorType.GALTEVIK.value());
          switchTransaction.initConfig(pgSwitch.getSwitchIp(), Integer.valueOf(pgSwitch.getSwitchPort()));
          // The ISO message is built from MTI "0200", the value "021010", the request's txnAmount
          // (not adjAmount), the card number, the expiry and the txnRefNum value.
          ISOMsg switchISOMsg = switchTransaction.auth(getISOMsg("0200", "021010", adjustmentRequest.getTxnAmount(), adjustmentRequest.getCardNum(), adjustmentRequest.getExpDate(), txnRefNum));

          // Field 39 holds the switch's response code. Only "00" counts as success, and any other
          // value, including an absent one, marks both records failed.
          String switchResponseCode = (String) switchISOMsg.getValue(39);

          if (switchResponseCode != null && switchResponseCode.equals("00")) {
            // Field 37 of the reply becomes the issuer reference on both records when the switch
            // approves.
            String issuerTxnRefNumber = (String) switchISOMsg.getValue(37);
            pgSwitchTransaction.setTransactionId(issuerTxnRefNumber);
            pgSwitchTransaction.setStatus(PGConstants.STATUS_SUCCESS);
            pgTransaction.setIssuerTxnRefNum(issuerTxnRefNumber);
            pgTransaction.setStatus(PGConstants.STATUS_SUCCESS);

          } else {
            pgSwitchTransaction.setStatus(PGConstants.STATUS_FAILED);
            pgTransaction.setStatus(PGConstants.STATUS_FAILED);
          }

          // Field 37 is copied to the switch record whatever the outcome, so a declined adjustment
          // still keeps the switch's reference.
          pgSwitchTransaction.setTransactionId(switchISOMsg.getString(37));
          switchTransactionDao.createTransaction(pgSwitchTransaction);
          transactionDao.createTransaction(pgTransaction);

          adjustmentResponse.setTxnRefNum(pgTransaction.getTransactionId());
          adjustmentResponse.setAuthId(pgTransaction.getAuthId());
          adjustmentResponse.setTxnAmount(adjustmentRequest.getTxnAmount());
          adjustmentResponse.setAdjAmount(adjustmentRequest.getAdjAmount());
          adjustmentResponse.setFeeAmount(saleTransaction.getFeeAmount());
          // The total is txnAmount plus the original sale's fee, with a missing fee counted as 0.
          // For example, txnAmount 1000 with fee 25 gives 1025, and with no fee gives 1000.
          // adjAmount is echoed but not added.
          adjustmentResponse.setTotalAmount(adjustmentRequest.getTxnAmount() + (saleTransaction.getFeeAmount() == null ? 0L : saleTransaction.getFeeAmount()));

          // A null field 39 reports "Z5"; otherwise the switch's own code, e.g. "00", becomes the
          // error code and ActionCode supplies the text.
          adjustmentResponse.setErrorCode(switchResponseCode != null ? switchResponseCode : "Z5");
          adjustmentResponse.setErrorMessage(ActionCode.getInstance().getMessage(adjustmentResponse.getErrorCode()));

        } catch (Exception e) {
          // Any failure in the switch step marks whichever records exist as failed, saves them and
          // returns "Z5" without rethrowing.
          log.error("Exception :" + e);

          if (pgSwitchTransaction != null) {
            pgSwitchTransaction.setStatus(PGConstants.STATUS_FAILED);
            switchTransactionDao.createTransaction(pgSwitchTransaction);
          }
          pgTransaction.setStatus(PGConstants.STATUS_FAILED);
          transactionDao.createTransaction(pgTransaction);
          adjustmentResponse.setErrorCode("Z5");
          adjustmentResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z5"));
        }
      // Runs after the inner try on both its success and failure paths, replacing the transaction
      // id set inside with the txnRefNum value.
      adjustmentResponse.setTxnRefNum(txnRefNum);
    } catch (ServiceException e) {
      // Here the ServiceException message is itself the action code, e.g. "78" for a missing
      // original sale.
      adjustmentResponse.setErrorCode(e.getMessage());
      adjustmentResponse.setErrorMessage(ActionCode.getInstance().getMessage(e.getMessage()));
      log.error("LitlePaymentServiceImpl | adjustmentTransaction | ServiceException :" + e.getMessage(), e);
    } catch (DataAccessException e) {
      // Storage errors raised outside the inner try, such as during the original-sale lookup, are
      // reported as "Z5".
      adjustmentResponse.setErrorCode("Z5");
      adjustmentResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z5"));
      log.error("LitlePaymentServiceImpl | adjustmentTransaction | DataAccessException :" + e.getMessage(), e);
    } catch (Exception e) {
      adjustmentResponse.setErrorCode("Z5");
      adjustmentResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z5"));
      log.error("LitlePaymentServiceImpl | adjustmentTransaction | Exception :" + e.getMessage(), e);
    }

    log.info("LitlePaymentServiceImpl | adjustmentTransaction | Exiting");
    return adjustmentResponse;
  }

  /**
   * Cancels a processor transaction given by the numeric id in issuerTxnRefNum. validateRequest
   * runs only after the mock check, so mock mode skips validation. The response maps like auth,
   * but no auth code is set.
   */
  @Override
  public VoidResponse voidTransaction(VoidRequest voidRequest) throws ServiceException {

    log.info("LitlePaymentServiceImpl | voidTransaction | Entering");
    VoidResponse voidResponse = new VoidResponse();
    try {
      if(isMockRequired){
        log.info("LitlePaymentServiceImpl:: voidTransaction method:: ***MOCK***");
        voidResponse.setTxnResponseTime(System.currentTimeMillis());
        voidResponse.setUpStreamMessage("Approved");
        voidResponse.setUpStreamAuthCode(mockLitleAuthId);
        voidResponse.setUpStreamStatus(validateResponseCode("000"));
        voidResponse.setUpStreamTxnRefNum(mockLitleId);
        voidResponse.setErrorCode("00");
        log.info("LitlePaymentServiceImpl | voidTransaction | Exiting:: ***MOCK***");
        return voidResponse;
      }
      validateRequest(voidRequest);

      // Long.valueOf throws NumberFormatException on a null or non-numeric id, which is reported
      // as "Z7".
      Long litleTxnid = Long.valueOf(voidRequest.getIssuerTxnRefNum());
      com.norrevik.sdk.generate.Void voidData = new com.norrevik.sdk.generate.Void();
      voidData.setLitleTxnId(litleTxnid);
      log.info("Void Transaction for Litle txn Id: " + litleTxnid);
      log.info("Void Txn Request for Litle Mode: " + voidRequest.getMode());
      log.info("Void Txn Request for Litle MID: "+ voidRequest.getProcessorMid());

      // dovoid sends only the processor transaction id; no amount, order or card data goes with
      // it.
      com.norrevik.sdk.generate.VoidResponse litleResponse = getSwitchLitleTransaction(voidRequest.getMode(), voidRequest.getProcessorMid()).dovoid(voidData);
      log.info("Response: " + litleResponse.getResponse());
      log.info("Message: " + litleResponse.getMessage());
      log.info("Litle voidData Transaction ID: " + litleResponse.getLitleTxnId());

      voidResponse.setTxnResponseTime(litleResponse.getResponseTime().toGregorianCalendar().getTimeInMillis());
      voidResponse.setUpStreamMessage(litleResponse.getMessage());
      voidResponse.setUpStreamStatus(validateResponseCode(litleResponse.getResponse()));
      voidResponse.setUpStreamTxnRefNum(litleResponse.getLitleTxnId() + "");
      if (litleResponse.getResponse().equals("000")) {
        voidResponse.setErrorCode("00");
      }
      else {
        voidResponse.setErrorCode(litleResponse.getResponse());
      }
      voidResponse.setErrorMessage(litleResponse.getMessage());
    } catch (LitleOnlineException e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: voidTransaction method", e);
      voidResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      voidResponse.setErrorCode("L1");
      voidResponse.setErrorMessage(e.getMessage());
      voidResponse.setUpStreamMessage(e.getMessage());
    } catch (Exception e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: voidTransaction method", e);
      voidResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      voidResponse.setErrorCode("Z7");
      voidResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z7"));
      voidResponse.setUpStreamMessage(ActionCode.getInstance().getMessage("Z7"));
    }

    log.info("LitlePaymentServiceImpl | voidTransaction | Exiting");

    return voidResponse;
  }

  /**
   * Builds exactly the same SDK Void as voidTransaction from issuerTxnRefNum and sends it through
   * dovoid. Only the response bean type and the log lines differ, and mode and MID are not logged
   * here.
   */
  @Override
  public ReversalResponse reversalTransaction(ReversalRequest reversalRequest) throws ServiceException {
    log.info("LitlePaymentServiceImpl | reversalTransaction | Entering");
    ReversalResponse reversalResponse = new ReversalResponse();
    try {
      if(isMockRequired){
        log.info("LitlePaymentServiceImpl:: reversalTransaction method:: ***MOCK***");
        reversalResponse.setTxnResponseTime(System.currentTimeMillis());
        reversalResponse.setUpStreamMessage("Approved");
        reversalResponse.setUpStreamAuthCode(mockLitleAuthId);
        reversalResponse.setUpStreamStatus(validateResponseCode("000"));
        reversalResponse.setUpStreamTxnRefNum(mockLitleId);
        reversalResponse.setErrorCode("00");
        log.info("LitlePaymentServiceImpl | reversalTransaction | Exiting ::***MOCK***");
        return reversalResponse;
      }
      validateRequest(reversalRequest);

      // The id must parse as a long, or the request ends in "Z7" before any upstream call.
      Long litleTxnid = Long.valueOf(reversalRequest.getIssuerTxnRefNum());

      com.norrevik.sdk.generate.Void voidData = new com.norrevik.sdk.generate.Void();
      voidData.setLitleTxnId(litleTxnid);
      log.info("Reversal Transaction for Litle txn Id: " + litleTxnid);

      com.norrevik.sdk.generate.VoidResponse litleResponse = getSwitchLitleTransaction(reversalRequest.getMode(), reversalRequest.getProcessorMid()).dovoid(voidData);
      log.info("Response: " + litleResponse.getResponse());
      log.info("Message: " + litleResponse.getMessage());
      log.info("Litle voidData Transaction ID: " + litleResponse.getLitleTxnId());
      reversalResponse.setTxnResponseTime(litleResponse.getResponseTime().toGregorianCalendar().getTimeInMillis());
      reversalResponse.setUpStreamMessage(litleResponse.getMessage());
      reversalResponse.setUpStreamStatus(validateResponseCode(litleResponse.getResponse()));
      reversalResponse.setUpStreamTxnRefNum(litleResponse.getLitleTxnId() + "");
      if (litleResponse.getResponse().equals("000")) {
        reversalResponse.setErrorCode("00");
      }
      else {
        reversalResponse.setErrorCode(litleResponse.getResponse());
      }
      reversalResponse.setErrorMessage(litleResponse.getMessage());
    } catch (LitleOnlineException e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: reversalTransaction method", e);
      reversalResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      reversalResponse.setErrorCode("L1");
      reversalResponse.setErrorMessage(e.getMessage());
      reversalResponse.setUpStreamMessage(e.getMessage());
    } catch (Exception e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: reversalTransaction method", e);
      reversalResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      reversalResponse.setErrorCode("Z7");
      reversalResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z7"));
      reversalResponse.setUpStreamMessage(ActionCode.getInstance().getMessage("Z7"));
    }

    log.info("LitlePaymentServiceImpl | reversalTransaction | Exiting");
    return reversalResponse;
  }

  /**
   * Credits against an earlier processor transaction given by issuerTxnRefNum. The response maps
   * like void, with codes "00", pass-through, "L1" or "Z7".
   */
  @Override
  public RefundResponse refundTransaction(RefundRequest refundRequest) throws ServiceException {
    log.info("LitlePaymentServiceImpl | refundTransaction | Entering");
    RefundResponse refundResponse = new RefundResponse();
    try {
      if(isMockRequired){
        log.info("LitlePaymentServiceImpl:: refundTransaction method:: ***MOCK***");
        refundResponse.setTxnResponseTime(System.currentTimeMillis());
        refundResponse.setUpStreamMessage("Approved");
        refundResponse.setUpStreamAuthCode(mockLitleAuthId);
        refundResponse.setUpStreamStatus(validateResponseCode("000"));
        refundResponse.setUpStreamTxnRefNum(mockLitleId);
        refundResponse.setErrorCode("00");
        log.info("LitlePaymentServiceImpl | refundTransaction | Exiting ::***MOCK***");
        return refundResponse;
      }
      validateRequest(refundRequest);

      Long litleTxnid = Long.valueOf(refundRequest.getIssuerTxnRefNum());

      Credit refund = new Credit();
      refund.setLitleTxnId(litleTxnid);
      // When totalTxnAmount is null, the Credit carries only the transaction id, with no amount.
      if (null != refundRequest.getTotalTxnAmount()) {
        refund.setAmount(refundRequest.getTotalTxnAmount());
        log.info("Refund Transaction Amount: " + refundRequest.getTotalTxnAmount());
      }

      log.info("Refund Transaction for Litle txn Id: " + litleTxnid);
      log.info("Refund Txn Request for Litle Mode: " + refundRequest.getMode());
      log.info("Refund Txn Request for Litle MID: "+ refundRequest.getProcessorMid());
      // Uses the same mode and MID lookup as the original sale so that the credit goes through the
      // same client.
      CreditResponse litleResponse = getSwitchLitleTransaction(refundRequest.getMode(), refundRequest.getProcessorMid()).credit(refund);
      log.info("Response: " + litleResponse.getResponse());
      log.info("Message: " + litleResponse.getMessage());
      log.info("Litle voidData Transaction ID: " + litleResponse.getLitleTxnId());
      refundResponse.setTxnResponseTime(litleResponse.getResponseTime().toGregorianCalendar().getTimeInMillis());
      refundResponse.setUpStreamMessage(litleResponse.getMessage());
      refundResponse.setUpStreamStatus(validateResponseCode(litleResponse.getResponse()));
      refundResponse.setUpStreamTxnRefNum(litleResponse.getLitleTxnId() + "");
      if (litleResponse.getResponse().equals("000")) {
        refundResponse.setErrorCode("00");
      }
      else {
        refundResponse.setErrorCode(litleResponse.getResponse());
      }
      refundResponse.setErrorMessage(litleResponse.getMessage());

    } catch (LitleOnlineException e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: refundTransaction method", e);
      refundResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      refundResponse.setErrorCode("L1");
      refundResponse.setErrorMessage(e.getMessage());
      refundResponse.setUpStreamMessage(e.getMessage());
    } catch (Exception e) {
      log.error("ERROR:: LitlePaymentServiceImpl:: refundTransaction method", e);
      refundResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
      refundResponse.setErrorCode("Z7");
      refundResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z7"));
      refundResponse.setUpStreamMessage(ActionCode.getInstance().getMessage("Z7"));
    }
    log.info("LitlePaymentServiceImpl | refundTransaction | Exiting");
    return refundResponse;
  }

  /**
   * Captures part of a stored authorization and records it. The auth must match the gateway id,
   * the processor id, the merchant and the terminal, or "78" is returned. A successful earlier
   * capture returns "94". On success the merchant account is updated. SDK failures give "L1", and
   * other failures give "Z5". The mock flag is not consulted.
   */
  @Override
  public CaptureResponse partialCaptureTransaction(CaptureRequest captureRequest) throws ServiceException {
    log.info("LitlePaymentServiceImpl | captureTransaction | Entering");
    CaptureResponse captureResponse = new CaptureResponse();
    try {

      validateRequest(captureRequest);
      PGTransaction authTransaction = transactionDao.findTransactionToCaptureByPGTxnIdAndIssuerTxnIdAndMerchantIdAndTerminalId(captureRequest.getAuthTxnRefNum(),captureRequest.getIssuerTxnRefNum(), captureRequest.getMerchantId(), captureRequest.getTerminalId());
      if (authTransaction == null) {
        throw new ServiceException("78");
      }

      // Check whether the transaction is already captured
      PGTransaction lookForSale = transactionDao.getTransactionOnRefNumber(captureRequest.getMerchantId(), captureRequest.getTerminalId(), authTransaction.getTransactionId());
      // Only a linked sale whose status is success blocks the capture, so after a failed capture
      // the same auth can be captured again.
      if (lookForSale != null) {
        if (lookForSale.getStatus().intValue() == PGConstants.STATUS_SUCCESS) {
          throw new ServiceException("94");
        }
      }
        PGSwitchTransaction pgSwitchTransaction = null;
        PGTransaction pgTransaction = null;

        try {
          // create pgTransaction object
          pgTransaction = populatePGTransaction(captureRequest, "sale");
          pgTransaction.setPaymentMethod("debit");
          pgTransaction.setRefTransactionId(authTransaction.getTransactionId());
          pgTransaction.setAuthId(authTransaction.getAuthId());
          pgTransaction.setTxnAmount(captureRequest.getTxnAmount());
          pgTransaction.setFeeAmount(authTransaction.getFeeAmount());
          pgTransaction.setTxnTotalAmount(captureRequest.getTotalTxnAmount());
          transactionDao.createTransaction(pgTransaction);

          // create switch transaction Request
          pgSwitchTransaction = populateSwitchTransactionRequest(captureRequest);

        //Capturing the authorised transaction.
          Capture capture = new Capture();
          // The processor id comes from the stored auth record, not from the request, so it
          // reflects what was saved at authorization time.
          capture.setLitleTxnId(Long.valueOf(authTransaction.getIssuerTxnRefNum()));
          // Unlike captureTransaction, the capture is flagged partial and carries the request's
          // total amount.
          capture.setPartial(true);
          capture.setAmount(captureRequest.getTotalTxnAmount());
          // The post date is stamped just before the call, and the response time afterwards from
          // the processor's own timestamp.
          pgSwitchTransaction.setProcessorResponsePostDate(new Timestamp(System.currentTimeMillis()));
          log.info("Partial Capture Transaction for Litle txn Id: " + authTransaction.getIssuerTxnRefNum());
          com.norrevik.sdk.generate.CaptureResponse litleResponse = getSwitchLitleTransaction(captureRequest.getMode(), captureRequest.getProcessorMid()).capture(capture);
          pgSwitchTransaction.setProcessorResponseTime(new Timestamp(litleResponse.getResponseTime().toGregorianCalendar().getTimeInMillis()));
          log.info("Response: " + litleResponse.getResponse());
          log.info("Message: " + litleResponse.getMessage());
          log.info("Litle capture Transaction ID: " + litleResponse.getLitleTxnId());
          // The status comes from validateResponseCode and is copied to the switch record, so both
          // saved records agree.
          pgTransaction.setStatus(validateResponseCode(litleResponse.getResponse()));
          pgTransaction.setIssuerTxnRefNum(""+litleResponse.getLitleTxnId());
          pgTransaction.setProcessor("Litle");
          transactionDao.createTransaction(pgTransaction);
          pgSwitchTransaction.setProcessorMessage(litleResponse.getMessage());
          pgSwitchTransaction.setProcessorResponseMsg(litleResponse.getMessage());
          pgSwitchTransaction.setProcessorResponse(litleResponse.getResponse());
          pgSwitchTransaction.setStatus(pgTransaction.getStatus());
          switchTransactionDao.createTransaction(pgSwitchTransaction);

          // Only a successful capture credits the merchant account, with the total amount, the fee
          // (a missing fee counts as 0) and the new transaction id. The label is passed exactly as
          // written, including its leading space.
          if(pgTransaction.getStatus().equals(PGConstants.STATUS_SUCCESS)){
            updateMerchantAccount(pgTransaction.getMerchantId(), " capture_payment", pgTransaction.getTxnTotalAmount(),
                pgTransaction.getFeeAmount() == null ? 0L: pgTransaction.getFeeAmount().longValue(), pgTransaction.getTransactionId());
          }

          // The response echoes the request's amounts and authId, while the fee comes from the
          // stored auth.
          captureResponse.setTxnRefNum(pgTransaction.getTransactionId());
          captureResponse.setAuthId(captureRequest.getAuthId());
          captureResponse.setTxnAmount(captureRequest.getTxnAmount());
          captureResponse.setFeeAmount(authTransaction.getFeeAmount());
          captureResponse.setTotalAmount(captureRequest.getTotalTxnAmount());
          if (litleResponse.getResponse().equals("000")) {
            captureResponse.setErrorCode("00");
          } else {
            captureResponse.setErrorCode(litleResponse.getResponse());
          }
          captureResponse.setErrorMessage(litleResponse.getMessage());
          captureResponse.setUpStreamTxnRefNum(litleResponse.getLitleTxnId()+"");
        }catch (LitleOnlineException e) {
          // Here both records already exist, so both are marked failed and saved before "L1" and
          // the SDK message are returned.
          log.error("ERROR:: LitlePaymentServiceImpl:: partialCapture method", e);
          pgSwitchTransaction.setStatus(PGConstants.STATUS_FAILED);
          switchTransactionDao.createTransaction(pgSwitchTransaction);
          pgTransaction.setStatus(PGConstants.STATUS_FAILED);
          transactionDao.createTransaction(pgTransaction);
          captureResponse.setUpStreamStatus(PGConstants.STATUS_FAILED);
          captureResponse.setErrorCode("L1");
          captureResponse.setErrorMessage(e.getMessage());
          captureResponse.setUpStreamMessage(e.getMessage());
        } catch (Exception e) {
          // Other failures in this block return "Z5", not the "Z7" used by the SDK-only
          // operations, and any record already created is marked failed.
          log.error("Exception :" + e);

          if (pgSwitchTransaction != null) {
            pgSwitchTransaction.setStatus(PGConstants.STATUS_FAILED);
            switchTransactionDao.createTransaction(pgSwitchTransaction);
          }
          pgTransaction.setStatus(PGConstants.STATUS_FAILED);
          transactionDao.createTransaction(pgTransaction);
          captureResponse.setErrorCode("Z5");
          captureResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z5"));
        }

    } catch (ServiceException e) {
      // Lookup failures raised before the inner try arrive here with their code as the message,
      // "78" or "94".
      captureResponse.setErrorCode(e.getMessage());
      captureResponse.setErrorMessage(ActionCode.getInstance().getMessage(e.getMessage()));
      log.error("LitlePaymentServiceImpl | captureTransaction | ServiceException :" + e.getMessage(), e);
    } catch (DataAccessException e) {
      captureResponse.setErrorCode("Z5");
      captureResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z5"));
      log.error("LitlePaymentServiceImpl | captureTransaction | DataAccessException :" + e.getMessage(), e);
    } catch (Exception e) {
      captureResponse.setErrorCode("Z5");
      captureResponse.setErrorMessage(ActionCode.getInstance().getMessage("Z5"));
      log.error("LitlePaymentServiceImpl | captureTransaction | Exception :" + e.getMessage(), e);
    }

    log.info("LitlePaymentServiceImpl | captureTransaction | Exiting");
    return captureResponse;

  }

  /**
   * Not supported by this processor: returns "05" with its ActionCode text, with no validation and
   * no upstream call.
   */
  @Override
  public BalanceEnquiryResponse balanceEnquiryTransaction(
          BalanceEnquiryRequest balanceEnquiryRequest) throws ServiceException {
    BalanceEnquiryResponse balanceEnquiryResponse = new BalanceEnquiryResponse();
    balanceEnquiryResponse.setErrorCode("05");
    balanceEnquiryResponse.setErrorMessage(ActionCode.getInstance().getMessage("05"));
    return balanceEnquiryResponse;
  }

  /**
   * Cash withdrawal is likewise answered with "05", and the request is not read at all.
   */
  @Override
  public CashWithdrawalResponse cashWithdrawalTransaction(
          CashWithdrawalRequest cashWithdrawalRequest) throws ServiceException {
    CashWithdrawalResponse cashWithdrawalResponse = new CashWithdrawalResponse();
    cashWithdrawalResponse.setErrorCode("05");
    cashWithdrawalResponse.setErrorMessage(ActionCode.getInstance().getMessage("05"));
    return cashWithdrawalResponse;
  }

  /**
   * Cash back is refused in the same way, with code "05" and no upstream call.
   */
  @Override
  public CashBackResponse cashBackTransaction(CashBackRequest cashBackRequest)
          throws ServiceException {
    CashBackResponse cashBackResponse = new CashBackResponse();
    cashBackResponse.setErrorCode("05");
    cashBackResponse.setErrorMessage(ActionCode.getInstance().getMessage("05"));
    return cashBackResponse;
  }
  
  /**
   * Returns ProcessorType.LITLE's value as the processor name for this implementation.
   */
  @Override
  public String getProcessor() {
    return ProcessorType.LITLE.value();
  }


}
