/*
 * Holds the parsed response of a topic index request, which Gson maps from JSON through the
 * @SerializedName key on each field. The root has four parts: an untyped adv list, an AdvList with
 * two banner groups, a flat list of Topic entries, and a list of Index sections that each nest
 * their own Vod entries. Most scalar values are kept as Strings exactly as read, so ids, counts,
 * sizes, scores and flags must be parsed by the caller. Index also has fields with no JSON key:
 * two BannerAdv lists and an int item type that it reports through MultiItemEntity's getItemType.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import entity.MultiItemEntity;

import java.util.List;

/**
 * Root object. A key missing from the JSON leaves its field null, so each getter here can return
 * null rather than an empty list.
 */
public class TopicIndexListBean {

    /**
     * The elements have no declared type, so Gson fills them with its generic values (maps, lists,
     * strings, numbers) and callers must check and cast each one. Gson expects a JSON array here,
     * and any other value makes the whole parse fail.
     */
    @SerializedName("adv")
    private List<?> adv;
    /**
     * Read from the adv_list object, which holds the two banner groups. It is separate from adv
     * above and is filled independently of it.
     */
    @SerializedName("adv_list")
    private AdvList advList;
    /**
     * Flat topic entries with no videos. Index repeats these keys and adds vod_list and
     * topic_apptpl.
     */
    @SerializedName("topic")
    private List<Topic> topic;
    /**
     * Read from the JSON key "list". An empty JSON array gives an empty list, while a missing key
     * gives null.
     */
    @SerializedName("list")
    private List<Index> list;

    public List<?> getAdv() {
        return adv;
    }

    public AdvList getAdvList() {
        return advList;
    }

