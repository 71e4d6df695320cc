/*
 * Holds one page of a video list response as Gson maps it from JSON. The outer object carries
 * count and paging values plus a list of VodBean items, and each VodBean carries one entry's
 * fields. Every JSON value, counts and page numbers included, is kept as a String, so callers must
 * parse before doing arithmetic. A key missing from the JSON leaves its field null. VodBean also
 * has fields not tied to server keys: an index flag, an item type for MultiItemEntity, and four
 * banner lists that stay null until their setters run.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills this object by reflection on the annotated fields, so parsing does not go through the
 * setters below.
 */
public class VodListBean {
    @SerializedName("count")
    private String count;
    /**
     * Expects a JSON array, and each element becomes a VodBean. It is null when the key is absent,
     * so check it before iterating.
     */
    @SerializedName("list")
    private List<VodBean> list;
    @SerializedName("page")
    private String page;
    /**
     * Kept as text like page, so compare the two only after parsing. As strings, "10" sorts before
     * "9".
     */
    @SerializedName("page_total")
    private String pageTotal;

    public String getCount() {
        return count;
    }

    public List<VodBean> getList() {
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

    public void setList(List<VodBean> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }


    /**
     * One list entry. Implementing Serializable lets it go through Java serialization, which fails
     * if any non-null field holds an object that is not serializable, including elements of the
     * BannerAdv lists once they are set.
     */
    public static class VodBean implements Serializable, MultiItemEntity {

        @SerializedName("type_id")
        private String typeId;

        @SerializedName("type_id_1")
        private String typeId1;

        @SerializedName("vod_id")
        private String vodId;

        @SerializedName("vod_name")
        private String vodName;

        @SerializedName("vod_pic")
        private String vodPic;

        private String vodPicBase64;

        @SerializedName("vod_remarks")
        private String vodRemarks;

        @SerializedName("vod_score")
        private String vodScore;

        @SerializedName("vod_serial")
        private String vodSerial;

        @SerializedName("vod_year")
        private String vodYear;

        @SerializedName("is_hd")
        private String isHd;

        @SerializedName("is_hot")
        private String isHot;

        @SerializedName("vod_actor")
        private String vodActor;

        @SerializedName("vod_area")
        private String vodArea;

        @SerializedName("vod_blurb")
        private String vodBlurb;

        @SerializedName("vod_hits")
        private String vodHits;

        /**
         * Must arrive as a JSON array of strings. A plain string value here makes Gson fail on the
         * whole response rather than just this field.
         */
        @SerializedName("vod_class")
        private List<String> vodClass;

        // 自定义字段
        private String indexFlag="";

        /**
         * Starts as an empty string rather than null. Gson creates VodBean through its no-argument
         * constructor, so this default survives parsing unless the JSON has an indexFlag key.
         */
        public String getIndexFlag() {
            return indexFlag;
        }

        public void setIndexFlag(String indexFlag) {
            this.indexFlag = indexFlag;
        }

        /**
         * Every parsed entry starts at 2 for the same reason as indexFlag. Once setItemType
         * changes it, getItemType reports the new value.
         */
        private int itemType=2;

        @Override
        public int getItemType() {
            return itemType;
        }
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }


        private List<BannerAdv> mLocalClasslistBannerAdv1s;
        private List<BannerAdv> mLocalToplistBannerAdv1s;
        private List<BannerAdv>  mSDKClasslistBannerAdv1s;
        private List<BannerAdv>  mSDKToplistBannerAdv1s;

        public List<BannerAdv> getLocalClasslistBannerAdv1s() {
            return mLocalClasslistBannerAdv1s;
        }

        public void setLocalClasslistBannerAdv1s(List<BannerAdv> localClasslistBannerAdv1s) {
            mLocalClasslistBannerAdv1s = localClasslistBannerAdv1s;
        }

        public List<BannerAdv> getLocalToplistBannerAdv1s() {
            return mLocalToplistBannerAdv1s;
        }

        public void setLocalToplistBannerAdv1s(List<BannerAdv> localToplistBannerAdv1s) {
            mLocalToplistBannerAdv1s = localToplistBannerAdv1s;
        }

        public List<BannerAdv> getSDKClasslistBannerAdv1s() {
            return mSDKClasslistBannerAdv1s;
        }

        public void setSDKClasslistBannerAdv1s(List<BannerAdv> SDKClasslistBannerAdv1s) {
            mSDKClasslistBannerAdv1s = SDKClasslistBannerAdv1s;
        }

        public List<BannerAdv> getSDKToplistBannerAdv1s() {
            return mSDKToplistBannerAdv1s;
        }

        public void setSDKToplistBannerAdv1s(List<BannerAdv> SDKToplistBannerAdv1s) {
            mSDKToplistBannerAdv1s = SDKToplistBannerAdv1s;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeId1() {
            return typeId1;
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

        public String getVodScore() {
            return vodScore;
        }

        public String getVodSerial() {
            return vodSerial;
        }

        public String getVodYear() {
            return vodYear;
        }

        public String getIsHd() {
            return isHd;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getVodActor() {
            return vodActor;
        }

        public String getVodArea() {
            return vodArea;
        }

        public String getVodBlurb() {
            return vodBlurb;
        }

        public String getVodHits() {
            return vodHits;
        }

        public List<String> getVodClass() {
            return vodClass;
        }


        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeId1(String typeId1) {
            this.typeId1 = typeId1;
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

        public void setVodSerial(String vodSerial) {
            this.vodSerial = vodSerial;
        }

        public void setVodYear(String vodYear) {
            this.vodYear = vodYear;
        }

        public void setIsHd(String isHd) {
            this.isHd = isHd;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setVodActor(String vodActor) {
            this.vodActor = vodActor;
        }

        public void setVodArea(String vodArea) {
            this.vodArea = vodArea;
        }

        public void setVodBlurb(String vodBlurb) {
            this.vodBlurb = vodBlurb;
        }

        public void setVodHits(String vodHits) {
            this.vodHits = vodHits;
        }

        public void setVodClass(List<String> vodClass) {
            this.vodClass = vodClass;
        }
    }


}
