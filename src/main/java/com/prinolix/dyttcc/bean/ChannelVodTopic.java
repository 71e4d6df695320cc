/*
 * Models one page of a channel's topic listing as parsed by Gson. The JSON supplies paging
 * counters, a list of ad records under "adv", and a list of topics under "list", and each topic
 * carries its own videos under "vod_list". TopicList also has unannotated fields: size, ad id,
 * image and link, two flags, an item type and two banner ad lists. Code fills these after parsing
 * through their setters, so a TopicList can carry banner data alongside topic data. All paging
 * values are strings, and every list is null when its key is missing.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ChannelVodTopic {

    /**
     * Count and page numbers stay strings, and a JSON number such as 3 is stored as "3". Callers
     * must parse page and pageTotal before comparing them.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;
    /**
     * Ad records for this page. Each Adv reads the same keys as BannerAdv except adv_pics, but it
     * is a separate type, so a BannerAdv cannot be stored in this list.
     */
    @SerializedName("adv")
    private List<Adv> adv;
    @SerializedName("list")
    private List<TopicList> list;

    public String getCount() {
        return count;
    }

    public String getPage() {
        return page;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public List<Adv> getAdv() {
        return adv;
    }

    public List<TopicList> getList() {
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

    public void setAdv(List<Adv> adv) {
        this.adv = adv;
    }

    public void setList(List<TopicList> list) {
        this.list = list;
    }

    /**
     * One ad entry under "adv"; Gson fills each field from its annotated key and leaves absent
     * ones null.
     */
    public static class Adv {

        @SerializedName("adv_adpid")
        private String advAdpid;
        @SerializedName("adv_apptype")
        private String advApptype;
        @SerializedName("adv_close")
        private String advClose;
        /**
         * Object-typed like the matching field in BannerAdv. With Gson's default handling a number
         * arrives as a Double (0 becomes 0.0) and a string as a String, so readers must check the
         * type before using it.
         */
        @SerializedName("adv_expire")
        private Object advExpire;
        @SerializedName("adv_id")
        private String advId;
        @SerializedName("adv_image")
        private String advImage;
        /**
         * This and the other numeric-looking values below are strings, so a JSON 10 is kept as
         * "10" and must be parsed by the reader.
         */
        @SerializedName("adv_interval_time")
        private String advIntervalTime;
        @SerializedName("adv_link")
        private String advLink;
        @SerializedName("adv_name")
        private String advName;
        @SerializedName("adv_num")
        private String advNum;
        @SerializedName("adv_show_time")
        private String advShowTime;
        @SerializedName("adv_show_type")
        private String advShowType;
        /**
         * Uses this class's own nested AdvSize, which is distinct from BannerAdv.AdvSize even
         * though it reads the same height and width keys.
         */
        @SerializedName("adv_size")
        private AdvSize advSize;
        @SerializedName("adv_sort")
        private String advSort;
        @SerializedName("adv_status")
        private String advStatus;
        @SerializedName("adv_time")
        private String advTime;
        @SerializedName("adv_type")
        private String advType;
        @SerializedName("app_id")
        private String appId;
        @SerializedName("group_id")
        private String groupId;

        public String getAdvAdpid() {
            return advAdpid;
        }

        public String getAdvApptype() {
            return advApptype;
        }

        public String getAdvClose() {
            return advClose;
        }

        public Object getAdvExpire() {
            return advExpire;
        }

        public String getAdvId() {
            return advId;
        }

        public String getAdvImage() {
            return advImage;
        }

        public String getAdvIntervalTime() {
            return advIntervalTime;
        }

        public String getAdvLink() {
            return advLink;
        }

        public String getAdvName() {
            return advName;
        }

        public String getAdvNum() {
            return advNum;
        }

        public String getAdvShowTime() {
            return advShowTime;
        }

        public String getAdvShowType() {
            return advShowType;
        }

        public AdvSize getAdvSize() {
            return advSize;
        }

        public String getAdvSort() {
            return advSort;
        }

        public String getAdvStatus() {
            return advStatus;
        }

        public String getAdvTime() {
            return advTime;
        }

        public String getAdvType() {
            return advType;
        }

        public String getAppId() {
            return appId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setAdvAdpid(String advAdpid) {
            this.advAdpid = advAdpid;
        }

        public void setAdvApptype(String advApptype) {
            this.advApptype = advApptype;
        }

        public void setAdvClose(String advClose) {
            this.advClose = advClose;
        }

        public void setAdvExpire(Object advExpire) {
            this.advExpire = advExpire;
        }

        public void setAdvId(String advId) {
            this.advId = advId;
        }

        public void setAdvImage(String advImage) {
            this.advImage = advImage;
        }

        public void setAdvIntervalTime(String advIntervalTime) {
            this.advIntervalTime = advIntervalTime;
        }

        public void setAdvLink(String advLink) {
            this.advLink = advLink;
        }

        public void setAdvName(String advName) {
            this.advName = advName;
        }

        public void setAdvNum(String advNum) {
            this.advNum = advNum;
        }

        public void setAdvShowTime(String advShowTime) {
            this.advShowTime = advShowTime;
        }

        public void setAdvShowType(String advShowType) {
            this.advShowType = advShowType;
        }

        public void setAdvSize(AdvSize advSize) {
            this.advSize = advSize;
        }

        public void setAdvSort(String advSort) {
            this.advSort = advSort;
        }

        public void setAdvStatus(String advStatus) {
            this.advStatus = advStatus;
        }

        public void setAdvTime(String advTime) {
            this.advTime = advTime;
        }

        public void setAdvType(String advType) {
            this.advType = advType;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        /**
         * Holds width and height as strings. getHeight and getWidth return null, not a default
         * size, when the key was absent.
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

    /**
     * One topic together with its videos. Because it implements Serializable, Java serialization
     * writes every non-transient field, including the two banner ad lists, so their elements must
     * also be Serializable or writing fails with NotSerializableException. It also implements
     * MultiItemEntity, whose getItemType reports this entry's row type.
     */
    public static class TopicList implements Serializable, MultiItemEntity {

        @SerializedName("topic_blurb")
        private String topicBlurb;
        @SerializedName("topic_id")
        private String topicId;
        @SerializedName("topic_name")
        private String topicName;
        @SerializedName("topic_pic")
        private String topicPic;
        @SerializedName("type_id")
        private String typeId;
        @SerializedName("type_id_1")
        private String typeId1;
        /**
         * The videos belonging to this topic; null when "vod_list" is absent.
         */
        @SerializedName("vod_list")
        private List<VodList> vodList;

        private int height;
        private int width;
        private String adId;
        private String advImg;
        private String advLink;
        /**
         * Read through isBanner and isWithoutOutLine. Only setBanner and setWithoutOutLine change
         * them after parsing, so both start false unless the JSON has keys matching the field
         * names.
         */
        private boolean isBanner;
        private boolean withoutOutLine;

        public boolean isBanner() {
            return isBanner;
        }

        public void setBanner(boolean banner) {
            isBanner = banner;
        }

        public String getTypeId() {
            return typeId;
        }

        public boolean isWithoutOutLine() {
            return withoutOutLine;
        }

        public void setWithoutOutLine(boolean withoutOutLine) {
            this.withoutOutLine = withoutOutLine;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdvImg() {
            return advImg;
        }

        public void setAdvImg(String advImg) {
            this.advImg = advImg;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getAdvLink() {
            return advLink;
        }

        public void setAdvLink(String advLink) {
            this.advLink = advLink;
        }

        public String getTopicBlurb() {
            return topicBlurb;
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

        public String getTypeId1() {
            return typeId1;
        }

        public List<VodList> getVodList() {
            return vodList;
        }

        public void setTopicBlurb(String topicBlurb) {
            this.topicBlurb = topicBlurb;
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

        public void setTypeId1(String typeId1) {
            this.typeId1 = typeId1;
        }

        public void setVodList(List<VodList> vodList) {
            this.vodList = vodList;
        }

        /**
         * Defaults to 2 through the field initializer. Gson builds a TopicList with its
         * no-argument constructor, so a parsed topic keeps 2 unless the JSON has an "itemType" key
         * or setItemType changes it.
         */
        private int itemType = 2;

        /**
         * Satisfies MultiItemEntity by returning itemType, for example 2 for a freshly parsed
         * topic.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Two lists of InitBean.Advconf.Topic entries that are set through their setters. Gson
         * fills them only from keys named exactly like these fields. The getters return the stored
         * lists themselves, so edits made through them change this topic.
         */
        private List<InitBean.Advconf.Topic> mLocalBannerAdv1s;
        private List<InitBean.Advconf.Topic> mSDKBannerAdv1s;

        public List<InitBean.Advconf.Topic> getLocalBannerAdv1s() {
            return mLocalBannerAdv1s;
        }

        public void setLocalBannerAdv1s(List<InitBean.Advconf.Topic> localBannerAdv1s) {
            mLocalBannerAdv1s = localBannerAdv1s;
        }

        public List<InitBean.Advconf.Topic> getSDKBannerAdv1s() {
            return mSDKBannerAdv1s;
        }

        public void setSDKBannerAdv1s(List<InitBean.Advconf.Topic> SDKBannerAdv1s) {
            mSDKBannerAdv1s = SDKBannerAdv1s;
        }

        /**
         * One video from a topic's "vod_list". It implements Serializable, which lets Java
         * serialization of a TopicList also write its vodList entries.
         */
        public static class VodList implements Serializable {

            /**
             * type_id and type_id_1 are the same keys that TopicList reads, kept here per video as
             * strings.
             */
            @SerializedName("type_id")
            private String typeId;
            @SerializedName("type_id_1")
            private String typeId1;
            @SerializedName("vod_blurb")
            private String vodBlurb;
            @SerializedName("vod_id")
            private String vodId;
            @SerializedName("vod_name")
            private String vodName;
            @SerializedName("vod_pic")
            private String vodPic;

            private String vodPicBase64;

            public String getTypeId() {
                return typeId;
            }

            public String getTypeId1() {
                return typeId1;
            }

            public String getVodBlurb() {
                return vodBlurb;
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

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public void setTypeId1(String typeId1) {
                this.typeId1 = typeId1;
            }

            public void setVodBlurb(String vodBlurb) {
                this.vodBlurb = vodBlurb;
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
        }

    }


}
