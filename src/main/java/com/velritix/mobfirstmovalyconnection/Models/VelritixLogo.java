package com.velritix.mobfirstmovalyconnection.Models;

/**
 * The active template's Logo: its image, its size and what a tap on it does. A size that the
 * template leaves out stays 1, so a logo without sizes is drawn square.
 */
public class VelritixLogo {

    private String imagePath;
    private float width = 1;
    private float height = 1;
    private float wideRatio = 1;
    private String action;
    private String actionLink;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWideRatio() {
        return wideRatio;
    }

    public void setWideRatio(float wideRatio) {
        this.wideRatio = wideRatio;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionLink() {
        return actionLink;
    }

    public void setActionLink(String actionLink) {
        this.actionLink = actionLink;
    }
}
