/*
 * Button action constants: URL, phone, email, reload, logout, back, menu, or none.
 */
package com.velritix.mobfirstmovalyconnection.Enums;

public enum VelritixButtonAction {
    ACTION_URL,
    ACTION_PHONE,
    ACTION_EMAIL,
    NONE,
    ACTION_RELOAD,
    ACTION_LOGOUT,
    ACTION_BACK,
    ACTION_MENU
}
