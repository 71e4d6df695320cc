/*
 * Gson-mapped holder for one paged response. The outer bean carries the paging values and a single
 * StudioZoom object. StudioZoom splits the entries into four lists under fixed JSON keys, and each
 * list element is a StudioVod. Gson fills every field through its @SerializedName key, so the key
 * strings decide what is read, not the Java names. The setters let other code build or patch the
 * same tree by hand. Nothing here validates or converts values, so counts and flags arrive as the
 * raw text of the response.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudioVodListBean {
    /**
     * "list" is read as a JSON object whose keys StudioZoom splits into four lists, so an array
     * under this key makes Gson fail the whole parse.
     */
    @SerializedName("list")
    private StudioZoom list;
    /**
     * count, page and page_total are kept as Strings, and Gson also accepts JSON numbers into
     * String fields. Callers therefore parse them, e.g. Integer.parseInt(getPageTotal()), and
     * handle null when a key is absent.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;

    public String getCount() {
        return count;
    }

    public StudioZoom getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(StudioZoom list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * Each list is bound to the exact key text in its annotation. A key missing from the response
     * leaves its list null rather than empty, so check each getter before iterating. Like
     * StudioVod, this type implements Serializable so the grouped lists can go through Java
     * serialization, which the outer bean does not support.
     */
    public static class StudioZoom implements Serializable{
        @SerializedName("央视频道")
        private List<StudioVod> ys;
        @SerializedName("卫视频道")
        private List<StudioVod> ws;
        @SerializedName("其他频道")
        private List<StudioVod> qt;
        @SerializedName("附加频道")
        private List<StudioVod> fj;

        public List<StudioVod> getFj() {
            return fj;
        }

        public List<StudioVod> getQt() {
            return qt;
        }

        public List<StudioVod> getWs() {
            return ws;
        }

        public List<StudioVod> getYs() {
            return ys;
        }

        public void setFj(List<StudioVod> fj) {
            this.fj = fj;
        }

        public void setQt(List<StudioVod> qt) {
            this.qt = qt;
        }

        public void setWs(List<StudioVod> ws) {
            this.ws = ws;
        }

        public void setYs(List<StudioVod> ys) {
            this.ys = ys;
        }
    }

    /**
     * One entry of any of the four lists. Every field except vodInfo and is_checked is a raw
     * String taken from the response.
     */
    public static class StudioVod implements Serializable{
        @SerializedName("is_live")
        private String isLive;
        @SerializedName("live_blurb")
        private String liveBlurb;
        @SerializedName("live_content")
        private String liveContent;
        @SerializedName("live_favor")
        private String liveFavor;
        @SerializedName("live_id")
        private String liveId;
        @SerializedName("live_like")
        private String liveLike;
        @SerializedName("live_name")
        private String liveName;
        @SerializedName("live_online")
        private String liveOnline;
        @SerializedName("live_pic")
        private String livePic;
        private String livePicBase64;
        @SerializedName("live_type")
        private String liveType;
        @SerializedName("live_url")
        private String liveUrl;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: an object becomes a
         * Map, an array a List and a number a Double. Callers must check the type before casting.
         */
        @SerializedName("vod_info")
        private Object vodInfo;

        /**
         * Public, unannotated and false by default. It is not transient, so Gson reads and writes
         * it under the key is_checked.
         */
        public boolean is_checked;

        public String getIsLive() {
            return isLive;
        }

        public String getLiveBlurb() {
            return liveBlurb;
        }

        public String getLiveContent() {
            return liveContent;
        }

        public String getLiveFavor() {
            return liveFavor;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLiveLike() {
            return liveLike;
        }

        public String getLiveName() {
            return liveName;
        }

        public String getLiveOnline() {
            return liveOnline;
        }

        public String getLivePic() {
            return livePic;
        }

        public String getLivePicBase64() {
            return livePicBase64;
        }

        public String getLiveType() {
            return liveType;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public Object getVodInfo() {
            return vodInfo;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public void setLiveBlurb(String liveBlurb) {
            this.liveBlurb = liveBlurb;
        }

        public void setLiveContent(String liveContent) {
            this.liveContent = liveContent;
        }

        public void setLiveFavor(String liveFavor) {
            this.liveFavor = liveFavor;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLiveLike(String liveLike) {
            this.liveLike = liveLike;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public void setLiveOnline(String liveOnline) {
            this.liveOnline = liveOnline;
        }

        public void setLivePic(String livePic) {
            this.livePic = livePic;
        }

        public void setLivePicBase64(String livePicBase64) {
            this.livePicBase64 = livePicBase64;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public void setVodInfo(Object vodInfo) {
            this.vodInfo = vodInfo;
        }
    }
}
