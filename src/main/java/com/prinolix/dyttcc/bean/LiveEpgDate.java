/*
 * Plain mutable holder pairing a Date with a display string and an int position; it has no JSON
 * mapping, so callers fill it through the setters, and index stays 0 until set.
 */
package com.prinolix.dyttcc.bean;

import java.util.Date;

public class LiveEpgDate {
    private Date dateParamVal;
    private String datePresented;
    private int index;

    public Date getDateParamVal(){
        return dateParamVal;
    }

    public String getDatePresented() {
        return datePresented;
    }

    public int getIndex() {
        return index;
    }

    public void setDateParamVal(Date dateParamVal) {
        this.dateParamVal = dateParamVal;
    }

    public void setDatePresented(String datePresented) {
        this.datePresented = datePresented;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
