/*
 * Holds the parsed form of a JSON response whose top level carries a user record, the banner_adv1
 * and sign lists grouped under adv_list, and a list of name-and-url pairs. Gson fills the fields
 * by reflection, matching each JSON key to the field whose @SerializedName carries it, and builds
 * each nested static class through its implicit no-argument constructor. Data flows one way: Gson
 * writes the object tree, then callers read it back through the getters. No method computes
 * anything or touches another object's state. Keys absent from the JSON leave their field null, so
 * every getter here can return null.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level result type. Gson needs only this class and its field types to build the whole tree.
 * Every nested type is a static member, which Gson can construct without an enclosing instance.
 * Nothing is final or validated, so any holder of the reference can change an instance after
 * parsing.
 */
public class UserInfoBean {
    /**
     * Filled from the "user" object. It stays null when the key is missing or its value is JSON
     * null, so callers must check it before reaching into User.
     */
    @SerializedName("user")
    private User user;
    /**
     * The JSON key is adv_list while the field is advList. The annotation, not the field name,
     * controls the mapping. Renaming the field is harmless, but editing the string breaks parsing
     * and serialization alike.
     */
    @SerializedName("adv_list")
    private AdvList advList;
    /**
     * Gson builds this from a JSON array. An empty array gives an empty list and a missing key
     * gives null, so both cases need handling. A JSON object in place of the array makes the whole
     * parse fail with an exception.
     */
    @SerializedName("group_link")
    private List<GroupLink> groupLink;

    /**
     * Returns the stored reference, not a copy, so changes made to the returned AdvList show
     * through this bean.
     */
    public AdvList getAdvList() {
        return this.advList;
    }

    /**
     * Hands out the live list. Adding or removing entries through it alters this bean's contents.
     */
    public List<GroupLink> getGroupLink() {
        return this.groupLink;
    }

    /**
     * Returns the User exactly as parsed or last set. No default object is substituted for null.
     */
    public User getUser() {
        return this.user;
    }

