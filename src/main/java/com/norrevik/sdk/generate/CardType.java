/*
 * Binds the schema type cardType. Its fields are written in propOrder, and the marshaller drops
 * any that are null, so a card sent by number leaves track out.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A card: its number and expiry (MMYY), or the track read from its magnetic stripe.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cardType", propOrder = {
    "type",
    "number",
    "expDate",
    "track",
    "cardValidationNum"
})
public class CardType {

    // Written as the constant's name, for example VI or MC.
    protected MethodOfPaymentTypeEnum type;
    protected String number;
    // Taken as free text; nothing here checks its MMYY form or length.
    protected String expDate;
    protected String track;
    protected String cardValidationNum;

    public MethodOfPaymentTypeEnum getType() {
        return type;
    }

    public void setType(MethodOfPaymentTypeEnum value) {
        this.type = value;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String value) {
        this.number = value;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String value) {
        this.expDate = value;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String value) {
        this.track = value;
    }

    public String getCardValidationNum() {
        return cardValidationNum;
    }

    public void setCardValidationNum(String value) {
        this.cardValidationNum = value;
    }

}
