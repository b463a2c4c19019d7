/*
 * Parcelable description of one ad position. It holds a name, an on/off state, up to three slots
 * of platform, code, form, style and render, and optional limit, frequency and interval values.
 * The Parcel constructor and writeToParcel must handle the same fields in the same order, since a
 * Parcel carries no field names. CREATOR calls that constructor when Android rebuilds an instance.
 * isDisabled, isDisabled2 and isDisabled3 judge each slot from its code, and isFlowAd matches the
 * position name against the shared flowAdNames string.
 */
package com.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import utils.StringUtils;

public class AdControllEntity implements Parcelable {

    private String advertisingType;
    private String adPosName;//广告名称
    private String state;//状态
    private String adPlatform;//广告平台
    private String adCode;//广告代码
    private String adForm;//广告形式
    /**
     * Fields ending in 2 and 3 form the second and third slots, each judged on its own by
     * isDisabled2 or isDisabled3.
     */
    private String adPlatform2;
    private String adCode2;
    private String render;//渲染方式
    private String ownAdType;
    /**
     * Boxed so a missing value stays null; they go through writeValue and readValue, which keep
     * null, where writeInt could not.
     */
    private Integer limitType;
    private Integer frequency;
    private Integer interval;
    /**
     * Primitive, so it defaults to 0 and is written with writeInt.
     */
    private int showIndex;

    private String adStyle;
    private String adStyle2;
    private String adForm2;
    private String adPlatform3;
    private String adCode3;
    private String adForm3;
    private String adStyle3;
    private String render2;
    private String render3;

    /**
     * Reads in exactly the order writeToParcel writes, from adPosName first to advertisingType
     * last. A new field must go in at the same position in both methods, or every later field is
     * read shifted.
     */
    public AdControllEntity(Parcel in) {
        adPosName = in.readString();
        state = in.readString();
        adPlatform = in.readString();
        adCode = in.readString();
        adForm = in.readString();
        adPlatform2 = in.readString();
        adCode2 = in.readString();
        render = in.readString();
        ownAdType = in.readString();
        limitType = (Integer) in.readValue(Integer.class.getClassLoader());
        frequency = (Integer) in.readValue(Integer.class.getClassLoader());
        interval = (Integer) in.readValue(Integer.class.getClassLoader());
        showIndex = in.readInt();
        adForm2 = in.readString();
        adStyle = in.readString();
        adStyle2 = in.readString();
        adPlatform3 = in.readString();
        adCode3 = in.readString();
        adForm3 = in.readString();
        adStyle3 = in.readString();
        render2 = in.readString();
        render3 = in.readString();
        advertisingType = in.readString();
    }

    /**
     * Leaves every field null except showIndex at 0, for filling through setters.
     */
    public AdControllEntity() {

    }

    /**
     * Required by Parcelable; createFromParcel rebuilds the entity from what writeToParcel wrote.
     */
    public static final Creator<AdControllEntity> CREATOR = new Creator<AdControllEntity>() {
        @Override
        public AdControllEntity createFromParcel(Parcel in) {
            return new AdControllEntity(in);
        }

        @Override
        public AdControllEntity[] newArray(int size) {
            return new AdControllEntity[size];
        }
    };

    /**
     * The first slot is off when state equals 关闭, when adCode is empty by StringUtils.isEmpty, or
     * when adCode is "0". For example, state null with adCode "0" gives true; state null with
     * adCode "123" gives false.
     */
    public boolean isDisabled() {
        return "关闭".equals(state) || StringUtils.isEmpty(adCode) || "0".equals(adCode);
    }

    /**
     * Slots 2 and 3 ignore state and look only at their own code, so a closed position can still
     * report them as enabled.
     */
    public boolean isDisabled2() {
        return StringUtils.isEmpty(adCode2) || "0".equals(adCode2);
    }

    public boolean isDisabled3() {
        return StringUtils.isEmpty(adCode3) || "0".equals(adCode3);
    }

    /**
     * Public, static and not final, so reassigning it changes isFlowAd for every instance.
     */
    public static String flowAdNames = "黄历页面内广告10008," +
            "天气页面内广告10008," +
            "看卦象页面内广告10008," +
            "看生肖页面内广告10008," +
            "查吉日页面内广告10008," +
            "首页页面内广告10008," +
            "锁屏页面内广告10008," +
            "退出框广告10008," +
            "节日详情页面内广告10008," +
            "星座运势页面内广告10008," +
            "今日美图页面内广告10008," +
            "彩票查询页面内广告10008," +
            "热门好日子页面内广告10008," +
            "天气生活指数页面内广告10008," +
            "未来14日天气页面内广告10008";

