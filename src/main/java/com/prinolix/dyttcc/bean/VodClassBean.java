/*
 * Gson model for the film library filter options, with one list per filter group. Every group
 * holds entries of the same shape, an id and a display name, and each is declared as its own
 * nested class so the six lists stay distinct types. Any group missing from the JSON is left null,
 * so callers must check before iterating.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 片库筛选条件：类型、分类、地区、年份、语言、排序
 */
public class VodClassBean {

    @SerializedName("type")
    private List<Type> type;
    /**
     * The JSON key is "class", a Java reserved word, so the field is named classX and mapped
     * through the annotation.
     */
    @SerializedName("class")
    private List<Class> classX;
    @SerializedName("area")
    private List<Area> area;
    @SerializedName("year")
    private List<Year> year;
    @SerializedName("lang")
    private List<Lang> lang;
    @SerializedName("sort")
    private List<Sort> sort;

    public List<Type> getType() {
        return type;
    }

    /**
     * Inside this file Class means the nested filter type below, not java.lang.Class.
     */
    public List<Class> getClassX() {
        return classX;
    }

    public List<Area> getArea() {
        return area;
    }

    public List<Year> getYear() {
        return year;
    }

    public List<Lang> getLang() {
        return lang;
    }

    public List<Sort> getSort() {
        return sort;
    }

    public void setType(List<Type> type) {
        this.type = type;
    }

    public void setClassX(List<Class> classX) {
        this.classX = classX;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }

    public void setYear(List<Year> year) {
        this.year = year;
    }

    public void setLang(List<Lang> lang) {
        this.lang = lang;
    }

    public void setSort(List<Sort> sort) {
        this.sort = sort;
    }

    public static class Type {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The nested name Class hides java.lang.Class throughout VodClassBean, so code here that needs
     * the reflection type must write java.lang.Class in full.
     */
    public static class Class {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Area {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Year ids are Strings like the others, so years compare as text unless they are parsed.
     */
    public static class Year {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Lang {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Sort options use the same id and name pair, and their ids are kept as text like every other
     * group.
     */
    public static class Sort {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
