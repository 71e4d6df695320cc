/*
 * Models the home-list JSON payload as Gson-mapped objects: one top-level holder with five lists,
 * each read from the JSON key named in its @SerializedName annotation. Gson fills the private
 * fields directly by reflection, so deserialization does not go through the setters; they serve
 * code that builds or edits instances by hand. Entries of the "new" and "hot" arrays and of each
 * type's nested "list" share one eleven-field video record shape but are three unrelated classes,
 * while "topic" entries have their own six fields. Nothing here validates or converts values;
 * every scalar arrives as a String or null.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Any of the five lists is null when its key is absent from the JSON, and an empty JSON array
 * gives an empty list, so callers must check for both before iterating.
 */
public class IndexListBean {

    /**
     * The wildcard element type gives Gson no class to build, so elements come back as its generic
     * structures (maps, lists, strings or numbers), and the getter offers nothing more specific.
     */
    @SerializedName("adv")
    private List<?> adv;

    /**
     * The JSON key is the Java keyword new, which cannot be a field name, so the field is newX and
     * the annotation supplies the real key; renaming the field keeps the mapping, but changing the
     * annotation string breaks it.
     */
    @SerializedName("new")
    private List<IndexListBean.New> newX;
    /**
     * Each Type entry carries its own nested list of VodList records, so this data is two levels
     * deep.
     */
    @SerializedName("type")
    private List<Type> type;

    @SerializedName("hot")
    private List<Hot> hot;

    /**
     * Topic entries have a different shape from the other lists and cannot be read as video
     * records.
     */
    @SerializedName("topic")
    private List<Topic> topic;

