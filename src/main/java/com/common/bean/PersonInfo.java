/*
 * Mutable, serializable record of a user's profile fields plus a nested AccountDTO of account
 * amounts, read and written through plain getters and setters that do no checks. Two getters
 * soften nulls: getAccount hands back an empty AccountDTO when none was set, and
 * AccountDTO.getCoin reports 0 for a missing coin, so callers can chain getAccount().getCoin()
 * without a null check. Every other getter in both classes returns its field as stored and can
 * return null, since all fields are reference types.
 */
package com.common.bean;

import java.io.Serializable;

public class PersonInfo implements Serializable {

    private Integer attention;
    private String avatar;
    private Integer channel_id;
    private String client;
    private Integer collect;
    private Integer dynamicNums;
    private String end_time;
    private Integer fens;
    private Integer id;
    private String invitationCode;
    private Integer level;
    private String mobile;
    private String nickname;
    private String platformTag;
    private Integer sex;
    private String signature;
    private Integer status;

    private String token;
    private String uniqueid;
    private Integer vip;
    private String user_name;
    /**
     * This object is serialized together with its PersonInfo, so AccountDTO must also implement
     * Serializable; otherwise writing a PersonInfo with a non-null account would fail with
     * NotSerializableException.
     */
    private AccountDTO account;

    /**
     * Returns a fresh AccountDTO when none is set, without storing it, so values set on that
     * returned object are lost; call setAccount to attach one that lasts. Example: on a new
     * PersonInfo, getAccount().getCoin() yields 0 rather than throwing.
     */
    public AccountDTO getAccount() {
        return account == null ? new AccountDTO() : account;
    }

    public Integer getAttention() {
        return attention;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getChannel_id() {
        return channel_id;
    }

    public String getClient() {
        return client;
    }

    public Integer getCollect() {
        return collect;
    }

    public Integer getDynamicNums() {
        return dynamicNums;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Integer getFens() {
        return fens;
    }

    public Integer getId() {
        return id;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public Integer getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlatformTag() {
        return platformTag;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getUser_name() {
        return user_name;
    }

    public Integer getVip() {
        return vip;
    }

    /**
     * Passing null brings back the fallback behaviour of getAccount.
     */
    public void setAccount(AccountDTO account) {
        this.account = account;
    }

    public void setAttention(Integer attention) {
        this.attention = attention;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannel_id(Integer channel_id) {
        this.channel_id = channel_id;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setCollect(Integer collect) {
        this.collect = collect;
    }

    public void setDynamicNums(Integer dynamicNums) {
        this.dynamicNums = dynamicNums;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFens(Integer fens) {
        this.fens = fens;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatformTag(String platformTag) {
        this.platformTag = platformTag;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing PersonInfo.
     * Every amount except coin, expense and user_id is kept as text, so any arithmetic needs the
     * caller to parse it and handle null.
     */
    public static class AccountDTO implements Serializable {
        private String cashMoney;
        private Integer coin;
        private Integer expense;
        private String freeMoney;
        private String freezingMoney;
        private String totalMoney;
        private Integer user_id;

        public String getCashMoney() {
            return cashMoney;
        }

        /**
         * Maps a null coin to 0, so unboxing the result into an int never throws; a coin
         * explicitly set to null still reads as 0.
         */
        public Integer getCoin() {
            return coin == null ? 0 : coin;
        }

        /**
         * Unlike getCoin, this returns null when unset, and unboxing that into an int throws
         * NullPointerException.
         */
        public Integer getExpense() {
            return expense;
        }

        public String getFreeMoney() {
            return freeMoney;
        }

        public String getFreezingMoney() {
            return freezingMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setCashMoney(String cashMoney) {
            this.cashMoney = cashMoney;
        }


        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public void setExpense(Integer expense) {
            this.expense = expense;

        }

        public void setFreeMoney(String freeMoney) {
            this.freeMoney = freeMoney;
        }

        public void setFreezingMoney(String freezingMoney) {
            this.freezingMoney = freezingMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;

        }
    }

}
