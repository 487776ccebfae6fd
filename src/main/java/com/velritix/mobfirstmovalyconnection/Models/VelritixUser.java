package com.velritix.mobfirstmovalyconnection.Models;

import org.json.JSONObject;

/**
 * A platform user's login. toString gives the JSON text that Storage saves, and getUserFromObject
 * reads it back.
 */
public class VelritixUser {

    private String username;
    private String password;

    public VelritixUser(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Returns null for null text, text that is not JSON, or JSON without both keys.
     */
    public static VelritixUser getUserFromObject(String object) {
        try {
            JSONObject json = new JSONObject(object);
            return new VelritixUser(json.getString("username"), json.getString("password"));
        } catch (Exception e) {
            return null;
        }
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("username", username);
            json.put("password", password);
        } catch (Exception ignored) {
        }
        return json.toString();
    }
}
