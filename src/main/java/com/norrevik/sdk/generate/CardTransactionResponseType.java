package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The fields that the responses to an authorization and a sale add. Being transient, it adds no
 * type of its own: its fields are bound as fields of each subclass, and listed in its propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
public abstract class CardTransactionResponseType
    extends TransactionResponseType
{

    protected String orderId;
    protected String authCode;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String value) {
        this.orderId = value;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String value) {
        this.authCode = value;
    }

}
