/*
 * Gson model for one advert image in an ad slot. Each field is filled from the JSON key named in
 * its annotation, and every value, type included, stays a String.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 广告位里的单张广告图
 */
public class AdvPics {

    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }
}
