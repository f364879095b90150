/*
 * Refers to the capture by its litleTxnId; only the optional amount goes through Adapter3.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A refund of the captured transaction litleTxnId; without an amount, the whole of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "litleTxnId",
    "amount"
})
@XmlRootElement(name = "credit")
public class Credit
    extends TransactionTypeWithReportGroup
{

    // Unlike Capture's primitive long, this boxed Long can be null, and then the element is
    // omitted.
    protected Long litleTxnId;
    // For example, 500 is written as "500".
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    protected Long amount;

    public Long getLitleTxnId() {
        return litleTxnId;
    }

    public void setLitleTxnId(Long value) {
        this.litleTxnId = value;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long value) {
        this.amount = value;
    }

}
