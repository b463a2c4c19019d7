/*
 * Holds one warning as three @ApiField strings, warnName, warnDes and warnDef. The setters store
 * them exactly as given, without trimming or null checks.
 */
package com.welnolia.http.net;

public class EarlyWarning {
	@ApiField
	private String warnDef;
	@ApiField
	private String warnDes;
	@ApiField
	private String warnName;

	public String getWarnDef() {
		return warnDef;
	}

	public String getWarnDes() {
		return warnDes;
	}

	public String getWarnName() {
		return warnName;
	}

	public void setWarnDef(String warnDef) {
		this.warnDef = warnDef;
	}

	public void setWarnDes(String warnDes) {
		this.warnDes = warnDes;
	}

	public void setWarnName(String warnName) {
		this.warnName = warnName;
	}

}
