/*
 * Models one video's detail response as parsed by Gson: the top level holds the video's metadata
 * and flags, vodPlayUrl holds play sources with their own item lists, hotList holds HotList
 * entries, and advList groups Adv records into four slot lists. Annotated fields are filled from
 * the named JSON keys; note, time, is_checked, vodPicBase64, selected and playIndex have no
 * annotation and keep their defaults unless a key spelled like the Java name appears. Ids, counts,
 * scores and flags are all text, so callers parse or compare strings. Getters return the stored
 * lists themselves, null when the key was missing.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VodDetailsBean {
    /**
     * A single object rather than a list; Gson leaves it null when adv_list is missing, so check
     * it before reading any slot list.
     */
    @SerializedName("adv_list")
    private AdvList advList;
    @SerializedName("hot_list")
    private List<HotList> hotList;
    /**
     * isDown, isFav and isUp are flags kept as text; compare their string content.
     */
    @SerializedName("is_down")
    private String isDown;
    @SerializedName("is_fav")
    private String isFav;
    @SerializedName("is_up")
    private String isUp;
    /**
     * note, time and is_checked are public and have no accessors; Gson still writes them when this
     * bean is serialized, as it includes every non-static, non-transient field.
     */
    public String note;
    /**
     * Starts at 0, and is_checked at false, on a new instance; no method in this class assigns
     * either.
     */
    public long time;
    public boolean is_checked;

    @SerializedName("syn_id")
    private String synId;
    @SerializedName("type_id")
    private String typeId;
    /**
     * Read from type_id_1, a separate key from type_id, so getTypeId and getTypeId1 can hold
     * different values.
     */
    @SerializedName("type_id_1")
    private String typeId1;
    @SerializedName("type_name_1")
    private String typeName1;
    /**
     * vodActor, vodClass and vodDirector are JSON arrays of strings; if the response sends a plain
     * string instead, Gson fails the whole parse with a JsonSyntaxException.
     */
    @SerializedName("vod_actor")
    private List<String> vodActor;
    @SerializedName("vod_area")
    private String vodArea;
    @SerializedName("vod_class")
    private List<String> vodClass;
    @SerializedName("vod_content")
    private String vodContent;
    @SerializedName("vod_director")
    private List<String> vodDirector;
    /**
     * vodDown and vodUp are counts as text, separate from the flags isDown and isUp.
     */
    @SerializedName("vod_down")
    private String vodDown;
    /**
     * A count as text; empty or missing values must be handled before Integer.parseInt, which
     * throws on them.
     */
    @SerializedName("vod_hits")
    private String vodHits;
    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("vod_name")
    private String vodName;
    @SerializedName("vod_pic")
    private String vodPic;
    /**
     * No annotation, so JSON only fills it under the key vodPicBase64; otherwise it is null until
     * setVodPicBase64 runs.
     */
    private String vodPicBase64;
    /**
     * One VodPlayUrl per play source, each with its own list; null when vod_play_url is absent.
     */
    @SerializedName("vod_play_url")
    private List<VodPlayUrl> vodPlayUrl;
    @SerializedName("vod_remarks")
    private String vodRemarks;
    /**
     * A score as text, such as "8.5", which must go through Double.parseDouble before arithmetic;
     * an empty value there throws NumberFormatException.
     */
    @SerializedName("vod_score")
    private String vodScore;
    @SerializedName("vod_screen_type")
    private String vodScreenType;
    @SerializedName("vod_serial")
    private String vodSerial;
    @SerializedName("vod_trysee")
    private String vodTrysee;
    @SerializedName("vod_up")
    private String vodUp;
    /**
     * vodVip is text, so a check against it compares strings and "1" and "01" differ.
     */
    @SerializedName("vod_vip")
    private String vodVip;
    @SerializedName("vod_year")
    private String vodYear;

    public AdvList getAdvList() {
        return advList;
    }

    /**
     * Returns the stored list, not a copy; edits by the caller show in this bean.
     */
    public List<HotList> getHotList() {
        return hotList;
    }

    public String getIsDown() {
        return isDown;
    }

    public String getIsFav() {
        return isFav;
    }

    public String getIsUp() {
        return isUp;
    }

    public String getSynId() {
        return synId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeId1() {
        return typeId1;
    }

    public String getTypeName1() {
        return typeName1;
    }

    /**
     * May be null when vod_actor is absent, so guard before iterating.
     */
    public List<String> getVodActor() {
        return vodActor;
    }

    public String getVodArea() {
        return vodArea;
    }

    public List<String> getVodClass() {
        return vodClass;
    }

    public String getVodContent() {
        return vodContent;
    }

    public List<String> getVodDirector() {
        return vodDirector;
    }

    public String getVodDown() {
        return vodDown;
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

    /**
     * Returns the stored list, so setting selected on an entry is seen by every holder of this
     * bean.
     */
    public List<VodPlayUrl> getVodPlayUrl() {
        return vodPlayUrl;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public String getVodScore() {
        return vodScore;
    }

    public String getVodScreenType() {
        return vodScreenType;
    }

    public String getVodSerial() {
        return vodSerial;
    }

    public String getVodTrysee() {
        return vodTrysee;
    }

    public String getVodUp() {
        return vodUp;
    }

    public String getVodVip() {
        return vodVip;
    }

    public String getVodYear() {
        return vodYear;
    }

    /**
     * Replaces the whole ad group; passing null makes later getAdvList calls return null.
     */
    public void setAdvList(AdvList advList) {
        this.advList = advList;
    }

    public void setHotList(List<HotList> hotList) {
        this.hotList = hotList;
    }

    public void setIsDown(String isDown) {
        this.isDown = isDown;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setIsUp(String isUp) {
        this.isUp = isUp;
    }

    public void setSynId(String synId) {
        this.synId = synId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeId1(String typeId1) {
        this.typeId1 = typeId1;
    }

    public void setTypeName1(String typeName1) {
        this.typeName1 = typeName1;
    }

    public void setVodActor(List<String> vodActor) {
        this.vodActor = vodActor;
    }

    public void setVodArea(String vodArea) {
        this.vodArea = vodArea;
    }

    public void setVodClass(List<String> vodClass) {
        this.vodClass = vodClass;
    }

    public void setVodContent(String vodContent) {
        this.vodContent = vodContent;
    }

    public void setVodDirector(List<String> vodDirector) {
        this.vodDirector = vodDirector;
    }

    public void setVodDown(String vodDown) {
        this.vodDown = vodDown;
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

    /**
     * The only way in this class to fill vodPicBase64, as no JSON key other than its own name maps
     * to it.
     */
    public void setVodPicBase64(String vodPicBase64) {
        this.vodPicBase64 = vodPicBase64;
    }

    /**
     * Replaces the reference; lists handed out earlier by getVodPlayUrl keep pointing at the old
     * one.
     */
    public void setVodPlayUrl(List<VodPlayUrl> vodPlayUrl) {
        this.vodPlayUrl = vodPlayUrl;
    }

    public void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    public void setVodScore(String vodScore) {
        this.vodScore = vodScore;
    }

    public void setVodScreenType(String vodScreenType) {
        this.vodScreenType = vodScreenType;
    }

    public void setVodSerial(String vodSerial) {
        this.vodSerial = vodSerial;
    }

    public void setVodTrysee(String vodTrysee) {
        this.vodTrysee = vodTrysee;
    }

    public void setVodUp(String vodUp) {
        this.vodUp = vodUp;
    }

    public void setVodVip(String vodVip) {
        this.vodVip = vodVip;
    }

    public void setVodYear(String vodYear) {
        this.vodYear = vodYear;
    }

    /**
     * Groups ads by slot; each of the four lists is independent and null when its own key is
     * missing.
     */
    public static class AdvList {
        @SerializedName("banner_adv1")
        private List<Adv> bannerAdv1;
        @SerializedName("banner_adv2")
        private List<Adv> bannerAdv2;
        @SerializedName("full_adv")
        private List<Adv> fullAdv;
        @SerializedName("play_adv")
        private List<Adv> playAdv;

        /**
         * Returns the slot's list or null; an empty JSON array gives an empty list, not null.
         */
        public List<Adv> getBannerAdv1() {
            return bannerAdv1;
        }

        public List<Adv> getBannerAdv2() {
            return bannerAdv2;
        }

        public List<Adv> getFullAdv() {
            return fullAdv;
        }

        public List<Adv> getPlayAdv() {
            return playAdv;
        }

        public void setBannerAdv1(List<Adv> bannerAdv1) {
            this.bannerAdv1 = bannerAdv1;
        }

        public void setBannerAdv2(List<Adv> bannerAdv2) {
            this.bannerAdv2 = bannerAdv2;
        }

        public void setFullAdv(List<Adv> fullAdv) {
            this.fullAdv = fullAdv;
        }

        public void setPlayAdv(List<Adv> playAdv) {
            this.playAdv = playAdv;
        }
    }

    /**
     * One ad record: thirteen String fields plus advExpire, whose JSON type is left open.
     */
    public static class Adv {
        @SerializedName("adv_adpid")
        private String advAdpid;
        @SerializedName("adv_apptype")
        private String advApptype;
        @SerializedName("adv_close")
        private String advClose;
        /**
         * Typed Object, so Gson picks the runtime type from the JSON value: a String, a Double for
         * any number, a Boolean, a List, a Map or null.
         */
        @SerializedName("adv_expire")
        private Object advExpire;
        @SerializedName("adv_id")
        private String advId;
        @SerializedName("adv_image")
        private String advImage;
        @SerializedName("adv_link")
        private String advLink;
        @SerializedName("adv_name")
        private String advName;
        /**
         * advShowTime and advSort are text, so sorting by advSort as strings puts "10" before "2";
         * parse them first.
         */
        @SerializedName("adv_show_time")
        private String advShowTime;
        @SerializedName("adv_sort")
        private String advSort;
        @SerializedName("adv_status")
        private String advStatus;
        @SerializedName("adv_time")
        private String advTime;
        @SerializedName("adv_type")
        private String advType;
        @SerializedName("group_id")
        private String groupId;

        /**
         * Private, so only this class or reflection can build an Adv; Gson reaches it reflectively
         * when parsing.
         */
        private Adv() {
        }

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
         * Callers must check the runtime type with instanceof before casting, since it differs
         * with the JSON value.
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

        public String getAdvLink() {
            return advLink;
        }

        public String getAdvName() {
            return advName;
        }

        public String getAdvShowTime() {
            return advShowTime;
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
         * Accepts any object, so nothing here checks that it matches what parsing would produce.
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

        public void setAdvLink(String advLink) {
            this.advLink = advLink;
        }

        public void setAdvName(String advName) {
            this.advName = advName;
        }

        public void setAdvShowTime(String advShowTime) {
            this.advShowTime = advShowTime;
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

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    /**
     * One play source: count, index, key, name and type come from JSON as text, list holds its
     * items, and selected is local state.
     */
    public static class VodPlayUrl {
        @SerializedName("count")
        private String count;
        @SerializedName("index")
        private String index;
        @SerializedName("key")
        private String key;
        @SerializedName("list")
        private List<Video> list;
        @SerializedName("name")
        private String name;
        /**
         * Public, false on a new instance and not annotated, so only a JSON key spelled selected
         * would fill it.
         */
        public boolean selected;
        @SerializedName("type")
        private String type;

        /**
         * count is text, so parse it before using it as a size.
         */
        public String getCount() {
            return count;
        }

        public String getIndex() {
            return index;
        }

        public String getKey() {
            return key;
        }

        /**
         * Null when this source has no list key; otherwise the same list Gson built, not a copy.
         */
        public List<Video> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setList(List<Video> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A related entry with the same twelve fields as VodFavHistoryBean.VodFav.Data, but the two
     * classes share no type, so one cannot stand in for the other.
     */
    public static class HotList {
        @SerializedName("is_hd")
        private String isHd;
        @SerializedName("is_hot")
        private String isHot;
        @SerializedName("type_id")
        private String typeId;
        @SerializedName("type_id_1")
        private String typeId1;
        @SerializedName("vod_hits")
        private String vodHits;
        @SerializedName("vod_id")
        private String vodId;
        @SerializedName("vod_name")
        private String vodName;
        @SerializedName("vod_pic")
        private String vodPic;
        /**
         * No annotation, so it is null after parsing unless the JSON has a key named vodPicBase64
         * or setVodPicBase64 runs.
         */
        private String vodPicBase64;
        @SerializedName("vod_remarks")
        private String vodRemarks;
        @SerializedName("vod_score")
        private String vodScore;
        @SerializedName("vod_serial")
        private String vodSerial;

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

        /**
         * Returns the score as text; parse it before comparing entries, since "9.0" sorts after
         * "10.0" as strings.
         */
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

        /**
         * Like every setter here it stores the reference as given, including null.
         */
        public void setVodSerial(String vodSerial) {
            this.vodSerial = vodSerial;
        }
    }
    /**
     *
     * 当前选中位置
     */
    public int playIndex=0;
}
