/*
 * Balance enquiry request; it adds nothing to Request's fields.
 */
package com.galtevik.pg.bean;

public class BalanceEnquiryRequest extends Request {

}
