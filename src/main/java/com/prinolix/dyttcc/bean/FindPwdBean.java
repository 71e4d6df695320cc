/*
 * Gson model that holds the token returned by the password recovery response.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 找回密码结果
 */
public class FindPwdBean {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
