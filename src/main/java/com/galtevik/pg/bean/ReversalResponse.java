/*
 * A Response subtype that declares no fields or methods of its own.
 */
package com.galtevik.pg.bean;

public class ReversalResponse extends Response {

}
