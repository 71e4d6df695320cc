/*
 * Carries three user values that Gson reads from JSON by their SerializedName keys: the real name,
 * the alipay value and the coin value. Missing keys leave fields null, and a numeric coin value
 * arrives as text.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class CupWithdrawBean {

    @SerializedName("user_real_name")
    private String userRealName;
    @SerializedName("user_alipay")
    private String userAlipay;
    @SerializedName("user_coin")
    private String userCoin;

    public String getUserRealName() {
        return userRealName;
    }

    public String getUserAlipay() {
        return userAlipay;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public void setUserAlipay(String userAlipay) {
        this.userAlipay = userAlipay;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }
}
