/*
 * Serializable holder for one phone number split into its parts, one entry of a Store's phone
 * list; nothing here joins or checks the parts.
 */
package com.velritix.mobfirstplatformmodels.Models.Models;

import java.io.Serializable;

/**
 * One phone number of a store; countryNumber is the country calling code.
 */
public class Phones implements Serializable {
    private String title;
    /**
     * Area code, country code and number are all Strings, so leading zeros survive, and joining
     * them into a dialable number is left to the caller.
     */
    private String areaCode;
    private String countryNumber;
    private String number;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCountryNumber() {
        return countryNumber;
    }

    public void setCountryNumber(String countryNumber) {
        this.countryNumber = countryNumber;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
