/*
 * Holds the decoded form of a JSON object with three parts, read from the keys "guest", "user" and
 * "group". Gson fills each field by its SerializedName key and skips any key that no field names.
 * Guest carries two text values, User carries the user values plus its own nested Group, and the
 * top-level Group spreads the keys "1" to "6" over six GroupChild entries. Apart from
 * group_popedom and user_invite_progress, every leaf value is a String, so numbers from the JSON
 * arrive as text. No accessor does more than read or write one field, and no call order is needed.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class CupShareInfoBean {

    /**
     * Gson sets these fields directly by reflection, not through the setters. A key absent from
     * the JSON leaves its field null, so each getter below can return null and callers must check
     * before reading nested values.
     */
    @SerializedName("guest")
    private Guest guest;
    @SerializedName("user")
    private User user;
    @SerializedName("group")
    private Group group;

    /**
     * Getters hand back the stored nested object itself, not a copy, so changes made through it
     * are seen by this bean.
     */
    public Guest getGuest() {
        return guest;
    }

    public User getUser() {
        return user;
    }

    public Group getGroup() {
        return group;
    }

    /**
     * Setters replace the whole nested object and accept null without any check.
     */
    public void setGuest(Guest guest) {
        this.guest = guest;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * Block read from the "guest" key. Both values are text, so a JSON number such as 30 is stored
     * as "30", and a missing key leaves its field null.
     */
    public static class Guest {

        @SerializedName("down_points")
        private String downPoints;
        @SerializedName("points")
        private String points;

        public String getDownPoints() {
            return downPoints;
        }

        public String getPoints() {
            return points;
        }

        public void setDownPoints(String downPoints) {
            this.downPoints = downPoints;
        }

        public void setPoints(String points) {
            this.points = points;
        }
    }

    /**
     * Block read from the "user" key. The Java field names can change freely, but each annotation
     * value must match the server's key exactly, or that field silently stays null.
     */
    public static class User {

        /**
         * Kept next to the nested group object below; they are separate JSON keys and nothing here
         * keeps them in step.
         */
        @SerializedName("group_id")
        private String groupId;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_nick_name")
        private String userNickName;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_qq")
        private String userQq;
        @SerializedName("user_email")
        private String userEmail;
        @SerializedName("user_phone")
        private String userPhone;
        @SerializedName("user_openid_qq")
        private String userOpenidQq;
        @SerializedName("user_openid_weixin")
        private String userOpenidWeixin;
        @SerializedName("user_portrait")
        private String userPortrait;
        @SerializedName("user_portrait_thumb")
        private String userPortraitThumb;
        @SerializedName("user_real_name")
        private String userRealName;
        @SerializedName("user_sex")
        private String userSex;
        @SerializedName("user_answer")
        private String userAnswer;
        @SerializedName("user_question")
        private String userQuestion;
        @SerializedName("user_random")
        private String userRandom;
        @SerializedName("user_sign")
        private String userSign;
        @SerializedName("user_status")
        private String userStatus;
        @SerializedName("user_invite_code")
        private String userInviteCode;
        @SerializedName("user_invite_num")
        private String userInviteNum;
        @SerializedName("user_app")
        private String userApp;
        @SerializedName("user_extend")
        private String userExtend;
        /**
         * Values such as user_points, user_coin and user_down_points are text, so 120 arrives as
         * "120". Comparing the raw strings would put "9" after "120", so parse them before
         * comparing or adding.
         */
        @SerializedName("user_points")
        private String userPoints;
        @SerializedName("user_coin")
        private String userCoin;
        @SerializedName("user_coin_froze")
        private String userCoinFroze;
        @SerializedName("user_down_points")
        private String userDownPoints;
        @SerializedName("user_vip")
        private String userVip;
        @SerializedName("user_end_time")
        private String userEndTime;
        @SerializedName("user_pid")
        private String userPid;
        /**
         * The keys user_pid_2 and user_pid_3 keep an underscore before the digit that the Java
         * names drop, so only the annotations link them.
         */
        @SerializedName("user_pid_2")
        private String userPid2;
        @SerializedName("user_pid_3")
        private String userPid3;
        @SerializedName("user_sign_day")
        private String userSignDay;
        @SerializedName("user_alipay")
        private String userAlipay;
        /**
         * Resolves to User.Group, the member class declared inside User, not to the outer
         * CupShareInfoBean.Group, because the inner declaration shadows the outer name. The two
         * classes read different JSON shapes, so swapping them breaks parsing of this key.
         */
        @SerializedName("group")
        private Group group;
        /**
         * Has no SerializedName, so with Gson's default field naming it is filled only from a key
         * spelled exactly "userLoginNum". A snake_case key would leave it null.
         */
        private String userLoginNum;

        /**
         * Public, primitive and unannotated. With default naming Gson fills it from
         * "user_invite_progress", and when the key is absent it stays 0 rather than null, so 0
         * cannot be told apart from missing. A non-integer value such as 1.5 or "abc" makes Gson
         * fail the whole parse. It has no accessors and is used directly.
         */
        public int user_invite_progress;

        /**
         * Every User accessor is a plain field read or write with no parsing, trimming or
         * defaulting, so a null from a missing key passes straight to callers.
         */
        public String getGroupId() {
            return groupId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserQq() {
            return userQq;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserOpenidQq() {
            return userOpenidQq;
        }

        public String getUserOpenidWeixin() {
            return userOpenidWeixin;
        }

        public String getUserPortrait() {
            return userPortrait;
        }

        public String getUserPortraitThumb() {
            return userPortraitThumb;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public String getUserSex() {
            return userSex;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public String getUserQuestion() {
            return userQuestion;
        }

        public String getUserRandom() {
            return userRandom;
        }

        public String getUserSign() {
            return userSign;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUserInviteCode() {
            return userInviteCode;
        }

        public String getUserInviteNum() {
            return userInviteNum;
        }

        public String getUserApp() {
            return userApp;
        }

        public String getUserExtend() {
            return userExtend;
        }

        public String getUserPoints() {
            return userPoints;
        }

        public String getUserCoin() {
            return userCoin;
        }

        public String getUserCoinFroze() {
            return userCoinFroze;
        }

        public String getUserDownPoints() {
            return userDownPoints;
        }

        public String getUserVip() {
            return userVip;
        }

        public String getUserEndTime() {
            return userEndTime;
        }

        public String getUserPid() {
            return userPid;
        }

        public String getUserPid2() {
            return userPid2;
        }

        public String getUserPid3() {
            return userPid3;
        }

        public String getUserSignDay() {
            return userSignDay;
        }

        public String getUserAlipay() {
            return userAlipay;
        }

        /**
         * Returns a User.Group, not a CupShareInfoBean.Group. Code outside User must name this
         * type as CupShareInfoBean.User.Group.
         */
        public Group getGroup() {
            return group;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserQq(String userQq) {
            this.userQq = userQq;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setUserOpenidQq(String userOpenidQq) {
            this.userOpenidQq = userOpenidQq;
        }

        public void setUserOpenidWeixin(String userOpenidWeixin) {
            this.userOpenidWeixin = userOpenidWeixin;
        }

        public void setUserPortrait(String userPortrait) {
            this.userPortrait = userPortrait;
        }

        public void setUserPortraitThumb(String userPortraitThumb) {
            this.userPortraitThumb = userPortraitThumb;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public void setUserQuestion(String userQuestion) {
            this.userQuestion = userQuestion;
        }

        public void setUserRandom(String userRandom) {
            this.userRandom = userRandom;
        }

        public void setUserSign(String userSign) {
            this.userSign = userSign;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserInviteCode(String userInviteCode) {
            this.userInviteCode = userInviteCode;
        }

        public void setUserInviteNum(String userInviteNum) {
            this.userInviteNum = userInviteNum;
        }

        public void setUserApp(String userApp) {
            this.userApp = userApp;
        }

        public void setUserExtend(String userExtend) {
            this.userExtend = userExtend;
        }

        public void setUserPoints(String userPoints) {
            this.userPoints = userPoints;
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

        public void setUserVip(String userVip) {
            this.userVip = userVip;
        }

        public void setUserEndTime(String userEndTime) {
            this.userEndTime = userEndTime;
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

        public void setUserSignDay(String userSignDay) {
            this.userSignDay = userSignDay;
        }

        public void setUserAlipay(String userAlipay) {
            this.userAlipay = userAlipay;
        }

        public void setGroup(Group group) {
            this.group = group;
        }

        public String getUserLoginNum() {
            return userLoginNum;
        }

        public void setUserLoginNum(String userLoginNum) {
            this.userLoginNum = userLoginNum;
        }

        /**
         * Single group record nested inside "user". It shares most keys with GroupChild but also
         * reads group_number_next. The two are distinct types, so an instance of one cannot be
         * passed where the other is expected.
         */
        public static class Group {

            @SerializedName("group_id")
            private String groupId;
            @SerializedName("group_name")
            private String groupName;
            @SerializedName("group_type")
            private String groupType;
            /**
             * Declared as Object so Gson keeps whatever JSON shape arrives: an object becomes a
             * Map, an array a List, a number by default a Double, and text a String. Readers must
             * check the runtime type before casting.
             */
            @SerializedName("group_popedom")
            private Object groupPopedom;
            @SerializedName("group_points")
            private String groupPoints;
            @SerializedName("group_down_points")
            private String groupDownPoints;
            @SerializedName("group_status")
            private String groupStatus;
            @SerializedName("group_number")
            private String groupNumber;
            /**
             * GroupChild declares no field for group_number_next, so Gson skips that key in
             * records parsed into GroupChild.
             */
            @SerializedName("group_number_next")
            private String groupNumberNext;

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getGroupType() {
                return groupType;
            }

            /**
             * Returns the raw Object described on the field: null, a Map, a List, a Double, a
             * Boolean or a String.
             */
            public Object getGroupPopedom() {
                return groupPopedom;
            }

            public String getGroupPoints() {
                return groupPoints;
            }

            public String getGroupDownPoints() {
                return groupDownPoints;
            }

            public String getGroupStatus() {
                return groupStatus;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setGroupType(String groupType) {
                this.groupType = groupType;
            }

            public void setGroupPopedom(Object groupPopedom) {
                this.groupPopedom = groupPopedom;
            }

            public void setGroupPoints(String groupPoints) {
                this.groupPoints = groupPoints;
            }

            public void setGroupDownPoints(String groupDownPoints) {
                this.groupDownPoints = groupDownPoints;
            }

            public void setGroupStatus(String groupStatus) {
                this.groupStatus = groupStatus;
            }

            public String getGroupNumber() {
                return groupNumber;
            }

            public void setGroupNumber(String groupNumber) {
                this.groupNumber = groupNumber;
            }

            public String getGroupNumberNext() {
                return groupNumberNext;
            }

            public void setGroupNumberNext(String groupNumberNext) {
                this.groupNumberNext = groupNumberNext;
            }
        }
    }

    /**
     * Read from the top-level "group" key, whose members are keyed by the strings "1" to "6". Each
     * key feeds one fixed field, so Gson skips a seventh key and any absent key leaves its child
     * null. For example, {"1":{...},"3":{...}} fills child1 and child3 and leaves the other four
     * null.
     */
    public static class Group {

        /**
         * The JSON keys are digits, which cannot be Java identifiers, so the annotations carry
         * them and the fields take the child names.
         */
        @SerializedName("1")
        private GroupChild child1;
        @SerializedName("2")
        private GroupChild child2;
        @SerializedName("3")
        private GroupChild child3;
        @SerializedName("4")
        private GroupChild child4;
        @SerializedName("5")
        private GroupChild child5;
        @SerializedName("6")
        private GroupChild child6;

        /**
         * Each getChild getter returns the entry for its matching key, or null when that key was
         * absent. There is no indexed accessor, so picking a child by a runtime number needs a
         * switch over these six getters.
         */
        public GroupChild getChild1() {
            return child1;
        }

        public GroupChild getChild2() {
            return child2;
        }

        public GroupChild getChild3() {
            return child3;
        }

        public GroupChild getChild4() {
            return child4;
        }

        public GroupChild getChild5() {
            return child5;
        }

        public GroupChild getChild6() {
            return child6;
        }

        public void setChild1(GroupChild child1) {
            this.child1 = child1;
        }

        public void setChild2(GroupChild child2) {
            this.child2 = child2;
        }

        public void setChild3(GroupChild child3) {
            this.child3 = child3;
        }

        public void setChild4(GroupChild child4) {
            this.child4 = child4;
        }

        public void setChild5(GroupChild child5) {
            this.child5 = child5;
        }

        public void setChild6(GroupChild child6) {
            this.child6 = child6;
        }

        /**
         * Per-entry record with the same keys as User.Group apart from group_number_next. Gson
         * matches keys by name, so their order in the JSON does not matter.
         */
        public static class GroupChild {

            @SerializedName("group_down_points")
            private String groupDownPoints;
            @SerializedName("group_id")
            private String groupId;
            @SerializedName("group_name")
            private String groupName;
            @SerializedName("group_number")
            private String groupNumber;
            /**
             * Same Object handling as group_popedom in User.Group: the runtime type follows the
             * JSON value, so cast only after checking it.
             */
            @SerializedName("group_popedom")
            private Object groupPopedom;
            @SerializedName("group_points")
            private String groupPoints;
            @SerializedName("group_status")
            private String groupStatus;
            @SerializedName("group_type")
            private String groupType;

            /**
             * Accessors return the stored text untouched, so empty strings and nulls reach the
             * caller as they came from the JSON.
             */
            public String getGroupDownPoints() {
                return groupDownPoints;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getGroupNumber() {
                return groupNumber;
            }

            public Object getGroupPopedom() {
                return groupPopedom;
            }

            public String getGroupPoints() {
                return groupPoints;
            }

            public String getGroupStatus() {
                return groupStatus;
            }

            public String getGroupType() {
                return groupType;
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

            public void setGroupPopedom(Object groupPopedom) {
                this.groupPopedom = groupPopedom;
            }

            public void setGroupPoints(String groupPoints) {
                this.groupPoints = groupPoints;
            }

            public void setGroupStatus(String groupStatus) {
                this.groupStatus = groupStatus;
            }

            public void setGroupType(String groupType) {
                this.groupType = groupType;
            }
        }
    }
}
