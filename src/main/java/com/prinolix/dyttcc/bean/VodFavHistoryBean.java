/*
 * Holds one page of VodFav records as parsed by Gson: the outer class carries count and paging
 * text, list holds one VodFav per record, and each VodFav nests a Data object with the video's
 * summary fields. Data has the same twelve fields as VodDetailsBean.HotList, and VodFav carries
 * the same public note, time and is_checked fields as VodDetailsBean, none of them annotated.
 * Counts and pages are strings, and lists come back by reference, null when their key is missing.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VodFavHistoryBean {
    @SerializedName("count")
    private String count;
    /**
     * Null when the key is absent; the getter returns this list itself, not a copy.
     */
    @SerializedName("list")
    private List<VodFav> list;
    /**
     * page and pageTotal are text, so "10" sorts before "9" unless both are parsed first.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;

    public String getCount() {
        return count;
    }

    public List<VodFav> getList() {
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

    public void setList(List<VodFav> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * One record: its own ids, status and time, plus the nested Data with the video's fields.
     */
    public static class VodFav {
        /**
         * Null when data is missing, so check it before reading any video field.
         */
        @SerializedName("data")
        private Data data;
        @SerializedName("fav_id")
        private String favId;
        @SerializedName("fav_status")
        private String favStatus;
        /**
         * A boxed Long, so it is null when fav_time is absent, and unboxing it to long then throws
         * NullPointerException.
         */
        @SerializedName("fav_time")
        private Long favTime;
        /**
         * Held as text, like favId and userId.
         */
        @SerializedName("fav_vid")
        private String favVid;
        @SerializedName("user_id")
        private String userId;
        /**
         * note, time and is_checked are public, unannotated and have no accessors; they start as
         * null, 0 and false on a new record.
         */
        public String note;
        public long time;
        public boolean is_checked;

        public Data getData() {
            return data;
        }

        public String getFavId() {
            return favId;
        }

        public String getFavStatus() {
            return favStatus;
        }

        /**
         * Returns the boxed value; guard for null before arithmetic, since a missing fav_time
         * gives null, not 0.
         */
        public Long getFavTime() {
            return favTime;
        }

        public String getFavVid() {
            return favVid;
        }

        public String getUserId() {
            return userId;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setFavId(String favId) {
            this.favId = favId;
        }

        public void setFavStatus(String favStatus) {
            this.favStatus = favStatus;
        }

        /**
         * Accepts null, which then makes getFavTime return null as well.
         */
        public void setFavTime(Long favTime) {
            this.favTime = favTime;
        }

        public void setFavVid(String favVid) {
            this.favVid = favVid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * The video fields of one record; none are checked, so any may be null.
         */
        public static class Data {
            @SerializedName("is_hd")
            private String isHd;
            @SerializedName("is_hot")
            private String isHot;
            @SerializedName("type_id")
            private String typeId;
            @SerializedName("type_id_1")
            private String typeId1;
            @SerializedName("vod_hits")
            private String vodHits;
            @SerializedName("vod_id")
            private String vodId;
            @SerializedName("vod_name")
            private String vodName;
            @SerializedName("vod_pic")
            private String vodPic;
            /**
             * No annotation, so parsing fills it only from a key named vodPicBase64; otherwise it
             * stays null until setVodPicBase64.
             */
            private String vodPicBase64;
            @SerializedName("vod_remarks")
            private String vodRemarks;
            @SerializedName("vod_score")
            private String vodScore;
            @SerializedName("vod_serial")
            private String vodSerial;

            public String getIsHd() {
                return isHd;
            }

            public String getIsHot() {
                return isHot;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getTypeId1() {
                return typeId1;
            }

            public String getVodHits() {
                return vodHits;
            }

            public String getVodId() {
                return vodId;
            }

            public String getVodName() {
                return vodName;
            }

            public String getVodPic() {
                return vodPic;
            }

            public String getVodPicBase64() {
                return vodPicBase64;
            }

            public String getVodRemarks() {
                return vodRemarks;
            }

            /**
             * Score as text; parse it, for example with Double.parseDouble, before ordering
             * records by it.
             */
            public String getVodScore() {
                return vodScore;
            }

            public String getVodSerial() {
                return vodSerial;
            }

            public void setIsHd(String isHd) {
                this.isHd = isHd;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public void setTypeId1(String typeId1) {
                this.typeId1 = typeId1;
            }

            public void setVodHits(String vodHits) {
                this.vodHits = vodHits;
            }

            public void setVodId(String vodId) {
                this.vodId = vodId;
            }

            public void setVodName(String vodName) {
                this.vodName = vodName;
            }

            public void setVodPic(String vodPic) {
                this.vodPic = vodPic;
            }

            public void setVodPicBase64(String vodPicBase64) {
                this.vodPicBase64 = vodPicBase64;
            }

            public void setVodRemarks(String vodRemarks) {
                this.vodRemarks = vodRemarks;
            }

            public void setVodScore(String vodScore) {
                this.vodScore = vodScore;
            }

            /**
             * Stores the reference as given, including null.
             */
            public void setVodSerial(String vodSerial) {
                this.vodSerial = vodSerial;
            }
        }
    }
}
