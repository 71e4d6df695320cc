/*
 * Holds one comment record parsed from JSON by Gson. Each of its thirteen keys is mapped through
 * @SerializedName onto a String field, and callers read the values back through getters.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Flat type with no nested objects. Gson creates it through the implicit no-argument constructor
 * and sets the fields directly, so the setters serve only callers that build or change an instance
 * by hand.
 */
public class VodCommentAddBean {
    @SerializedName("comment_content")
    private String commentContent;
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("comment_ip")
    private String commentIp;
    @SerializedName("comment_mid")
    private String commentMid;
    @SerializedName("comment_name")
    private String commentName;
    @SerializedName("comment_rid")
    private String commentRid;
    @SerializedName("comment_status")
    private String commentStatus;
    @SerializedName("comment_time")
    private String commentTime;
    /**
     * Numeric JSON values become text here: "comment_up": 4 is stored as "4". Arithmetic on it
     * needs a null check and Integer.parseInt first, because a missing key leaves null.
     */
    @SerializedName("comment_up")
    private String commentUp;
    /**
     * The user_* fields sit at the same level as the comment_* fields rather than in a nested
     * object, so one flat JSON object fills them all.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_nick_name")
    private String userNickName;
    @SerializedName("user_portrait")
    private String userPortrait;

    /**
     * Getters return the parsed text unchanged, or null for any key the response left out.
     */
    public String getCommentContent() {
        return this.commentContent;
    }

    public String getCommentId() {
        return this.commentId;
    }

    public String getCommentIp() {
        return this.commentIp;
    }

    public String getCommentMid() {
        return this.commentMid;
    }

    public String getCommentName() {
        return this.commentName;
    }

    public String getCommentRid() {
        return this.commentRid;
    }

    public String getCommentStatus() {
        return this.commentStatus;
    }

    public String getCommentTime() {
        return this.commentTime;
    }

    public String getCommentUp() {
        return this.commentUp;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserNickName() {
        return this.userNickName;
    }

    public String getUserPortrait() {
        return this.userPortrait;
    }

    /**
     * No trimming or length check is done. Whatever string is passed in is kept and later
     * serialized as is.
     */
    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentIp(String commentIp) {
        this.commentIp = commentIp;
    }

    public void setCommentMid(String commentMid) {
        this.commentMid = commentMid;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public void setCommentRid(String commentRid) {
        this.commentRid = commentRid;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentUp(String commentUp) {
        this.commentUp = commentUp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }
}
