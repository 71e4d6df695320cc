/*
 * Holds a named map of string options with a selected flag; selecting an instance records its name
 * in Hawk storage.
 */
package com.prinolix.dyttcc.bean;

import com.orhanobut.hawk.Hawk;

import java.util.LinkedHashMap;

public class IJKCode {
    private String name;
    private boolean selected;
    private LinkedHashMap<String, String> option;

    public String getName() {
        return name;
    }

    public LinkedHashMap<String, String> getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only a true argument writes to Hawk under ijk_codec, using the name set at that moment, so
     * set the name first. Passing false clears the flag but leaves the stored value unchanged.
     */
    public void selected(boolean selected) {
        this.selected = selected;
        if (selected)
            Hawk.put("ijk_codec", name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOption(LinkedHashMap<String, String> option) {
        this.option = option;
    }
}
