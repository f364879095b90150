/*
 * Capture response, also used for partial capture; no fields of its own.
 */
package com.galtevik.pg.bean;

public class CaptureResponse extends Response {

}
