/*
 * Runs LitlePaymentServiceImpl end to end against two local servers started once for the whole
 * class: an XML server on the port of the litle.url.DEMO URL, and a prepaid switch on the port
 * stored for the GALTEVIK switch. Tests build requests through LitleExample, call one service
 * method, and check the response codes. Some also check, through JdbcTemplate, the rows written to
 * pg_transaction, pg_switch_transaction and pg_merchant_account. All state is static and shared.
 * The Litle stub remembers every id it approved, and database rows persist from one test to the
 * next. Capture, void, reversal and refund tests first run an authorization or purchase, then
 * refer to its upstream id.
 */
package com.galtevik.switches.services;

import static com.galtevik.example.LitleExample.referring;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.galtevik.example.LitleExample;
import com.galtevik.pg.acq.dao.SwitchDao;
import com.galtevik.pg.acq.dao.TransactionDao;
import com.galtevik.pg.acq.dao.model.PGTransaction;
import com.galtevik.pg.bean.AdjustmentRequest;
import com.galtevik.pg.bean.AdjustmentResponse;
import com.galtevik.pg.bean.AuthRequest;
import com.galtevik.pg.bean.AuthResponse;
import com.galtevik.pg.bean.BalanceEnquiryRequest;
import com.galtevik.pg.bean.CaptureRequest;
import com.galtevik.pg.bean.CaptureResponse;
import com.galtevik.pg.bean.CashBackRequest;
import com.galtevik.pg.bean.CashWithdrawalRequest;
import com.galtevik.pg.bean.PurchaseRequest;
import com.galtevik.pg.bean.PurchaseResponse;
import com.galtevik.pg.bean.RefundRequest;
import com.galtevik.pg.bean.Request;
import com.galtevik.pg.bean.Response;
import com.galtevik.pg.bean.ReversalRequest;
import com.galtevik.pg.bean.VoidRequest;
import com.galtevik.pg.constants.ActionCode;
import com.galtevik.pg.constants.PGConstants;
import com.galtevik.pg.enums.ProcessorType;
import com.galtevik.stubs.LitleServerStub;
import com.galtevik.stubs.PrepaidSwitchStub;
import com.galtevik.switches.sb.util.SpringDAOBeanFactory;

import java.net.URL;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Calls the service as the gateway does, against the two stand-ins started on the settings' ports.
 */
public class LitlePaymentServiceImplTest {

  /**
   * Passes the Luhn check, which both stubs use to approve. From the right, the fifteen 1s add 8
   * in odd positions and 14 when doubled; the leading 4 doubles to 8, for a total of 30, which is
   * divisible by 10.
   */
  private static final String VISA = "4111111111111111";

  /**
   * Differs from VISA only in its last digit, so the Luhn sum is 31 and the number fails. The
   * Litle stub answers 301 for it, and the prepaid switch stub answers 14.
   */
  private static final String BAD_LUHN = "4111111111111112";

  private static LitlePaymentServiceImpl service;

  private static Properties settings;

  private static JdbcTemplate jdbc;

  private static TransactionDao transactionDao;

  private static LitleServerStub litleServer;

  private static PrepaidSwitchStub prepaidSwitch;

  /**
   * The Spring context must be loaded first, because both stub ports are read from it. Since the
   * stubs are started once here, every test sees the ids and rows left by the others.
   */
  @BeforeClass
  public static void start() throws Exception {
    service = new LitlePaymentServiceImpl();
    ApplicationContext context = SpringDAOBeanFactory.getSpringContext();
    settings = context.getBean("switchesProperties", Properties.class);
    jdbc = context.getBean(JdbcTemplate.class);
    transactionDao = context.getBean(TransactionDao.class);
    litleServer = new LitleServerStub(new URL(settings.getProperty("litle.url.DEMO")).getPort(),
        settings.getProperty("litle.username"), settings.getProperty("litle.password"));
    // The switch record stores its port as a string, so it is parsed before the prepaid stub binds
    // to it.
    prepaidSwitch = new PrepaidSwitchStub(Integer.parseInt(context.getBean(SwitchDao.class).getSwitchByName(ProcessorType.GALTEVIK.value()).getSwitchPort()));
  }

  /**
   * Closing both stubs releases their ports, so a later test class can bind them again.
   */
  @AfterClass
  public static void stop() throws Exception {
    litleServer.close();
    prepaidSwitch.close();
  }

