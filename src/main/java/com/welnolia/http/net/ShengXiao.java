/*
 * Bean of twenty-one String fields, each tagged ApiField, with one getter and one setter per field
 * and no other logic. ProtoUtil builds accessor names by upper-casing only the first letter, so
 * shouldmain pairs with getShouldmain and setShouldmain. Renaming a field therefore means renaming
 * both of its accessors and the matching message methods together. ShengXiaoList holds this type,
 * so fromProto creates instances with the implicit no-argument constructor.
 */
package com.welnolia.http.net;

public class ShengXiao {

	
	/**
	 * String lies outside com.welnolia.http.net, so every field here takes ProtoUtil's plain
	 * setter path, not the nested-message path.
	 */
	@ApiField
	private String	color	;
	/**
	 * getDeirect and setDeirect follow this field name letter for letter, which ProtoUtil's
	 * reflective lookup needs.
	 */
	@ApiField
	private String	deirect;
	@ApiField
	private String	fierceColor;
	@ApiField
	private String	fierceNum;
	@ApiField
	private String	five;
	@ApiField
	private String	fo;
	@ApiField
	private String	gooder;
	@ApiField
	private String	health;
	@ApiField
	private String	lockyNum;
	@ApiField
	private String	love;
	@ApiField
	private String	luckyFlower;
	@ApiField
	private String	money;
	@ApiField
	private String	name;
	@ApiField
	private String	shortcomming;
	@ApiField
	private String	should;
	@ApiField
	private String	shouldmain;
	@ApiField
	private String	taboo;
	@ApiField
	private String	taboomain;
	@ApiField
	private String	think;
	@ApiField
	private String	work;
	@ApiField
	private String	year;
	/**
	 * toProto reads these getters; a null value leaves the matching builder field unset.
	 */
	public String getColor() {
		return color;
	}
	public String getDeirect() {
		return deirect;
	}
	public String getFierceColor() {
		return fierceColor;
	}
	public String getFierceNum() {
		return fierceNum;
	}
	public String getFive() {
		return five;
	}
	public String getFo() {
		return fo;
	}
	public String getGooder() {
		return gooder;
	}
	public String getHealth() {
		return health;
	}
	public String getLockyNum() {
		return lockyNum;
	}
	public String getLove() {
		return love;
	}
	public String getLuckyFlower() {
		return luckyFlower;
	}
	public String getMoney() {
		return money;
	}
	public String getName() {
		return name;
	}
	public String getShortcomming() {
		return shortcomming;
	}
	public String getShould() {
		return should;
	}
	public String getShouldmain() {
		return shouldmain;
	}
	public String getTaboo() {
		return taboo;
	}
	public String getTaboomain() {
		return taboomain;
	}
	public String getThink() {
		return think;
	}
	public String getWork() {
		return work;
	}
	public String getYear() {
		return year;
	}
	/**
	 * fromProto calls these setters once for each field whose message value is not null.
	 */
	public void setColor(String color) {
		this.color = color;
	}
	public void setDeirect(String deirect) {
		this.deirect = deirect;
	}
	public void setFierceColor(String fierceColor) {
		this.fierceColor = fierceColor;
	}
	public void setFierceNum(String fierceNum) {
		this.fierceNum = fierceNum;
	}
	public void setFive(String five) {
		this.five = five;
	}
	public void setFo(String fo) {
		this.fo = fo;
	}
	public void setGooder(String gooder) {
		this.gooder = gooder;
	}
	public void setHealth(String health) {
		this.health = health;
	}
	public void setLockyNum(String lockyNum) {
		this.lockyNum = lockyNum;
	}
	public void setLove(String love) {
		this.love = love;
	}
	public void setLuckyFlower(String luckyFlower) {
		this.luckyFlower = luckyFlower;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setShortcomming(String shortcomming) {
		this.shortcomming = shortcomming;
	}
	public void setShould(String should) {
		this.should = should;
	}
	public void setShouldmain(String shouldmain) {
		this.shouldmain = shouldmain;
	}
	public void setTaboo(String taboo) {
		this.taboo = taboo;
	}
	public void setTaboomain(String taboomain) {
		this.taboomain = taboomain;
	}
	public void setThink(String think) {
		this.think = think;
	}
	public void setWork(String work) {
		this.work = work;
	}
	public void setYear(String year) {
		this.year = year;
	}

}
