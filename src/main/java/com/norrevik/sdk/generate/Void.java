package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inside this package the name Void shadows java.lang.Void, so an unqualified Void here means this
 * class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "litleTxnId",
    "processingInstructions"
})
@XmlRootElement(name = "void")
public class Void
    extends TransactionTypeWithReportGroup
{

    // Because litleTxnId is a primitive it is always written, and it goes out as 0 if never set.
    protected long litleTxnId;
    // A null processingInstructions omits that element.
    protected ProcessingInstructions processingInstructions;

    /**
     * Gets the value of the litleTxnId property.
     * 
     */
    public long getLitleTxnId() {
        return litleTxnId;
    }

    /**
     * Sets the value of the litleTxnId property.
     * 
     */
    public void setLitleTxnId(long value) {
        this.litleTxnId = value;
    }

    /**
     * Gets the value of the processingInstructions property.
     * 
     * @return
     *     possible object is
     *     {@link ProcessingInstructions }
     *     
     */
    public ProcessingInstructions getProcessingInstructions() {
        return processingInstructions;
    }

    /**
     * Sets the value of the processingInstructions property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessingInstructions }
     *     
     */
    public void setProcessingInstructions(ProcessingInstructions value) {
        this.processingInstructions = value;
    }

}
