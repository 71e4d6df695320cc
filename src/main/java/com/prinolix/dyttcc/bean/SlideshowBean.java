/*
 * Gson model for one carousel slide, with an id, a title, a picture address and a type id from
 * JSON, plus a separate Base64 picture field.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 轮播图
 */
public class SlideshowBean {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("pic")
    private String pic;
    /**
     * This field has no annotation, so Gson maps it by its field name "picBase64"; it can also be
     * filled later through setPicBase64.
     */
    private String picBase64;
    /**
     * Read from the snake_case key type_id.
     */
    @SerializedName("type_id")
    private String typeId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getPicBase64() {
        return picBase64;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPicBase64(String picBase64) {
        this.picBase64 = picBase64;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
