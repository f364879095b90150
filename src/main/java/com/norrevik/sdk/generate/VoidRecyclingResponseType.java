package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "voidRecyclingResponseType", propOrder = {
    "creditLitleTxnId"
})
public class VoidRecyclingResponseType {

    // This is a boxed Long so the element can be absent. Null means no creditLitleTxnId was
    // present, which is not the same as 0.
    protected Long creditLitleTxnId;

    /**
     * Gets the value of the creditLitleTxnId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCreditLitleTxnId() {
        return creditLitleTxnId;
    }

    /**
     * Sets the value of the creditLitleTxnId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCreditLitleTxnId(Long value) {
        this.creditLitleTxnId = value;
    }

}
