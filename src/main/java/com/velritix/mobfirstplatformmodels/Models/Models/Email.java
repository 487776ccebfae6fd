/*
 * Serializable label-and-address pair, one entry of a Store's e-mail list; both fields start null
 * and the setters take any text unchecked.
 */
package com.velritix.mobfirstplatformmodels.Models.Models;

import java.io.Serializable;

/**
 * One e-mail address of a store.
 */
public class Email implements Serializable {
    private String title;
    private String email;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
