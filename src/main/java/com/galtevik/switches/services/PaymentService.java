/*
 * Contract between the gateway and a processor module such as LitlePaymentServiceImpl. There is
 * one method for each job; each takes its own request subtype and returns the matching response
 * subtype, with partial capture sharing the capture beans. A refusal comes back as
 * ServiceException, whose message is an action code that ActionCode can turn into text. Follow-up
 * jobs refer to earlier ones through Request.issuerTxnRefNum, and LitleExample fills that field
 * from an earlier response's upStreamTxnRefNum.
 */
package com.galtevik.switches.services;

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
import com.galtevik.switches.sb.exception.ServiceException;

/**
 * What the gateway calls on a processor module.
 */
public interface PaymentService {

  AuthResponse authTransaction(AuthRequest authRequest) throws ServiceException;

  /**
   * LitleExample refers the capture to an earlier auth through issuerTxnRefNum.
   */
  CaptureResponse captureTransaction(CaptureRequest captureRequest) throws ServiceException;

  PurchaseResponse purchaseTransaction(PurchaseRequest purchaseRequest) throws ServiceException;

  /**
   * The request names a gateway transaction in txnRefNum and the change in adjAmount.
   */
  AdjustmentResponse adjustmentTransaction(AdjustmentRequest adjustmentRequest) throws ServiceException;

  VoidResponse voidTransaction(VoidRequest voidRequest) throws ServiceException;

  ReversalResponse reversalTransaction(ReversalRequest reversalRequest) throws ServiceException;

  RefundResponse refundTransaction(RefundRequest refundRequest) throws ServiceException;

  /**
   * Uses the same beans as a full capture. LitleExample also sets authTxnRefNum to the gateway id
   * of a recorded auth.
   */
  CaptureResponse partialCaptureTransaction(CaptureRequest captureRequest) throws ServiceException;

  BalanceEnquiryResponse balanceEnquiryTransaction(BalanceEnquiryRequest balanceEnquiryRequest) throws ServiceException;

  CashWithdrawalResponse cashWithdrawalTransaction(CashWithdrawalRequest cashWithdrawalRequest) throws ServiceException;

  CashBackResponse cashBackTransaction(CashBackRequest cashBackRequest) throws ServiceException;

  /**
   * Name of the processor that this module serves; LitleExample prints it.
   */
  String getProcessor();

}
