/*
 * Cash-back response; it adds nothing to Response's fields.
 */
package com.galtevik.pg.bean;

public class CashBackResponse extends Response {

}
