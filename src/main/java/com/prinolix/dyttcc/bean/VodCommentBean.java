/*
 * Holds one page of comments as parsed from JSON by Gson, where each @SerializedName ties a JSON
 * key to a field: the outer class carries the count, login flag and paging values, and list holds
 * one CommentList per comment. Apart from itemType every value is stored as text, so numbers and
 * flags reach callers as strings to parse or compare.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import entity.MultiItemEntity;

import java.util.List;

public class VodCommentBean {
    @SerializedName("count")
    private String count;
    @SerializedName("is_login")
    private String isLogin;
    @SerializedName("list")
    private List<CommentList> list;
    @SerializedName("page")
    private String page;
    @SerializedName("page_total")
    private String pageTotal;

    public String getCount() {
        return count;
    }

    public String getIsLogin() {
        return isLogin;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it also changes this
     * bean.
     */
    public List<CommentList> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setList(List<CommentList> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * One comment row; besides its eleven JSON fields it reports itemType through getItemType from
     * MultiItemEntity.
     */
    public static class CommentList implements MultiItemEntity {
        @SerializedName("comment_content")
        private String commentContent;
        @SerializedName("comment_down")
        private String commentDown;
        @SerializedName("comment_id")
        private String commentId;
        @SerializedName("comment_time")
        private String commentTime;
        /**
         * commentUp, like commentDown, holds a count as text and needs parsing before any
         * arithmetic.
         */
        @SerializedName("comment_up")
        private String commentUp;
        @SerializedName("is_top")
        private String isTop;
        @SerializedName("is_up")
        private String isUp;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_nick_name")
        private String userNickName;
        @SerializedName("user_portrait")
        private String userPortrait;
        // view type used by multi-type list adapters
        private int itemType = 2;

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentDown() {
            return commentDown;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getCommentUp() {
            return commentUp;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getIsUp() {
            return isUp;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserPortrait() {
            return userPortrait;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentDown(String commentDown) {
            this.commentDown = commentDown;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public void setCommentUp(String commentUp) {
            this.commentUp = commentUp;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setIsUp(String isUp) {
            this.isUp = isUp;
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

        /**
         * Returns 2 unless setItemType changed it: CommentList has a no-argument constructor, so
         * Gson runs the field initializer when it builds a row, and no annotated JSON key maps
         * onto itemType.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Changing the value changes only what getItemType reports for this one row.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
