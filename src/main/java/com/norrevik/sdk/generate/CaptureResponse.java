/*
 * Adds no fields. The root element captureResponse is how the reply envelope binds the answer to a
 * capture to this class.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "litleTxnId",
    "response",
    "responseTime",
    "message"
})
@XmlRootElement(name = "captureResponse")
public class CaptureResponse
    extends TransactionResponseType
{

}
