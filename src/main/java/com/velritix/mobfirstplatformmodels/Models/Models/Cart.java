/*
 * Serializable cart record holding an id, a value and its list of ProductCart lines.
 */
package com.velritix.mobfirstplatformmodels.Models.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class Cart implements Serializable {
    private String id;
    private String value;
    private ArrayList<ProductCart> products;
}
