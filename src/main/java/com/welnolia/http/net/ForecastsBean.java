/*
 * Holds one forecast day as strings: airQuality, cloudCover, day label, icon name, weather text,
 * temperature, precipitation, somaticTemp, and sunrise and sunset times. Every field is marked
 * @ApiField, and every setter stores its value as given, with no trimming. The class implements
 * Serializable and all its fields are Strings, so default Java serialization can write whole
 * instances.
 */
package com.welnolia.http.net;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape, so adding or removing
 * a field changes it and previously serialized instances stop deserializing.
 */
public class ForecastsBean implements Serializable {

    @ApiField
    private String airQuality;
    @ApiField
    private String cloudCover;
    /**
     * 几月几日星期几，以及是否是节日
     */
    @ApiField
    private String day;
    @ApiField
    private String dayIconWrap;//天气显示图片名字
    @ApiField
    private String dayItemf;//中文描述天气型态
    @ApiField
    private String dayTemp;//当前是上下午对应的温度
    @ApiField
    private String precipitation;
    /**
     * Stored apart from dayTemp; both are free text, so units and degree signs arrive exactly as
     * the setter received them.
     */
    @ApiField
    private String somaticTemp;
    @ApiField
    private String sunriseTime;
    @ApiField
    private String sunsetTime;

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public String getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(String cloudCover) {
        this.cloudCover = cloudCover;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayIconWrap() {
        return dayIconWrap;
    }

    public void setDayIconWrap(String dayIconWrap) {
        this.dayIconWrap = dayIconWrap;
    }

    public String getDayItemf() {
        return dayItemf;
    }

    public void setDayItemf(String dayItemf) {
        this.dayItemf = dayItemf;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public void setDayTemp(String dayTemp) {
        this.dayTemp = dayTemp;
    }

    public String getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(String precipitation) {
        this.precipitation = precipitation;
    }

    public String getSomaticTemp() {
        return somaticTemp;
    }

    public void setSomaticTemp(String somaticTemp) {
        this.somaticTemp = somaticTemp;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public void setSunriseTime(String sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    public void setSunsetTime(String sunsetTime) {
        this.sunsetTime = sunsetTime;
    }
}
