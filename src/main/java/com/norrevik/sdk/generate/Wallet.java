package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder lets the two child elements appear in any order, unlike the ordered types in
 * this package.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "wallet")
public class Wallet {

    // required marks both elements mandatory in the schema, but nothing here enforces it. The
    // setters accept null, and a null value is dropped on marshal.
    @XmlElement(required = true)
    protected WalletSourceType walletSourceType;
    @XmlElement(required = true)
    protected String walletSourceTypeId;

    /**
     * Gets the value of the walletSourceType property.
     * 
     * @return
     *     possible object is
     *     {@link WalletSourceType }
     *     
     */
    public WalletSourceType getWalletSourceType() {
        return walletSourceType;
    }

    /**
     * Sets the value of the walletSourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link WalletSourceType }
     *     
     */
    public void setWalletSourceType(WalletSourceType value) {
        this.walletSourceType = value;
    }

    /**
     * Gets the value of the walletSourceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWalletSourceTypeId() {
        return walletSourceTypeId;
    }

    /**
     * Sets the value of the walletSourceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWalletSourceTypeId(String value) {
        this.walletSourceTypeId = value;
    }

}
