package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * As a root element this class can be marshalled or unmarshalled on its own, not only nested in
 * another element. propOrder keeps accountNumber before cardValidationNum.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accountNumber",
    "cardValidationNum"
})
@XmlRootElement(name = "virtualGiftCardResponse")
public class VirtualGiftCardResponse {

    // Both values are optional strings, and a null value leaves its element out.
    protected String accountNumber;
    protected String cardValidationNum;

    /**
     * Gets the value of the accountNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Sets the value of the accountNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }

    /**
     * Gets the value of the cardValidationNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardValidationNum() {
        return cardValidationNum;
    }

    /**
     * Sets the value of the cardValidationNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardValidationNum(String value) {
        this.cardValidationNum = value;
    }

}
