/*
 * Serializable episode entry: a name and a url from JSON, plus two public flags that list code
 * sets directly.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 播放列表里的一集
 */
public class Video implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    /**
     * Toggled directly by list code such as EpisodeItemClickListener rather than through a setter.
     */
    public boolean selected;
    public boolean downloadSelected;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
