/*
 * Bean grouping one int, one String, one list and nine nested types, every field tagged ApiField.
 * ProtoUtil converts the nested fields recursively, so each nested type needs a class in
 * com.welnolia.http.net with a no-argument constructor and a NetEntity member with the same simple
 * name. The int and String fields are copied directly through their setters.
 */
package com.welnolia.http.net;

import java.util.List;

public class StartIndex {
	@ApiField
	private int code;
	/**
	 * Nested types in this package map to NetEntity$<SimpleName> on the message side and to
	 * com.welnolia.http.net.<SimpleName> on the bean side.
	 */
	@ApiField
	private AppUpgradeInfo appUpgradeInfo;
	@ApiField
	private Divination divination;
	/**
	 * kv is a String, so it is copied as a value, not through a nested message.
	 */
	@ApiField
	private String kv;
	@ApiField
	private NotifyStyleList notifyStyleList;
	@ApiField
	private UidVo uidVo;
	@ApiField
	private HomeTabIconList homeTabIconList;
	@ApiField
	private OwnAdList ownAdList;
	@ApiField
	private LockQuotes lockQuotes;
	/**
	 * The field is named AuditControl; ProtoUtil upper-cases the first letter, which is already
	 * upper case, so it still resolves getAuditControl and setAuditControl.
	 */
	@ApiField
	private AuditControl AuditControl;
	/**
	 * As the only list field, this is read in fromProto through getNewsUrlList on the message and
	 * written in toProto through addNewsUrl(int, NetEntity$NewsUrl) on the builder.
	 */
	@ApiField
	private List<NewsUrl> newsUrl;
	@ApiField
	private ThirdPartyControlList thirdPartyControlList;

	public AppUpgradeInfo getAppUpgradeInfo() {
		return appUpgradeInfo;
	}

	public AuditControl getAuditControl() {
		return AuditControl;
	}

	public int getCode() {
		return code;
	}

	public Divination getDivination() {
		return divination;
	}

	public HomeTabIconList getHomeTabIconList() {
		return homeTabIconList;
	}

	public String getKv() {
		return kv;
	}

	public LockQuotes getLockQuotes() {
		return lockQuotes;
	}

	public List<NewsUrl> getNewsUrl() {
		return newsUrl;
	}

	public NotifyStyleList getNotifyStyleList() {
		return notifyStyleList;
	}

	public OwnAdList getOwnAdList() {
		return ownAdList;
	}

	public ThirdPartyControlList getThirdPartyControlList() {
		return thirdPartyControlList;
	}

	public UidVo getUidVo() {
		return uidVo;
	}

	public void setAppUpgradeInfo(AppUpgradeInfo appUpgradeInfo) {
		this.appUpgradeInfo = appUpgradeInfo;
	}

	/**
	 * Assigns the field named AuditControl; auditControl is only the parameter.
	 */
	public void setAuditControl(AuditControl auditControl) {
		AuditControl = auditControl;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setDivination(Divination divination) {
		this.divination = divination;
	}

	public void setHomeTabIconList(HomeTabIconList homeTabIconList) {
		this.homeTabIconList = homeTabIconList;
	}

	public void setKv(String kv) {
		this.kv = kv;
	}

	public void setLockQuotes(LockQuotes lockQuotes) {
		this.lockQuotes = lockQuotes;
	}

	public void setNewsUrl(List<NewsUrl> newsUrl) {
		this.newsUrl = newsUrl;
	}

	public void setNotifyStyleList(NotifyStyleList notifyStyleList) {
		this.notifyStyleList = notifyStyleList;
	}

	public void setOwnAdList(OwnAdList ownAdList) {
		this.ownAdList = ownAdList;
	}

	public void setThirdPartyControlList(
			ThirdPartyControlList thirdPartyControlList) {
		this.thirdPartyControlList = thirdPartyControlList;
	}

	public void setUidVo(UidVo uidVo) {
		this.uidVo = uidVo;
	}

}
