/*
 * Drives LitlePaymentServiceImpl through each PaymentService call in turn and prints every
 * Response. It starts two local servers first: LitleServerStub on the port of the litle.url.DEMO
 * setting, and PrepaidSwitchStub on the port stored for the Galtevik switch. The settings,
 * TransactionDao, SwitchDao and JdbcTemplate all come from the one Spring context. The first
 * auth's upstream reference feeds the capture and the partial capture, and the sale's reference
 * feeds the refund and the adjustment, so those calls must run after the responses they read.
 * Before the partial capture and the adjustment, record writes the pg_transaction row whose id
 * each of them carries.
 */
package com.galtevik.example;

import com.galtevik.pg.acq.dao.SwitchDao;
import com.galtevik.pg.acq.dao.TransactionDao;
import com.galtevik.pg.acq.dao.model.PGTransaction;
import com.galtevik.pg.bean.AdjustmentRequest;
import com.galtevik.pg.bean.AuthRequest;
import com.galtevik.pg.bean.BalanceEnquiryRequest;
import com.galtevik.pg.bean.CaptureRequest;
import com.galtevik.pg.bean.CashBackRequest;
import com.galtevik.pg.bean.CashWithdrawalRequest;
import com.galtevik.pg.bean.PurchaseRequest;
import com.galtevik.pg.bean.RefundRequest;
import com.galtevik.pg.bean.Request;
import com.galtevik.pg.bean.Response;
import com.galtevik.pg.bean.ReversalRequest;
import com.galtevik.pg.bean.VoidRequest;
import com.galtevik.pg.constants.PGConstants;
import com.galtevik.pg.enums.ProcessorType;
import com.galtevik.pg.util.RandomGenerator;
import com.galtevik.stubs.LitleServerStub;
import com.galtevik.stubs.PrepaidSwitchStub;
import com.galtevik.switches.sb.util.SpringDAOBeanFactory;
import com.galtevik.switches.services.LitlePaymentServiceImpl;

import java.net.URL;
import java.util.Properties;

import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs every job of the Litle module against the two stand-ins in stubs/, doing the gateway's part:
 * it records the auth and the sale that the gateway keeps, and the merchant's account.
 */
public class LitleExample {

  public static void main(String[] args) throws Exception {
    // The service is built with new rather than taken from the Spring context.
    LitlePaymentServiceImpl service = new LitlePaymentServiceImpl();
    // The first call creates the context; every later call returns the same one.
    ApplicationContext context = SpringDAOBeanFactory.getSpringContext();
    Properties settings = context.getBean("switchesProperties", Properties.class);
    TransactionDao transactionDao = context.getBean(TransactionDao.class);
    // URL.getPort gives -1 when the URL names no explicit port, so litle.url.DEMO must include
    // one.
    LitleServerStub litleServer = new LitleServerStub(new URL(settings.getProperty("litle.url.DEMO")).getPort(),
        settings.getProperty("litle.username"), settings.getProperty("litle.password"));
    // The port is read from the pg_switch row whose switch_name is "Galtevik". queryForObject
    // throws if there is no such row or more than one, and parseInt throws if switchPort is not
    // numeric.
    PrepaidSwitchStub prepaidSwitch = new PrepaidSwitchStub(Integer.parseInt(context.getBean(SwitchDao.class).getSwitchByName(ProcessorType.GALTEVIK.value()).getSwitchPort()));
    // H2's MERGE ... KEY inserts the M100 account row if it is missing, or sets its balance back
    // to 0, so each run starts from a zero balance.
    context.getBean(JdbcTemplate.class).update("MERGE INTO pg_merchant_account (merchant_id, balance) KEY (merchant_id) VALUES (?, ?)", "M100", 0L);

    // Kept so that its getUpStreamTxnRefNum can be reused by the capture below and by the partial
    // capture further down.
    Response auth = service.authTransaction(card(new AuthRequest()));
    print("authorization", auth);
    print("capture", service.captureTransaction(referring(new CaptureRequest(), auth.getUpStreamTxnRefNum())));
    // Kept for the refund and the adjustment, which both refer to it.
    Response sale = service.purchaseTransaction(card(new PurchaseRequest()));
    print("purchase", sale);
    // The void and the reversal each get a fresh auth made inline; only its reference is passed
    // on, and the first auth is left untouched.
    print("void", service.voidTransaction(referring(new VoidRequest(), service.authTransaction(card(new AuthRequest())).getUpStreamTxnRefNum())));
    print("reversal", service.reversalTransaction(referring(new ReversalRequest(), service.authTransaction(card(new AuthRequest())).getUpStreamTxnRefNum())));
    print("refund", service.refundTransaction(referring(new RefundRequest(), sale.getUpStreamTxnRefNum())));

    CaptureRequest partialCapture = referring(new CaptureRequest(), auth.getUpStreamTxnRefNum());
    // record writes an auth row with status success for M100 and T100 that carries the first
    // auth's reference. That row fits
    // TransactionDao.findTransactionToCaptureByPGTxnIdAndIssuerTxnIdAndMerchantIdAndTerminalId,
    // and its random id becomes authTxnRefNum.
    partialCapture.setAuthTxnRefNum(record(transactionDao, "auth", null, auth.getUpStreamTxnRefNum()).getTransactionId());
    print("partial capture", service.partialCaptureTransaction(partialCapture));

    AdjustmentRequest adjustment = card(new AdjustmentRequest());
    // txnRefNum takes the gateway id of a newly recorded sale row, not the Litle reference.
    adjustment.setTxnRefNum(record(transactionDao, "sale", null, sale.getUpStreamTxnRefNum()).getTransactionId());
    // In minor units: 500 is the amount of the adjusted transaction and 50 is the adjustment. card
    // has already set totalTxnAmount to 1000.
    adjustment.setTxnAmount(500L);
    adjustment.setAdjAmount(50L);
    print("adjustment", service.adjustmentTransaction(adjustment));

    // These three requests are sent with no field set, not even a merchant or a card.
    print("balance enquiry", service.balanceEnquiryTransaction(new BalanceEnquiryRequest()));
    print("cash withdrawal", service.cashWithdrawalTransaction(new CashWithdrawalRequest()));
    print("cash back", service.cashBackTransaction(new CashBackRequest()));
    System.out.println("processor: " + service.getProcessor());

    // The servers are closed before exit. System.exit then ends the JVM even if non-daemon threads
    // are still running.
    litleServer.close();
    prepaidSwitch.close();
    System.exit(0);
  }

