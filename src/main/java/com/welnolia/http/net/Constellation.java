/*
 * Holds one constellation entry as strings: paired values and readings for comprehensive, love,
 * work and financial, plus lucky things, color, constellation, day, food and numbers. It also
 * holds advantage, disadvantage, bearing, and the dayTime and typeTime strings. Every field except
 * constellationId is marked @ApiField. Every string setter trims leading and trailing whitespace
 * and keeps null as null, so values read back never carry surrounding spaces. constellationId, an
 * Integer, is stored as given and stays null until set.
 */
package com.welnolia.http.net;

public class Constellation {
	@ApiField
	private String advantage;
	@ApiField
	private String bearing;
	/**
	 * First of four value-and-reading pairs (comprehensive, love, work, financial). Each half has
	 * its own setter, so one can be null while the other is filled.
	 */
	@ApiField
	private String comprehensive;
	@ApiField
	private String comprehensiveReading;
	@ApiField
	private String constellation;
	private Integer constellationId;
	/**
	 * dayTime and typeTime are plain strings, not date types, so no parsing or validation happens
	 * here, only trimming of the ends.
	 */
	@ApiField
	private String dayTime;
	@ApiField
	private String disadvantage;
	@ApiField
	private String financial;
	@ApiField
	private String financialReading;
	@ApiField
	private String love;
	@ApiField
	private String loveReading;
	@ApiField
	private String luckThings;
	@ApiField
	private String luckyColor;
	@ApiField
	private String luckyConstellation;
	@ApiField
	private String luckyDay;
	@ApiField
	private String luckyFood;
	/**
	 * A single string, so several numbers arrive as one text. Trimming strips only the ends, not
	 * inner spaces, so " 3 7 " becomes "3 7".
	 */
	@ApiField
	private String luckyNumbers;
	@ApiField
	private String typeTime;
	@ApiField
	private String work;
	@ApiField
	private String workReading;
	public String getAdvantage() {
		return advantage;
	}
	public String getBearing() {
		return bearing;
	}
	public String getComprehensive() {
		return comprehensive;
	}
	public String getComprehensiveReading() {
		return comprehensiveReading;
	}
	public String getConstellation() {
		return constellation;
	}
	public Integer getConstellationId() {
		return constellationId;
	}
	public String getDayTime() {
		return dayTime;
	}
	public String getDisadvantage() {
		return disadvantage;
	}
	public String getFinancial() {
		return financial;
	}
	public String getFinancialReading() {
		return financialReading;
	}
	public String getLove() {
		return love;
	}
	public String getLoveReading() {
		return loveReading;
	}
	public String getLuckThings() {
		return luckThings;
	}
	public String getLuckyColor() {
		return luckyColor;
	}
	public String getLuckyConstellation() {
		return luckyConstellation;
	}
	public String getLuckyDay() {
		return luckyDay;
	}
	public String getLuckyFood() {
		return luckyFood;
	}
	public String getLuckyNumbers() {
		return luckyNumbers;
	}
	public String getTypeTime() {
		return typeTime;
	}
	public String getWork() {
		return work;
	}
	public String getWorkReading() {
		return workReading;
	}
	/**
	 * Pattern shared by every string setter below: null stays null, otherwise trim() drops leading
	 * and trailing whitespace, so "\tstrong\n" is stored as "strong".
	 */
	public void setAdvantage(String advantage) {
		this.advantage = advantage == null ? null : advantage.trim();
	}
	public void setBearing(String bearing) {
		this.bearing = bearing == null ? null : bearing.trim();
	}
	public void setComprehensive(String comprehensive) {
		this.comprehensive = comprehensive == null ? null : comprehensive.trim();
	}
	public void setComprehensiveReading(String comprehensiveReading) {
		this.comprehensiveReading = comprehensiveReading == null ? null : comprehensiveReading.trim();
	}
	public void setConstellation(String constellation) {
		this.constellation = constellation == null ? null : constellation.trim();
	}
	/**
	 * The only setter here that does no trimming, because the id is an Integer.
	 */
	public void setConstellationId(Integer constellationId) {
		this.constellationId = constellationId;
	}
	public void setDayTime(String dayTime) {
		this.dayTime = dayTime == null ? null : dayTime.trim();
	}
	public void setDisadvantage(String disadvantage) {
		this.disadvantage = disadvantage == null ? null : disadvantage.trim();
	}
	public void setFinancial(String financial) {
		this.financial = financial == null ? null : financial.trim();
	}
	public void setFinancialReading(String financialReading) {
		this.financialReading = financialReading == null ? null : financialReading.trim();
	}
	public void setLove(String love) {
		this.love = love == null ? null : love.trim();
	}
	public void setLoveReading(String loveReading) {
		this.loveReading = loveReading == null ? null : loveReading.trim();
	}
	public void setLuckThings(String luckThings) {
		this.luckThings = luckThings == null ? null : luckThings.trim();
	}
	public void setLuckyColor(String luckyColor) {
		this.luckyColor = luckyColor == null ? null : luckyColor.trim();
	}
	public void setLuckyConstellation(String luckyConstellation) {
		this.luckyConstellation = luckyConstellation == null ? null : luckyConstellation.trim();
	}
	public void setLuckyDay(String luckyDay) {
		this.luckyDay = luckyDay == null ? null : luckyDay.trim();
	}
	public void setLuckyFood(String luckyFood) {
		this.luckyFood = luckyFood == null ? null : luckyFood.trim();
	}
	public void setLuckyNumbers(String luckyNumbers) {
		this.luckyNumbers = luckyNumbers == null ? null : luckyNumbers.trim();
	}
	public void setTypeTime(String typeTime) {
		this.typeTime = typeTime == null ? null : typeTime.trim();
	}
	public void setWork(String work) {
		this.work = work == null ? null : work.trim();
	}
	public void setWorkReading(String workReading) {
		this.workReading = workReading == null ? null : workReading.trim();
	}
	
}
