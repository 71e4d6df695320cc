/*
 * Reads user_coin, exchange_points and exchange_down_points from a JSON object into Strings
 * through Gson's SerializedName mappings. Values are not parsed or checked here, so a number such
 * as 200 is held as "200", and an absent key yields null from its getter.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class GoldExchangeBean {

    @SerializedName("user_coin")
    private String userCoin;
    @SerializedName("exchange_points")
    private String exchangePoints;
    @SerializedName("exchange_down_points")
    private String exchangeDownPoints;

    public String getUserCoin() {
        return userCoin;
    }

    public String getExchangePoints() {
        return exchangePoints;
    }

    public String getExchangeDownPoints() {
        return exchangeDownPoints;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }

    public void setExchangePoints(String exchangePoints) {
        this.exchangePoints = exchangePoints;
    }

    public void setExchangeDownPoints(String exchangeDownPoints) {
        this.exchangeDownPoints = exchangeDownPoints;
    }
}
