package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly, so marshalling skips the getters and setters. The empty type name
 * makes this an anonymous schema type. propOrder fixes the child element order in the XML, and
 * every bound field must be listed there or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fundingSubmerchantId",
    "vendorName",
    "fundsTransferId",
    "amount",
    "accountInfo"
})
public class VendorDebit
    extends TransactionTypeWithReportGroup
{

    // None of these fields is marked required, so any of them may be null, and a null field is
    // left out of the document.
    protected String fundingSubmerchantId;
    protected String vendorName;
    protected String fundsTransferId;
    // amount is written as element text through Adapter3 rather than as a plain number. A null
    // amount omits the element entirely.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    protected Long amount;
    // A null accountInfo leaves the whole nested element out of the output.
    protected EcheckType accountInfo;

    /**
     * Gets the value of the fundingSubmerchantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFundingSubmerchantId() {
        return fundingSubmerchantId;
    }

    /**
     * Sets the value of the fundingSubmerchantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFundingSubmerchantId(String value) {
        this.fundingSubmerchantId = value;
    }

    /**
     * Gets the value of the vendorName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorName(String value) {
        this.vendorName = value;
    }

    /**
     * Gets the value of the fundsTransferId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFundsTransferId() {
        return fundsTransferId;
    }

    /**
     * Sets the value of the fundsTransferId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFundsTransferId(String value) {
        this.fundsTransferId = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAmount(Long value) {
        this.amount = value;
    }

    /**
     * Gets the value of the accountInfo property.
     * 
     * @return
     *     possible object is
     *     {@link EcheckType }
     *     
     */
    public EcheckType getAccountInfo() {
        return accountInfo;
    }

    /**
     * Sets the value of the accountInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link EcheckType }
     *     
     */
    public void setAccountInfo(EcheckType value) {
        this.accountInfo = value;
    }

}
