/*
 * Holds one page of a paged list parsed by Gson from JSON. The SerializedName annotations bind
 * each JSON key to a field, the page counters stay as strings, and each element of list becomes a
 * nested ReceiveRecord. The getters and setters only read and write fields, with no checks or
 * conversion.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldReceiveRecordBean {

    /**
     * Gson fills a String field from either a JSON string or a JSON number, so callers that need
     * arithmetic on count, page or page_total must parse them and handle null when the key is
     * absent.
     */
    @SerializedName("count")
    private String count;
    /**
     * Null when the list key is missing, and an empty list for an empty JSON array, so check both
     * before iterating.
     */
    @SerializedName("list")
    private List<ReceiveRecord> list;
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;

    public String getCount() {
        return count;
    }

    public List<ReceiveRecord> getList() {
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

    public void setList(List<ReceiveRecord> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * One element of list. Each field is read as a String from its clog_ key and is null if that
     * key is missing.
     */
    public static class ReceiveRecord {

        @SerializedName("clog_coin")
        private String clogCoin;
        @SerializedName("clog_id")
        private String clogId;
        @SerializedName("clog_name")
        private String clogName;
        @SerializedName("clog_remarks")
        private String clogRemarks;
        @SerializedName("clog_time")
        private String clogTime;

        public String getClogCoin() {
            return clogCoin;
        }

        public String getClogId() {
            return clogId;
        }

        public String getClogName() {
            return clogName;
        }

        public String getClogRemarks() {
            return clogRemarks;
        }

        public String getClogTime() {
            return clogTime;
        }

        public void setClogCoin(String clogCoin) {
            this.clogCoin = clogCoin;
        }

        public void setClogId(String clogId) {
            this.clogId = clogId;
        }

        public void setClogName(String clogName) {
            this.clogName = clogName;
        }

        public void setClogRemarks(String clogRemarks) {
            this.clogRemarks = clogRemarks;
        }

        public void setClogTime(String clogTime) {
            this.clogTime = clogTime;
        }
    }
}
