/*
 * Each field's enum has exactly one constant, so a fully set Pos always writes magstripe,
 * completeread and signature, in that order.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * How the card was read at the point of sale.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "capability",
    "entryMode",
    "cardholderId"
})
public class Pos {

    // required marks the schema only; with no schema set on the marshaller, a null field is just
    // left out.
    @XmlElement(required = true)
    protected PosCapabilityTypeEnum capability;
    @XmlElement(required = true)
    protected PosEntryModeTypeEnum entryMode;
    @XmlElement(required = true)
    protected PosCardholderIdTypeEnum cardholderId;

    public PosCapabilityTypeEnum getCapability() {
        return capability;
    }

    public void setCapability(PosCapabilityTypeEnum value) {
        this.capability = value;
    }

    public PosEntryModeTypeEnum getEntryMode() {
        return entryMode;
    }

    public void setEntryMode(PosEntryModeTypeEnum value) {
        this.entryMode = value;
    }

    public PosCardholderIdTypeEnum getCardholderId() {
        return cardholderId;
    }

    public void setCardholderId(PosCardholderIdTypeEnum value) {
        this.cardholderId = value;
    }

}
