package com.velritix.mobfirstplatformmodels.Models.Models;

import java.io.Serializable;

/**
 * A product category, as ServiceApiModel implementations hand it around.
 */
public class Category implements Serializable {
}
