/*
 * Holds a weather report for one city and province. It keeps current readings as strings:
 * temperature, pollutant levels, wind, visibility, pressure, sunrise and sunset. It also holds an
 * air quality score and grade, lists of forecasts, 24-hour entries, indices, life indices and two
 * kinds of warnings, plus a response code. Every field has a plain getter and setter; no value is
 * trimmed, parsed or checked, and list getters return the stored references.
 */
package com.welnolia.http.net;

import java.util.List;

public class WeatherEntity {

    /**
     * city and province are independent strings; no check ties one to the other.
     */
    @ApiField
    private String city;        //城市名字
    @ApiField
    private String province;
    /**
     * Numeric readings are kept as strings exactly as received, so comparisons or arithmetic need
     * parsing first; a missing reading stays null.
     */
    @ApiField
    private String weatherTemp; //气象温度
    @ApiField
    private String weatherLink; //气象链接
    /**
     * The pollutant fields are independent of airQualityScore and airQualityGrade; nothing here
     * derives one from the others.
     */
    @ApiField
    private String pmten;          //10微米以下颗粒污染物
    @ApiField
    private String pmtwo;          //2.5微米以下颗粒污染物
    @ApiField
    private String othree;         //臭氧
    @ApiField
    private String sotwo;          //二氧化硫
    @ApiField
    private String notwo;          //二氧化氮
    @ApiField
    private String co;
    @ApiField
    private String weatherIconWrap;
    /**
     * weatherItems and weatherItemf differ only in their final letter; keep them apart when
     * mapping values.
     */
    @ApiField
    private String weatherItems;
    @ApiField
    private String weatherItemf;
    @ApiField
    private String somaticTemp;
    @ApiField
    private String windSpeed;
    @ApiField
    private String visibility;
    @ApiField
    private String airPressure;
    /**
     * Sunrise and sunset times are plain strings with no format enforced here.
     */
    @ApiField
    private String sunriseTime;
    @ApiField
    private String sunsetTime;
    /**
     * List fields are null until set; an empty list and null are distinct states the caller must
     * both handle.
     */
    @ApiField
    private List<ForecastsBean>   forecasts;//预测
    /**
     * Each element is a TwentyfourHour, which may itself hold a null AirQuality.
     */
    @ApiField
    private List<TwentyfourHour>  twentyfourHours;//24小时气温
    /**
     * indices and lifeIndices are separate lists of different element types, IndicesBean and
     * LifeIndex; setting one does not fill the other.
     */
    @ApiField
    private List<IndicesBean>     indices;//指数
    @ApiField
    private List<LifeIndex> lifeIndices;//生活指数
    /**
     * Score and grade are both strings and are not kept consistent with each other here.
     */
    @ApiField
    private String airQualityScore;
    @ApiField
    private String airQualityGrade;
    /**
     * ownWarnings and earlyWarnings are likewise separate lists with their own element types.
     */
    @ApiField
    private List<OwnWarning>   ownWarnings;
    @ApiField
    private List<EarlyWarning> earlyWarnings;

    /**
     * Response code, 0 by default when never set.
     */
    @ApiField
    private int code;

    public String getAirPressure() {
        return airPressure;
    }

    public String getAirQualityGrade() {
        return airQualityGrade;
    }

    public String getAirQualityScore() {
        return airQualityScore;
    }

    public String getCity() {
        return city;
    }

    public String getCo() {
        return co;
    }

    /**
     * Returns the stored list, not a copy, so edits by the caller change this object.
     */
    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public List<IndicesBean> getIndices() {
        return indices;
    }

    public int getCode() {
        return code;
    }

    public List<EarlyWarning> getEarlyWarnings() {
        return earlyWarnings;
    }

    public String getNotwo() {
        return notwo;
    }

    public String getOthree() {
        return othree;
    }

    public List<OwnWarning> getOwnWarnings() {
        return ownWarnings;
    }

    public String getPmten() {
        return pmten;
    }

    public String getPmtwo() {
        return pmtwo;
    }

    public String getProvince() {
        return province;
    }

    public List<LifeIndex> getLifeIndices() {
        return lifeIndices;
    }

    public String getSomaticTemp() {
        return somaticTemp;
    }

    public String getSotwo() {
        return sotwo;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    public List<TwentyfourHour> getTwentyfourHours() {
        return twentyfourHours;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getWeatherIconWrap() {
        return weatherIconWrap;
    }

    public String getWeatherItemf() {
        return weatherItemf;
    }

    public String getWeatherItems() {
        return weatherItems;
    }

    public String getWeatherLink() {
        return weatherLink;
    }

    public String getWeatherTemp() {
        return weatherTemp;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    /**
     * Setters here store values exactly as given, with no trimming, unlike those in TodayImage.
     */
    public void setAirPressure(String airPressure) {
        this.airPressure = airPressure;
    }

    public void setAirQualityGrade(String airQualityGrade) {
        this.airQualityGrade = airQualityGrade;
    }

    public void setAirQualityScore(String airQualityScore) {
        this.airQualityScore = airQualityScore;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the caller's list by reference; later changes to that list show through
     * getEarlyWarnings.
     */
    public void setEarlyWarnings(List<EarlyWarning> earlyWarnings) {
        this.earlyWarnings = earlyWarnings;
    }

    public void setForecasts(List<ForecastsBean> forecasts) {
        this.forecasts = forecasts;
    }

    public void setIndices(List<IndicesBean> indices) {
        this.indices = indices;
    }

    public void setLifeIndices(List<LifeIndex> lifeIndices) {
        this.lifeIndices = lifeIndices;
    }

    public void setNotwo(String notwo) {
        this.notwo = notwo;
    }

    public void setOthree(String othree) {
        this.othree = othree;
    }

    public void setOwnWarnings(List<OwnWarning> ownWarnings) {
        this.ownWarnings = ownWarnings;
    }

    public void setPmten(String pmten) {
        this.pmten = pmten;
    }

    public void setPmtwo(String pmtwo) {
        this.pmtwo = pmtwo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSomaticTemp(String somaticTemp) {
        this.somaticTemp = somaticTemp;
    }

    public void setSotwo(String sotwo) {
        this.sotwo = sotwo;
    }

    public void setSunriseTime(String sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public void setSunsetTime(String sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    public void setTwentyfourHours(List<TwentyfourHour> twentyfourHours) {
        this.twentyfourHours = twentyfourHours;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setWeatherIconWrap(String weatherIconWrap) {
        this.weatherIconWrap = weatherIconWrap;
    }

    public void setWeatherItemf(String weatherItemf) {
        this.weatherItemf = weatherItemf;
    }

    public void setWeatherItems(String weatherItems) {
        this.weatherItems = weatherItems;
    }

    public void setWeatherLink(String weatherLink) {
        this.weatherLink = weatherLink;
    }

    public void setWeatherTemp(String weatherTemp) {
        this.weatherTemp = weatherTemp;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