  /**
   * Returns the same request, so the call can sit inside a service call. A null number leaves the
   * card without one, which the track test uses.
   */
  private static <T extends Request> T card(T request, String cardNum) {
    LitleExample.card(request).setCardNum(cardNum);
    return request;
  }

  /**
   * The auth passes through the Litle stub, so the returned upstream id is one the stub has
   * approved. Follow-ups that refer to it are therefore approved, while a made-up id gets 360.
   */
  private static String approvedAuth() throws Exception {
    return service.authTransaction(card(new AuthRequest(), VISA)).getUpStreamTxnRefNum();
  }

  /**
   * Writes a prior auth or sale straight to the database without calling the service. The issuer
   * reference is whatever the test passes in.
   */
  private static PGTransaction record(String txnType, String refTransactionId, String issuerTxnRefNum) {
    return LitleExample.record(transactionDao, txnType, refTransactionId, issuerTxnRefNum);
  }

  /**
   * Table and column names are concatenated into the SQL, so only the fixed names used by these
   * tests go there; the id is bound. queryForMap expects exactly one row and throws on zero or
   * several. The columns are read with upper-case keys such as TXN_TYPE.
   */
  private static Map<String, Object> row(String table, String column, String id) {
    return jdbc.queryForMap("SELECT * FROM " + table + " WHERE " + column + " = ?", id);
  }

  /**
   * The error message is the assertion text, so a failing test shows why the service refused. The
   * length 18 matches the Litle stub's ids, which are drawn from 10^17 to 10^18 - 1 and so always
   * have 18 digits.
   */
  private static void assertApproved(Response response) {
    assertEquals(response.getErrorMessage(), "00", response.getErrorCode());
    assertEquals(PGConstants.STATUS_SUCCESS, response.getUpStreamStatus());
    assertEquals(18, response.getUpStreamTxnRefNum().length());
  }

  @Test
  public void authorizesByCardNumber() throws Exception {
    AuthResponse response = service.authTransaction(card(new AuthRequest(), VISA));
    assertApproved(response);
    // The Litle stub formats its auth code as %06d, so the code has six digits even when the
    // random value is small.
    assertEquals(6, response.getUpStreamAuthCode().length());
  }

  @Test
  public void authorizesByMagneticTrack() throws Exception {
    // With no card number, the track is the only source of the number. The spaces and the %B
    // prefix around it check that the number is still extracted; the stub takes the digits before
    // the first ^.
    AuthRequest request = card(new AuthRequest(), null);
    request.setPosEntryMode("901");
    request.setTrack(" %B" + VISA + "^DOE/JANE^2812101000000000000? ");
    assertApproved(service.authTransaction(request));
  }

  @Test
  public void capturesAnAuthorization() throws Exception {
    assertApproved(service.captureTransaction(referring(new CaptureRequest(), approvedAuth())));
  }

  @Test
  public void purchases() throws Exception {
    // A second number that passes Luhn, starting with 5: the doubled and plain digits add up to
    // 60.
    PurchaseResponse response = service.purchaseTransaction(card(new PurchaseRequest(), "5555555555554444"));
    assertApproved(response);
    assertEquals(6, response.getUpStreamAuthCode().length());
  }

  @Test
  public void voidsAnAuthorization() throws Exception {
    assertApproved(service.voidTransaction(referring(new VoidRequest(), approvedAuth())));
  }

  @Test
  public void reversesAnAuthorization() throws Exception {
    assertApproved(service.reversalTransaction(referring(new ReversalRequest(), approvedAuth())));
  }

  @Test
  public void refundsASale() throws Exception {
    String saleId = service.purchaseTransaction(card(new PurchaseRequest(), VISA)).getUpStreamTxnRefNum();
    RefundRequest refund = referring(new RefundRequest(), saleId);
    refund.setTotalTxnAmount(400L);
    assertApproved(service.refundTransaction(refund));
  }

