/*
 * Maps the one wallet source between its enum constant and the exact string used in XML. fromValue
 * finds the constant by a case-sensitive match against each constant's string.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "walletSourceType")
@XmlEnum
public enum WalletSourceType {

    @XmlEnumValue("MasterPass")
    MASTER_PASS("MasterPass");
    private final String value;

    WalletSourceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static WalletSourceType fromValue(String v) {
        for (WalletSourceType c: WalletSourceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any string with no match ends here, null included, since equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
