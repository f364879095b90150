package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Binds an amount in minor units to the text of its element.
 */
public class Adapter3
    extends XmlAdapter<String, Long>
{

    public Long unmarshal(String value) {
        return value == null ? null : Long.valueOf(value.trim());
    }

    public String marshal(Long value) {
        return value == null ? null : value.toString();
    }

}
