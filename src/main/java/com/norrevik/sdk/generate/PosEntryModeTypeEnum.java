/*
 * Has one constant, written in XML as completeread.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "posEntryModeTypeEnum")
@XmlEnum
public enum PosEntryModeTypeEnum {

    @XmlEnumValue("completeread")
    COMPLETEREAD;

}
