/*
 * Plain mutable holder for a user's login identity and profile data. It has no logic: each getter
 * returns its field as stored and each setter overwrites it with no check, so null, empty or
 * out-of-range values pass straight through. Dates such as birthday and createTime are kept as
 * plain strings, and this class enforces no format on them.
 */
package com.welnolia.http.net.login;

/**
 * 用户登录基本信息
 */
public class User {

    /**
     * 登录类型
     */
    private Integer type;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 用户授权apid
     */
    private String appId;

    /**
     * 用户的唯一标识
     */
    private String openid;

    /**
     * 用户昵称
     */
    private String nickname;

    /**
     * 用户性别
     */
    private int sex;

    /**
     * 用户个人资料填写的省份
     */
    private String province;

    /**
     * 用户个人资料填写的城市
     */
    private String city;

    /**
     * 国家
     */
    private String country;

    /**
     * 用户头像
     */
    private String headimgurl;

    /**
     * 用户特权信息
     */
    private String privilege;

    /**
     * Stored and returned unchanged; nothing in this class reads, checks or derives it.
     */
    private String unionid;


    /**
     * Token string kept beside newToken; the class never compares, copies or refreshes either one,
     * so any pairing between the two is left to callers.
     */
    private String oriToken;

    private String newToken;


    /**
     * 数据id
     */
    private Integer id;

    /**
     * 生日
     */
    private String birthday;

    /**
     * 创建日期
     */
    private String createTime;

    /**
     * 一键登录数据
     */
    private String oneLogin;


    /**
     * Leaves every reference field null and sex at 0, so callers must fill the object through
     * setters before reading its fields.
     */
    public User() {
    }

    /**
     * Sets only userId, type and appId, taken in that parameter order, which differs from the
     * field order; all other fields stay null and sex stays 0.
     */
    public User(String userId, Integer type, String appId) {
        this.userId = userId;
        this.type = type;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public Integer getId() {
        return id;
    }

    public String getNewToken() {
        return newToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOneLogin() {
        return oneLogin;
    }

    public String getOpenid() {
        return openid;
    }

    public String getOriToken() {
        return oriToken;
    }

    public String getPrivilege() {
        return privilege;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns a primitive, so an unset sex reads as 0, while the boxed type and id read as null
     * when unset.
     */
    public int getSex() {
        return sex;
    }

    /**
     * May return null if the no-argument constructor was used and setType was never called;
     * unboxing that result straight into an int throws NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOneLogin(String oneLogin) {
        this.oneLogin = oneLogin;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOriToken(String oriToken) {
        this.oriToken = oriToken;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
