/*
 * Gson-mapped holder for three flags from the is_down, is_fav and is_up keys, kept as raw Strings;
 * no boolean conversion happens, and absent keys leave null.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class LookVodBean {

    @SerializedName("is_down")
    private String isDown;
    @SerializedName("is_fav")
    private String isFav;
    @SerializedName("is_up")
    private String isUp;

    public String getIsDown() {
        return isDown;
    }

    public String getIsFav() {
        return isFav;
    }

    public String getIsUp() {
        return isUp;
    }

    public void setIsDown(String isDown) {
        this.isDown = isDown;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setIsUp(String isUp) {
        this.isUp = isUp;
    }
}
