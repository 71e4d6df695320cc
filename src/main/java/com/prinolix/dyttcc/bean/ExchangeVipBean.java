/*
 * Gson maps the user_vip, user_end_time and user_coin keys into Strings. Each accessor just reads
 * or writes one field, and a key missing from the JSON leaves its field null for callers to
 * handle.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class ExchangeVipBean {

    @SerializedName("user_vip")
    private String userVip;
    @SerializedName("user_end_time")
    private String userEndTime;
    @SerializedName("user_coin")
    private String userCoin;

    public String getUserVip() {
        return userVip;
    }

    public String getUserEndTime() {
        return userEndTime;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    public void setUserEndTime(String userEndTime) {
        this.userEndTime = userEndTime;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }
}
