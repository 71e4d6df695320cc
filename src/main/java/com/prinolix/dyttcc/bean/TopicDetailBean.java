/*
 * Gson-mapped page of a topic: topic values and paging counters sit at the top level, next to a
 * list of VodList entries, each read from the keys in its @SerializedName annotations. Paging
 * values arrive as Strings, so a caller that pages through results must parse page_current and
 * page_total itself. The two image fields topicPicBase64 and vodPicBase64 are not tied to an
 * annotated key, so they stay null unless their setters run.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicDetailBean {
    /**
     * page_current, page_total and page_vod_total are Strings, so comparing them needs parsing
     * first. For example, Integer.parseInt("1") < Integer.parseInt("3") is true, while null or
     * non-numeric text throws NumberFormatException.
     */
    @SerializedName("page_current")
    private String pageCurrent;
    @SerializedName("page_total")
    private String pageTotal;
    @SerializedName("page_vod_total")
    private String pageVodTotal;
    @SerializedName("topic_content")
    private String topicContent;
    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("topic_name")
    private String topicName;
    @SerializedName("topic_pic")
    private String topicPic;
    /**
     * Unannotated: with Gson's default naming it is read only from a key spelled topicPicBase64,
     * so it usually stays null until setTopicPicBase64 is called.
     */
    private String topicPicBase64;
    /**
     * An absent vod_list leaves this field null rather than empty; an empty JSON array gives an
     * empty list.
     */
    @SerializedName("vod_list")
    private List<VodList> vodList;

    public String getPageCurrent() {
        return pageCurrent;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public String getPageVodTotal() {
        return pageVodTotal;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicPic() {
        return topicPic;
    }

    public String getTopicPicBase64() {
        return topicPicBase64;
    }

    public List<VodList> getVodList() {
        return vodList;
    }

    public void setPageCurrent(String pageCurrent) {
        this.pageCurrent = pageCurrent;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setPageVodTotal(String pageVodTotal) {
        this.pageVodTotal = pageVodTotal;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicPic(String topicPic) {
        this.topicPic = topicPic;
    }

    public void setTopicPicBase64(String topicPicBase64) {
        this.topicPicBase64 = topicPicBase64;
    }

    public void setVodList(List<VodList> vodList) {
        this.vodList = vodList;
    }

    /**
     * One entry of vod_list. Every value except vod_class is a String, and none of them is parsed
     * or checked here.
     */
    public static class VodList {
        @SerializedName("is_hd")
        private String isHd;
        @SerializedName("is_hot")
        private String isHot;
        /**
         * type_id and type_id_1 are separate keys; the trailing 1 in typeId1 comes from the key
         * name, not from an index.
         */
        @SerializedName("type_id")
        private String typeId;
        @SerializedName("type_id_1")
        private String typeId1;
        @SerializedName("vod_actor")
        private String vodActor;
        @SerializedName("vod_area")
        private String vodArea;
        @SerializedName("vod_blurb")
        private String vodBlurb;
        /**
         * vod_class must be a JSON array of strings; a single string under this key makes Gson
         * fail the parse.
         */
        @SerializedName("vod_class")
        private List<String> vodClass;
        @SerializedName("vod_hits")
        private String vodHits;
        @SerializedName("vod_id")
        private String vodId;
        @SerializedName("vod_name")
        private String vodName;
        @SerializedName("vod_pic")
        private String vodPic;
        /**
         * Like topicPicBase64, this field is unannotated and normally null until setVodPicBase64
         * fills it.
         */
        private String vodPicBase64;
        @SerializedName("vod_remarks")
        private String vodRemarks;
        /**
         * vod_score and vod_hits stay as text, so sorting them as Strings puts "10" before "9".
         * Parse them before comparing.
         */
        @SerializedName("vod_score")
        private String vodScore;
        @SerializedName("vod_serial")
        private String vodSerial;
        @SerializedName("vod_year")
        private String vodYear;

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

        public String getVodActor() {
            return vodActor;
        }

        public String getVodArea() {
            return vodArea;
        }

        public String getVodBlurb() {
            return vodBlurb;
        }

        public List<String> getVodClass() {
            return vodClass;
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

        public String getVodYear() {
            return vodYear;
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

        public void setVodActor(String vodActor) {
            this.vodActor = vodActor;
        }

        public void setVodArea(String vodArea) {
            this.vodArea = vodArea;
        }

        public void setVodBlurb(String vodBlurb) {
            this.vodBlurb = vodBlurb;
        }

        public void setVodClass(List<String> vodClass) {
            this.vodClass = vodClass;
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

        public void setVodYear(String vodYear) {
            this.vodYear = vodYear;
        }
    }
}
