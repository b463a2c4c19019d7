/*
 * Holds one home-tab icon: iconName with checkUrl and uncheckUrl strings, each marked @ApiField
 * and @ApiFieldCompressible, plus an unmarked int code and Integer iconId. The three string
 * setters trim surrounding whitespace and keep null as null, so " a.png " is stored as "a.png".
 */
package com.welnolia.http.net;

public class HomeTabIcon {
	@ApiField
	@ApiFieldCompressible
	private String checkUrl;
	private int code;
	private Integer iconId;
	@ApiField
	@ApiFieldCompressible
	private String iconName;
	@ApiField
	@ApiFieldCompressible
	private String uncheckUrl;
	public String getCheckUrl() {
		return checkUrl;
	}
	public int getCode() {
		return code;
	}
	public Integer getIconId() {
		return iconId;
	}
	public String getIconName() {
		return iconName;
	}
	public String getUncheckUrl() {
		return uncheckUrl;
	}
	public void setCheckUrl(String checkUrl) {
		this.checkUrl = checkUrl == null ? null : checkUrl.trim();
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setIconId(Integer iconId) {
		this.iconId = iconId;
	}
	public void setIconName(String iconName) {
		this.iconName = iconName == null ? null : iconName.trim();
	}
	public void setUncheckUrl(String uncheckUrl) {
		this.uncheckUrl = uncheckUrl == null ? null : uncheckUrl.trim();
	}
	
}
