/*
 * Plain model for a selectable avatar with no JSON annotations; the selected flag is screen state
 * set through setSelected.
 */
package com.prinolix.dyttcc.bean;

/**
 * 可选头像：本地头像序号与头像名称
 */
public class AvatarBean {

    private int avatarId;
    private String avatarName;
    /**
     * Defaults to false until it is set.
     */
    private boolean selected;

    public int getAvatarId() {
        return avatarId;
    }

    public String getAvatarName() {
        return avatarName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public void setAvatarName(String avatarName) {
        this.avatarName = avatarName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
