/*
 * Plain holder, without Gson annotations, for a subtitle list and two Boolean flags that are
 * filled through setters.
 */
package com.prinolix.dyttcc.bean;

import java.util.List;

public class SubtitleData {

    /**
     * Wrapper Booleans start as null, so unboxing getIsNew() or getIsZip() into a boolean before a
     * setter has run throws NullPointerException.
     */
    private Boolean isNew;
    private Boolean isZip;
    private List<Subtitle> subtitleList;

    public SubtitleData() {
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public Boolean getIsZip() {
        return isZip;
    }

    public void setIsZip(Boolean isZip) {
        this.isZip = isZip;
    }

    public List<Subtitle> getSubtitleList() {
        return subtitleList;
    }

    public void setSubtitleList(List<Subtitle> subtitleList) {
        this.subtitleList = subtitleList;
    }

    @Override
    public String toString() {
        // Only isNew is printed; isZip and the subtitle list never appear in this text.
        return "SubtitleData{" +
                "isNew='" + isNew + '\'' +
                '}';
    }
}
