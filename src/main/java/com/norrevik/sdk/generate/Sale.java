package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An authorization and its capture in one step.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "orderId",
    "amount",
    "orderSource",
    "billToAddress",
    "card",
    "pos"
})
@XmlRootElement(name = "sale")
public class Sale
    extends CardTransactionType
{

}
