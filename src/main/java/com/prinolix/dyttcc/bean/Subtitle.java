/*
 * Serializable subtitle entry with a display name, a url and a zip flag, so it can be put into
 * Bundles or Intents.
 */
package com.prinolix.dyttcc.bean;

import java.io.Serializable;

/** 字幕条目：SubtitleData.subtitleList 的元素 */
public class Subtitle implements Serializable {

    private String name;
    private String url;
    /**
     * Read and written through getIsZip and setIsZip; defaults to false.
     */
    private boolean isZip;

    public Subtitle() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getIsZip() {
        return isZip;
    }

    public void setIsZip(boolean isZip) {
        this.isZip = isZip;
    }

    @Override
    public String toString() {
        // The debug text lists all three fields, for example Subtitle{name='a', url='b',
        // isZip=false}.
        return "Subtitle{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", isZip=" + isZip +
                '}';
    }
}
