package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The fields of every transaction response. Being transient, it adds no type of its own: its
 * fields are bound as fields of each subclass, and listed in its propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
public abstract class TransactionResponseType {

    protected long litleTxnId;
    @XmlElement(required = true)
    protected String response;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar responseTime;
    @XmlElement(required = true)
    protected String message;

    public long getLitleTxnId() {
        return litleTxnId;
    }

    public void setLitleTxnId(long value) {
        this.litleTxnId = value;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String value) {
        this.response = value;
    }

    public XMLGregorianCalendar getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(XMLGregorianCalendar value) {
        this.responseTime = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
