/*
 * Cash withdrawal request; it adds nothing to Request's fields.
 */
package com.galtevik.pg.bean;

public class CashWithdrawalRequest extends Request {

}
