/*
 * Holds one advertisement record as parsed by Gson, which matches each snake_case JSON key to the
 * annotated camelCase field, e.g. "adv_interval_time" to advIntervalTime. Gson fills the fields
 * directly by reflection, so the getters and setters serve only code that reads or builds a record
 * after parsing. A key missing from the JSON leaves its field null. The ad's size arrives as a
 * nested AdvSize object and its pictures as a list under "adv_pics".
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerAdv {

    @SerializedName("adv_adpid")
    private String advAdpid;
    @SerializedName("adv_apptype")
    private String advApptype;
    @SerializedName("adv_close")
    private String advClose;
    /**
     * Typed as Object because the shape of the JSON value is open. With Gson's default handling a
     * string stays a String, a number becomes a Double (0 becomes 0.0), an object becomes a map
     * and an array becomes a list. Readers must therefore check the runtime type.
     */
    @SerializedName("adv_expire")
    private Object advExpire;
    @SerializedName("adv_id")
    private String advId;
    @SerializedName("adv_image")
    private String advImage;
    /**
     * Kept as a String even when the value is numeric. Gson's string adapter also accepts a JSON
     * number, so 30 is stored as "30" and 2.5 as "2.5"; callers parse it themselves.
     */
    @SerializedName("adv_interval_time")
    private String advIntervalTime;
    @SerializedName("adv_link")
    private String advLink;
    @SerializedName("adv_name")
    private String advName;
    @SerializedName("adv_num")
    private String advNum;
    @SerializedName("adv_show_time")
    private String advShowTime;
    @SerializedName("adv_show_type")
    private String advShowType;
    @SerializedName("adv_size")
    private AdvSize advSize;
    @SerializedName("adv_sort")
    private String advSort;
    @SerializedName("adv_status")
    private String advStatus;
    @SerializedName("adv_time")
    private String advTime;
    @SerializedName("adv_type")
    private String advType;
    @SerializedName("app_id")
    private String appId;
    @SerializedName("group_id")
    private String groupId;

    /**
     * Parsed into AdvPics elements. It is null, not an empty list, when "adv_pics" is absent, so
     * check for null before iterating.
     */
    @SerializedName("adv_pics")
    private List<AdvPics> advPics;

    /**
     * Holds the ad's width and height as strings, as they appear under "adv_size". A missing inner
     * key leaves that one value null, and a missing "adv_size" leaves the whole AdvSize null.
     */
    public static class AdvSize {

        @SerializedName("height")
        private String height;
        @SerializedName("width")
        private String width;

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    public String getAdvAdpid() {
        return advAdpid;
    }

    public String getAdvApptype() {
        return advApptype;
    }

    public String getAdvClose() {
        return advClose;
    }

    public Object getAdvExpire() {
        return advExpire;
    }

    public String getAdvId() {
        return advId;
    }

    public String getAdvImage() {
        return advImage;
    }

    public String getAdvIntervalTime() {
        return advIntervalTime;
    }

    public String getAdvLink() {
        return advLink;
    }

    public String getAdvName() {
        return advName;
    }

    public String getAdvNum() {
        return advNum;
    }

    public String getAdvShowTime() {
        return advShowTime;
    }

    public String getAdvShowType() {
        return advShowType;
    }

    public AdvSize getAdvSize() {
        return advSize;
    }

    public String getAdvSort() {
        return advSort;
    }

    public String getAdvStatus() {
        return advStatus;
    }

    public String getAdvTime() {
        return advTime;
    }

    public String getAdvType() {
        return advType;
    }

    public String getAppId() {
        return appId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setAdvAdpid(String advAdpid) {
        this.advAdpid = advAdpid;
    }

    public void setAdvApptype(String advApptype) {
        this.advApptype = advApptype;
    }

    public void setAdvClose(String advClose) {
        this.advClose = advClose;
    }

    /**
     * Accepts any object, and getAdvExpire returns exactly what was stored here, with no
     * conversion to a date or number.
     */
    public void setAdvExpire(Object advExpire) {
        this.advExpire = advExpire;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public void setAdvImage(String advImage) {
        this.advImage = advImage;
    }

    public void setAdvIntervalTime(String advIntervalTime) {
        this.advIntervalTime = advIntervalTime;
    }

    public void setAdvLink(String advLink) {
        this.advLink = advLink;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public void setAdvNum(String advNum) {
        this.advNum = advNum;
    }

    public void setAdvShowTime(String advShowTime) {
        this.advShowTime = advShowTime;
    }

    public void setAdvShowType(String advShowType) {
        this.advShowType = advShowType;
    }

    public void setAdvSize(AdvSize advSize) {
        this.advSize = advSize;
    }

    public void setAdvSort(String advSort) {
        this.advSort = advSort;
    }

    public void setAdvStatus(String advStatus) {
        this.advStatus = advStatus;
    }

    public void setAdvTime(String advTime) {
        this.advTime = advTime;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this record's
     * pictures.
     */
    public List<AdvPics> getAdvPics() {
        return advPics;
    }

    public void setAdvPics(List<AdvPics> advPics) {
        this.advPics = advPics;
    }
}
