/*
 * Holds an app upgrade record: name, version, old version, content, default flag, update flag,
 * update time and an int code. Every field except appreloadId is marked @ApiField. Only the
 * appDefault, appName and appVersion setters trim surrounding whitespace, keeping null as null.
 * The rest store values exactly as given, so " 2.1 " stays padded in oldVersion but becomes "2.1"
 * in appVersion.
 */
package com.welnolia.http.net;

public class AppUpgradeInfo {
	@ApiField
	private String appContent;
	@ApiField
	private String appDefault;
	@ApiField
	private String appName;
	@ApiField
	private String appVersion;
	private Integer appreloadId;
	@ApiField
	private int code;
	/**
	 * Kept as a string rather than a boolean, so it can be null when absent, and its setter never
	 * trims it.
	 */
	@ApiField
	private String isUpdate;
	@ApiField
	private String oldVersion;
	@ApiField
	private String updateTime;
	public String getAppContent() {
		return appContent;
	}
	public String getAppDefault() {
		return appDefault;
	}
	public String getAppName() {
		return appName;
	}
	public String getAppVersion() {
		return appVersion;
	}
	public Integer getAppreloadId() {
		return appreloadId;
	}
	public int getCode() {
		return code;
	}
	public String getIsUpdate() {
		return isUpdate;
	}
	public String getOldVersion() {
		return oldVersion;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setAppContent(String appContent) {
		this.appContent = appContent;
	}
	public void setAppDefault(String appDefault) {
		this.appDefault = appDefault == null ? null : appDefault.trim();
	}
	public void setAppName(String appName) {
		this.appName = appName == null ? null : appName.trim();
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion == null ? null : appVersion.trim();
	}
	public void setAppreloadId(Integer appreloadId) {
		this.appreloadId = appreloadId;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setIsUpdate(String isUpdate) {
		this.isUpdate = isUpdate;
	}
	public void setOldVersion(String oldVersion) {
		this.oldVersion = oldVersion;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	
}
