/*
 * Each subclass's propOrder fixes the element order: orderId, amount, orderSource, billToAddress,
 * card, pos. Null optional fields are left out.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The fields that an authorization and a sale share. Being transient, it adds no type of its own:
 * its fields are bound as fields of each subclass, and listed in its propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
public abstract class CardTransactionType
    extends TransactionTypeWithReportGroup
{

    @XmlElement(required = true)
    protected String orderId;
    /**
     * Written as the decimal text that Adapter3 produces, for example 1999 as "1999". When null,
     * the element is omitted.
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter3 .class)
    protected Long amount;
    /**
     * ECOMMERCE is its only constant, so a set value is always written as ecommerce.
     */
    @XmlElement(required = true)
    protected OrderSourceType orderSource;
    /**
     * billToAddress, card and pos are optional and are omitted when null.
     */
    protected Contact billToAddress;
    protected CardType card;
    protected Pos pos;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String value) {
        this.orderId = value;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long value) {
        this.amount = value;
    }

    public OrderSourceType getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(OrderSourceType value) {
        this.orderSource = value;
    }

    public Contact getBillToAddress() {
        return billToAddress;
    }

    public void setBillToAddress(Contact value) {
        this.billToAddress = value;
    }

    public CardType getCard() {
        return card;
    }

    public void setCard(CardType value) {
        this.card = value;
    }

    public Pos getPos() {
        return pos;
    }

    public void setPos(Pos value) {
        this.pos = value;
    }

}
