/*
 * Refund request; it adds nothing to Request's fields.
 */
package com.galtevik.pg.bean;

public class RefundRequest extends Request {

}
