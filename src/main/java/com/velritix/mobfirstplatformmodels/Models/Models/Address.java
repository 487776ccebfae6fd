/*
 * Serializable value holder for one postal address. Every field is a String with no default, so
 * any part that is never set reads back as null, and the setters store whatever they are given
 * without checks. Serializable matters here because Store keeps these in a list and is itself
 * Serializable, and Java serialization of a Store fails on any element that is not.
 */
package com.velritix.mobfirstplatformmodels.Models.Models;

import java.io.Serializable;

/**
 * One postal address of a store.
 */
public class Address implements Serializable {
    private String id;
    private String addressLine1;
    private String addressLine2;
    /**
     * The house number is kept as text, so it is stored exactly as given and is never parsed.
     */
    private String number;
    private String neighborhood;
    /**
     * The postal code is text as well, so any leading zeros are kept.
     */
    private String postalCode;
    private String city;
    private String state;
    private String country;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
