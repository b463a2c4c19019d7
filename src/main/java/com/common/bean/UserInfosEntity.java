/*
 * Profile summary record in which every value, counts and ifAttention included, is a String.
 */
package com.common.bean;

public class UserInfosEntity {
    /**
     * Package-private fields, so other classes in com.common.bean can read and write them directly
     * without the setters; fens and ifAttention need parsing before numeric or boolean use.
     */
    String avatar;
    String fens;
    String id;
    String ifAttention;
    String nickname;
    String remark;

    public String getAvatar() {
        return avatar;
    }

    public String getFens() {
        return fens;
    }

    public String getId() {
        return id;
    }

    public String getIfAttention() {
        return ifAttention;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFens(String fens) {
        this.fens = fens;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfAttention(String ifAttention) {
        this.ifAttention = ifAttention;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
