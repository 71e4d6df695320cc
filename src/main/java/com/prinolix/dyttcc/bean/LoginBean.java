/*
 * Gson-mapped holder for three strings read from the user_id, user_invite_code and user_token JSON
 * keys; a missing key leaves its field null, and nothing here stores or checks the values.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class LoginBean {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_invite_code")
    private String userInviteCode;
    @SerializedName("user_token")
    private String userToken;

    public String getUserId() {
        return userId;
    }

    public String getUserInviteCode() {
        return userInviteCode;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInviteCode(String userInviteCode) {
        this.userInviteCode = userInviteCode;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
