/*
 * LitleOnline.send builds one per transaction. merchantId becomes an attribute of the root, and
 * authentication and the transaction follow as child elements in that order.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The envelope of one online transaction: the merchant, its credentials and the transaction,
 * which is written as its own root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "authentication",
    "transaction"
})
@XmlRootElement(name = "litleOnlineRequest")
public class LitleOnlineRequest {

    // Filled from the config's merchantId.
    @XmlAttribute(name = "merchantId", required = true)
    protected String merchantId;
    // required only marks the schema. The marshaller in LitleOnline has no schema set, so a null
    // value is simply left out.
    @XmlElement(required = true)
    protected Authentication authentication;
    // The value must be an instance of a class that has a root element and is known to the
    // JAXBContext, such as Authorization or Capture. Otherwise marshalling fails and send reports
    // it as LitleOnlineException.
    @XmlAnyElement(lax = true)
    protected Object transaction;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String value) {
        this.merchantId = value;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public void setAuthentication(Authentication value) {
        this.authentication = value;
    }

    public Object getTransaction() {
        return transaction;
    }

    public void setTransaction(Object value) {
        this.transaction = value;
    }

}
