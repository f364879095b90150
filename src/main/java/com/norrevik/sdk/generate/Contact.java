/*
 * Binds the named type contact used as billToAddress in authorizations and sales. Fields are
 * written in propOrder, and null ones are left out, so a partial address is allowed.
 */
package com.norrevik.sdk.generate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contact", propOrder = {
    "name",
    "addressLine1",
    "addressLine2",
    "city",
    "state",
    "zip",
    "country"
})
public class Contact {

    protected String name;
    protected String addressLine1;
    protected String addressLine2;
    protected String city;
    protected String state;
    protected String zip;
    // Written as the CountryTypeEnum constant name, for example GB.
    protected CountryTypeEnum country;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String value) {
        this.addressLine2 = value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String value) {
        this.zip = value;
    }

    public CountryTypeEnum getCountry() {
        return country;
    }

    public void setCountry(CountryTypeEnum value) {
        this.country = value;
    }

}
