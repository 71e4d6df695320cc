/*
 * Maps one JSON object onto a tree of plain holder classes through Gson's @SerializedName keys.
 * The outer class carries the top-level keys, and each static nested class mirrors one nested JSON
 * object or one element type of a JSON array. Gson fills the private fields by reflection, not
 * through the setters, so the accessors only read and write fields, with no checks, conversion or
 * copying. Most leaves are Strings even where the JSON may carry numbers, and an absent key leaves
 * its field null. Callers therefore walk the tree with null checks and parse text themselves. No
 * method depends on another or on call order, and the only shared state is the object graph, whose
 * lists are handed out by reference.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree; a caller typically gets one with gson.fromJson(json, InitBean.class). It has
 * only the implicit no-argument constructor and no field initializers, so every field starts null.
 * A field stays null when its key is missing or its JSON value is null. A JSON value of the wrong
 * shape, such as an array where an object is expected, makes Gson throw JsonSyntaxException
 * instead of leaving a partial object.
 */
public class InitBean {

    @SerializedName("app")
    private App app;
    /**
     * Read verbatim from the key "playerr" as text. Gson's String handling also accepts a JSON
     * number or boolean here and stores its textual form, for example 2 becomes "2" and true
     * becomes "true". Callers that compare it must match the exact form the server sends.
     */
    @SerializedName("playerr")
    private String playerr;
    /**
     * Kept as an opaque String exactly as received. Nothing in this class trims, validates or
     * caches it, so an absent key gives null from getPushKey and callers must check for that
     * before using it.
     */
    @SerializedName("push_key")
    private String pushKey;
    /**
     * Stored as a String, not a boolean, even though callers may use it as a switch. A JSON 1
     * arrives as "1", a JSON true as "true" and a JSON 1.0 as "1.0". A test like
     * "1".equals(getDebug()) therefore only matches one of these forms.
     */
    @SerializedName("debug")
    private String debug;
    /**
     * The largest branch of the tree: one Advconf object holding per-screen lists and several
     * numeric-looking settings kept as text. Reaching a leaf means chaining getters, e.g.
     * getAdvconf().getVodDetails().getPauseAdv(). Any null link in that chain throws
     * NullPointerException, so each level needs its own check.
     */
    @SerializedName("advconf")
    private Advconf advconf;
    /**
     * A JSON array read as a List whose elements Gson builds as Advlist instances, using the
     * generic type on this field. The three cases differ: [] gives an empty list, while a missing
     * key or null gives a null field. A JSON object instead of an array throws
     * JsonSyntaxException.
     */
    @SerializedName("advlist")
    private List<Advlist> advlist;
    /**
     * Nested object with four text fields. If the key is absent, getShare() returns null, so
     * callers reading getShare().getUrl() must guard the first call.
     */
    @SerializedName("share")
    private Share share;
    /**
     * Kept as text rather than a boolean. Gson turns a JSON 0 or 1 into "0" or "1" and false or
     * true into "false" or "true", so code branching on it must compare against the exact string
     * the server uses. A null field means the key was missing.
     */
    @SerializedName("is_login")
    private String isLogin;
    /**
     * Filled from the "user" object. Nothing in this class ties its presence to isLogin or to
     * guest: all three are read independently, and any combination of present and absent can occur
     * depending on the JSON.
     */
    @SerializedName("user")
    private User user;
    /**
     * Independent of user; both may be set, both may be null. Gson builds a Guest only when the
     * key holds a JSON object, and a JSON null leaves this field null.
     */
    @SerializedName("guest")
    private Guest guest;

    /**
     * Returns the live App instance, not a copy. A caller that calls setAppName on the result
     * changes what every other holder of this InitBean sees.
     */
    public App getApp() {
        return app;
    }

    public String getPlayerr() {
        return playerr;
    }

    public String getPushKey() {
        return pushKey;
    }

    public String getDebug() {
        return debug;
    }

    public Advconf getAdvconf() {
        return advconf;
    }

    /**
     * Hands out the same List object stored in the field. Adding, removing or sorting through the
     * returned reference mutates this bean's state directly, and null is possible when the key was
     * absent.
     */
    public List<Advlist> getAdvlist() {
        return advlist;
    }

    public Share getShare() {
        return share;
    }

    /**
     * Returns the raw text, or null when absent. No conversion to boolean happens here, so each
     * caller decides how to read it; see the field note for the forms Gson may produce.
     */
    public String getIsLogin() {
        return isLogin;
    }

    public User getUser() {
        return user;
    }

    public Guest getGuest() {
        return guest;
    }

    /**
     * Plain assignment with no null check. Passing null clears the branch, and Gson's default
     * serialization then omits the "app" key entirely instead of writing null.
     */
    public void setApp(App app) {
        this.app = app;
    }

