/*
 * Authorization response; it adds nothing to Response's shared fields.
 */
package com.galtevik.pg.bean;

public class AuthResponse extends Response {

}
