/*
 * Holds the wallet values that Gson reads from the JSON keys named in the annotations, each as a
 * plain String with no validation.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class WalletBean {
    /**
     * Amounts stay as text, so callers must parse cash_min, cash_ratio and user_coin before
     * comparing or multiplying them. A missing key leaves the field null, and parsing null throws.
     */
    @SerializedName("cash_min")
    private String cashMin;
    @SerializedName("cash_ratio")
    private String cashRatio;
    @SerializedName("user_alipay")
    private String userAlipay;
    @SerializedName("user_coin")
    private String userCoin;
    @SerializedName("user_real_name")
    private String userRealName;

    public String getCashMin() {
        return cashMin;
    }

    public String getCashRatio() {
        return cashRatio;
    }

    public String getUserAlipay() {
        return userAlipay;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setCashMin(String cashMin) {
        this.cashMin = cashMin;
    }

    public void setCashRatio(String cashRatio) {
        this.cashRatio = cashRatio;
    }

    public void setUserAlipay(String userAlipay) {
        this.userAlipay = userAlipay;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }
}