    public List<Topic> getTopic() {
        return topic;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<Index> getList() {
        return list;
    }

    /**
     * Replaces the reference with no copy or null check, so passing null makes getAdv return null.
     */
    public void setAdv(List<?> adv) {
        this.adv = adv;
    }

    public void setAdvList(AdvList advList) {
        this.advList = advList;
    }

    public void setTopic(List<Topic> topic) {
        this.topic = topic;
    }

    public void setList(List<Index> list) {
        this.list = list;
    }

    /**
     * One topic entry. All of its fields are Strings, so ids and sort keys compare as text unless
     * parsed: "10" sorts before "9".
     */
    public static class Topic {

        @SerializedName("topic_id")
        private String topicId;
        @SerializedName("topic_name")
        private String topicName;
        @SerializedName("topic_pic")
        private String topicPic;
        @SerializedName("topic_blurb")
        private String topicBlurb;
        /**
         * Kept as text. Ordering topics by this value needs Integer.parseInt or similar, which
         * throws on null or non-numeric input.
         */
        @SerializedName("topic_appsort")
        private String topicAppsort;
        private String topicPicBase64;
        @SerializedName("type_id")
        private String typeId;
        /**
         * Maps "type_id_1", a separate key from "type_id". The two are read independently, and
         * either can be null while the other is set.
         */
        @SerializedName("type_id_1")
        private String typeId1;

        public String getTopicId() {
            return topicId;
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

        public String getTopicAppsort() {
            return topicAppsort;
        }

        public String getTopicPicBase64() {
            return topicPicBase64;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeId1() {
            return typeId1;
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

        public void setTopicBlurb(String topicBlurb) {
            this.topicBlurb = topicBlurb;
        }

        public void setTopicAppsort(String topicAppsort) {
            this.topicAppsort = topicAppsort;
        }

        public void setTopicPicBase64(String topicPicBase64) {
            this.topicPicBase64 = topicPicBase64;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeId1(String typeId1) {
            this.typeId1 = typeId1;
        }
    }

    /**
     * Groups the two banner lists of adv_list. BannerAdv1 and BannerAdv2 are separate classes, so
     * code written for one does not accept the other, even though most of their keys match.
     */
    public static class AdvList {

        /**
         * Null, not empty, when banner_adv1 is absent from adv_list.
         */
        @SerializedName("banner_adv1")
        private List<BannerAdv1> bannerAdv1;
        @SerializedName("banner_adv2")
        private List<BannerAdv2> bannerAdv2;

        public List<BannerAdv1> getBannerAdv1() {
            return bannerAdv1;
        }

        public List<BannerAdv2> getBannerAdv2() {
            return bannerAdv2;
        }

        public void setBannerAdv1(List<BannerAdv1> bannerAdv1) {
            this.bannerAdv1 = bannerAdv1;
        }

        public void setBannerAdv2(List<BannerAdv2> bannerAdv2) {
            this.bannerAdv2 = bannerAdv2;
        }

        /**
         * One ad read from banner_adv1. It has no adv_imgsize field, so Gson ignores that key
         * here.
         */
        public static class BannerAdv1 {

            /**
             * Declared as Object, so it holds whatever JSON type arrives: null, a string, a number
             * or a map. Callers must check its runtime type before use.
             */
            @SerializedName("adv_expire")
            private Object advExpire;
            @SerializedName("adv_id")
            private String advId;
            @SerializedName("group_id")
            private String groupId;
            @SerializedName("adv_type")
            private String advType;
            @SerializedName("adv_name")
            private String advName;
            @SerializedName("app_id")
            private String appId;
            @SerializedName("adv_adpid")
            private String advAdpid;
            @SerializedName("adv_image")
            private String advImage;
            @SerializedName("adv_link")
            private String advLink;
            @SerializedName("adv_sort")
            private String advSort;
            /**
             * Kept as text. A caller that needs a count must parse it and handle null or
             * non-numeric input.
             */
            @SerializedName("adv_num")
            private String advNum;
            @SerializedName("adv_show_type")
            private String advShowType;
            /**
             * This value and adv_interval_time below are Strings. Any timing built on them needs
             * parsing first, and parsing throws on null or non-numeric text.
             */
            @SerializedName("adv_show_time")
            private String advShowTime;
            @SerializedName("adv_interval_time")
            private String advIntervalTime;
            @SerializedName("adv_apptype")
            private String advApptype;
            /**
             * Nested object read from adv_size. Its height and width are also Strings.
             */
            @SerializedName("adv_size")
            private AdvSize advSize;
            @SerializedName("adv_close")
            private String advClose;
            @SerializedName("adv_time")
            private String advTime;
            @SerializedName("adv_status")
            private String advStatus;

            public Object getAdvExpire() {
                return advExpire;
            }

            public String getAdvId() {
                return advId;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getAdvType() {
                return advType;
            }

            public String getAdvName() {
                return advName;
            }

            public String getAppId() {
                return appId;
            }

            public String getAdvAdpid() {
                return advAdpid;
            }

            public String getAdvImage() {
                return advImage;
            }

            public String getAdvLink() {
                return advLink;
            }

            public String getAdvSort() {
                return advSort;
            }

            public String getAdvNum() {
                return advNum;
            }

            public String getAdvShowType() {
                return advShowType;
            }

            public String getAdvShowTime() {
                return advShowTime;
            }

            public String getAdvIntervalTime() {
                return advIntervalTime;
            }

            public String getAdvApptype() {
                return advApptype;
            }

            public AdvSize getAdvSize() {
                return advSize;
            }

            public String getAdvClose() {
                return advClose;
            }

            public String getAdvTime() {
                return advTime;
            }

            public String getAdvStatus() {
                return advStatus;
            }

            public void setAdvExpire(Object advExpire) {
                this.advExpire = advExpire;
            }

            public void setAdvId(String advId) {
                this.advId = advId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setAdvType(String advType) {
                this.advType = advType;
            }

            public void setAdvName(String advName) {
                this.advName = advName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setAdvAdpid(String advAdpid) {
                this.advAdpid = advAdpid;
            }

            public void setAdvImage(String advImage) {
                this.advImage = advImage;
            }

            public void setAdvLink(String advLink) {
                this.advLink = advLink;
            }

            public void setAdvSort(String advSort) {
                this.advSort = advSort;
            }

            public void setAdvNum(String advNum) {
                this.advNum = advNum;
            }

            public void setAdvShowType(String advShowType) {
                this.advShowType = advShowType;
            }

            public void setAdvShowTime(String advShowTime) {
                this.advShowTime = advShowTime;
            }

            public void setAdvIntervalTime(String advIntervalTime) {
                this.advIntervalTime = advIntervalTime;
            }

            public void setAdvApptype(String advApptype) {
                this.advApptype = advApptype;
            }

            public void setAdvSize(AdvSize advSize) {
                this.advSize = advSize;
            }

            public void setAdvClose(String advClose) {
                this.advClose = advClose;
            }

            public void setAdvTime(String advTime) {
                this.advTime = advTime;
            }

            public void setAdvStatus(String advStatus) {
                this.advStatus = advStatus;
            }

            /**
             * Size pair for BannerAdv1. It is a separate class from BannerAdv2.AdvSize, although
             * both read the same height and width keys.
             */
            public static class AdvSize {

                /**
                 * Gson stores a JSON number here as its text, so 250 becomes "250" and the caller
                 * must parse it.
                 */
                @SerializedName("height")
                private String height;
                @SerializedName("width")
                private String width;

                public String getHeight() {
                    return height;
                }

                public String getWidth() {
                    return width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }
        }

        /**
         * Reads the same keys as BannerAdv1, plus adv_imgsize, which goes into its own AdvImgsize
         * object.
         */
        public static class BannerAdv2 {
            @SerializedName("adv_expire")
            private Object advExpire;
            @SerializedName("adv_id")
            private String advId;
            @SerializedName("group_id")
            private String groupId;
            @SerializedName("adv_type")
            private String advType;
            @SerializedName("adv_name")
            private String advName;
            @SerializedName("app_id")
            private String appId;
            @SerializedName("adv_adpid")
            private String advAdpid;
            @SerializedName("adv_image")
            private String advImage;
            @SerializedName("adv_link")
            private String advLink;
            @SerializedName("adv_sort")
            private String advSort;
            @SerializedName("adv_num")
            private String advNum;
            @SerializedName("adv_show_type")
            private String advShowType;
            @SerializedName("adv_show_time")
            private String advShowTime;
            @SerializedName("adv_interval_time")
            private String advIntervalTime;
            @SerializedName("adv_apptype")
            private String advApptype;
            /**
             * Read from adv_imgsize, a different key from adv_size below. Both have the same shape
             * but are filled independently, so either may be null while the other is set.
             */
            @SerializedName("adv_imgsize")
            private AdvImgsize advImgsize;
            @SerializedName("adv_size")
            private AdvSize advSize;
            @SerializedName("adv_close")
            private String advClose;
            @SerializedName("adv_time")
            private String advTime;
            @SerializedName("adv_status")
            private String advStatus;

            public Object getAdvExpire() {
                return advExpire;
            }

            public String getAdvId() {
                return advId;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getAdvType() {
                return advType;
            }

            public String getAdvName() {
                return advName;
            }

            public String getAppId() {
                return appId;
            }

            public String getAdvAdpid() {
                return advAdpid;
            }

            public String getAdvImage() {
                return advImage;
            }

            public String getAdvLink() {
                return advLink;
            }

            public String getAdvSort() {
                return advSort;
            }

            public String getAdvNum() {
                return advNum;
            }

            public String getAdvShowType() {
                return advShowType;
            }

            public String getAdvShowTime() {
                return advShowTime;
            }

            public String getAdvIntervalTime() {
                return advIntervalTime;
            }

            public String getAdvApptype() {
                return advApptype;
            }

            public AdvImgsize getAdvImgsize() {
                return advImgsize;
            }

            public AdvSize getAdvSize() {
                return advSize;
            }

            public String getAdvClose() {
                return advClose;
            }

            public String getAdvTime() {
                return advTime;
            }

            public String getAdvStatus() {
                return advStatus;
            }

            public void setAdvExpire(Object advExpire) {
                this.advExpire = advExpire;
            }

            public void setAdvId(String advId) {
                this.advId = advId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setAdvType(String advType) {
                this.advType = advType;
            }

            public void setAdvName(String advName) {
                this.advName = advName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setAdvAdpid(String advAdpid) {
                this.advAdpid = advAdpid;
            }

            public void setAdvImage(String advImage) {
                this.advImage = advImage;
            }

            public void setAdvLink(String advLink) {
                this.advLink = advLink;
            }

            public void setAdvSort(String advSort) {
                this.advSort = advSort;
            }

            public void setAdvNum(String advNum) {
                this.advNum = advNum;
            }

            public void setAdvShowType(String advShowType) {
                this.advShowType = advShowType;
            }

            public void setAdvShowTime(String advShowTime) {
                this.advShowTime = advShowTime;
            }

            public void setAdvIntervalTime(String advIntervalTime) {
                this.advIntervalTime = advIntervalTime;
            }

            public void setAdvApptype(String advApptype) {
                this.advApptype = advApptype;
            }

            public void setAdvImgsize(AdvImgsize advImgsize) {
                this.advImgsize = advImgsize;
            }

            public void setAdvSize(AdvSize advSize) {
                this.advSize = advSize;
            }

            public void setAdvClose(String advClose) {
                this.advClose = advClose;
            }

            public void setAdvTime(String advTime) {
                this.advTime = advTime;
            }

            public void setAdvStatus(String advStatus) {
                this.advStatus = advStatus;
            }

            /**
             * Holds the adv_imgsize pair. Height and width are Strings and are null when their
             * keys are missing.
             */
            public static class AdvImgsize {

                @SerializedName("height")
                private String height;
                @SerializedName("width")
                private String width;

                public String getHeight() {
                    return height;
                }

                public String getWidth() {
                    return width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }

            /**
             * Same shape as BannerAdv1.AdvSize but a separate type, so an instance of one cannot
             * be assigned to a variable of the other.
             */
            public static class AdvSize {

                @SerializedName("height")
                private String height;
                @SerializedName("width")
                private String width;

                public String getHeight() {
                    return height;
                }

                public String getWidth() {
                    return width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }
        }
    }

    /**
     * One section of the index list. It holds the topic keys, a template key, its Vod entries, two
     * BannerAdv lists with no JSON key, and the item type reported through MultiItemEntity.
     */
    public static class Index implements MultiItemEntity{

        @SerializedName("topic_id")
        private String topicId;
        @SerializedName("topic_name")
        private String topicName;
        @SerializedName("topic_pic")
        private String topicPic;
        @SerializedName("topic_blurb")
        private String topicBlurb;
        @SerializedName("topic_appsort")
        private String topicAppsort;
        /**
         * Present only on Index, not on Topic, and kept as a raw String.
         */
        @SerializedName("topic_apptpl")
        private String topicApptpl;
        private String topicPicBase64;
        @SerializedName("type_id")
        private String typeId;
        @SerializedName("type_id_1")
        private String typeId1;
        /**
         * Null when vod_list is absent. An empty JSON array gives an empty list instead.
         */
        @SerializedName("vod_list")
        private List<Vod> vodList;

        private List<BannerAdv> mLocalBannerAdv1s; // 本地 Banner Adv1
        private List<BannerAdv> mSDKBannerAdv1s; // SDK Banner Adv1

        /**
         * Returns the stored list, or null until setLocalBannerAdv1s is called or the JSON carries
         * a key named mLocalBannerAdv1s.
         */
        public List<BannerAdv> getLocalBannerAdv1s() {
            return mLocalBannerAdv1s;
        }

        public List<BannerAdv> getSDKBannerAdv1s() {
            return mSDKBannerAdv1s;
        }

        /**
         * Stores the reference as given. The two BannerAdv lists are independent, so setting one
         * leaves the other unchanged.
         */
        public void setLocalBannerAdv1s(List<BannerAdv> mLocalBannerAdv1s) {
            this.mLocalBannerAdv1s = mLocalBannerAdv1s;
        }

        public void setSDKBannerAdv1s(List<BannerAdv> mSDKBannerAdv1s) {
            this.mSDKBannerAdv1s = mSDKBannerAdv1s;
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

        public String getTopicBlurb() {
            return topicBlurb;
        }

        public String getTopicAppsort() {
            return topicAppsort;
        }

        public String getTopicApptpl() {
            return topicApptpl;
        }

        public String getTopicPicBase64() {
            return topicPicBase64;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeId1() {
            return typeId1;
        }

        /**
         * Returns the live list parsed from vod_list. Changes made through it are visible to every
         * holder of this Index.
         */
        public List<Vod> getVodList() {
            return vodList;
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

        public void setTopicBlurb(String topicBlurb) {
            this.topicBlurb = topicBlurb;
        }

        public void setTopicAppsort(String topicAppsort) {
            this.topicAppsort = topicAppsort;
        }

        public void setTopicApptpl(String topicApptpl) {
            this.topicApptpl = topicApptpl;
        }

        public void setTopicPicBase64(String topicPicBase64) {
            this.topicPicBase64 = topicPicBase64;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeId1(String typeId1) {
            this.typeId1 = typeId1;
        }

        public void setVodList(List<Vod> vodList) {
            this.vodList = vodList;
        }

        /**
         * Returns itemType, which is 2 unless setItemType or a JSON key named itemType has changed
         * it.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Accepts any int with no range check. The new value replaces the default of 2.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Declared after the methods but still set before any of them can run, because field
         * initializers run during construction. Gson builds Index through its implicit no-arg
         * constructor, so parsed sections also start at 2.
         */
        private int itemType = 2;

        /**
         * One video inside an Index section. Its keys are separate from Index's, including its own
         * type_id and type_id_1.
         */
        public static class Vod {

            @SerializedName("vod_id")
            private String vodId;
            @SerializedName("type_id")
            private String typeId;
            @SerializedName("type_id_1")
            private String typeId1;
            @SerializedName("vod_name")
            private String vodName;
            @SerializedName("vod_pic_slide")
            private String vodPicSlide;
            @SerializedName("vod_pic")
            private String vodPic;
            private String vodPicBase64;
            @SerializedName("vod_remarks")
            private String vodRemarks;
            @SerializedName("vod_serial")
            private String vodSerial;
            /**
             * Stored as text, not a number. A value like "8.5" must be parsed, and parsing throws
             * on null or non-numeric text.
             */
            @SerializedName("vod_score")
            private String vodScore;
            @SerializedName("vod_hits")
            private String vodHits;
            /**
             * This flag and is_hd below are Strings, so callers compare text. A JSON boolean here
             * would be stored as "true" or "false".
             */
            @SerializedName("is_hot")
            private String isHot;
            @SerializedName("is_hd")
            private String isHd;

            public String getVodId() {
                return vodId;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getTypeId1() {
                return typeId1;
            }

            public String getVodName() {
                return vodName;
            }

            public String getVodPicSlide() {
                return vodPicSlide;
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

            public String getVodSerial() {
                return vodSerial;
            }

            public String getVodScore() {
                return vodScore;
            }

            public String getVodHits() {
                return vodHits;
            }

            public String getIsHot() {
                return isHot;
            }

            public String getIsHd() {
                return isHd;
            }

            public void setVodId(String vodId) {
                this.vodId = vodId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public void setTypeId1(String typeId1) {
                this.typeId1 = typeId1;
            }

            public void setVodName(String vodName) {
                this.vodName = vodName;
            }

            public void setVodPicSlide(String vodPicSlide) {
                this.vodPicSlide = vodPicSlide;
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

            public void setVodSerial(String vodSerial) {
                this.vodSerial = vodSerial;
            }

            public void setVodScore(String vodScore) {
                this.vodScore = vodScore;
            }

            public void setVodHits(String vodHits) {
                this.vodHits = vodHits;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public void setIsHd(String isHd) {
                this.isHd = isHd;
            }
        }
    }
}
