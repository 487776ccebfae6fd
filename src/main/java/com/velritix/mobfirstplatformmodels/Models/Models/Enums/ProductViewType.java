package com.velritix.mobfirstplatformmodels.Models.Models.Enums;

/**
 * Chooses the product view layout: the carousel variant or the default one.
 */
public enum ProductViewType {
    /**
     * Defines the "Product View" type to use with "Carousel".
     */
    PRODUCT_VIEW_CAROUSSEL,
    /**
     * Defines the default "Product View" type.
     */
    PRODUCT_VIEW_DEFAULT
}
