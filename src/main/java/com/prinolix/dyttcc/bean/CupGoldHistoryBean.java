/*
 * Holds one page of history entries as parsed by Gson. The JSON supplies summary counts
 * (active_num, coin_num, invite_num), paging values (count, page, page_total) and a list of
 * History entries under "list". Every value, including the numeric ones, is kept as a string, and
 * absent keys leave nulls.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CupGoldHistoryBean {

    /**
     * Summary numbers arrive as strings, so a JSON number 12 is stored as "12". Callers must parse
     * them before doing arithmetic, and a missing key yields null rather than 0.
     */
    @SerializedName("active_num")
    private String activeNum;
    @SerializedName("coin_num")
    private String coinNum;
    @SerializedName("count")
    private String count;
    @SerializedName("invite_num")
    private String inviteNum;
    /**
     * page and page_total are strings too, and comparing them as strings misorders values: "10"
     * sorts before "9". Parse them before checking whether more pages remain.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;
    /**
     * The entries on this page; null when "list" is absent.
     */
    @SerializedName("list")
    private List<History> list;

    public String getActiveNum() {
        return activeNum;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public String getCount() {
        return count;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public String getPage() {
        return page;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public List<History> getList() {
        return list;
    }

    public void setActiveNum(String activeNum) {
        this.activeNum = activeNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setList(List<History> list) {
        this.list = list;
    }

    /**
     * One log entry read from the clog_* keys plus two user id keys. clogCoin and clogTime stay
     * strings exactly as sent.
     */
    public static class History {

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
        @SerializedName("clog_type")
        private String clogType;
        @SerializedName("user_id")
        private String userId;
        /**
         * Read from user_id_1, a key separate from user_id, so either field can be null on its
         * own.
         */
        @SerializedName("user_id_1")
        private String userId1;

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

        public String getClogType() {
            return clogType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserId1() {
            return userId1;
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

        public void setClogType(String clogType) {
            this.clogType = clogType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserId1(String userId1) {
            this.userId1 = userId1;
        }
    }
}