  @Test
  public void partialCaptureRecordsTheSaleAndCreditsTheMerchant() throws Exception {
    // MERGE resets the M100 balance to 5000 on every run, so the expected balance does not depend
    // on earlier tests or runs.
    jdbc.update("MERGE INTO pg_merchant_account (merchant_id, balance) KEY (merchant_id) VALUES (?, ?)", "M100", 5000L);
    // The recorded auth carries an id the Litle stub approved. Without it, the capture sent
    // upstream would be refused with 360.
    PGTransaction auth = record("auth", null, approvedAuth());
    CaptureRequest request = referring(new CaptureRequest(), auth.getIssuerTxnRefNum());
    request.setAuthTxnRefNum(auth.getTransactionId());
    request.setTotalTxnAmount(600L);

    CaptureResponse response = service.partialCaptureTransaction(request);

    assertEquals("00", response.getErrorCode());
    // The partial capture creates a new sale row, whose id is returned as the txnRefNum. The row
    // links back to the auth through REF_TRANSACTION_ID.
    Map<String, Object> sale = row("pg_transaction", "transaction_id", response.getTxnRefNum());
    assertEquals("sale", sale.get("TXN_TYPE"));
    assertEquals(600L, sale.get("TXN_TOTAL_AMOUNT"));
    assertEquals(auth.getTransactionId(), sale.get("REF_TRANSACTION_ID"));
    assertEquals(PGConstants.STATUS_SUCCESS, sale.get("STATUS"));
    assertEquals(response.getUpStreamTxnRefNum(), sale.get("ISSUER_TXN_REF_NUM"));
    // 000 is the Litle stub's approval code, stored as the processor response.
    assertEquals("000", row("pg_switch_transaction", "pg_transaction_id", response.getTxnRefNum()).get("PROCESSOR_RESPONSE"));
    // The test expects the balance to rise by 600 minus 30: 5000 becomes 5570.
    assertEquals(5000L + 600L - 30L, row("pg_merchant_account", "merchant_id", "M100").get("BALANCE"));
  }

  @Test
  public void partialCaptureRefusesAnUnknownOrCapturedAuth() throws Exception {
    // Neither id exists in the database, which gives 78.
    CaptureRequest unknown = referring(new CaptureRequest(), "123456789012345678");
    unknown.setAuthTxnRefNum("000000000000");
    assertEquals("78", service.partialCaptureTransaction(unknown).getErrorCode());

    PGTransaction auth = record("auth", null, "123456789012345678");
    // A sale that already refers to the auth marks it as captured, so a second capture is refused
    // with 94.
    record("sale", auth.getTransactionId(), "223456789012345678");
    CaptureRequest captured = referring(new CaptureRequest(), auth.getIssuerTxnRefNum());
    captured.setAuthTxnRefNum(auth.getTransactionId());
    CaptureResponse response = service.partialCaptureTransaction(captured);
    assertEquals("94", response.getErrorCode());
    assertEquals(ActionCode.getInstance().getMessage("94"), response.getErrorMessage());
  }

  @Test
  public void adjustmentRecordsTheSwitchOutcome() throws Exception {
    PGTransaction sale = record("sale", null, "323456789012345678");
    AdjustmentRequest request = card(new AdjustmentRequest(), VISA);
    request.setTxnRefNum(sale.getTransactionId());
    request.setTxnAmount(500L);
    request.setAdjAmount(50L);

    // Expects 530 as the total for a txnAmount of 500 and an adjAmount of 50.
    AdjustmentResponse response = service.adjustmentTransaction(request);

    assertEquals("00", response.getErrorCode());
    // The adjustment gets its own transaction id. The same id is its issuer reference and the
    // switch row's TRANSACTION_ID.
    assertNotEquals(sale.getTransactionId(), response.getTxnRefNum());
    assertEquals(530L, (long) response.getTotalAmount());
    Map<String, Object> adjustment = row("pg_transaction", "transaction_id", response.getTxnRefNum());
    assertEquals("sale-adj", adjustment.get("TXN_TYPE"));
    assertEquals(PGConstants.STATUS_SUCCESS, adjustment.get("STATUS"));
    assertEquals(response.getTxnRefNum(), adjustment.get("ISSUER_TXN_REF_NUM"));
    Map<String, Object> switchRow = row("pg_switch_transaction", "pg_transaction_id", response.getTxnRefNum());
    assertEquals(PGConstants.STATUS_SUCCESS, switchRow.get("STATUS"));
    assertEquals(response.getTxnRefNum(), switchRow.get("TRANSACTION_ID"));

    // Clearing the sale's fee_amount checks that an adjustment still succeeds when the sale has no
    // fee recorded.
    jdbc.update("UPDATE pg_transaction SET fee_amount = NULL WHERE transaction_id = ?", sale.getTransactionId());
    assertEquals("00", service.adjustmentTransaction(request).getErrorCode());

    // The failing Luhn check is answered with 14, the prepaid switch stub's refusal. The refusal
    // still returns an id, and both rows under it are marked failed.
    request.setCardNum(BAD_LUHN);
    AdjustmentResponse refusal = service.adjustmentTransaction(request);
    assertEquals("14", refusal.getErrorCode());
    String refused = refusal.getTxnRefNum();
    assertEquals(PGConstants.STATUS_FAILED, row("pg_transaction", "transaction_id", refused).get("STATUS"));
    assertEquals(PGConstants.STATUS_FAILED, row("pg_switch_transaction", "pg_transaction_id", refused).get("STATUS"));
  }

