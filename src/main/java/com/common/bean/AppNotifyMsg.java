/*
 * Serializable holder for one notification message record, with a plain getter and setter for each
 * field. It covers ids, title and content text, an image, a link with a jump type, a notify type,
 * and push and create times. Implementing Serializable lets an instance travel whole, for example
 * as an Intent or Bundle extra. No serialVersionUID is declared, so the default one is derived
 * from the class structure. It changes whenever fields change, and data serialized before such a
 * change cannot be read after it.
 */
package com.common.bean;

import java.io.Serializable;

public class AppNotifyMsg implements Serializable {

    private String appId;
    private String appNotifyMsgUserId;
    /**
     * Primitive, so an absent status reads as 0. The boxed Integer fields stay null instead, and
     * unboxing one of those into an int throws NullPointerException.
     */
    private int appNotifyMsgUserStatus;
    private String content;
    /**
     * Times are kept as raw strings with no parsing, so format checks belong to the caller.
     */
    private String createTime;
    private Integer id;
    private String img;
    private Integer jumpType;
    private String jumpTypeName;
    private String link;
    private String notifyMsg;
    private String notifyTitle;
    private Integer notifyType;
    private String notifyTypeName;
    private String pushTime;
    private String title;

    public String getAppId() {
        return appId;
    }

    public String getAppNotifyMsgUserId() {
        return appNotifyMsgUserId;
    }

    public int getAppNotifyMsgUserStatus() {
        return appNotifyMsgUserStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpTypeName() {
        return jumpTypeName;
    }

    public String getLink() {
        return link;
    }

    public String getNotifyMsg() {
        return notifyMsg;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public Integer getNotifyType() {
        return notifyType;
    }

    public String getNotifyTypeName() {
        return notifyTypeName;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getTitle() {
        return title;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppNotifyMsgUserId(String appNotifyMsgUserId) {
        this.appNotifyMsgUserId = appNotifyMsgUserId;
    }

    public void setAppNotifyMsgUserStatus(int appNotifyMsgUserStatus) {
        this.appNotifyMsgUserStatus = appNotifyMsgUserStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpTypeName(String jumpTypeName) {
        this.jumpTypeName = jumpTypeName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNotifyMsg(String notifyMsg) {
        this.notifyMsg = notifyMsg;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public void setNotifyType(Integer notifyType) {
        this.notifyType = notifyType;
    }

    public void setNotifyTypeName(String notifyTypeName) {
        this.notifyTypeName = notifyTypeName;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
