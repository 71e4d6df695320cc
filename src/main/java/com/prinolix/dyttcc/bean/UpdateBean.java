/*
 * Holds an update check result parsed from JSON by Gson: a download link, version strings, a force
 * flag and release text.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateBean {

    @SerializedName("downloadUrl")
    private String downloadUrl;
    /**
     * Left false when the forceUpdate key is missing.
     */
    @SerializedName("forceUpdate")
    private boolean forceUpdate;
    /**
     * Stored as text, so comparing codes as strings orders "10" before "9". It must be parsed to
     * an int to compare as numbers.
     */
    @SerializedName("versionCode")
    private String versionCode;
    @SerializedName("versionInfo")
    private String versionInfo;
    @SerializedName("versionName")
    private String versionName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