    /**
     * Setters accept any value, null included, with no checks. Gson does not call them, because it
     * writes the fields directly.
     */
    public void setAdvList(AdvList advList) {
        this.advList = advList;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list by the caller also change
     * this bean.
     */
    public void setGroupLink(List<GroupLink> groupLink) {
        this.groupLink = groupLink;
    }

    /**
     * With a default Gson instance, a null user is left out of serialized output rather than
     * written as null.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Holds the banner_adv1 and sign lists. They are independent of each other, and either may be
     * null or empty.
     */
    public static class AdvList {
        /**
         * Each element is parsed as a BannerAdv1. Elements are never shared with the sign list,
         * even when their JSON content matches.
         */
        @SerializedName("banner_adv1")
        private List<BannerAdv1> bannerAdv1;
        /**
         * Elements use Sign, which has no adv_size field. An adv_size object inside a sign entry
         * is therefore ignored by Gson.
         */
        @SerializedName("sign")
        private List<Sign> sign;

        /**
         * Returns the parsed list unchanged. Its order follows the JSON array, and nothing here
         * sorts it by adv_sort.
         */
        public List<BannerAdv1> getBannerAdv1() {
            return this.bannerAdv1;
        }

        public List<Sign> getSign() {
            return this.sign;
        }

        public void setBannerAdv1(List<BannerAdv1> bannerAdv1) {
            this.bannerAdv1 = bannerAdv1;
        }

        public void setSign(List<Sign> sign) {
            this.sign = sign;
        }

        /**
         * Element type of the banner_adv1 list, mapping nineteen JSON keys to fields. All fields
         * except adv_expire and adv_size are Strings. Gson's String handling turns a JSON number
         * or boolean into its text, so "adv_sort": 3 is stored as "3" and must be parsed before
         * any numeric comparison.
         */
        public static class BannerAdv1 {
            @SerializedName("adv_adpid")
            private String advAdpid;
            @SerializedName("adv_apptype")
            private String advApptype;
            @SerializedName("adv_close")
            private String advClose;
            /**
             * Typed as Object, so it accepts any JSON shape. Gson picks the Java type from the
             * JSON value: a number becomes a Double (7 gives 7.0), a string stays a String, an
             * object becomes a Map and an array a List. JSON null leaves the field null.
             */
            @SerializedName("adv_expire")
            private Object advExpire;
            @SerializedName("adv_id")
            private String advId;
            @SerializedName("adv_image")
            private String advImage;
            /**
             * Held as text like the other scalar fields, so a JSON value of 30 arrives as "30". An
             * empty string or null must be handled before Integer.parseInt, which would throw
             * NumberFormatException.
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
             * The only nested object among these fields. Sign has no counterpart, so code copying
             * data from one type to the other must drop this value or supply it.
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
            /**
             * A plain per-entry string. Nothing in this class links it to User.groupId or
             * Group.groupId.
             */
            @SerializedName("group_id")
            private String groupId;

            public String getAdvAdpid() {
                return this.advAdpid;
            }

            public String getAdvApptype() {
                return this.advApptype;
            }

            public String getAdvClose() {
                return this.advClose;
            }

            /**
             * Test the runtime type before casting. The same key can yield a Double in one
             * response and a String in another, depending on how the JSON writes the value.
             */
            public Object getAdvExpire() {
                return this.advExpire;
            }

            public String getAdvId() {
                return this.advId;
            }

            public String getAdvImage() {
                return this.advImage;
            }

            public String getAdvIntervalTime() {
                return this.advIntervalTime;
            }

            public String getAdvLink() {
                return this.advLink;
            }

            public String getAdvName() {
                return this.advName;
            }

            public String getAdvNum() {
                return this.advNum;
            }

            public String getAdvShowTime() {
                return this.advShowTime;
            }

            public String getAdvShowType() {
                return this.advShowType;
            }

            /**
             * Null when adv_size is absent, so calling getAdvSize().getWidth() without a check
             * throws NullPointerException.
             */
            public AdvSize getAdvSize() {
                return this.advSize;
            }

            public String getAdvSort() {
                return this.advSort;
            }

            public String getAdvStatus() {
                return this.advStatus;
            }

            public String getAdvTime() {
                return this.advTime;
            }

            public String getAdvType() {
                return this.advType;
            }

            public String getAppId() {
                return this.appId;
            }

            public String getGroupId() {
                return this.groupId;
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
             * Accepts any object. When the bean is serialized again, Gson writes this value
             * according to its runtime type, so a Double set here comes out as a JSON number.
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
             * Width and height of a banner_adv1 entry, both stored as text. For {"height": 150,
             * "width": 640}, the getters return "150" and "640", and both must be parsed before
             * they are used as numbers.
             */
            public static class AdvSize {
                @SerializedName("height")
                private String height;
                @SerializedName("width")
                private String width;

                public String getHeight() {
                    return this.height;
                }

                public String getWidth() {
                    return this.width;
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
         * Element type of the sign list, mapping eighteen keys: the same keys as BannerAdv1
         * without adv_size. The two classes share no supertype, so code that handles both must be
         * written once for each type.
         */
        public static class Sign {
            @SerializedName("adv_adpid")
            private String advAdpid;
            @SerializedName("adv_apptype")
            private String advApptype;
            @SerializedName("adv_close")
            private String advClose;
            /**
             * Same Object mapping as in BannerAdv1: the Java type of the value follows the JSON
             * type, and numbers arrive as Double.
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
                return this.advAdpid;
            }

            public String getAdvApptype() {
                return this.advApptype;
            }

            public String getAdvClose() {
                return this.advClose;
            }

            /**
             * Cast only after an instanceof check. A bare cast to String throws ClassCastException
             * when the JSON held a number.
             */
            public Object getAdvExpire() {
                return this.advExpire;
            }

            public String getAdvId() {
                return this.advId;
            }

            public String getAdvImage() {
                return this.advImage;
            }

            public String getAdvIntervalTime() {
                return this.advIntervalTime;
            }

            public String getAdvLink() {
                return this.advLink;
            }

            public String getAdvName() {
                return this.advName;
            }

            public String getAdvNum() {
                return this.advNum;
            }

            public String getAdvShowTime() {
                return this.advShowTime;
            }

            public String getAdvShowType() {
                return this.advShowType;
            }

            public String getAdvSort() {
                return this.advSort;
            }

            public String getAdvStatus() {
                return this.advStatus;
            }

            public String getAdvTime() {
                return this.advTime;
            }

            public String getAdvType() {
                return this.advType;
            }

            public String getAppId() {
                return this.appId;
            }

            public String getGroupId() {
                return this.groupId;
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
     * One entry of the group_link array: a name paired with a url, both kept as raw strings.
     * Nothing checks the format of the url.
     */
    public static class GroupLink {
        /**
         * Matched only against the "name" key inside each array element. Any other keys in the
         * element are ignored by Gson.
         */
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getName() {
            return this.name;
        }

        public String getUrl() {
            return this.url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Parsed from the "user" object. It has thirty-six fields, all Strings except group. Counters
     * and flags such as user_points or user_vip are text too, so "user_points": 120 reads back as
     * "120".
     */
    public static class User {
        /**
         * Nested group object. It is kept separately from groupId below, and nothing ties the two
         * together.
         */
        @SerializedName("group")
        private Group group;
        /**
         * Read independently of Group.groupId. If a response carries both, they can disagree, and
         * this class will not notice.
         */
        @SerializedName("group_id")
        private String groupId;
        @SerializedName("user_alipay")
        private String userAlipay;
        @SerializedName("user_answer")
        private String userAnswer;
        @SerializedName("user_app")
        private String userApp;
        @SerializedName("user_coin")
        private String userCoin;
        @SerializedName("user_coin_froze")
        private String userCoinFroze;
        @SerializedName("user_down_points")
        private String userDownPoints;
        @SerializedName("user_email")
        private String userEmail;
        @SerializedName("user_end_day")
        private String userEndDay;
        @SerializedName("user_end_time")
        private String userEndTime;
        @SerializedName("user_extend")
        private String userExtend;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_invite_code")
        private String userInviteCode;
        @SerializedName("user_invite_num")
        private String userInviteNum;
        @SerializedName("user_login_num")
        private String userLoginNum;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_nick_name")
        private String userNickName;
        @SerializedName("user_openid_qq")
        private String userOpenidQq;
        @SerializedName("user_openid_weixin")
        private String userOpenidWeixin;
        @SerializedName("user_phone")
        private String userPhone;
        /**
         * user_pid, user_pid_2 and user_pid_3 map to three unrelated fields. The suffix in each
         * key becomes part of the field name rather than an index, so the values cannot be looped
         * over.
         */
        @SerializedName("user_pid")
        private String userPid;
        @SerializedName("user_pid_2")
        private String userPid2;
        @SerializedName("user_pid_3")
        private String userPid3;
        @SerializedName("user_points")
        private String userPoints;
        @SerializedName("user_portrait")
        private String userPortrait;
        @SerializedName("user_portrait_thumb")
        private String userPortraitThumb;
        @SerializedName("user_qq")
        private String userQq;
        @SerializedName("user_question")
        private String userQuestion;
        @SerializedName("user_random")
        private String userRandom;
        @SerializedName("user_real_name")
        private String userRealName;
        @SerializedName("user_sex")
        private String userSex;
        @SerializedName("user_sign")
        private String userSign;
        @SerializedName("user_sign_day")
        private String userSignDay;
        @SerializedName("user_status")
        private String userStatus;
        @SerializedName("user_vip")
        private String userVip;

        /**
         * Returns null when the response had no group object, so check it before calling its
         * getters.
         */
        public Group getGroup() {
            return this.group;
        }

        public String getGroupId() {
            return this.groupId;
        }

        public String getUserAlipay() {
            return this.userAlipay;
        }

        public String getUserAnswer() {
            return this.userAnswer;
        }

        public String getUserApp() {
            return this.userApp;
        }

        public String getUserCoin() {
            return this.userCoin;
        }

        public String getUserCoinFroze() {
            return this.userCoinFroze;
        }

        public String getUserDownPoints() {
            return this.userDownPoints;
        }

        public String getUserEmail() {
            return this.userEmail;
        }

        public String getUserEndDay() {
            return this.userEndDay;
        }

        public String getUserEndTime() {
            return this.userEndTime;
        }

        public String getUserExtend() {
            return this.userExtend;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getUserInviteCode() {
            return this.userInviteCode;
        }

        public String getUserInviteNum() {
            return this.userInviteNum;
        }

        public String getUserLoginNum() {
            return this.userLoginNum;
        }

        public String getUserName() {
            return this.userName;
        }

        public String getUserNickName() {
            return this.userNickName;
        }

        public String getUserOpenidQq() {
            return this.userOpenidQq;
        }

        public String getUserOpenidWeixin() {
            return this.userOpenidWeixin;
        }

        public String getUserPhone() {
            return this.userPhone;
        }

        public String getUserPid() {
            return this.userPid;
        }

        public String getUserPid2() {
            return this.userPid2;
        }

        public String getUserPid3() {
            return this.userPid3;
        }

        public String getUserPoints() {
            return this.userPoints;
        }

        public String getUserPortrait() {
            return this.userPortrait;
        }

        public String getUserPortraitThumb() {
            return this.userPortraitThumb;
        }

        public String getUserQq() {
            return this.userQq;
        }

        public String getUserQuestion() {
            return this.userQuestion;
        }

        public String getUserRandom() {
            return this.userRandom;
        }

        public String getUserRealName() {
            return this.userRealName;
        }

        public String getUserSex() {
            return this.userSex;
        }

        public String getUserSign() {
            return this.userSign;
        }

        public String getUserSignDay() {
            return this.userSignDay;
        }

        public String getUserStatus() {
            return this.userStatus;
        }

        public String getUserVip() {
            return this.userVip;
        }

        /**
         * Replacing the group does not update groupId, so the two values can drift apart after
         * this call.
         */
        public void setGroup(Group group) {
            this.group = group;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setUserAlipay(String userAlipay) {
            this.userAlipay = userAlipay;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public void setUserApp(String userApp) {
            this.userApp = userApp;
        }

        public void setUserCoin(String userCoin) {
            this.userCoin = userCoin;
        }

        public void setUserCoinFroze(String userCoinFroze) {
            this.userCoinFroze = userCoinFroze;
        }

        public void setUserDownPoints(String userDownPoints) {
            this.userDownPoints = userDownPoints;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserEndDay(String userEndDay) {
            this.userEndDay = userEndDay;
        }

        public void setUserEndTime(String userEndTime) {
            this.userEndTime = userEndTime;
        }

        public void setUserExtend(String userExtend) {
            this.userExtend = userExtend;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserInviteCode(String userInviteCode) {
            this.userInviteCode = userInviteCode;
        }

        public void setUserInviteNum(String userInviteNum) {
            this.userInviteNum = userInviteNum;
        }

        public void setUserLoginNum(String userLoginNum) {
            this.userLoginNum = userLoginNum;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setUserOpenidQq(String userOpenidQq) {
            this.userOpenidQq = userOpenidQq;
        }

        public void setUserOpenidWeixin(String userOpenidWeixin) {
            this.userOpenidWeixin = userOpenidWeixin;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setUserPid(String userPid) {
            this.userPid = userPid;
        }

        public void setUserPid2(String userPid2) {
            this.userPid2 = userPid2;
        }

        public void setUserPid3(String userPid3) {
            this.userPid3 = userPid3;
        }

        public void setUserPoints(String userPoints) {
            this.userPoints = userPoints;
        }

        public void setUserPortrait(String userPortrait) {
            this.userPortrait = userPortrait;
        }

        public void setUserPortraitThumb(String userPortraitThumb) {
            this.userPortraitThumb = userPortraitThumb;
        }

        public void setUserQq(String userQq) {
            this.userQq = userQq;
        }

        public void setUserQuestion(String userQuestion) {
            this.userQuestion = userQuestion;
        }

        public void setUserRandom(String userRandom) {
            this.userRandom = userRandom;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public void setUserSign(String userSign) {
            this.userSign = userSign;
        }

        public void setUserSignDay(String userSignDay) {
            this.userSignDay = userSignDay;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserVip(String userVip) {
            this.userVip = userVip;
        }

        /**
         * Nested group record with nine String fields. group_number and group_number_next are
         * separate text values, and comparing them needs parsing first: as strings,
         * "9".compareTo("10") is positive, which puts 9 after 10.
         */
        public static class Group {
            @SerializedName("group_down_points")
            private String groupDownPoints;
            /**
             * Parsed from the group_id key inside the group object, apart from User.groupId, even
             * though the key text is the same. Gson matches each key only within its own JSON
             * object.
             */
            @SerializedName("group_id")
            private String groupId;
            @SerializedName("group_name")
            private String groupName;
            @SerializedName("group_number")
            private String groupNumber;
            @SerializedName("group_number_next")
            private String groupNumberNext;
            @SerializedName("group_points")
            private String groupPoints;
            @SerializedName("group_popedom")
            private String groupPopedom;
            @SerializedName("group_status")
            private String groupStatus;
            @SerializedName("group_type")
            private String groupType;

            /**
             * Like every getter here, returns the raw parsed text, or null, without conversion.
             */
            public String getGroupDownPoints() {
                return this.groupDownPoints;
            }

            public String getGroupId() {
                return this.groupId;
            }

            public String getGroupName() {
                return this.groupName;
            }

            public String getGroupNumber() {
                return this.groupNumber;
            }

            public String getGroupNumberNext() {
                return this.groupNumberNext;
            }

            public String getGroupPoints() {
                return this.groupPoints;
            }

            public String getGroupPopedom() {
                return this.groupPopedom;
            }

            public String getGroupStatus() {
                return this.groupStatus;
            }

            public String getGroupType() {
                return this.groupType;
            }

            public void setGroupDownPoints(String groupDownPoints) {
                this.groupDownPoints = groupDownPoints;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setGroupNumber(String groupNumber) {
                this.groupNumber = groupNumber;
            }

            public void setGroupNumberNext(String groupNumberNext) {
                this.groupNumberNext = groupNumberNext;
            }

            public void setGroupPoints(String groupPoints) {
                this.groupPoints = groupPoints;
            }

            public void setGroupPopedom(String groupPopedom) {
                this.groupPopedom = groupPopedom;
            }

            public void setGroupStatus(String groupStatus) {
                this.groupStatus = groupStatus;
            }

            public void setGroupType(String groupType) {
                // Writes the field directly. A value set here is exactly what Gson emits for
                // group_type on serialization.
                this.groupType = groupType;
            }
        }
    }
}
