/*
 * Decodes one page of a paged notice listing with Gson. The page and page_total keys give the
 * position, count gives the total, and list holds the Notice records on this page. Each Notice is
 * a flat set of string fields that nothing here parses or checks, so any absent key stays null.
 */
package com.prinolix.dyttcc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeListBean {
    /**
     * The paging values are strings. Compare them only after parsing, because as strings "9" sorts
     * after "10".
     */
    @SerializedName("page_total")
    private String pageTotal;
    @SerializedName("page")
    private String page;
    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<Notice> list;

    public String getCount(){
        return this.count;
    }

    public List<Notice> getList(){
        return this.list;
    }

    public String getPage(){
        return this.page;
    }

    public String getPageTotal(){
        return this.pageTotal;
    }

    public void setCount(String count){
        this.count=count;
    }

    public void setList(List<Notice> list){
        this.list=list;
    }

    public void setPage(String page){
        this.page=page;
    }

    public void setPageTotal(String pageTotal){
        this.pageTotal=pageTotal;
    }

    public static class Notice {
        @SerializedName("notice_id")
        private String noticeId;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("notice_title")
        private String noticeTitle;
        @SerializedName("notice_time")
        private String noticeTime;
        /**
         * notice_index is also text, so sorting by it as a string would put "10" before "2" unless
         * it is parsed first.
         */
        @SerializedName("notice_index")
        private String noticeIndex;
        /**
         * Status and type are raw strings with no constants defined here, so they must be matched
         * against the exact values the server sends.
         */
        @SerializedName("notice_status")
        private String noticeStatus;
        @SerializedName("app_id")
        private String appId;
        /**
         * The link and its display name come from separate keys, and either can be null without
         * the other.
         */
        @SerializedName("notice_link")
        private String noticeLink;
        @SerializedName("notice_link_name")
        private String noticeLinkName;
        @SerializedName("notice_type")
        private String noticeType;
        /**
         * The content is kept exactly as received, with no trimming or unescaping.
         */
        @SerializedName("notice_content")
        private String noticeContent;

        public String getAppId(){
            return this.appId;
        }

        public String getNoticeContent(){
            return this.noticeContent;
        }

        public String getNoticeId(){
            return this.noticeId;
        }

        public String getNoticeIndex(){
            return this.noticeIndex;
        }

        public String getNoticeLink(){
            return this.noticeLink;
        }

        public String getNoticeLinkName(){
            return this.noticeLinkName;
        }

        public String getNoticeStatus(){
            return this.noticeStatus;
        }

        public String getNoticeTime(){
            return this.noticeTime;
        }

        public String getNoticeTitle(){
            return this.noticeTitle;
        }

        public String getNoticeType(){
            return this.noticeType;
        }

        public String getUserId(){
            return this.userId;
        }

        public void setAppId(String appId){
            this.appId=appId;
        }

        public void setNoticeContent(String noticeContent){
            this.noticeContent=noticeContent;
        }

        public void setNoticeId(String noticeId){
            this.noticeId=noticeId;
        }

        public void setNoticeIndex(String noticeIndex){
            this.noticeIndex=noticeIndex;
        }

        public void setNoticeLink(String noticeLink){
            this.noticeLink=noticeLink;
        }

        public void setNoticeLinkName(String noticeLinkName){
            this.noticeLinkName=noticeLinkName;
        }

        public void setNoticeStatus(String noticeStatus){
            this.noticeStatus=noticeStatus;
        }

        public void setNoticeTime(String noticeTime){
            this.noticeTime=noticeTime;
        }

        public void setNoticeTitle(String noticeTitle){
            this.noticeTitle=noticeTitle;
        }

        public void setNoticeType(String noticeType){
            this.noticeType=noticeType;
        }

        public void setUserId(String userId){
            this.userId=userId;
        }
    }
}
