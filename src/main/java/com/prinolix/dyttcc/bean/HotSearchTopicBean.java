/*
 * Holds one topic entry parsed by Gson from JSON: a blurb, id, name, picture and two type ids,
 * plus one field that no annotation binds.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

public class HotSearchTopicBean {

    @SerializedName("topic_blurb")
    private String topicBlurb;
    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("topic_name")
    private String topicName;
    @SerializedName("topic_pic")
    private String topicPic;
    /**
     * Without SerializedName, Gson fills this only if the JSON has the key its naming policy
     * derives from the field, topicPicBase64 under defaults. Otherwise it stays null until
     * setTopicPicBase64 is called.
     */
    private String topicPicBase64;
    /**
     * type_id and type_id_1 are separate string keys, and either may be null independently of the
     * other.
     */
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_id_1")
    private String typeId1;

    public String getTopicBlurb() {
        return topicBlurb;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicPic() {
        return topicPic;
    }

    public String getTopicPicBase64() {
        return topicPicBase64;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeId1() {
        return typeId1;
    }

    public void setTopicBlurb(String topicBlurb) {
        this.topicBlurb = topicBlurb;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicPic(String topicPic) {
        this.topicPic = topicPic;
    }

    public void setTopicPicBase64(String topicPicBase64) {
        this.topicPicBase64 = topicPicBase64;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeId1(String typeId1) {
        this.typeId1 = typeId1;
    }
}
