/*
 * Adds no fields. Its propOrder writes the inherited response fields in order, and the root
 * element authorizationResponse lets the envelope bind it here.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "litleTxnId",
    "orderId",
    "response",
    "responseTime",
    "message",
    "authCode"
})
@XmlRootElement(name = "authorizationResponse")
public class AuthorizationResponse
    extends CardTransactionResponseType
{

}