  @Test
  public void adjustmentOfAnUnknownSaleIsRefused() throws Exception {
    AdjustmentRequest request = card(new AdjustmentRequest(), VISA);
    request.setTxnRefNum("000000000000");
    request.setTxnAmount(500L);
    assertEquals("78", service.adjustmentTransaction(request).getErrorCode());
  }

  @Test
  public void requestWithoutMerchantOrTerminalIsRefused() throws Exception {
    CaptureRequest capture = referring(new CaptureRequest(), "123456789012345678");
    // A terminal id made only of a space counts as missing, just like the null merchant below;
    // both give 30.
    capture.setTerminalId(" ");
    assertEquals("30", service.partialCaptureTransaction(capture).getErrorCode());
    AdjustmentRequest adjustment = card(new AdjustmentRequest(), VISA);
    adjustment.setMerchantId(null);
    assertEquals("30", service.adjustmentTransaction(adjustment).getErrorCode());
  }

  @Test
  public void unsupportedTypesAnswer05() throws Exception {
    String message = ActionCode.getInstance().getMessage("05");
    // The requests are empty, so 05 comes back without any card data being needed.
    assertEquals("05", service.balanceEnquiryTransaction(new BalanceEnquiryRequest()).getErrorCode());
    assertEquals(message, service.cashWithdrawalTransaction(new CashWithdrawalRequest()).getErrorMessage());
    assertEquals("05", service.cashBackTransaction(new CashBackRequest()).getErrorCode());
  }

  @Test
  public void namesItsProcessor() {
    assertEquals("Litle", service.getProcessor());
  }

  @Test
  public void declinesUnknownBrandsAndWhatLitleRefuses() throws Exception {
    // This number also fails Luhn, but the answer is 14, not the Litle stub's 301, so the unknown
    // brand is declined before any Litle answer decides.
    AuthResponse unknownBrand = service.authTransaction(card(new AuthRequest(), "9111111111111111"));
    assertEquals("14", unknownBrand.getErrorCode());
    assertEquals(PGConstants.STATUS_DECLINED, unknownBrand.getUpStreamStatus());

    AuthResponse badNumber = service.authTransaction(card(new AuthRequest(), BAD_LUHN));
    assertEquals("301", badNumber.getErrorCode());
    assertEquals(PGConstants.STATUS_DECLINED, badNumber.getUpStreamStatus());

    // The id was never approved by this Litle stub, so the void comes back as the stub's 360.
    assertEquals("360", service.voidTransaction(referring(new VoidRequest(), "123456789012345678")).getErrorCode());
  }

  @Test
  public void litleFailureAnswersL1() throws Exception {
    String password = settings.getProperty("litle.password");
    // The service must read the password from this same shared Properties object on each call, or
    // the change would have no effect. The Litle stub then answers response 1, which the service
    // reports as L1.
    settings.setProperty("litle.password", "wrong");
    try {
      AuthResponse response = service.authTransaction(card(new AuthRequest(), VISA));
      assertEquals("L1", response.getErrorCode());
      assertEquals(PGConstants.STATUS_FAILED, response.getUpStreamStatus());

      PGTransaction auth = record("auth", null, "123456789012345678");
      CaptureRequest capture = referring(new CaptureRequest(), auth.getIssuerTxnRefNum());
      capture.setAuthTxnRefNum(auth.getTransactionId());
      assertEquals("L1", service.partialCaptureTransaction(capture).getErrorCode());
      // Even a capture that fails upstream leaves a sale row that refers to the auth. Because this
      // auth is new, exactly one such row exists.
      String sale = (String) row("pg_transaction", "ref_transaction_id", auth.getTransactionId()).get("TRANSACTION_ID");
      assertEquals(PGConstants.STATUS_FAILED, row("pg_transaction", "transaction_id", sale).get("STATUS"));
      assertEquals(PGConstants.STATUS_FAILED, row("pg_switch_transaction", "pg_transaction_id", sale).get("STATUS"));
    } finally {
      // Restoring the password in finally matters because tests run in no fixed order, and they
      // all share these settings.
      settings.setProperty("litle.password", password);
    }
  }

}
