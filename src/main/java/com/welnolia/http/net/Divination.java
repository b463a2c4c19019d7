/*
 * Holds one divination result: name, level, explanation, creation time, and text fields named
 * business, dating, goout, iconoclasm, making, nomenclature and work, plus an int code and an
 * Integer divinationId. Every field except divinationId is marked @ApiField. Every string setter
 * trims surrounding whitespace and keeps null as null, while code and divinationId are stored as
 * given.
 */
package com.welnolia.http.net;

public class Divination {
	@ApiField
	private String business;
	/**
	 * Primitive int, so it reads 0 until setCode runs and can never be null, unlike divinationId.
	 */
	@ApiField
	private int code;
	/**
	 * A plain string, so no date parsing or validation happens here; the setter only removes
	 * surrounding whitespace.
	 */
	@ApiField
	private String createTime;
	@ApiField
	private String dating;
	@ApiField
	private String divinationExplain;
	private Integer divinationId;
	/**
	 * A string, not a number; setDivinationLevel trims it, so " 1 " is stored as "1".
	 */
	@ApiField
	private String divinationLevel;
	@ApiField
	private String divinationName;
	@ApiField
	private String goout;
	@ApiField
	private String iconoclasm;
	@ApiField
	private String making;
	@ApiField
	private String nomenclature;
	@ApiField
	private String work;
	public String getBusiness() {
		return business;
	}
	public int getCode() {
		return code;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getDating() {
		return dating;
	}
	public String getDivinationExplain() {
		return divinationExplain;
	}
	public Integer getDivinationId() {
		return divinationId;
	}
	public String getDivinationLevel() {
		return divinationLevel;
	}
	public String getDivinationName() {
		return divinationName;
	}
	public String getGoout() {
		return goout;
	}
	public String getIconoclasm() {
		return iconoclasm;
	}
	public String getMaking() {
		return making;
	}
	public String getNomenclature() {
		return nomenclature;
	}
	public String getWork() {
		return work;
	}
	public void setBusiness(String business) {
		this.business = business == null ? null : business.trim();
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime == null ? null : createTime.trim();
	}
	public void setDating(String dating) {
		this.dating = dating == null ? null : dating.trim();
	}
	public void setDivinationExplain(String divinationExplain) {
		this.divinationExplain = divinationExplain == null ? null : divinationExplain.trim();
	}
	public void setDivinationId(Integer divinationId) {
		this.divinationId = divinationId;
	}
	public void setDivinationLevel(String divinationLevel) {
		this.divinationLevel = divinationLevel == null ? null : divinationLevel.trim();
	}
	public void setDivinationName(String divinationName) {
		this.divinationName = divinationName == null ? null : divinationName.trim();
	}
	public void setGoout(String goout) {
		this.goout = goout == null ? null : goout.trim();
	}
	public void setIconoclasm(String iconoclasm) {
		this.iconoclasm = iconoclasm == null ? null : iconoclasm.trim();
	}
	public void setMaking(String making) {
		this.making = making == null ? null : making.trim();
	}
	public void setNomenclature(String nomenclature) {
		this.nomenclature = nomenclature == null ? null : nomenclature.trim();
	}
	public void setWork(String work) {
		this.work = work == null ? null : work.trim();
	}
	
}