    public List<?> getAdv() {
        return adv;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it are seen by everyone
     * holding this bean.
     */
    public List<IndexListBean.New> getNewX() {
        return newX;
    }
    public List<Type> getType() {
        return type;
    }

    public List<Hot> getHot() {
        return hot;
    }

    public List<Topic> getTopic() {
        return topic;
    }

    /**
     * Accepts a list of any element type, matching the wildcard field; nothing checks what it
     * holds.
     */
    public void setAdv(List<?> adv) {
        this.adv = adv;
    }

    public void setNewX(List<IndexListBean.New> newX) {
        this.newX = newX;
    }

    public void setType(List<Type> type) {
        this.type = type;
    }

    public void setHot(List<Hot> hot) {
        this.hot = hot;
    }

    public void setTopic(List<Topic> topic) {
        this.topic = topic;
    }


    /**
     * One record from the "new" array. Its fields and JSON keys match Hot and Type.VodList, but
     * the three classes share no parent, so a field added to one must be added to the others by
     * hand to keep the records alike.
     */
    public static class New {

        /**
         * Ids, hit counts and scores are all kept as Strings, so arithmetic or sorting needs
         * explicit parsing; compared as text, "10" sorts before "9".
         */
        @SerializedName("type_id")
        private String typeId;
        @SerializedName("vod_name")
        private String vodName;
        @SerializedName("vod_hits")
        private String vodHits;
        @SerializedName("vod_score")
        private String vodScore;
        @SerializedName("vod_serial")
        private String vodSerial;
        @SerializedName("vod_id")
        private String vodId;
        /**
         * Read from its own key, separate from typeId; nothing here relates the two values.
         */
        @SerializedName("type_id_1")
        private String typeId1;
        /**
         * The flags isHot and isHd stay raw strings; there is no boolean conversion, so callers
         * decide which value counts as set.
         */
        @SerializedName("is_hot")
        private String isHot;
        @SerializedName("vod_pic")
        private String vodPic;
        @SerializedName("is_hd")
        private String isHd;
        @SerializedName("vod_remarks")
        private String vodRemarks;

        public String getTypeId() {
            return typeId;
        }

        public String getVodName() {
            return vodName;
        }

        public String getVodHits() {
            return vodHits;
        }

        public String getVodScore() {
            return vodScore;
        }

        public String getVodSerial() {
            return vodSerial;
        }

        public String getVodId() {
            return vodId;
        }

        public String getTypeId1() {
            return typeId1;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getVodPic() {
            return vodPic;
        }

        public String getIsHd() {
            return isHd;
        }

        public String getVodRemarks() {
            return vodRemarks;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setVodName(String vodName) {
            this.vodName = vodName;
        }

        public void setVodHits(String vodHits) {
            this.vodHits = vodHits;
        }

        public void setVodScore(String vodScore) {
            this.vodScore = vodScore;
        }

        public void setVodSerial(String vodSerial) {
            this.vodSerial = vodSerial;
        }

        public void setVodId(String vodId) {
            this.vodId = vodId;
        }

        public void setTypeId1(String typeId1) {
            this.typeId1 = typeId1;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setVodPic(String vodPic) {
            this.vodPic = vodPic;
        }

        public void setIsHd(String isHd) {
            this.isHd = isHd;
        }

        public void setVodRemarks(String vodRemarks) {
            this.vodRemarks = vodRemarks;
        }
    }

    /**
     * One category block: its own identifying strings plus the records filed under it, read from
     * the block's "list" key.
     */
    public static class Type {

        @SerializedName("pid")
        private String pid;
        /**
         * Held as a String, so ordering blocks by it needs parsing first; the list keeps whatever
         * order the JSON array had.
         */
        @SerializedName("sort")
        private String sort;
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private String id;
        /**
         * Null when a block has no "list" key; its elements use the nested VodList type rather
         * than New or Hot.
         */
        @SerializedName("list")
        private List<VodList> list;

        public String getPid() {
            return pid;
        }

        public String getSort() {
            return sort;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public List<VodList> getList() {
            return list;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setList(List<VodList> list) {
            this.list = list;
        }

        /**
         * Same eleven keys as New and Hot, declared again under Type; Gson picks this element type
         * from the field's generic List<VodList> declaration.
         */
        public static class VodList {

            @SerializedName("type_id")
            private String typeId;
            @SerializedName("vod_name")
            private String vodName;
            @SerializedName("vod_hits")
            private String vodHits;
            @SerializedName("vod_score")
            private String vodScore;
            @SerializedName("vod_serial")
            private String vodSerial;
            @SerializedName("vod_id")
            private String vodId;
            @SerializedName("type_id_1")
            private String typeId1;
            @SerializedName("is_hot")
            private String isHot;
            @SerializedName("vod_pic")
            private String vodPic;
            @SerializedName("is_hd")
            private String isHd;
            @SerializedName("vod_remarks")
            private String vodRemarks;



            public String getTypeId() {
                return typeId;
            }

            public String getVodName() {
                return vodName;
            }

            public String getVodHits() {
                return vodHits;
            }

            public String getVodScore() {
                return vodScore;
            }

            public String getVodSerial() {
                return vodSerial;
            }

            public String getVodId() {
                return vodId;
            }

            public String getTypeId1() {
                return typeId1;
            }

            public String getIsHot() {
                return isHot;
            }

            public String getVodPic() {
                return vodPic;
            }

            public String getIsHd() {
                return isHd;
            }

            public String getVodRemarks() {
                return vodRemarks;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public void setVodName(String vodName) {
                this.vodName = vodName;
            }

            public void setVodHits(String vodHits) {
                this.vodHits = vodHits;
            }

            public void setVodScore(String vodScore) {
                this.vodScore = vodScore;
            }

            public void setVodSerial(String vodSerial) {
                this.vodSerial = vodSerial;
            }

            public void setVodId(String vodId) {
                this.vodId = vodId;
            }

            public void setTypeId1(String typeId1) {
                this.typeId1 = typeId1;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public void setVodPic(String vodPic) {
                this.vodPic = vodPic;
            }

            public void setIsHd(String isHd) {
                this.isHd = isHd;
            }

            public void setVodRemarks(String vodRemarks) {
                this.vodRemarks = vodRemarks;
            }
        }

    }
    /**
     * Record type for the "hot" array, field for field the same as New.
     */
    public static class Hot {

        @SerializedName("type_id")
        private String typeId;
        @SerializedName("vod_name")
        private String vodName;
        @SerializedName("vod_hits")
        private String vodHits;
        @SerializedName("vod_score")
        private String vodScore;
        @SerializedName("vod_serial")
        private String vodSerial;
        @SerializedName("vod_id")
        private String vodId;
        @SerializedName("type_id_1")
        private String typeId1;
        @SerializedName("is_hot")
        private String isHot;
        @SerializedName("vod_pic")
        private String vodPic;
        @SerializedName("is_hd")
        private String isHd;
        @SerializedName("vod_remarks")
        private String vodRemarks;



        public String getTypeId() {
            return typeId;
        }

        public String getVodName() {
            return vodName;
        }

        public String getVodHits() {
            return vodHits;
        }

        public String getVodScore() {
            return vodScore;
        }

        public String getVodSerial() {
            return vodSerial;
        }

        public String getVodId() {
            return vodId;
        }

        public String getTypeId1() {
            return typeId1;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getVodPic() {
            return vodPic;
        }

        public String getIsHd() {
            return isHd;
        }

        public String getVodRemarks() {
            return vodRemarks;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setVodName(String vodName) {
            this.vodName = vodName;
        }

        public void setVodHits(String vodHits) {
            this.vodHits = vodHits;
        }

        public void setVodScore(String vodScore) {
            this.vodScore = vodScore;
        }

        public void setVodSerial(String vodSerial) {
            this.vodSerial = vodSerial;
        }

        public void setVodId(String vodId) {
            this.vodId = vodId;
        }

        public void setTypeId1(String typeId1) {
            this.typeId1 = typeId1;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setVodPic(String vodPic) {
            this.vodPic = vodPic;
        }

        public void setIsHd(String isHd) {
            this.isHd = isHd;
        }

        public void setVodRemarks(String vodRemarks) {
            this.vodRemarks = vodRemarks;
        }
    }
    /**
     * Shares only the type_id and type_id_1 keys with the video records; the rest are topic_ keys
     * specific to this shape.
     */
    public static class Topic {

        @SerializedName("type_id")
        private String typeId;
        @SerializedName("topic_id")
        private String topicId;
        @SerializedName("type_id_1")
        private String typeId1;
        @SerializedName("topic_name")
        private String topicName;
        @SerializedName("topic_pic")
        private String topicPic;
        /**
         * Null if absent; no length or content rule is applied.
         */
        @SerializedName("topic_blurb")
        private String topicBlurb;

        public String getTypeId() {
            return typeId;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTypeId1() {
            return typeId1;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTopicPic() {
            return topicPic;
        }

        public String getTopicBlurb() {
            return topicBlurb;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTypeId1(String typeId1) {
            this.typeId1 = typeId1;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public void setTopicBlurb(String topicBlurb) {
            this.topicBlurb = topicBlurb;
        }
    }
}
