/*
 * Carries one feedback record: sender and app ids, version, message, contact, photo link, reply
 * text and read state. Setting the read status through setReadStatus also fills the readable name,
 * mapping 0 to 未读 and 1 to 已读.
 */
package com.common.bean;

public class Feedback {

    private String uId;

    private String appId;

    private String version;

    private String userContact;  /* string 联系方式*/


    private String feedback;  /* string 反馈内容*/

    private String photoUrl;
    private String readStatusName;



    /**
     * This 0/1 meaning drives readStatusName only when the value goes through setReadStatus.
     */
    private Integer readStatus; //0-未读 1-已读

    private String createTime;

    private String replyContent; //回复内容
    private String replyDate; //回复时间

    private String status;
    private Integer feedbackId;//反馈id




    /**
     * Assigns readStatus directly, bypassing setReadStatus, so readStatusName stays null after
     * this constructor even for 0 or 1.
     */
    public Feedback(String uId, String appId, Integer read) {
        this.uId = uId;
        this.appId = appId;
        this.readStatus = read;
    }



    public Feedback() {
    }



    public Integer getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(Integer feedbackId) {
        this.feedbackId = feedbackId;
    }




    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReadStatusName() {
        return readStatusName;
    }

    /**
     * A name set here is overwritten by a later setReadStatus call with 0 or 1.
     */
    public void setReadStatusName(String readStatusName) {
        this.readStatusName = readStatusName;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        // The value must be non-null, because comparing the Integer with 0 unboxes it and a null
        // throws NullPointerException.
        if (readStatus == 0) {
            this.readStatusName = "未读";
        }
        if (readStatus == 1) {
            this.readStatusName = "已读";
        }
        // Any value other than 0 or 1 is stored without touching readStatusName, which keeps
        // whatever it held before.
        this.readStatus = readStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }



    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserContact() {
        return userContact;
    }

    public void setUserContact(String userContact) {
        this.userContact = userContact;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
