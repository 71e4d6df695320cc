/*
 * Gson model for the common response wrapper: a code, a message and a data payload kept as a raw
 * String, which callers process further before reading it.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 接口通用返回：code = "1" 表示成功，data 为 AES 加密后的内容
 */
public class BaseBean {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String data) {
        this.data = data;
    }
}
