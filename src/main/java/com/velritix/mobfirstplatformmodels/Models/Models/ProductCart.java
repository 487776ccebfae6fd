/*
 * A Product with a quantity, used as a cart line.
 */
package com.velritix.mobfirstplatformmodels.Models.Models;

import java.util.ArrayList;

public class ProductCart extends Product {
    private int quantity;

    public ProductCart() {
    }

    /**
     * Copies id, name, description, variations, price, special price and images from the product.
     * Any other Product fields keep their defaults.
     */
    public ProductCart(Product product, int quantity){
        setQuantity(quantity);
        setId(product.getId());
        setName(product.getName());
        setDescription(product.getDescription());
        setVariations(product.getVariations());
        setPrice(product.getPrice());
        setSpecialPrice(product.getSpecialPrice());
        setImages(product.getImages());
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }


    @Override
    public void setImages(ArrayList<String> images) {
        if (images != null){
            for (String image : images){
                addImages(image);
            }
        }
    }
}
