/*
 * A Request subtype that declares no fields or methods of its own.
 */
package com.galtevik.pg.bean;

public class ReversalRequest extends Request {

}
