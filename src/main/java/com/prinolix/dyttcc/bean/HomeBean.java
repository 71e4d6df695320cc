/*
 * Models one JSON response as a tree of plain objects bound by Gson. The root holds one Adv, one
 * Notice and a list of Type entries, and Adv in turn holds two lists of ad entries. When Gson
 * parses into this class, it matches each SerializedName key to a field and creates the nested
 * static classes through their implicit no-argument constructors; nothing here validates values.
 * Any branch whose key is absent stays null, so code walking down from the root must null-check
 * each level before descending, for example getAdv() before getBannerAdv1().
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree. Its three fields are independent and may each be present or null in any
 * combination.
 */
public class HomeBean {

    /**
     * Parsed from the adv JSON object, which holds the ad lists rather than a single ad.
     */
    @SerializedName("adv")
    private Adv adv;
    /**
     * A single object, not a list, so one response carries at most one notice. If the JSON gives
     * an array here, Gson fails with a JsonSyntaxException.
     */
    @SerializedName("notice")
    private Notice notice;
    /**
     * The JSON key is type, and each element is a Type with id, name and flag. List order is the
     * order of the JSON array.
     */
    @SerializedName("type")
    private List<Type> type;

    public Adv getAdv() {
        return adv;
    }

    public Notice getNotice() {
        return notice;
    }

    /**
     * Returns the field itself, so a change a caller makes to the list is seen by every other
     * holder of this HomeBean.
     */
    public List<Type> getType() {
        return type;
    }

    public void setAdv(Adv adv) {
        this.adv = adv;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public void setType(List<Type> type) {
        this.type = type;
    }

    /**
     * Every notice field is a String, including notice_id, notice_index, notice_status,
     * notice_type and user_id. Ids and flags therefore arrive as text, and comparisons must use
     * equals rather than ==.
     */
    public static class Notice {

        @SerializedName("app_id")
        private String appId;
        /**
         * Stored exactly as Gson reads it; no trimming or escaping is applied here.
         */
        @SerializedName("notice_content")
        private String noticeContent;
        @SerializedName("notice_id")
        private String noticeId;
        @SerializedName("notice_index")
        private String noticeIndex;
        /**
         * notice_link and notice_link_name are separate keys, and either can be present without
         * the other, so code showing a link needs to check both for null.
         */
        @SerializedName("notice_link")
        private String noticeLink;
        @SerializedName("notice_link_name")
        private String noticeLinkName;
        @SerializedName("notice_status")
        private String noticeStatus;
        /**
         * No format is enforced on notice_time here; turning it into a date is left to the caller.
         */
        @SerializedName("notice_time")
        private String noticeTime;
        @SerializedName("notice_title")
        private String noticeTitle;
        @SerializedName("notice_type")
        private String noticeType;
        @SerializedName("user_id")
        private String userId;

        public String getAppId() {
            return appId;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeIndex() {
            return noticeIndex;
        }

        public String getNoticeLink() {
            return noticeLink;
        }

        public String getNoticeLinkName() {
            return noticeLinkName;
        }

        public String getNoticeStatus() {
            return noticeStatus;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getUserId() {
            return userId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeIndex(String noticeIndex) {
            this.noticeIndex = noticeIndex;
        }

        public void setNoticeLink(String noticeLink) {
            this.noticeLink = noticeLink;
        }

        public void setNoticeLinkName(String noticeLinkName) {
            this.noticeLinkName = noticeLinkName;
        }

        public void setNoticeStatus(String noticeStatus) {
            this.noticeStatus = noticeStatus;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Groups the lists under banner_adv1 and online_time_adv. The two element types are separate
     * classes even though both declare the same eighteen fields, so an element of one list cannot
     * be put in the other without copying its fields.
     */
    public static class Adv {

        /**
         * Null when banner_adv1 is absent and an empty list for an empty array, so check both
         * before showing items.
         */
        @SerializedName("banner_adv1")
        private List<BannerAdv1> bannerAdv1;
        /**
         * Same null and empty rules as bannerAdv1, read from online_time_adv.
         */
        @SerializedName("online_time_adv")
        private List<OnlineTimeAdv> onlineTimeAdv;

        public List<BannerAdv1> getBannerAdv1() {
            return bannerAdv1;
        }

        public List<OnlineTimeAdv> getOnlineTimeAdv() {
            return onlineTimeAdv;
        }

        public void setBannerAdv1(List<BannerAdv1> bannerAdv1) {
            this.bannerAdv1 = bannerAdv1;
        }

        public void setOnlineTimeAdv(List<OnlineTimeAdv> onlineTimeAdv) {
            this.onlineTimeAdv = onlineTimeAdv;
        }

        /**
         * Element type of online_time_adv. Every field except advExpire is a String bound to its
         * key, and none is converted or checked. A value such as adv_interval_time or adv_sort
         * needs parsing before numeric use, and Integer.parseInt throws on null or non-digit text.
         */
        public static class OnlineTimeAdv {

            @SerializedName("adv_adpid")
            private String advAdpid;
            @SerializedName("adv_apptype")
            private String advApptype;
            @SerializedName("adv_close")
            private String advClose;
            /**
             * Typed Object, so Gson fills it by the shape of the JSON value. Under Gson's default
             * handling, null stays null, a string gives a String, a number gives a Double, an
             * array gives a List and an object gives a Map.
             */
            @SerializedName("adv_expire")
            private Object advExpire;
            @SerializedName("adv_id")
            private String advId;
            @SerializedName("adv_image")
            private String advImage;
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

            /**
             * Test the runtime type with instanceof before casting. A JSON number such as 30
             * arrives as the Double 30.0, so String.valueOf on it yields "30.0", not "30".
             */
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

            /**
             * Takes any Object without checking, so getAdvExpire can later return a type Gson
             * itself would not produce.
             */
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
        }

        /**
         * Element type of banner_adv1, with the same keys and field types as OnlineTimeAdv. A
         * change to one class does not carry over to the other, so a key added to or removed from
         * the ad JSON has to be reflected in both.
         */
        public static class BannerAdv1 {

            @SerializedName("adv_adpid")
            private String advAdpid;
            @SerializedName("adv_apptype")
            private String advApptype;
            @SerializedName("adv_close")
            private String advClose;
            /**
             * Object-typed with the same Gson mapping as OnlineTimeAdv.advExpire; for instance,
             * JSON true arrives as Boolean.TRUE.
             */
            @SerializedName("adv_expire")
            private Object advExpire;
            @SerializedName("adv_id")
            private String advId;
            @SerializedName("adv_image")
            private String advImage;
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
            /**
             * Read as text, like every other non-Object field here, so a numeric JSON group_id
             * such as 7 is stored as "7".
             */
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

            /**
             * Needs the same instanceof check as OnlineTimeAdv.getAdvExpire before any cast.
             */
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
        }
    }

    /**
     * One entry of the type array. id, name and flag are all strings, and this class places no
     * limit on which values flag can take.
     */
    public static class Type {

        @SerializedName("flag")
        private String flag;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getFlag() {
            return flag;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
