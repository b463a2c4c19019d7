/*
 * Bundles an ad configuration: one AdDaysVo, two AdSubstitute slots, string settings for position,
 * advertising type, own ad type and state, and an Integer limitType. Every field is marked
 * @ApiField, and every field except limitType is also marked @ApiFieldCompressible, including the
 * nested objects. Setters store references directly, without trimming or copying, so the nested
 * AdDaysVo and AdSubstitute objects are shared with whoever built them.
 */
package com.welnolia.http.net;

public class ConfigurationVo {
	@ApiField
	@ApiFieldCompressible
	private AdDaysVo adDaysVo;
	@ApiField
	@ApiFieldCompressible
	private String adPos;
	@ApiField
	@ApiFieldCompressible
	private AdSubstitute adSubstitute;
	@ApiField
	@ApiFieldCompressible
	private AdSubstitute adSubstitute2;
	@ApiField
	@ApiFieldCompressible
	private String advertisingType;
	/**
	 * Integer, so a missing limit stays null rather than 0.
	 */
	@ApiField
	private Integer limitType;
	@ApiField
	@ApiFieldCompressible
	private String ownAdType;
	@ApiField
	@ApiFieldCompressible
	private String state;
	public AdDaysVo getAdDaysVo() {
		return adDaysVo;
	}
	public String getAdPos() {
		return adPos;
	}
	public AdSubstitute getAdSubstitute() {
		return adSubstitute;
	}
	public AdSubstitute getAdSubstitute2() {
		return adSubstitute2;
	}
	public String getAdvertisingType() {
		return advertisingType;
	}
	public Integer getLimitType() {
		return limitType;
	}
	public String getOwnAdType() {
		return ownAdType;
	}
	public String getState() {
		return state;
	}
	public void setAdDaysVo(AdDaysVo adDaysVo) {
		this.adDaysVo = adDaysVo;
	}
	public void setAdPos(String adPos) {
		this.adPos = adPos;
	}
	public void setAdSubstitute(AdSubstitute adSubstitute) {
		this.adSubstitute = adSubstitute;
	}
	public void setAdSubstitute2(AdSubstitute adSubstitute2) {
		this.adSubstitute2 = adSubstitute2;
	}
	public void setAdvertisingType(String advertisingType) {
		this.advertisingType = advertisingType;
	}
	public void setLimitType(Integer limitType) {
		this.limitType = limitType;
	}
	public void setOwnAdType(String ownAdType) {
		this.ownAdType = ownAdType;
	}
	public void setState(String state) {
		this.state = state;
	}
	
}
