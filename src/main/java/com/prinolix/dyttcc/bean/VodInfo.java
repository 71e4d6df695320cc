/*
 * Serializable holder for everything a player screen needs about one title, filled from the detail
 * response by setVideo and extended with playback state fields. setVideo turns each play source
 * into a flag entry and an ordered list of VodSeries, stored by source key in a LinkedHashMap so
 * the source order follows the response. reverse flips the episode order of every source in place.
 */
package com.prinolix.dyttcc.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 播放用的影片信息：详情、播放源与剧集，以及观看记录（播放源、集数、播放器设置）
 */
public class VodInfo implements Serializable {

    public String id;
    public String tid;
    public String name;
    public String type;
    public String pic;
    public String vodPicBase64;
    public String lang;
    public String area;
    public String year;
    public String state;
    public String note;
    public String score;
    public String vodScreenType;
    public List<String> actor;
    public List<String> director;
    public String des;
    // 播放源标签
    public ArrayList<VodSeriesFlag> seriesFlags;
    // 播放源 key -> 剧集列表
    public LinkedHashMap<String, List<VodSeries>> seriesMap;
    public String sourceKey;
    public String playFlag;
    /**
     * Index into the current source's episode list; starts at 0.
     */
    public int playIndex = 0;
    public String playNote = "";
    public String playUrl;
    public String filePath;
    public String playerCfg = "";
    public boolean reverseSort = false;
    public long time;
    public long updateTime;
    public boolean is_checked;

    /**
     * 用详情接口的数据填充
     */
    public void setVideo(VodDetailsBean video) {
        id = video.getVodId();
        tid = video.getTypeId();
        name = video.getVodName();
        pic = video.getVodPic();
        area = video.getVodArea();
        year = video.getVodYear();
        note = video.getVodRemarks();
        score = video.getVodScore();
        vodScreenType = video.getVodScreenType();
        // Actor and director lists are copied, and a null list becomes an empty one, so later
        // edits here never touch the response bean.
        actor = video.getVodActor() == null ? new ArrayList<>() : new ArrayList<>(video.getVodActor());
        director = video.getVodDirector() == null ? new ArrayList<>() : new ArrayList<>(video.getVodDirector());
        des = video.getVodContent();
        // Both collections are rebuilt on every call, so data from an earlier setVideo is
        // discarded.
        seriesFlags = new ArrayList<>();
        seriesMap = new LinkedHashMap<>();
        List<VodDetailsBean.VodPlayUrl> playUrls = video.getVodPlayUrl();
        // Without play urls the title keeps an empty flag list and an empty map, not null.
        if (playUrls == null) {
            return;
        }
        for (VodDetailsBean.VodPlayUrl source : playUrls) {
            // Sources with no key are skipped because the key serves as both the map key and the
            // flag name.
            if (source == null || source.getKey() == null) {
                continue;
            }
            List<VodSeries> list = new ArrayList<>();
            if (source.getList() != null) {
                for (Video episode : source.getList()) {
                    // Each episode records its source name and key, so an episode on its own
                    // identifies where it came from.
                    list.add(new VodSeries(source.getName(), source.getKey(), episode.getName(), episode.getUrl()));
                }
            }
            // A repeated key adds no second flag, and put replaces the earlier list while the map
            // keeps the key's first position: keys A, B, A give flags [A, B], with A mapped to the
            // later list.
            if (!seriesMap.containsKey(source.getKey())) {
                seriesFlags.add(new VodSeriesFlag(source.getKey()));
            }
            seriesMap.put(source.getKey(), list);
        }
    }

    /**
     * 所有播放源的剧集倒序
     */
    public void reverse() {
        if (seriesMap == null) {
            return;
        }
        for (List<VodSeries> list : seriesMap.values()) {
            if (list != null) {
                // Reverses in place, so calling reverse twice restores the original order.
                Collections.reverse(list);
            }
        }
    }

    public static class VodSeriesFlag implements Serializable {
        public String name;
        public boolean selected;

        public VodSeriesFlag() {
        }

        public VodSeriesFlag(String name) {
            this.name = name;
        }
    }

    public static class VodSeries implements Serializable {
        // 播放源名称
        public String flag;
        // 播放源 key
        public String key;
        // 剧集名称
        public String name;
        public String url;
        public boolean selected;

        public VodSeries() {
        }

        public VodSeries(String flag, String key, String name, String url) {
            this.flag = flag;
            this.key = key;
            this.name = name;
            this.url = url;
        }
    }
}
