/*
 * Describes one page of exchange options. Gson fills the paging values count, page and page_total
 * as Strings and turns the "list" array into ExchangeInfo objects. Each ExchangeInfo carries the
 * JSON fields for one option plus a local selected flag that starts false and changes only through
 * setSelected. getList returns the stored list itself, so edits made through it change this bean.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldExchangeInfoBean {

    /**
     * The paging values are text, so page "2" and page_total "5" must be parsed before comparing
     * them. Nothing here checks that page lies within page_total.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;
    /**
     * Null when the key is absent and empty when the JSON holds an empty array, so check both
     * before iterating.
     */
    @SerializedName("list")
    private List<ExchangeInfo> list;

    public String getCount() {
        return count;
    }

    public String getPage() {
        return page;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public List<ExchangeInfo> getList() {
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

    public void setList(List<ExchangeInfo> list) {
        this.list = list;
    }

    public static class ExchangeInfo {

        @SerializedName("exchange_id")
        private String exchangeId;
        @SerializedName("exchange_type")
        private String exchangeType;
        @SerializedName("exchange_name")
        private String exchangeName;
        @SerializedName("exchange_pic")
        private String exchangePic;
        @SerializedName("exchange_content")
        private String exchangeContent;
        /**
         * Kept as text like the paging values, so a value such as 100 must be parsed before
         * comparing it with a coin value from another bean.
         */
        @SerializedName("exchange_coin")
        private String exchangeCoin;
        @SerializedName("exchange_vip_day")
        private String exchangeVipDay;
        @SerializedName("exchange_time")
        private String exchangeTime;
        @SerializedName("exchange_status")
        private String exchangeStatus;
        /**
         * Has no annotation, so it holds local state. With Gson's default naming, only a JSON key
         * spelled "isSelected" could set it; otherwise it starts false on every parsed item.
         */
        private boolean isSelected = false;

        public String getExchangeId() {
            return exchangeId;
        }

        public String getExchangeType() {
            return exchangeType;
        }

        public String getExchangeName() {
            return exchangeName;
        }

        public String getExchangePic() {
            return exchangePic;
        }

        public String getExchangeContent() {
            return exchangeContent;
        }

        public String getExchangeCoin() {
            return exchangeCoin;
        }

        public String getExchangeVipDay() {
            return exchangeVipDay;
        }

        public String getExchangeTime() {
            return exchangeTime;
        }

        public String getExchangeStatus() {
            return exchangeStatus;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setExchangeType(String exchangeType) {
            this.exchangeType = exchangeType;
        }

        public void setExchangeName(String exchangeName) {
            this.exchangeName = exchangeName;
        }

        public void setExchangePic(String exchangePic) {
            this.exchangePic = exchangePic;
        }

        public void setExchangeContent(String exchangeContent) {
            this.exchangeContent = exchangeContent;
        }

        public void setExchangeCoin(String exchangeCoin) {
            this.exchangeCoin = exchangeCoin;
        }

        public void setExchangeVipDay(String exchangeVipDay) {
            this.exchangeVipDay = exchangeVipDay;
        }

        public void setExchangeTime(String exchangeTime) {
            this.exchangeTime = exchangeTime;
        }

        public void setExchangeStatus(String exchangeStatus) {
            this.exchangeStatus = exchangeStatus;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