    /**
     * Substring test over the whole joined string, not an exact match per entry. "首页页面内广告10008"
     * matches, and so does "首页页面内广告" alone because it is contained in an entry. A null adPosName
     * makes String.contains throw NullPointerException.
     */
    public boolean isFlowAd() {
        return flowAdNames.contains(adPosName);
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public String getAdCode3() {
        return adCode3;
    }

    public String getAdForm() {
        return adForm;
    }

    public String getAdForm2() {
        return adForm2;
    }

    public String getAdForm3() {
        return adForm3;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getAdPlatform2() {
        return adPlatform2;
    }

    public String getAdPlatform3() {
        return adPlatform3;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public String getAdStyle2() {
        return adStyle2;
    }

    public String getAdStyle3() {
        return adStyle3;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public Integer getInterval() {
        return interval;
    }

    public Integer getLimitType() {
        return limitType;
    }

    public String getOwnAdType() {
        return ownAdType;
    }

    public String getRender() {
        return render;
    }

    public String getRender2() {
        return render2;
    }

    public String getRender3() {
        return render3;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public String getState() {
        return state;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAdCode2(String adCode2) {
        this.adCode2 = adCode2;
    }

    public void setAdCode3(String adCode3) {
        this.adCode3 = adCode3;
    }

    public void setAdForm(String adForm) {
        this.adForm = adForm;
    }

    public void setAdForm2(String adForm2) {
        this.adForm2 = adForm2;
    }

    public void setAdForm3(String adForm3) {
        this.adForm3 = adForm3;
    }

    public void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdPlatform2(String adPlatform2) {
        this.adPlatform2 = adPlatform2;
    }

    public void setAdPlatform3(String adPlatform3) {
        this.adPlatform3 = adPlatform3;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public void setAdStyle2(String adStyle2) {
        this.adStyle2 = adStyle2;
    }

    public void setAdStyle3(String adStyle3) {
        this.adStyle3 = adStyle3;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public void setOwnAdType(String ownAdType) {
        this.ownAdType = ownAdType;
    }

    public void setRender(String render) {
        this.render = render;
    }

    public void setRender2(String render2) {
        this.render2 = render2;
    }

    public void setRender3(String render3) {
        this.render3 = render3;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field.
        dest.writeString(adPosName);
        dest.writeString(state);
        dest.writeString(adPlatform);
        dest.writeString(adCode);
        dest.writeString(adForm);
        dest.writeString(adPlatform2);
        dest.writeString(adCode2);
        dest.writeString(render);
        dest.writeString(ownAdType);
        dest.writeValue(limitType);
        dest.writeValue(frequency);
        dest.writeValue(interval);
        dest.writeInt(showIndex);
        dest.writeString(adForm2);
        dest.writeString(adStyle);
        dest.writeString(adStyle2);
        dest.writeString(adPlatform3);
        dest.writeString(adCode3);
        dest.writeString(adForm3);
        dest.writeString(adStyle3);
        dest.writeString(render2);
        dest.writeString(render3);
        dest.writeString(advertisingType);
    }

    @Override
    public String toString() {
        return "AdControllEntity{" +
                "adPosName='" + adPosName + '\'' +
                ", state='" + state + '\'' +
                ", adPlatform='" + adPlatform + '\'' +
                ", adCode='" + adCode + '\'' +
                ", adForm='" + adForm + '\'' +
                ", adStyle='" + adStyle + '\'' +
                ", render='" + render + '\'' +
                ", adPlatform2='" + adPlatform2 + '\'' +
                ", adCode2='" + adCode2 + '\'' +
                ", adForm2='" + adForm2 + '\'' +
                ", adStyle2='" + adStyle2 + '\'' +
                ", render2='" + render2 + '\'' +
                ", adPlatform3='" + adPlatform3 + '\'' +
                ", adCode3='" + adCode3 + '\'' +
                ", adForm3='" + adForm3 + '\'' +
                ", adStyle3='" + adStyle3 + '\'' +
                ", render3='" + render3 + '\'' +
                ", ownAdType='" + ownAdType + '\'' +
                ", frequency=" + frequency +
                ", interval=" + interval +
                ", showIndex=" + showIndex +
                ", limitType=" + limitType +
                '}';
    }
}
