/*
 * Holds one page of user entries as parsed by Gson. The JSON supplies the paging strings count,
 * page and page_total, and a list of History entries, each read from user_id, user_name and
 * user_reg_time.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CupPromotionHistoryBean {

    @SerializedName("count")
    private String count;
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;
    private List<History> list;

    public String getCount() {
        return count;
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

    public void setCount(String count) {
        this.count = count;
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

    public static class History {

        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_name")
        private String userName;
        /**
         * The value of user_reg_time is stored in userRegRime and read through getUserRegRime, as
         * a string with no date parsing.
         */
        @SerializedName("user_reg_time")
        private String userRegRime;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserRegRime() {
            return userRegRime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserRegRime(String userRegRime) {
            this.userRegRime = userRegRime;
        }
    }
}
