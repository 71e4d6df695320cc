/*
 * Describes one page of exchange records. Gson reads count, page and page_total as Strings and
 * turns the "list" array into ExchangeRecord entries keyed by elog_ fields. It has the same paging
 * layout as GoldExchangeInfoBean but a different item type, so the two cannot share a list.
 * Nothing is parsed or validated, and every accessor reads or writes one field.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldExchangeRecordBean {

    @SerializedName("count")
    private String count;
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;
    /**
     * Gson builds this list from the JSON array in order. An absent key leaves it null, so check
     * before iterating.
     */
    @SerializedName("list")
    private List<ExchangeRecord> list;

    public String getCount() {
        return count;
    }

    public String getPage() {
        return page;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public List<ExchangeRecord> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setList(List<ExchangeRecord> list) {
        this.list = list;
    }

    /**
     * One record entry whose nine values are all Strings. elog_time, elog_uptime and elog_coin
     * come back as the text the JSON held, so a number 15 arrives as "15" and needs parsing by the
     * reader.
     */
    public static class ExchangeRecord {

        @SerializedName("elog_id")
        private String elogId;
        @SerializedName("elog_type")
        private String elogType;
        @SerializedName("elog_name")
        private String elogName;
        @SerializedName("elog_remarks")
        private String elogRemarks;
        @SerializedName("elog_time")
        private String elogTime;
        @SerializedName("elog_coin")
        private String elogCoin;
        @SerializedName("elog_status")
        private String elogStatus;
        @SerializedName("elog_reply")
        private String elogReply;
        @SerializedName("elog_uptime")
        private String elogUptime;

        /**
         * Getters return the stored text with no defaulting, so a missing key reaches the caller
         * as null.
         */
        public String getElogId() {
            return elogId;
        }

        public String getElogType() {
            return elogType;
        }

        public String getElogName() {
            return elogName;
        }

        public String getElogRemarks() {
            return elogRemarks;
        }

        public String getElogTime() {
            return elogTime;
        }

        public String getElogCoin() {
            return elogCoin;
        }

        public String getElogStatus() {
            return elogStatus;
        }

        public String getElogReply() {
            return elogReply;
        }

        public String getElogUptime() {
            return elogUptime;
        }

        public void setElogId(String elogId) {
            this.elogId = elogId;
        }

        public void setElogType(String elogType) {
            this.elogType = elogType;
        }

        public void setElogName(String elogName) {
            this.elogName = elogName;
        }

        public void setElogRemarks(String elogRemarks) {
            this.elogRemarks = elogRemarks;
        }

        public void setElogTime(String elogTime) {
            this.elogTime = elogTime;
        }

        public void setElogCoin(String elogCoin) {
            this.elogCoin = elogCoin;
        }

        public void setElogStatus(String elogStatus) {
            this.elogStatus = elogStatus;
        }

        public void setElogReply(String elogReply) {
            this.elogReply = elogReply;
        }

        public void setElogUptime(String elogUptime) {
            this.elogUptime = elogUptime;
        }
    }
}
