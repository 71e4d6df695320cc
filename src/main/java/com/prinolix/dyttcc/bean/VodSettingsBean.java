/*
 * Holds one playback setting: a speed, a scale value, a display name and a selected flag. Nothing
 * checks the values, so a new instance stays at speed 0, scale 0, a null name and not selected
 * until the setters run.
 */
package com.prinolix.dyttcc.bean;

public class VodSettingsBean {

    private float speed;
    private int scale;
    private boolean isSelected;
    private String settingsName;

    public int getScale() {
        return scale;
    }

    public String getSettingsName() {
        return settingsName;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSettingsName(String settingsName) {
        this.settingsName = settingsName;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
