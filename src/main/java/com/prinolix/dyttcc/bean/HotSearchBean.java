/*
 * Models one named group of entries parsed by Gson. The outer object carries an id, a name and a
 * list of nested VodBean items, each bound field by field from SerializedName keys. VodBean also
 * has one field, vodPicBase64, that no annotation ties to a key, so code can set it through its
 * setter after parsing.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotSearchBean {

    @SerializedName("id")
    private String id;
    /**
     * Null when the list key is absent. Otherwise the order follows the JSON array.
     */
    @SerializedName("list")
    private List<VodBean> list;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public List<VodBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<VodBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class VodBean {

        /**
         * Object-typed, so Gson keeps whatever shape type_name_1 has: a string becomes a String, a
         * number a Double, and null stays null. Check the type before casting.
         */
        @SerializedName("type_name_1")
        private Object typeName1;
        @SerializedName("vod_actor")
        private String vodActor;
        @SerializedName("vod_area")
        private String vodArea;
        /**
         * vod_hits and vod_hits_day are strings, so parse them before sorting or comparing,
         * because as text "9" orders after "10".
         */
        @SerializedName("vod_hits")
        private String vodHits;
        @SerializedName("vod_hits_day")
        private String vodHitsDay;
        @SerializedName("vod_id")
        private String vodId;
        @SerializedName("vod_name")
        private String vodName;
        @SerializedName("vod_pic")
        private String vodPic;
        /**
         * Has no SerializedName, so Gson matches it by the key its naming policy derives from the
         * field name, which under Gson's defaults is vodPicBase64 itself. If the response lacks
         * that key, the field stays null until setVodPicBase64 is called.
         */
        private String vodPicBase64;
        /**
         * A String, so Double.parseDouble turns "8.5" into 8.5 but throws on null or empty text.
         */
        @SerializedName("vod_score")
        private String vodScore;
        @SerializedName("vod_year")
        private String vodYear;

        public Object getTypeName1() {
            return typeName1;
        }

        public String getVodActor() {
            return vodActor;
        }

        public String getVodArea() {
            return vodArea;
        }

        public String getVodHits() {
            return vodHits;
        }

        public String getVodHitsDay() {
            return vodHitsDay;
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

        public String getVodScore() {
            return vodScore;
        }

        public String getVodYear() {
            return vodYear;
        }

        public void setTypeName1(Object typeName1) {
            this.typeName1 = typeName1;
        }

        public void setVodActor(String vodActor) {
            this.vodActor = vodActor;
        }

        public void setVodArea(String vodArea) {
            this.vodArea = vodArea;
        }

        public void setVodHits(String vodHits) {
            this.vodHits = vodHits;
        }

        public void setVodHitsDay(String vodHitsDay) {
            this.vodHitsDay = vodHitsDay;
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

        public void setVodScore(String vodScore) {
            this.vodScore = vodScore;
        }

        public void setVodYear(String vodYear) {
            this.vodYear = vodYear;
        }
    }
}
