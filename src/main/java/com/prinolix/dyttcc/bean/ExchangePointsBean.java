/*
 * Holds the three values returned as user_coin, user_down_points and user_points, filled by Gson
 * through the SerializedName keys. All three are Strings, so a JSON number 50 is kept as "50" and
 * must be parsed before any arithmetic.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class ExchangePointsBean {

    @SerializedName("user_coin")
    private String userCoin;
    @SerializedName("user_down_points")
    private String userDownPoints;
    @SerializedName("user_points")
    private String userPoints;

    public String getUserCoin() {
        return userCoin;
    }

    public String getUserDownPoints() {
        return userDownPoints;
    }

    public String getUserPoints() {
        return userPoints;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }

    public void setUserDownPoints(String userDownPoints) {
        this.userDownPoints = userDownPoints;
    }

    public void setUserPoints(String userPoints) {
        this.userPoints = userPoints;
    }
}
