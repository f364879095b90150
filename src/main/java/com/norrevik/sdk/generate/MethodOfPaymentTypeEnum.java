package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Card brands: Visa, MasterCard, American Express, Discover. Each is written as its name.
 */
@XmlType(name = "methodOfPaymentTypeEnum")
@XmlEnum
public enum MethodOfPaymentTypeEnum {

    VI,
    MC,
    AX,
    DI;

}