  /** A request of merchant M100 for 10.00 on a Visa card, as the gateway builds it. */
  public static <T extends Request> T card(T request) {
    // txnAmount and feeAmount stay null; only totalTxnAmount is set. The request passed in is
    // filled and returned, so its subtype is kept for chaining.
    request.setMerchantId("M100");
    request.setTerminalId("T100");
    request.setMode("DEMO");
    request.setProcessorMid("101");
    request.setCardNum("4111111111111111");
    request.setExpDate("2812");
    request.setCvv("123");
    request.setPosEntryMode("012");
    request.setInvoiceNumber("INV-1");
    request.setTotalTxnAmount(1000L);
    return request;
  }

  /**
   * Fills the card fields and then sets issuerTxnRefNum to a reference taken from an earlier
   * response.
   */
  public static <T extends Request> T referring(T request, String issuerTxnRefNum) {
    card(request).setIssuerTxnRefNum(issuerTxnRefNum);
    return request;
  }

  /** Records a successful transaction of 10.00 plus a fee of 0.30 as the gateway does. */
  public static PGTransaction record(TransactionDao transactionDao, String txnType, String refTransactionId, String issuerTxnRefNum) {
    PGTransaction transaction = new PGTransaction();
    // The 12 random digits are not checked against existing rows. The MERGE in createTransaction
    // would overwrite any row that already has the same id.
    transaction.setTransactionId(RandomGenerator.generateRandNumeric(12));
    transaction.setMerchantId("M100");
    transaction.setTerminalId("T100");
    transaction.setTxnType(txnType);
    transaction.setRefTransactionId(refTransactionId);
    transaction.setIssuerTxnRefNum(issuerTxnRefNum);
    transaction.setTxnAmount(1000L);
    transaction.setFeeAmount(30L);
    // 1000 + 30 = 1030, the amount plus the fee.
    transaction.setTxnTotalAmount(1030L);
    transaction.setStatus(PGConstants.STATUS_SUCCESS);
    // Written with TransactionDao's MERGE. The fields left unset here, such as paymentMethod,
    // authId, sysTraceNum and processor, are stored as null.
    transactionDao.createTransaction(transaction);
    return transaction;
  }

  /**
   * Concatenation prints "null" for any field the service left unset, so a partly filled response
   * still prints.
   */
  private static void print(String job, Response response) {
    System.out.println(job + ": errorCode=" + response.getErrorCode() + " errorMessage=" + response.getErrorMessage()
        + " upStreamStatus=" + response.getUpStreamStatus() + " upStreamTxnRefNum=" + response.getUpStreamTxnRefNum()
        + " upStreamAuthCode=" + response.getUpStreamAuthCode());
  }

}
