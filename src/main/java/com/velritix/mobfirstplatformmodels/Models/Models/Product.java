/*
 * Serializable holder for one product. Its two lists start empty, so a new Product can take
 * addImages straight away, while the other fields start null.
 */
package com.velritix.mobfirstplatformmodels.Models.Models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A product of the store; images holds the image addresses.
 */
public class Product implements Serializable {
    private String id;
    private String name;
    private String description;
    /**
     * getVariations hands out this live list, not a copy, so a caller changes the product by
     * editing the list it got; there is no add method for this list.
     */
    private ArrayList<String> variations = new ArrayList<>();
    /**
     * Both prices are text, and nothing here does arithmetic on them or compares them.
     */
    private String price;
    private String specialPrice;
    private ArrayList<String> images = new ArrayList<>();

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<String> getVariations() {
        return variations;
    }

    public void setVariations(ArrayList<String> variations) {
        this.variations = variations;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * Replaces the list with the caller's own object. Later addImages calls append to that same
     * list, so the caller sees them too.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void addImages(String image) {
        images.add(image);
    }
}