    public void setPlayerr(String playerr) {
        this.playerr = playerr;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setAdvconf(Advconf advconf) {
        this.advconf = advconf;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list appear
     * in this bean. Nothing is copied or validated, and null is accepted.
     */
    public void setAdvlist(List<Advlist> advlist) {
        this.advlist = advlist;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
    }

    /**
     * Holder for the three strings under "app". It is static, so Gson, or any caller, can create
     * it without an enclosing InitBean instance. Its fields are independent, and any of them may
     * be null when its key is missing.
     */
    public static class App {
        @SerializedName("app_ico")
        private String appIco;
        @SerializedName("app_name")
        private String appName;
        /**
         * Kept as a plain String with no URL or path parsing here. Whatever text the JSON holds
         * under "app_runpic" is returned unchanged by getAppRunpic.
         */
        @SerializedName("app_runpic")
        private String appRunpic;

        public String getAppIco() {
            return appIco;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppRunpic() {
            return appRunpic;
        }

        public void setAppIco(String appIco) {
            this.appIco = appIco;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppRunpic(String appRunpic) {
            this.appRunpic = appRunpic;
        }
    }

    /**
     * Mirrors the "advconf" object. Its object-valued members group entries by screen, and its
     * String members hold intervals, counts and switches as text. Those text values must be parsed
     * before use, e.g. Integer.parseInt(getDownInterval()), which throws NumberFormatException for
     * null-free but non-integer text and NullPointerException-like failure paths only if callers
     * skip the null check. Each member is read independently, so a partly filled object is normal.
     */
    public static class Advconf {
        /**
         * A nested object, unlike topic below, which is an array. Swapping the two shapes in the
         * JSON would throw JsonSyntaxException for the whole document.
         */
        @SerializedName("home")
        private Home home;
        /**
         * The only per-screen member here that is a JSON array directly. The others are objects
         * that contain arrays. Each element becomes a Topic, and the list keeps JSON order, so
         * index 0 is the first element the server sent.
         */
        @SerializedName("topic")
        private List<Topic> topic;
        /**
         * This key is camelCase while most sibling keys are snake_case. The string in the
         * annotation must match the JSON exactly, so "topic_index_list" would not populate it.
         */
        @SerializedName("topicIndexList")
        private TopicIndexList topicIndexList;
        @SerializedName("classlist")
        private Classlist classlist;
        @SerializedName("toplist")
        private Toplist toplist;
        @SerializedName("userinfo")
        private Userinfo userinfo;
        /**
         * Another camelCase key among snake_case siblings; Gson's key match is exact and
         * case-sensitive, so "voddetails" in the JSON would leave this field null.
         */
        @SerializedName("vodDetails")
        private VodDetails vodDetails;
        /**
         * Numeric-looking settings in this class are Strings. A JSON 30 becomes "30", which
         * Integer.parseInt accepts. A JSON 30.0 becomes "30.0", which Integer.parseInt rejects
         * with NumberFormatException, so parsing code should expect the server's exact form.
         */
        @SerializedName("online_interval")
        private String onlineInterval;
        /**
         * Text as received, or null when the key is missing. Any arithmetic a caller does, for
         * example Long.parseLong(value) * 1000 to turn 60 into 60000, happens outside this class.
         */
        @SerializedName("online_free_time")
        private String onlineFreeTime;
        /**
         * Read as text. Because nothing here supplies a default, a caller that needs a fallback
         * must substitute one itself when the field is null.
         */
        @SerializedName("down_interval")
        private String downInterval;
        /**
         * A count stored as text. Parsing "3" yields 3, while a null field or text like "3.0"
         * fails Integer.parseInt, so callers choose between catching the exception and
         * pre-checking the string.
         */
        @SerializedName("reward_down_number")
        private String rewardDownNumber;
        @SerializedName("reward_no_ad_time")
        private String rewardNoAdTime;
        @SerializedName("user_no_ad_time")
        private String userNoAdTime;
        @SerializedName("loc_ad_sleep_time")
        private String locAdSleepTime;
        @SerializedName("pangolin_appid")
        private String pangolinAppid;
        /**
         * Kept as text; a caller using it as a counter limit must parse it, e.g. "2" to 2, and
         * decide what a null or unparsable value means.
         */
        @SerializedName("first_screen_switch_num")
        private String firstScreenSwitchNum;
        @SerializedName("first_screen_interval")
        private String firstScreenInterval;
        @SerializedName("game_lobby")
        private String gameLobby;
        /**
         * Paired by name with playPauseNum; each is parsed independently by whatever reads it.
         * This class does not enforce any relation between the two values.
         */
        @SerializedName("play_pause_interval")
        private String playPauseInterval;
        @SerializedName("play_pause_num")
        private String playPauseNum;
        @SerializedName("umeng")
        private String umeng;
        /**
         * A nested object built into Gdt. If the JSON omits it, getGdt() returns null, and chained
         * calls such as getGdt().getAdvSize().getWidth() need a guard at each step.
         */
        @SerializedName("gdt")
        private Gdt gdt;

        /**
         * Returns the Home instance Gson built, or null. The object is shared, not copied, so
         * setters called on it change this Advconf.
         */
        public Home getHome() {
            return home;
        }

        public List<Topic> getTopic() {
            return topic;
        }

        public TopicIndexList getTopicIndexList() {
            return topicIndexList;
        }

        public Classlist getClasslist() {
            return classlist;
        }

        public Toplist getToplist() {
            return toplist;
        }

        public Userinfo getUserinfo() {
            return userinfo;
        }

        public VodDetails getVodDetails() {
            return vodDetails;
        }

        /**
         * Returns the stored text unmodified; see the field note for how JSON numbers turn into
         * strings that may or may not parse as integers.
         */
        public String getOnlineInterval() {
            return onlineInterval;
        }

        public String getOnlineFreeTime() {
            return onlineFreeTime;
        }

        public String getDownInterval() {
            return downInterval;
        }

        public String getRewardDownNumber() {
            return rewardDownNumber;
        }

        public String getRewardNoAdTime() {
            return rewardNoAdTime;
        }

        public String getUserNoAdTime() {
            return userNoAdTime;
        }

        public String getLocAdSleepTime() {
            return locAdSleepTime;
        }

        public String getPangolinAppid() {
            return pangolinAppid;
        }

        public String getFirstScreenSwitchNum() {
            return firstScreenSwitchNum;
        }

        public String getFirstScreenInterval() {
            return firstScreenInterval;
        }

        public String getGameLobby() {
            return gameLobby;
        }

        public String getPlayPauseInterval() {
            return playPauseInterval;
        }

        public String getPlayPauseNum() {
            return playPauseNum;
        }

        public String getUmeng() {
            return umeng;
        }

        public Gdt getGdt() {
            return gdt;
        }

        /**
         * Reference assignment only; the Home passed in becomes part of this tree and is not
         * copied. Null is accepted and clears the branch.
         */
        public void setHome(Home home) {
            this.home = home;
        }

        public void setTopic(List<Topic> topic) {
            this.topic = topic;
        }

        public void setTopicIndexList(TopicIndexList topicIndexList) {
            this.topicIndexList = topicIndexList;
        }

        public void setClasslist(Classlist classlist) {
            this.classlist = classlist;
        }

        public void setToplist(Toplist toplist) {
            this.toplist = toplist;
        }

        public void setUserinfo(Userinfo userinfo) {
            this.userinfo = userinfo;
        }

        public void setVodDetails(VodDetails vodDetails) {
            this.vodDetails = vodDetails;
        }

        public void setOnlineInterval(String onlineInterval) {
            this.onlineInterval = onlineInterval;
        }

        public void setOnlineFreeTime(String onlineFreeTime) {
            this.onlineFreeTime = onlineFreeTime;
        }

        public void setDownInterval(String downInterval) {
            this.downInterval = downInterval;
        }

        public void setRewardDownNumber(String rewardDownNumber) {
            this.rewardDownNumber = rewardDownNumber;
        }

        public void setRewardNoAdTime(String rewardNoAdTime) {
            this.rewardNoAdTime = rewardNoAdTime;
        }

        public void setUserNoAdTime(String userNoAdTime) {
            this.userNoAdTime = userNoAdTime;
        }

        public void setLocAdSleepTime(String locAdSleepTime) {
            this.locAdSleepTime = locAdSleepTime;
        }

        public void setPangolinAppid(String pangolinAppid) {
            this.pangolinAppid = pangolinAppid;
        }

        public void setFirstScreenSwitchNum(String firstScreenSwitchNum) {
            this.firstScreenSwitchNum = firstScreenSwitchNum;
        }

        public void setFirstScreenInterval(String firstScreenInterval) {
            this.firstScreenInterval = firstScreenInterval;
        }

        public void setGameLobby(String gameLobby) {
            this.gameLobby = gameLobby;
        }

        public void setPlayPauseInterval(String playPauseInterval) {
            this.playPauseInterval = playPauseInterval;
        }

        public void setPlayPauseNum(String playPauseNum) {
            this.playPauseNum = playPauseNum;
        }

        public void setUmeng(String umeng) {
            this.umeng = umeng;
        }

        public void setGdt(Gdt gdt) {
            this.gdt = gdt;
        }

        /**
         * Holds the two arrays under "home". Both are independent lists and either can be null,
         * empty or filled, depending only on the JSON.
         */
        public static class Home {
            /**
             * Element type BannerAdv comes from the field's generic signature, which Gson reads at
             * runtime, so elements are real BannerAdv objects rather than maps.
             */
            @SerializedName("banner_adv1")
            private List<BannerAdv> bannerAdv1;
            /**
             * A list of OnlineTimeAdv entries in the order the JSON array lists them. An empty
             * array gives an empty list, not null.
             */
            @SerializedName("online_time_adv")
            private List<OnlineTimeAdv> onlineTimeAdv;

            public List<BannerAdv> getBannerAdv1() {
                return bannerAdv1;
            }

            public List<OnlineTimeAdv> getOnlineTimeAdv() {
                return onlineTimeAdv;
            }

            public void setBannerAdv1(List<BannerAdv> bannerAdv1) {
                this.bannerAdv1 = bannerAdv1;
            }

            public void setOnlineTimeAdv(List<OnlineTimeAdv> onlineTimeAdv) {
                this.onlineTimeAdv = onlineTimeAdv;
            }

            /**
             * One element of "home.online_time_adv". It carries the common set of adv_* keys plus
             * app_id, group_id and adv_pics, but has no adv_size key. JSON that includes adv_size
             * here is ignored, because Gson skips keys with no matching field by default.
             */
            public static class OnlineTimeAdv {
                @SerializedName("adv_adpid")
                private String advAdpid;
                @SerializedName("adv_apptype")
                private String advApptype;
                @SerializedName("adv_close")
                private String advClose;
                /**
                 * Typed Object, so Gson picks the Java type from the JSON value. A JSON string
                 * stays a String, a JSON number becomes a Double (5 becomes 5.0), an object
                 * becomes a Map, and an array becomes a List. Callers must check instanceof before
                 * casting.
                 */
                @SerializedName("adv_expire")
                private Object advExpire;
                @SerializedName("adv_id")
                private String advId;
                @SerializedName("adv_image")
                private String advImage;
                /**
                 * Text, even if it holds a number. For example "300" parses to 300 with
                 * Integer.parseInt, while a null field means the key was missing from this
                 * element.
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
                /**
                 * A nested array; each element becomes an AdvPics object. Its presence is
                 * independent of adv_image, so either, both or neither may be set on a given
                 * element.
                 */
                @SerializedName("adv_pics")
                private List<AdvPics> advPics;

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
                 * Return type is Object, not String, because the field accepts any JSON value; a
                 * cast to String fails with ClassCastException when the server sent a number,
                 * which arrives as Double.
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

                public List<AdvPics> getAdvPics() {
                    return advPics;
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
                 * Accepts any object. On serialization Gson writes it by its runtime type, so a
                 * Double 5.0 is written back as 5.0 rather than the original 5.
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

                public void setAdvPics(List<AdvPics> advPics) {
                    this.advPics = advPics;
                }
            }
        }

        /**
         * One element of the "topic" array. It has the full adv_* key set plus an adv_size object,
         * which Gson builds into the nested Topic.AdvSize type below.
         */
        public static class Topic {
            @SerializedName("adv_adpid")
            private String advAdpid;
            @SerializedName("adv_apptype")
            private String advApptype;
            @SerializedName("adv_close")
            private String advClose;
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
            @SerializedName("adv_pics")
            private List<AdvPics> advPics;
            /**
             * Declared as Topic.AdvSize, a distinct class from the other nested AdvSize types in
             * this file even though the fields match. An instance of one cannot be passed to
             * another's setter.
             */
            @SerializedName("adv_size")
            private AdvSize advSize;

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

            public List<AdvPics> getAdvPics() {
                return advPics;
            }

            /**
             * Returns the nested size holder or null. Width and height inside it are Strings, so a
             * layout caller parses them, e.g. "640" to 640, before use.
             */
            public AdvSize getAdvSize() {
                return advSize;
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

            public void setAdvPics(List<AdvPics> advPics) {
                this.advPics = advPics;
            }

            public void setAdvSize(AdvSize advSize) {
                this.advSize = advSize;
            }

            /**
             * Width and height as text. A JSON {"width":640,"height":100} yields "640" and "100";
             * Integer.parseInt then gives 640 and 100, while a value sent as 640.5 produces
             * "640.5" and fails that parse.
             */
            public static class AdvSize {
                /**
                 * Missing "width" leaves null even when "height" is present; the two are read
                 * independently, so callers check each before parsing.
                 */
                @SerializedName("width")
                private String width;
                @SerializedName("height")
                private String height;

                public String getWidth() {
                    return width;
                }

                public String getHeight() {
                    return height;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }
            }
        }

        /**
         * Two parallel BannerAdv arrays. Its shape matches Classlist and Toplist, but the three
         * are separate types, so a TopicIndexList cannot be assigned to a Classlist field.
         */
        public static class TopicIndexList {
            @SerializedName("banner_adv1")
            private List<BannerAdv> bannerAdv1;
            /**
             * Independent of bannerAdv1: an empty bannerAdv1 says nothing about this list, which
             * may be null, empty or filled on its own.
             */
            @SerializedName("banner_adv2")
            private List<BannerAdv> bannerAdv2;

            public List<BannerAdv> getBannerAdv1() {
                return bannerAdv1;
            }

            public List<BannerAdv> getBannerAdv2() {
                return bannerAdv2;
            }

            public void setBannerAdv1(List<BannerAdv> bannerAdv1) {
                this.bannerAdv1 = bannerAdv1;
            }

            public void setBannerAdv2(List<BannerAdv> bannerAdv2) {
                this.bannerAdv2 = bannerAdv2;
            }
        }

        /**
         * Holds the "banner_adv1" and "banner_adv2" arrays under "classlist"; either list is null
         * when its key is absent and empty when its array is [].
         */
        public static class Classlist {
            @SerializedName("banner_adv1")
            private List<BannerAdv> bannerAdv1;
            @SerializedName("banner_adv2")
            private List<BannerAdv> bannerAdv2;

            public List<BannerAdv> getBannerAdv1() {
                return bannerAdv1;
            }

            public List<BannerAdv> getBannerAdv2() {
                return bannerAdv2;
            }

            public void setBannerAdv1(List<BannerAdv> bannerAdv1) {
                this.bannerAdv1 = bannerAdv1;
            }

            public void setBannerAdv2(List<BannerAdv> bannerAdv2) {
                this.bannerAdv2 = bannerAdv2;
            }
        }

        /**
         * Holds the two banner arrays under "toplist". No method here merges or orders them, so
         * callers see each list exactly as the JSON listed it.
         */
        public static class Toplist {
            @SerializedName("banner_adv1")
            private List<BannerAdv> bannerAdv1;
            @SerializedName("banner_adv2")
            private List<BannerAdv> bannerAdv2;

            public List<BannerAdv> getBannerAdv1() {
                return bannerAdv1;
            }

            public List<BannerAdv> getBannerAdv2() {
                return bannerAdv2;
            }

            public void setBannerAdv1(List<BannerAdv> bannerAdv1) {
                this.bannerAdv1 = bannerAdv1;
            }

            public void setBannerAdv2(List<BannerAdv> bannerAdv2) {
                this.bannerAdv2 = bannerAdv2;
            }
        }

        /**
         * Pairs one BannerAdv array with a "sign" array. Unlike the other per-screen holders, its
         * second list uses its own element type, Sign, which has no adv_size.
         */
        public static class Userinfo {
            @SerializedName("banner_adv1")
            private List<BannerAdv> bannerAdv1;
            /**
             * Elements become Sign objects in JSON order. Because the list is returned by
             * reference, removing an element through getSign() changes this Userinfo.
             */
            @SerializedName("sign")
            private List<Sign> sign;

            public List<BannerAdv> getBannerAdv1() {
                return bannerAdv1;
            }

            public List<Sign> getSign() {
                return sign;
            }

            public void setBannerAdv1(List<BannerAdv> bannerAdv1) {
                this.bannerAdv1 = bannerAdv1;
            }

            public void setSign(List<Sign> sign) {
                this.sign = sign;
            }

            /**
             * One element of "userinfo.sign" with the shared adv_* keys, app_id, group_id and
             * adv_pics. It is a separate class from the similarly shaped entries elsewhere, so no
             * common supertype exists for treating them uniformly.
             */
            public static class Sign {
                @SerializedName("adv_adpid")
                private String advAdpid;
                @SerializedName("adv_apptype")
                private String advApptype;
                @SerializedName("adv_close")
                private String advClose;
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
                /**
                 * The last field Gson fills for a Sign. Absent, it stays null, so iterating it
                 * needs a null check before the loop.
                 */
                @SerializedName("adv_pics")
                private List<AdvPics> advPics;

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

                public List<AdvPics> getAdvPics() {
                    return advPics;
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

                public void setAdvPics(List<AdvPics> advPics) {
                    this.advPics = advPics;
                }
            }
        }

        /**
         * The richest per-screen holder, with eight independent arrays. Each has its own element
         * type, so one JSON element shape cannot be moved between lists without converting objects
         * field by field.
         */
        public static class VodDetails {
            @SerializedName("banner_adv1")
            private List<BannerAdv> bannerAdv1;
            @SerializedName("banner_adv2")
            private List<BannerAdv> bannerAdv2;
            /**
             * Elements are PauseAdv, which carry an adv_size object. An element missing adv_size
             * simply has a null advSize; the rest of the element still parses.
             */
            @SerializedName("pause_adv")
            private List<PauseAdv> pauseAdv;
            /**
             * Elements are FrontAdv, in JSON order. An empty array gives an empty list, and a
             * missing key gives null; callers that treat both as 'none' must check both.
             */
            @SerializedName("front_adv")
            private List<FrontAdv> frontAdv;
            /**
             * Elements are FullAdv, the only entry type in this file with an extra unannotated
             * field, advImageBase64, alongside the usual keys.
             */
            @SerializedName("full_adv")
            private List<FullAdv> fullAdv;
            /**
             * Elements are HalfScreenAdv, each with its own adv_size; a JSON object instead of an
             * array here throws JsonSyntaxException for the whole document.
             */
            @SerializedName("half_screen_adv")
            private List<HalfScreenAdv> halfScreenAdv;
            /**
             * Elements are DownAdv, which have no adv_size field, so any adv_size key in those
             * JSON elements is dropped silently during parsing.
             */
            @SerializedName("down_adv")
            private List<DownAdv> downAdv;
            /**
             * Elements are LooknumAdv, again without adv_size. Keys Gson does not know are skipped
             * rather than rejected, so extra server fields cause no failure.
             */
            @SerializedName("looknum_adv")
            private List<LooknumAdv> looknumAdv;

            public List<BannerAdv> getBannerAdv1() {
                return bannerAdv1;
            }

            public List<BannerAdv> getBannerAdv2() {
                return bannerAdv2;
            }

            public List<PauseAdv> getPauseAdv() {
                return pauseAdv;
            }

            public List<FrontAdv> getFrontAdv() {
                return frontAdv;
            }

            public List<FullAdv> getFullAdv() {
                return fullAdv;
            }

            public List<HalfScreenAdv> getHalfScreenAdv() {
                return halfScreenAdv;
            }

            public List<DownAdv> getDownAdv() {
                return downAdv;
            }

            public List<LooknumAdv> getLooknumAdv() {
                return looknumAdv;
            }

            public void setBannerAdv1(List<BannerAdv> bannerAdv1) {
                this.bannerAdv1 = bannerAdv1;
            }

            public void setBannerAdv2(List<BannerAdv> bannerAdv2) {
                this.bannerAdv2 = bannerAdv2;
            }

            public void setPauseAdv(List<PauseAdv> pauseAdv) {
                this.pauseAdv = pauseAdv;
            }

            public void setFrontAdv(List<FrontAdv> frontAdv) {
                this.frontAdv = frontAdv;
            }

            public void setFullAdv(List<FullAdv> fullAdv) {
                this.fullAdv = fullAdv;
            }

            public void setHalfScreenAdv(List<HalfScreenAdv> halfScreenAdv) {
                this.halfScreenAdv = halfScreenAdv;
            }

            public void setDownAdv(List<DownAdv> downAdv) {
                this.downAdv = downAdv;
            }

            public void setLooknumAdv(List<LooknumAdv> looknumAdv) {
                this.looknumAdv = looknumAdv;
            }

            /**
             * One element of "pause_adv", with the shared adv_* keys plus adv_size built into
             * PauseAdv.AdvSize. Each element is parsed on its own, so mixed presence of keys
             * across elements is normal.
             */
            public static class PauseAdv {
                @SerializedName("adv_adpid")
                private String advAdpid;
                @SerializedName("adv_apptype")
                private String advApptype;
                @SerializedName("adv_close")
                private String advClose;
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
                @SerializedName("adv_pics")
                private List<AdvPics> advPics;
                /**
                 * Typed as PauseAdv.AdvSize, distinct from every other AdvSize here. Code that
                 * reads sizes from several entry types must handle each nested class separately.
                 */
                @SerializedName("adv_size")
                private AdvSize advSize;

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

                public List<AdvPics> getAdvPics() {
                    return advPics;
                }

                public AdvSize getAdvSize() {
                    return advSize;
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

                public void setAdvPics(List<AdvPics> advPics) {
                    this.advPics = advPics;
                }

                public void setAdvSize(AdvSize advSize) {
                    this.advSize = advSize;
                }

                /**
                 * Same two text fields as the other size holders but a separate class. For
                 * example, a JSON height of 250 is read as "250" and needs parsing before use as a
                 * pixel value.
                 */
                public static class AdvSize {
                    @SerializedName("width")
                    private String width;
                    @SerializedName("height")
                    private String height;

                    public String getWidth() {
                        return width;
                    }

                    public String getHeight() {
                        return height;
                    }

                    public void setWidth(String width) {
                        this.width = width;
                    }

                    public void setHeight(String height) {
                        this.height = height;
                    }
                }
            }

            /**
             * One element of "front_adv". It mirrors PauseAdv field for field, including adv_size,
             * yet the two are unrelated types with no shared interface.
             */
            public static class FrontAdv {
                @SerializedName("adv_adpid")
                private String advAdpid;
                @SerializedName("adv_apptype")
                private String advApptype;
                @SerializedName("adv_close")
                private String advClose;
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
                @SerializedName("adv_pics")
                private List<AdvPics> advPics;
                @SerializedName("adv_size")
                private AdvSize advSize;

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

                public List<AdvPics> getAdvPics() {
                    return advPics;
                }

                public AdvSize getAdvSize() {
                    return advSize;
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

                public void setAdvPics(List<AdvPics> advPics) {
                    this.advPics = advPics;
                }

                public void setAdvSize(AdvSize advSize) {
                    this.advSize = advSize;
                }

                /**
                 * Separate size holder for FrontAdv. A missing width or height is null, and a JSON
                 * number such as 320 becomes the text "320".
                 */
                public static class AdvSize {
                    @SerializedName("width")
                    private String width;
                    @SerializedName("height")
                    private String height;

                    public String getWidth() {
                        return width;
                    }

                    public String getHeight() {
                        return height;
                    }

                    public void setWidth(String width) {
                        this.width = width;
                    }

                    public void setHeight(String height) {
                        this.height = height;
                    }
                }
            }

            /**
             * One element of "full_adv". It has the shared adv_* keys and no adv_size, plus
             * advImageBase64, which Gson also reads and writes under its Java name.
             */
            public static class FullAdv {
                @SerializedName("adv_adpid")
                private String advAdpid;
                @SerializedName("adv_apptype")
                private String advApptype;
                @SerializedName("adv_close")
                private String advClose;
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
                @SerializedName("adv_pics")
                private List<AdvPics> advPics;
                private String advImageBase64;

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

                public List<AdvPics> getAdvPics() {
                    return advPics;
                }

                /**
                 * Returns whatever was last stored, whether by Gson from an "advImageBase64" key
                 * or by setAdvImageBase64. Null means neither happened.
                 */
                public String getAdvImageBase64() {
                    return advImageBase64;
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

                public void setAdvPics(List<AdvPics> advPics) {
                    this.advPics = advPics;
                }

                /**
                 * The only setter in this file for a field without a JSON key annotation. What it
                 * stores rides along in any later toJson output of this object, because the field
                 * is not excluded.
                 */
                public void setAdvImageBase64(String advImageBase64) {
                    this.advImageBase64 = advImageBase64;
                }
            }

            /**
             * One element of "half_screen_adv"; it carries adv_size like PauseAdv and FrontAdv.
             * Each element's size is independent, so two elements in one list can report different
             * width and height.
             */
            public static class HalfScreenAdv {
                @SerializedName("adv_adpid")
                private String advAdpid;
                @SerializedName("adv_apptype")
                private String advApptype;
                @SerializedName("adv_close")
                private String advClose;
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
                @SerializedName("adv_pics")
                private List<AdvPics> advPics;
                @SerializedName("adv_size")
                private AdvSize advSize;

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

                public List<AdvPics> getAdvPics() {
                    return advPics;
                }

                public AdvSize getAdvSize() {
                    return advSize;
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

                public void setAdvPics(List<AdvPics> advPics) {
                    this.advPics = advPics;
                }

                public void setAdvSize(AdvSize advSize) {
                    this.advSize = advSize;
                }

                /**
                 * Size holder for HalfScreenAdv only. Its width and height are Strings, and a JSON
                 * value like "auto" would be stored as is and then fail numeric parsing.
                 */
                public static class AdvSize {
                    @SerializedName("width")
                    private String width;
                    @SerializedName("height")
                    private String height;

                    public String getWidth() {
                        return width;
                    }

                    public String getHeight() {
                        return height;
                    }

                    public void setWidth(String width) {
                        this.width = width;
                    }

                    public void setHeight(String height) {
                        this.height = height;
                    }
                }
            }

            /**
             * One element of "down_adv", with the common adv_* keys, app_id, group_id and adv_pics
             * but no size object.
             */
            public static class DownAdv {
                @SerializedName("adv_adpid")
                private String advAdpid;
                @SerializedName("adv_apptype")
                private String advApptype;
                @SerializedName("adv_close")
                private String advClose;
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
                @SerializedName("adv_pics")
                private List<AdvPics> advPics;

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

                public List<AdvPics> getAdvPics() {
                    return advPics;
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

                public void setAdvPics(List<AdvPics> advPics) {
                    this.advPics = advPics;
                }
            }

            /**
             * One element of "looknum_adv", shaped like DownAdv: no adv_size, and adv_expire typed
             * Object so its Java type follows whatever JSON type arrives.
             */
            public static class LooknumAdv {
                @SerializedName("adv_adpid")
                private String advAdpid;
                @SerializedName("adv_apptype")
                private String advApptype;
                @SerializedName("adv_close")
                private String advClose;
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
                @SerializedName("adv_pics")
                private List<AdvPics> advPics;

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

                public List<AdvPics> getAdvPics() {
                    return advPics;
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

                public void setAdvPics(List<AdvPics> advPics) {
                    this.advPics = advPics;
                }
            }
        }

        /**
         * Mirrors the "gdt" object: two length bounds, two identifiers, a size object and a time
         * value, all as text. None of these values is checked against another here, so a min
         * larger than max is stored as given.
         */
        public static class Gdt {
            /**
             * Lower bound kept as text. Converting it, e.g. "15" to 15, and comparing it with
             * vodLenMax is left to the caller.
             */
            @SerializedName("vod_len_min")
            private String vodLenMin;
            /**
             * Upper bound as text. If the key is missing this is null while vodLenMin may still be
             * set, so a range check needs to handle either end absent.
             */
            @SerializedName("vod_len_max")
            private String vodLenMax;
            /**
             * The JSON key is the short "id"; the getter and setter use the same name. Its value
             * is an opaque String.
             */
            @SerializedName("id")
            private String id;
            @SerializedName("app_id")
            private String appId;
            /**
             * Typed as Gdt.AdvSize, yet another separate size class, so it cannot be assigned from
             * the AdvSize of any ad entry.
             */
            @SerializedName("adv_size")
            private AdvSize advSize;
            /**
             * A time value as text. A JSON 5 arrives as "5", and a JSON 5.5 as "5.5", which
             * Integer.parseInt rejects, so a caller may need Double.parseDouble.
             */
            @SerializedName("jump_time")
            private String jumpTime;

            public String getVodLenMin() {
                return vodLenMin;
            }

            public String getVodLenMax() {
                return vodLenMax;
            }

            public String getId() {
                return id;
            }

            public String getAppId() {
                return appId;
            }

            public AdvSize getAdvSize() {
                return advSize;
            }

            public String getJumpTime() {
                return jumpTime;
            }

            public void setVodLenMin(String vodLenMin) {
                this.vodLenMin = vodLenMin;
            }

            public void setVodLenMax(String vodLenMax) {
                this.vodLenMax = vodLenMax;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setAdvSize(AdvSize advSize) {
                this.advSize = advSize;
            }

            public void setJumpTime(String jumpTime) {
                this.jumpTime = jumpTime;
            }

            /**
             * Size holder for Gdt. A JSON {"width":"600"} with no height gives width "600" and
             * height null.
             */
            public static class AdvSize {
                @SerializedName("width")
                private String width;
                @SerializedName("height")
                private String height;

                public String getWidth() {
                    return width;
                }

                public String getHeight() {
                    return height;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }
            }
        }
    }

    /**
     * Element type of the top-level "advlist" array. It has the full adv_* key set plus adv_size,
     * so it matches Topic's shape while being a different class.
     */
    public static class Advlist {
        @SerializedName("adv_adpid")
        private String advAdpid;
        @SerializedName("adv_apptype")
        private String advApptype;
        @SerializedName("adv_close")
        private String advClose;
        /**
         * Same Object typing as the other adv_expire fields. A JSON array here becomes a List and
         * a JSON boolean a Boolean, so an unchecked cast to String can fail at runtime.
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
        @SerializedName("adv_pics")
        private List<AdvPics> advPics;
        /**
         * Typed Advlist.AdvSize; null when an element of the "advlist" array omits adv_size, even
         * if other elements include it.
         */
        @SerializedName("adv_size")
        private AdvSize advSize;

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

        public List<AdvPics> getAdvPics() {
            return advPics;
        }

        public AdvSize getAdvSize() {
            return advSize;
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

        public void setAdvPics(List<AdvPics> advPics) {
            this.advPics = advPics;
        }

        public void setAdvSize(AdvSize advSize) {
            this.advSize = advSize;
        }

        /**
         * Width and height text for one Advlist element; e.g. "728" and "90" parse to 728 and 90
         * for any layout code that needs numbers.
         */
        public static class AdvSize {
            @SerializedName("width")
            private String width;
            @SerializedName("height")
            private String height;

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public void setHeight(String height) {
                this.height = height;
            }
        }
    }

    /**
     * Holds four text values read from "share". None is derived from another; code combining url
     * and content, for example, does so outside this class.
     */
    public static class Share {
        @SerializedName("url")
        private String url;
        @SerializedName("content")
        private String content;
        @SerializedName("linkid")
        private String linkid;
        /**
         * Opaque text with no format enforced here; a JSON number such as 1024 arrives as "1024".
         */
        @SerializedName("code")
        private String code;

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getLinkid() {
            return linkid;
        }

        public String getCode() {
            return code;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLinkid(String linkid) {
            this.linkid = linkid;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Mirrors the "user" object: many independent text fields plus one nested Group. Every
     * numeric-looking member, such as counts, points and times, is a String, so arithmetic starts
     * with parsing. Gson fills only the keys present, so a partial user object leaves the rest
     * null.
     */
    public static class User {
        @SerializedName("user_random")
        private String userRandom;
        @SerializedName("user_email")
        private String userEmail;
        /**
         * Stored separately from group.groupId. Gson reads the two from different keys, and
         * nothing here checks that they agree.
         */
        @SerializedName("group_id")
        private String groupId;
        /**
         * Text, not a boolean; a JSON 0 or 1 becomes "0" or "1", so callers compare strings rather
         * than test truth.
         */
        @SerializedName("user_vip")
        private String userVip;
        /**
         * Time kept exactly as the JSON sent it, in whatever form that is. Any comparison with the
         * current time needs a conversion the caller writes, including a null check.
         */
        @SerializedName("user_end_time")
        private String userEndTime;
        @SerializedName("user_app")
        private String userApp;
        @SerializedName("user_real_name")
        private String userRealName;
        @SerializedName("user_phone")
        private String userPhone;
        @SerializedName("user_pid")
        private String userPid;
        @SerializedName("user_pid_2")
        private String userPid2;
        @SerializedName("user_pid_3")
        private String userPid3;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_sign_time")
        private String userSignTime;
        @SerializedName("user_alipay")
        private String userAlipay;
        @SerializedName("user_extend")
        private String userExtend;
        /**
         * Balance as text. "120" parses to 120 with Integer.parseInt, while a decimal such as
         * "12.5" would need a different parse.
         */
        @SerializedName("user_coin")
        private String userCoin;
        @SerializedName("user_openid_qq")
        private String userOpenidQq;
        @SerializedName("user_openid_weixin")
        private String userOpenidWeixin;
        @SerializedName("user_reg_time")
        private String userRegTime;
        @SerializedName("user_last_login_time")
        private String userLastLoginTime;
        @SerializedName("user_login_time")
        private String userLoginTime;
        @SerializedName("user_reg_ip")
        private String userRegIp;
        @SerializedName("user_login_num")
        private String userLoginNum;
        @SerializedName("user_answer")
        private String userAnswer;
        @SerializedName("user_last_login_ip")
        private String userLastLoginIp;
        @SerializedName("user_sign_day")
        private String userSignDay;
        @SerializedName("user_coin_froze")
        private String userCoinFroze;
        @SerializedName("user_status")
        private String userStatus;
        @SerializedName("user_qq")
        private String userQq;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_nick_name")
        private String userNickName;
        @SerializedName("user_down_points")
        private String userDownPoints;
        @SerializedName("user_points")
        private String userPoints;
        @SerializedName("user_sex")
        private String userSex;
        @SerializedName("user_portrait")
        private String userPortrait;
        @SerializedName("user_login_ip")
        private String userLoginIp;
        @SerializedName("user_sign")
        private String userSign;
        @SerializedName("user_invite_num")
        private String userInviteNum;
        @SerializedName("user_invite_code")
        private String userInviteCode;
        @SerializedName("user_portrait_thumb")
        private String userPortraitThumb;
        @SerializedName("user_question")
        private String userQuestion;
        /**
         * Nested object built into User.Group. If "group" is absent, getGroup() returns null even
         * when groupId above is set.
         */
        @SerializedName("group")
        private Group group;

        public String getUserRandom() {
            return userRandom;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getUserVip() {
            return userVip;
        }

        public String getUserEndTime() {
            return userEndTime;
        }

        public String getUserApp() {
            return userApp;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public String getUserPhone() {
            return userPhone;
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

        public String getUserId() {
            return userId;
        }

        public String getUserSignTime() {
            return userSignTime;
        }

        public String getUserAlipay() {
            return userAlipay;
        }

        public String getUserExtend() {
            return userExtend;
        }

        public String getUserCoin() {
            return userCoin;
        }

        public String getUserOpenidQq() {
            return userOpenidQq;
        }

        public String getUserOpenidWeixin() {
            return userOpenidWeixin;
        }

        public String getUserRegTime() {
            return userRegTime;
        }

        public String getUserLastLoginTime() {
            return userLastLoginTime;
        }

        public String getUserLoginTime() {
            return userLoginTime;
        }

        public String getUserRegIp() {
            return userRegIp;
        }

        public String getUserLoginNum() {
            return userLoginNum;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public String getUserLastLoginIp() {
            return userLastLoginIp;
        }

        public String getUserSignDay() {
            return userSignDay;
        }

        public String getUserCoinFroze() {
            return userCoinFroze;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUserQq() {
            return userQq;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserDownPoints() {
            return userDownPoints;
        }

        public String getUserPoints() {
            return userPoints;
        }

        public String getUserSex() {
            return userSex;
        }

        public String getUserPortrait() {
            return userPortrait;
        }

        public String getUserLoginIp() {
            return userLoginIp;
        }

        public String getUserSign() {
            return userSign;
        }

        public String getUserInviteNum() {
            return userInviteNum;
        }

        public String getUserInviteCode() {
            return userInviteCode;
        }

        public String getUserPortraitThumb() {
            return userPortraitThumb;
        }

        public String getUserQuestion() {
            return userQuestion;
        }

        /**
         * Returns the shared Group instance or null; changes made through it are visible to every
         * holder of this User.
         */
        public Group getGroup() {
            return group;
        }

        public void setUserRandom(String userRandom) {
            this.userRandom = userRandom;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setUserVip(String userVip) {
            this.userVip = userVip;
        }

        public void setUserEndTime(String userEndTime) {
            this.userEndTime = userEndTime;
        }

        public void setUserApp(String userApp) {
            this.userApp = userApp;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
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

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserSignTime(String userSignTime) {
            this.userSignTime = userSignTime;
        }

        public void setUserAlipay(String userAlipay) {
            this.userAlipay = userAlipay;
        }

        public void setUserExtend(String userExtend) {
            this.userExtend = userExtend;
        }

        public void setUserCoin(String userCoin) {
            this.userCoin = userCoin;
        }

        public void setUserOpenidQq(String userOpenidQq) {
            this.userOpenidQq = userOpenidQq;
        }

        public void setUserOpenidWeixin(String userOpenidWeixin) {
            this.userOpenidWeixin = userOpenidWeixin;
        }

        public void setUserRegTime(String userRegTime) {
            this.userRegTime = userRegTime;
        }

        public void setUserLastLoginTime(String userLastLoginTime) {
            this.userLastLoginTime = userLastLoginTime;
        }

        public void setUserLoginTime(String userLoginTime) {
            this.userLoginTime = userLoginTime;
        }

        public void setUserRegIp(String userRegIp) {
            this.userRegIp = userRegIp;
        }

        public void setUserLoginNum(String userLoginNum) {
            this.userLoginNum = userLoginNum;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public void setUserLastLoginIp(String userLastLoginIp) {
            this.userLastLoginIp = userLastLoginIp;
        }

        public void setUserSignDay(String userSignDay) {
            this.userSignDay = userSignDay;
        }

        public void setUserCoinFroze(String userCoinFroze) {
            this.userCoinFroze = userCoinFroze;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserQq(String userQq) {
            this.userQq = userQq;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setUserDownPoints(String userDownPoints) {
            this.userDownPoints = userDownPoints;
        }

        public void setUserPoints(String userPoints) {
            this.userPoints = userPoints;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public void setUserPortrait(String userPortrait) {
            this.userPortrait = userPortrait;
        }

        public void setUserLoginIp(String userLoginIp) {
            this.userLoginIp = userLoginIp;
        }

        public void setUserSign(String userSign) {
            this.userSign = userSign;
        }

        public void setUserInviteNum(String userInviteNum) {
            this.userInviteNum = userInviteNum;
        }

        public void setUserInviteCode(String userInviteCode) {
            this.userInviteCode = userInviteCode;
        }

        public void setUserPortraitThumb(String userPortraitThumb) {
            this.userPortraitThumb = userPortraitThumb;
        }

        public void setUserQuestion(String userQuestion) {
            this.userQuestion = userQuestion;
        }

        public void setGroup(Group group) {
            this.group = group;
        }

        /**
         * Mirrors "user.group": a type, an id, a name, two point values, a status and a number,
         * all text. It is nested inside User, so its full name is InitBean.User.Group.
         */
        public static class Group {
            @SerializedName("group_type")
            private String groupType;
            /**
             * Read from "group_id" inside the group object, separately from User.groupId, which
             * uses the same key one level up.
             */
            @SerializedName("group_id")
            private String groupId;
            @SerializedName("group_name")
            private String groupName;
            @SerializedName("group_points")
            private String groupPoints;
            @SerializedName("group_down_points")
            private String groupDownPoints;
            @SerializedName("group_status")
            private String groupStatus;
            @SerializedName("group_number")
            private String groupNumber;

            public String getGroupType() {
                return groupType;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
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

            public String getGroupNumber() {
                return groupNumber;
            }

            public void setGroupType(String groupType) {
                this.groupType = groupType;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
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

            public void setGroupNumber(String groupNumber) {
                this.groupNumber = groupNumber;
            }
        }
    }

    /**
     * Mirrors the "guest" object with text fields only. It parallels parts of User, such as login
     * times, login count and points, but shares no type with it, so code handling both reads each
     * class separately.
     */
    public static class Guest {
        @SerializedName("guest_name")
        private String guestName;
        @SerializedName("guest_ip")
        private String guestIp;
        /**
         * Opaque identifier text. Nothing here validates its format, and a missing key gives null.
         */
        @SerializedName("guest_uuid")
        private String guestUuid;
        @SerializedName("guest_reg_time")
        private String guestRegTime;
        @SerializedName("guest_last_login_time")
        private String guestLastLoginTime;
        @SerializedName("guest_login_time")
        private String guestLoginTime;
        /**
         * A count kept as text. For example, JSON 12 becomes "12" and parses back to 12, but the
         * class itself never increments or checks it.
         */
        @SerializedName("guest_login_num")
        private String guestLoginNum;
        @SerializedName("guest_id")
        private String guestId;
        @SerializedName("guest_status")
        private String guestStatus;
        /**
         * Points as text, read independently from guestDownPoints. Either may be null while the
         * other is set.
         */
        @SerializedName("guest_points")
        private String guestPoints;
        @SerializedName("guest_down_points")
        private String guestDownPoints;

        public String getGuestName() {
            return guestName;
        }

        public String getGuestIp() {
            return guestIp;
        }

        public String getGuestUuid() {
            return guestUuid;
        }

        public String getGuestRegTime() {
            return guestRegTime;
        }

        public String getGuestLastLoginTime() {
            return guestLastLoginTime;
        }

        public String getGuestLoginTime() {
            return guestLoginTime;
        }

        public String getGuestLoginNum() {
            return guestLoginNum;
        }

        public String getGuestId() {
            return guestId;
        }

        public String getGuestStatus() {
            return guestStatus;
        }

        public String getGuestPoints() {
            return guestPoints;
        }

        public String getGuestDownPoints() {
            return guestDownPoints;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        public void setGuestIp(String guestIp) {
            this.guestIp = guestIp;
        }

        public void setGuestUuid(String guestUuid) {
            this.guestUuid = guestUuid;
        }

        public void setGuestRegTime(String guestRegTime) {
            this.guestRegTime = guestRegTime;
        }

        public void setGuestLastLoginTime(String guestLastLoginTime) {
            this.guestLastLoginTime = guestLastLoginTime;
        }

        public void setGuestLoginTime(String guestLoginTime) {
            this.guestLoginTime = guestLoginTime;
        }

        public void setGuestLoginNum(String guestLoginNum) {
            this.guestLoginNum = guestLoginNum;
        }

        public void setGuestId(String guestId) {
            this.guestId = guestId;
        }

        public void setGuestStatus(String guestStatus) {
            this.guestStatus = guestStatus;
        }

        public void setGuestPoints(String guestPoints) {
            this.guestPoints = guestPoints;
        }

        public void setGuestDownPoints(String guestDownPoints) {
            this.guestDownPoints = guestDownPoints;
        }
    }
}
