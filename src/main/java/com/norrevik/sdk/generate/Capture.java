/*
 * litleTxnId is a primitive long, so it is always written, as 0 when unset. amount goes through
 * Adapter3 and is left out when null.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A capture of the authorization litleTxnId; partial leaves the rest of the amount open.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "litleTxnId",
    "amount"
})
@XmlRootElement(name = "capture")
public class Capture
    extends TransactionTypeWithReportGroup
{

    protected long litleTxnId;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    protected Long amount;
    // This is an attribute rather than an element; when null, it is omitted.
    @XmlAttribute(name = "partial")
    protected Boolean partial;

    public long getLitleTxnId() {
        return litleTxnId;
    }

    public void setLitleTxnId(long value) {
        this.litleTxnId = value;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long value) {
        this.amount = value;
    }

    public Boolean getPartial() {
        return partial;
    }

    public void setPartial(Boolean value) {
        this.partial = value;
    }

}
