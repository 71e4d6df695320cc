/*
 * Holds a captcha value and its id, parsed by Gson from the "captcha" and "id" keys; either stays
 * null if its key is absent.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class CaptchaBean {

    @SerializedName("captcha")
    private String captcha;
    @SerializedName("id")
    private String id;

    public String getCaptcha() {
        return captcha;
    }

    public String getId() {
        return id;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setId(String id) {
        this.id = id;
    }
}
