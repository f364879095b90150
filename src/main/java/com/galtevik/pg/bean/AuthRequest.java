/*
 * Authorization request; it adds nothing to Request's shared fields.
 */
package com.galtevik.pg.bean;

public class AuthRequest extends Request {

}
