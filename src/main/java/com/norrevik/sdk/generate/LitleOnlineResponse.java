/*
 * LitleOnline.send unmarshals one of these from the reply, checks response first, and then casts
 * transactionResponse to the expected class.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The envelope of the answer: response "0" when the request was taken, with the transaction's
 * response inside, bound to its class by its root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "transactionResponse"
})
@XmlRootElement(name = "litleOnlineResponse")
public class LitleOnlineResponse {

    // Compared by send against the exact string "0".
    @XmlAttribute(name = "response", required = true)
    protected String response;
    // Used as the exception text when response is not "0".
    @XmlAttribute(name = "message", required = true)
    protected String message;
    // lax lets a child element whose root name matches a class in the context, such as
    // saleResponse, become that class. An unknown element stays a DOM element, and the cast in
    // send then fails.
    @XmlAnyElement(lax = true)
    protected Object transactionResponse;

    public String getResponse() {
        return response;
    }

    public void setResponse(String value) {
        this.response = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public Object getTransactionResponse() {
        return transactionResponse;
    }

    public void setTransactionResponse(Object value) {
        this.transactionResponse = value;
    }

}
