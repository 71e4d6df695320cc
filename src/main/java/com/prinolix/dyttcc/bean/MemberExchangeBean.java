/*
 * Maps a JSON response holding packages, a selected value and a coin balance onto Gson objects.
 * The packages arrive as a JSON object keyed by the strings "1" to "5", not as an array, so
 * PackageList gives each key its own fixed field and getter instead of a list. Package holds eight
 * string values per entry; every value, prices and coin counts included, stays a String, and
 * nothing here compares the user's coins with a package's cost.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class MemberExchangeBean {

    @SerializedName("list")
    private PackageList list;
    /**
     * selected and userCoin are raw Strings; numeric use needs parsing, and a missing key gives
     * null.
     */
    @SerializedName("selected")
    private String selected;
    @SerializedName("user_coin")
    private String userCoin;

    public PackageList getList() {
        return list;
    }

    public String getSelected() {
        return selected;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public void setList(PackageList list) {
        this.list = list;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }

    /**
     * Keys other than "1" to "5" have no field and Gson drops them without error, so a sixth
     * package in the JSON would not appear here; a missing key leaves its field null. Fields are
     * declared from 5 down to 1, but mapping goes by annotation, not order.
     */
    public static class PackageList {

        @SerializedName("5")
        private Package package5;
        @SerializedName("4")
        private Package package4;
        @SerializedName("3")
        private Package package3;
        @SerializedName("2")
        private Package package2;
        @SerializedName("1")
        private Package package1;

        public Package getPackage5() {
            return package5;
        }

        public Package getPackage4() {
            return package4;
        }

        public Package getPackage3() {
            return package3;
        }

        public Package getPackage2() {
            return package2;
        }

        public Package getPackage1() {
            return package1;
        }

        public void setPackage5(Package package5) {
            this.package5 = package5;
        }

        public void setPackage4(Package package4) {
            this.package4 = package4;
        }

        public void setPackage3(Package package3) {
            this.package3 = package3;
        }

        public void setPackage2(Package package2) {
            this.package2 = package2;
        }

        public void setPackage1(Package package1) {
            this.package1 = package1;
        }

        /**
         * One package entry; all eight values are read as Strings, so status and selection flags
         * keep whatever text the server sends.
         */
        public static class Package {

            @SerializedName("recharge_day")
            private String rechargeDay;
            @SerializedName("recharge_name")
            private String rechargeName;
            /**
             * Price and coin cost are separate strings; comparing either with userCoin means
             * parsing both, since as text "100" sorts before "99".
             */
            @SerializedName("recharge_price")
            private String rechargePrice;
            @SerializedName("exchange_coin")
            private String exchangeCoin;
            @SerializedName("recharge_status")
            private String rechargeStatus;
            @SerializedName("exchange_status")
            private String exchangeStatus;
            @SerializedName("recharge_selected")
            private String rechargeSelected;
            @SerializedName("recharge_id")
            private String rechargeId;

            public String getRechargeDay() {
                return rechargeDay;
            }

            public String getRechargeName() {
                return rechargeName;
            }

            public String getRechargePrice() {
                return rechargePrice;
            }

            public String getExchangeCoin() {
                return exchangeCoin;
            }

            public String getRechargeStatus() {
                return rechargeStatus;
            }

            public String getExchangeStatus() {
                return exchangeStatus;
            }

            public String getRechargeSelected() {
                return rechargeSelected;
            }

            public String getRechargeId() {
                return rechargeId;
            }

            public void setRechargeDay(String rechargeDay) {
                this.rechargeDay = rechargeDay;
            }

            public void setRechargeName(String rechargeName) {
                this.rechargeName = rechargeName;
            }

            public void setRechargePrice(String rechargePrice) {
                this.rechargePrice = rechargePrice;
            }

            public void setExchangeCoin(String exchangeCoin) {
                this.exchangeCoin = exchangeCoin;
            }

            public void setRechargeStatus(String rechargeStatus) {
                this.rechargeStatus = rechargeStatus;
            }

            public void setExchangeStatus(String exchangeStatus) {
                this.exchangeStatus = exchangeStatus;
            }

            public void setRechargeSelected(String rechargeSelected) {
                this.rechargeSelected = rechargeSelected;
            }

            public void setRechargeId(String rechargeId) {
                this.rechargeId = rechargeId;
            }
        }
    }
}
