/*
 * Serializable description of an app's store, filled field by field through setters and read back
 * by the screens. Banners and the three object lists start empty, active and debug start false,
 * and model starts as BUSINESS, so a store whose setters were never called is an inactive business
 * app. Because Store is Serializable, every Address, Phones and Email it holds must be
 * Serializable too, and each of those classes is.
 */
package com.velritix.mobfirstplatformmodels.Models.Models;

import com.velritix.mobfirstplatformmodels.Models.Models.Enums.AppModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An app's store as the platform API describes it. apiObject keeps the whole API object as text, so
 * the template and menus can be read from it again.
 */
public class Store implements Serializable {
    private String id;
    private String name;
    /**
     * Logo, splash, colour and the social fields are plain text. ConvertObjectTest expects splash
     * to hold an image URL and color to hold a hex value such as #1E88E5.
     */
    private String logo;
    private String color;
    private String splash;
    private boolean active;
    private boolean debug;
    /**
     * BUSINESS is the value the store keeps when setModel is never called.
     */
    private AppModel model = AppModel.BUSINESS;
    private String facebook;
    private String instagram;
    private String instagramTag;
    private String twitter;
    private String youtube;
    /**
     * Each list getter returns the live list, so both the add methods and a caller's edits change
     * this Store. The set methods swap in the caller's list object instead of copying it.
     */
    private ArrayList<String> banners = new ArrayList<>();
    private ArrayList<Address> addresses = new ArrayList<>();
    private ArrayList<Phones> phones = new ArrayList<>();
    private ArrayList<Email> emails = new ArrayList<>();
    /**
     * Holds the raw API object as text rather than as a JSONObject. org.json's JSONObject is not
     * Serializable, so keeping text keeps Store serializable, and the text must be parsed again
     * before use.
     */
    private String apiObject;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public AppModel getModel() {
        return model;
    }

    public void setModel(AppModel model) {
        this.model = model;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getInstagramTag() {
        return instagramTag;
    }

    public void setInstagramTag(String instagramTag) {
        this.instagramTag = instagramTag;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public ArrayList<String> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<String> banners) {
        this.banners = banners;
    }

    /**
     * Appends without checking for duplicates, so adding the same banner twice lists it twice.
     */
    public void addBanners(String banner) {
        banners.add(banner);
    }

    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
    }

    public void addAddresses(Address address) {
        addresses.add(address);
    }

    public ArrayList<Phones> getPhones() {
        return phones;
    }

    public void setPhones(ArrayList<Phones> phones) {
        this.phones = phones;
    }

    public void addPhones(Phones phone) {
        phones.add(phone);
    }

    public ArrayList<Email> getEmails() {
        return emails;
    }

    public void setEmails(ArrayList<Email> emails) {
        this.emails = emails;
    }

    public void addEmails(Email email) {
        emails.add(email);
    }

    public String getApiObject() {
        return apiObject;
    }

    public void setApiObject(String apiObject) {
        this.apiObject = apiObject;
    }
}
