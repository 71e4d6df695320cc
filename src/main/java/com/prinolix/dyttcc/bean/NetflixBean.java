/*
 * Holds one response decoded by Gson. The outer object carries year, month and day strings, two
 * flags for whether the year and month are shown, a count, and a list of VodList entries. The code
 * only reads and writes fields and checks nothing, so any key missing from the JSON leaves its
 * field null, or false for the two flags.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetflixBean {
    /**
     * A primitive boolean stays false when the key is absent. Gson's reflective adapter skips a
     * JSON null for primitive fields, so null also leaves false.
     */
    @SerializedName("showYearFlag")
    private boolean showYearFlag;
    /**
     * Year, month and day are text. Gson's String adapter accepts a JSON number too, so 2 and "2"
     * both arrive as "2", and callers must parse the value before doing arithmetic.
     */
    @SerializedName("year")
    private String year;
    @SerializedName("showMonthFlag")
    private boolean showMonthFlag;
    @SerializedName("month")
    private String month;
    @SerializedName("day")
    private String day;
    /**
     * count is text and nothing here checks it against the size of list.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<VodList> list;


    public String getCount(){
        return this.count;
    }

    public String getDay(){
        return this.day;
    }

    public List<VodList> getList(){
        return this.list;
    }

    public String getMonth(){
        return this.month;
    }

    /**
     * The accessor uses the get prefix rather than is, so any code looking up this boolean by bean
     * naming must use getShowMonthFlag.
     */
    public boolean getShowMonthFlag(){
        return this.showMonthFlag;
    }

    public boolean getShowYearFlag(){
        return this.showYearFlag;
    }

    public String getYear(){
        return this.year;
    }

    public void setCount(String count){
        this.count=count;
    }

    public void setDay(String day){
        this.day=day;
    }

    public void setList(List<VodList> list){
        this.list=list;
    }

    public void setMonth(String month){
        this.month=month;
    }

    public void setShowMonthFlag(boolean showMonthFlag){
        this.showMonthFlag=showMonthFlag;
    }

    public void setShowYearFlag(boolean showYearFlag){
        this.showYearFlag=showYearFlag;
    }

    public void setYear(String year){
        this.year=year;
    }


    /**
     * 内层视频列表数据bean
     */
    public static class VodList {
        @SerializedName("vod_pic")
        private String vodPic;//视频图片url
        private String vodPicBase64;//视频图片base64
        @SerializedName("type_id")
        private String typeId;
        @SerializedName("vod_name")
        private String vodName;//视频名称
        @SerializedName("vod_id")
        private String vodId;//视频id
        @SerializedName("vod_serial")
        private String vodSerial;
        @SerializedName("type_id_1")
        private String typeId1;
        /**
         * is_hd and is_hot are strings rather than booleans, so tests must compare against the
         * exact text the server sends.
         */
        @SerializedName("is_hd")
        private String isHd;
        @SerializedName("vod_hits")
        private String vodHits;//观看人数
        @SerializedName("is_hot")
        private String isHot;
        @SerializedName("vod_score")
        private String vodScore;//评分
        /**
         * vod_remarks is stored exactly as received, with no trimming or default value.
         */
        @SerializedName("vod_remarks")
        private String vodRemarks;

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

        public void setVodSerial(String vodSerial) {
            this.vodSerial = vodSerial;
        }
    }

}
