/*
 * Maps five snake_case keys of one JSON object to string fields, with plain accessors and no
 * checks. Coin and day values must be parsed by the caller before any arithmetic.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class SignBean {

    @SerializedName("task_coin")
    private String taskCoin;
    /**
     * Coin totals are text. Gson's String adapter accepts either a JSON number or a string, so 5
     * and "5" both decode to "5".
     */
    @SerializedName("user_coin")
    private String userCoin;
    @SerializedName("user_sign")
    private String userSign;
    @SerializedName("user_sign_day")
    private String userSignDay;
    /**
     * The sign time is kept as raw text, with no format or time zone applied.
     */
    @SerializedName("user_sign_time")
    private String userSignTime;

    public String getTaskCoin() {
        return taskCoin;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getUserSignDay() {
        return userSignDay;
    }

    public String getUserSignTime() {
        return userSignTime;
    }

    public void setTaskCoin(String taskCoin) {
        this.taskCoin = taskCoin;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public void setUserSignDay(String userSignDay) {
        this.userSignDay = userSignDay;
    }

    public void setUserSignTime(String userSignTime) {
        this.userSignTime = userSignTime;
    }
}
