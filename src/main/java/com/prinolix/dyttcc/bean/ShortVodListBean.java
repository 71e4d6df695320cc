/*
 * Decodes a paged list of short videos with Gson across three nested levels. Each ShortVod item
 * may carry a vod_info object (VodInfo). Its vod_play_url array holds VodPlayUrl groups, and each
 * group has its own list of VodPlayInfo name/url pairs. Paging values sit on the outer class.
 * Apart from the two public fields on ShortVod, every value is copied straight from the JSON as a
 * string, list or object without validation.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortVodListBean {
    /**
     * count, page_total and page are strings and must be converted before any arithmetic. As
     * strings, "3".compareTo("12") is positive, but Integer.parseInt gives 3 < 12.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("page_total")
    private String pageTotal;
    @SerializedName("page")
    private String page;
    @SerializedName("list")
    private List<ShortVod> list;

    public String getCount() {
        return count;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public String getPage() {
        return page;
    }

    /**
     * Returns the stored list reference rather than a copy, so any change a caller makes shows up
     * in this bean.
     */
    public List<ShortVod> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setList(List<ShortVod> list) {
        this.list = list;
    }

    /**
     * One short-video item. Its counters (play count, up, down, favor, hits, like and comment) are
     * all kept as the strings the server sends.
     */
    public static class ShortVod {

        @SerializedName("short_id")
        private String shortId;
        @SerializedName("short_pic")
        private String shortPic;
        private String shortPicBase64;
        @SerializedName("short_title")
        private String shortTitle;
        /**
         * The play index, play URL and player are three independent strings. Nothing in this class
         * ties the index to a position in VodInfo's play lists.
         */
        @SerializedName("short_play_index")
        private String shortPlayIndex;
        @SerializedName("short_play_url")
        private String shortPlayUrl;
        @SerializedName("short_player")
        private String shortPlayer;
        @SerializedName("short_play_count")
        private String shortPlayCount;
        /**
         * The add time is kept as raw text in whatever format the server uses, so parsing it is
         * left to the caller.
         */
        @SerializedName("short_add_time")
        private String shortAddTime;
        /**
         * Up, down, favor, hits, like and comment counts are text. Parse them before comparing or
         * adding, because "9" sorts after "10" as a string.
         */
        @SerializedName("short_up")
        private String shortUp;
        @SerializedName("short_down")
        private String shortDown;
        @SerializedName("short_favor")
        private String shortFavor;
        @SerializedName("short_hits")
        private String shortHits;
        @SerializedName("short_like")
        private String shortLike;
        @SerializedName("short_comment")
        private String shortComment;
        /**
         * The content is stored as received, with no trimming or unescaping.
         */
        @SerializedName("short_content")
        private String shortContent;
        /**
         * This key maps to a nested object, not a string. It stays null when the key is absent or
         * JSON null, so callers of getVodInfo must check it before reading deeper.
         */
        @SerializedName("vod_info")
        private VodInfo vodInfo;
        /**
         * These two fields are public, carry no annotation and have no getters. Gson still maps
         * them by their own names if keys is_checked or time appear, and otherwise they keep false
         * and 0.
         */
        public boolean is_checked;
        public long time;

        public String getShortId() {
            return shortId;
        }

        public String getShortPic() {
            return shortPic;
        }

        public String getShortPicBase64() {
            return shortPicBase64;
        }

        public String getShortTitle() {
            return shortTitle;
        }

        public String getShortPlayIndex() {
            return shortPlayIndex;
        }

        public String getShortPlayUrl() {
            return shortPlayUrl;
        }

        public String getShortPlayer() {
            return shortPlayer;
        }

        public String getShortPlayCount() {
            return shortPlayCount;
        }

        public String getShortAddTime() {
            return shortAddTime;
        }

        public String getShortUp() {
            return shortUp;
        }

        public String getShortDown() {
            return shortDown;
        }

        public String getShortFavor() {
            return shortFavor;
        }

        public String getShortHits() {
            return shortHits;
        }

        public String getShortLike() {
            return shortLike;
        }

        public String getShortComment() {
            return shortComment;
        }

        public String getShortContent() {
            return shortContent;
        }

        public VodInfo getVodInfo() {
            return vodInfo;
        }

        public void setShortId(String shortId) {
            this.shortId = shortId;
        }

        public void setShortPic(String shortPic) {
            this.shortPic = shortPic;
        }

        public void setShortPicBase64(String shortPicBase64) {
            this.shortPicBase64 = shortPicBase64;
        }

        public void setShortTitle(String shortTitle) {
            this.shortTitle = shortTitle;
        }

        public void setShortPlayIndex(String shortPlayIndex) {
            this.shortPlayIndex = shortPlayIndex;
        }

        public void setShortPlayUrl(String shortPlayUrl) {
            this.shortPlayUrl = shortPlayUrl;
        }

        public void setShortPlayer(String shortPlayer) {
            this.shortPlayer = shortPlayer;
        }

        public void setShortPlayCount(String shortPlayCount) {
            this.shortPlayCount = shortPlayCount;
        }

        public void setShortAddTime(String shortAddTime) {
            this.shortAddTime = shortAddTime;
        }

        public void setShortUp(String shortUp) {
            this.shortUp = shortUp;
        }

        public void setShortDown(String shortDown) {
            this.shortDown = shortDown;
        }

        public void setShortFavor(String shortFavor) {
            this.shortFavor = shortFavor;
        }

        public void setShortHits(String shortHits) {
            this.shortHits = shortHits;
        }

        public void setShortLike(String shortLike) {
            this.shortLike = shortLike;
        }

        public void setShortComment(String shortComment) {
            this.shortComment = shortComment;
        }

        public void setShortContent(String shortContent) {
            this.shortContent = shortContent;
        }

        public void setVodInfo(VodInfo vodInfo) {
            this.vodInfo = vodInfo;
        }

        /**
         * Repeats every annotated key of VodList in the other bean and adds vod_pic_slide,
         * vod_pubdate and the vod_play_url array. All scalar values stay strings.
         */
        public static class VodInfo {

            @SerializedName("vod_id")
            private String vodId;
            @SerializedName("type_id")
            private String typeId;
            @SerializedName("type_id_1")
            private String typeId1;
            @SerializedName("is_hot")
            private String isHot;
            @SerializedName("is_hd")
            private String isHd;
            @SerializedName("vod_hits")
            private String vodHits;
            @SerializedName("vod_serial")
            private String vodSerial;
            @SerializedName("vod_remarks")
            private String vodRemarks;
            /**
             * The slide picture is a separate URL from vod_pic, and either one may be null on its
             * own.
             */
            @SerializedName("vod_pic_slide")
            private String vodPicSlide;
            /**
             * The publish date is raw text with no date parsing applied.
             */
            @SerializedName("vod_pubdate")
            private String vodPubdate;
            @SerializedName("vod_name")
            private String vodName;
            @SerializedName("vod_pic")
            private String vodPic;
            @SerializedName("vod_score")
            private String vodScore;
            /**
             * vod_play_url must be a JSON array of objects here. A plain string under this key
             * makes Gson throw JsonSyntaxException, which fails the decoding of the whole
             * response.
             */
            @SerializedName("vod_play_url")
            private List<VodPlayUrl> vodPlayUrl;

            public String getVodId() {
                return vodId;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getTypeId1() {
                return typeId1;
            }

            public String getIsHot() {
                return isHot;
            }

            public String getIsHd() {
                return isHd;
            }

            public String getVodHits() {
                return vodHits;
            }

            public String getVodSerial() {
                return vodSerial;
            }

            public String getVodRemarks() {
                return vodRemarks;
            }

            public String getVodPicSlide() {
                return vodPicSlide;
            }

            public String getVodPubdate() {
                return vodPubdate;
            }

            public String getVodName() {
                return vodName;
            }

            public String getVodPic() {
                return vodPic;
            }

            public String getVodScore() {
                return vodScore;
            }

            /**
             * Returns the stored list itself, so callers see and share any changes made to it.
             */
            public List<VodPlayUrl> getVodPlayUrl() {
                return vodPlayUrl;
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

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public void setIsHd(String isHd) {
                this.isHd = isHd;
            }

            public void setVodHits(String vodHits) {
                this.vodHits = vodHits;
            }

            public void setVodSerial(String vodSerial) {
                this.vodSerial = vodSerial;
            }

            public void setVodRemarks(String vodRemarks) {
                this.vodRemarks = vodRemarks;
            }

            public void setVodPicSlide(String vodPicSlide) {
                this.vodPicSlide = vodPicSlide;
            }

            public void setVodPubdate(String vodPubdate) {
                this.vodPubdate = vodPubdate;
            }

            public void setVodName(String vodName) {
                this.vodName = vodName;
            }

            public void setVodPic(String vodPic) {
                this.vodPic = vodPic;
            }

            public void setVodScore(String vodScore) {
                this.vodScore = vodScore;
            }

            public void setVodPlayUrl(List<VodPlayUrl> vodPlayUrl) {
                this.vodPlayUrl = vodPlayUrl;
            }

            /**
             * One group of play entries. type, key and name label the group, count is a string
             * that nothing checks against the size of list, and list holds the entries.
             */
            public static class VodPlayUrl {

                @SerializedName("type")
                private String type;
                @SerializedName("count")
                private String count;
                @SerializedName("key")
                private String key;
                @SerializedName("name")
                private String name;
                @SerializedName("list")
                private List<VodPlayInfo> list;

                public String getType() {
                    return type;
                }

                public String getCount() {
                    return count;
                }

                public String getKey() {
                    return key;
                }

                public String getName() {
                    return name;
                }

                public List<VodPlayInfo> getList() {
                    return list;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setList(List<VodPlayInfo> list) {
                    this.list = list;
                }

                /**
                 * The innermost name/url pair. The url is returned exactly as stored, unlike
                 * ParseBean.getUrl, which passes its value through UrlUtils.resolveUrl.
                 */
                public static class VodPlayInfo {

                    @SerializedName("name")
                    private String name;
                    @SerializedName("url")
                    private String url;

                    public String getName() {
                        return name;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}
