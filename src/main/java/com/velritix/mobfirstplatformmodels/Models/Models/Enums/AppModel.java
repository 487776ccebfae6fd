/*
 * Lists the two application models a saved store can carry.
 */
package com.velritix.mobfirstplatformmodels.Models.Models.Enums;

public enum AppModel {
    BUSINESS, ENTERPRISE
}
