/*
 * Holds one page of a paged list parsed by Gson, with the same count, list, page and page_total
 * keys as GoldReceiveRecordBean but with nested VodAd elements. Fields pass through the getters
 * and setters unchecked.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldVodAdListBean {

    @SerializedName("count")
    private String count;
    /**
     * Order matches the JSON array. The field stays null if the key is absent.
     */
    @SerializedName("list")
    private List<VodAd> list;
    /**
     * Kept as strings like count, so comparing page with page_total needs Integer.parseInt or
     * similar first, and that throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;

    public String getCount() {
        return count;
    }

    public List<VodAd> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<VodAd> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * One element of list. Each adv_ key is bound to a String field, and the class does not
     * interpret any of them, adv_status and adv_play included.
     */
    public static class VodAd {

        @SerializedName("adv_id")
        private String advId;
        @SerializedName("adv_link")
        private String advLink;
        @SerializedName("adv_name")
        private String advName;
        @SerializedName("adv_play")
        private String advPlay;
        @SerializedName("adv_status")
        private String advStatus;
        @SerializedName("adv_time")
        private String advTime;

        public String getAdvId() {
            return advId;
        }

        public String getAdvLink() {
            return advLink;
        }

        public String getAdvName() {
            return advName;
        }

        public String getAdvPlay() {
            return advPlay;
        }

        public String getAdvStatus() {
            return advStatus;
        }

        public String getAdvTime() {
            return advTime;
        }

        public void setAdvId(String advId) {
            this.advId = advId;
        }

        public void setAdvLink(String advLink) {
            this.advLink = advLink;
        }

        public void setAdvName(String advName) {
            this.advName = advName;
        }

        public void setAdvPlay(String advPlay) {
            this.advPlay = advPlay;
        }

        public void setAdvStatus(String advStatus) {
            this.advStatus = advStatus;
        }

        public void setAdvTime(String advTime) {
            this.advTime = advTime;
        }
    }
}
