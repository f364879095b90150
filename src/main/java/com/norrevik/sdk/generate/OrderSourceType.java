/*
 * Has one constant, written in XML as ecommerce rather than by its Java name.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "orderSourceType")
@XmlEnum
public enum OrderSourceType {

    @XmlEnumValue("ecommerce")
    ECOMMERCE;

}
