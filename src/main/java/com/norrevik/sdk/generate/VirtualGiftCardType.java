package com.norrevik.sdk.generate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a named schema type, so other types can refer to it by name. Element order follows
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualGiftCardType", propOrder = {
    "accountNumberLength",
    "giftCardBin"
})
public class VirtualGiftCardType {

    // required only shapes the schema. The setter still accepts null, so this field must be set
    // before marshalling to give a valid document.
    @XmlElement(required = true)
    protected BigInteger accountNumberLength;
    @XmlElement(required = true)
    protected String giftCardBin;

    /**
     * Gets the value of the accountNumberLength property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAccountNumberLength() {
        return accountNumberLength;
    }

    /**
     * Sets the value of the accountNumberLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAccountNumberLength(BigInteger value) {
        this.accountNumberLength = value;
    }

    /**
     * Gets the value of the giftCardBin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGiftCardBin() {
        return giftCardBin;
    }

    /**
     * Sets the value of the giftCardBin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGiftCardBin(String value) {
        this.giftCardBin = value;
    }

}
