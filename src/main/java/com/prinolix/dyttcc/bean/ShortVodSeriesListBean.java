/*
 * Decodes one group of Video entries together with a key, a name and a numeric type. count and
 * type use Integer, so Gson accepts a JSON number or numeric string for them, and they stay null
 * when absent.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortVodSeriesListBean {
    @SerializedName("count")
    private Integer count;
    @SerializedName("list")
    private List<Video> list;
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private Integer type;

    /**
     * Returns a boxed Integer. Unboxing it to int after the key was missing throws
     * NullPointerException.
     */
    public Integer getCount() {
        return count;
    }

    public List<Video> getList() {
        return list;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /**
     * The same null rule as count applies here, so check for null before using it in a switch or
     * comparison.
     */
    public Integer getType() {
        return type;
    }


    public void setCount(Integer count) {
        this.count = count;
    }

    public void setList(List<Video> list) {
        this.list = list;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
