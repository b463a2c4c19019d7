/*
 * Holds one advertising setting as plain strings plus an integer id, filled through setters and
 * read through getters. Most string setters trim leading and trailing whitespace and pass null
 * through unchanged, so a caller handing in " 3 " later reads "3". None of its fields carry the
 * @ApiField marker that other classes in this package use.
 */
package com.welnolia.http.net;

public class AdDays {
	private String adCount;
	private String adDays;
	/**
	 * Integer rather than int, so an unset id stays null instead of defaulting to 0.
	 */
	private Integer adDaysId;
	/**
	 * 广告类型：开屏广告，Banner广告
	 */
	private String adForm;
	private String adStyle;
	/**
	 * 拉起次数
	 */
	private String frequency;
	/**
	 * 拉起时间
	 */
	private String intervals;
	private String platform;
	/**
	 * 渠道广告ID
	 */
	private String platformId;
	/**
	 * 渲染方式：自渲染，模板渲染
	 */
	private String rendeForm;
	
	public String getAdCount() {
		return adCount;
	}
	public String getAdDays() {
		return adDays;
	}
	public Integer getAdDaysId() {
		return adDaysId;
	}
	public String getAdForm() {
		return adForm;
	}
	public String getAdStyle() {
		return adStyle;
	}
	public String getFrequency() {
		return frequency;
	}
	public String getIntervals() {
		return intervals;
	}
	public String getPlatform() {
		return platform;
	}
	public String getPlatformId() {
		return platformId;
	}
	public String getRendeForm() {
		return rendeForm;
	}
	public void setAdCount(String adCount) {
		this.adCount = adCount == null ? null : adCount.trim();
	}
	public void setAdDays(String adDays) {
		this.adDays = adDays == null ? null : adDays.trim();
	}
	public void setAdDaysId(Integer adDaysId) {
		this.adDaysId = adDaysId;
	}
	public void setAdForm(String adForm) {
		this.adForm = adForm == null ? null : adForm.trim();
	}
	public void setAdStyle(String adStyle) {
		this.adStyle = adStyle == null ? null : adStyle.trim();
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency == null ? null : frequency.trim();
	}
	/**
	 * Unlike the other string setters here, this stores the value as given without trimming, so "
	 * 30 " keeps its spaces.
	 */
	public void setIntervals(String intervals) {
		this.intervals = intervals;
	}
	public void setPlatform(String platform) {
		this.platform = platform == null ? null : platform.trim();
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId == null ? null : platformId.trim();
	}
	public void setRendeForm(String rendeForm) {
		this.rendeForm = rendeForm == null ? null : rendeForm.trim();
	}
}
