/*
 * Holds an audit record: auditId and channelName carry no markers, while code and state are marked
 * @ApiField, and state is also marked @ApiFieldCompressible. All setters store values exactly as
 * given.
 */
package com.welnolia.http.net;

public class AuditControl {
	private Integer auditId;
	private String channelName;
	@ApiField
	private int code;
	@ApiField
	@ApiFieldCompressible
	private String state;
	public Integer getAuditId() {
		return auditId;
	}
	public String getChannelName() {
		return channelName;
	}
	public int getCode() {
		return code;
	}
	public String getState() {
		return state;
	}
	public void setAuditId(Integer auditId) {
		this.auditId = auditId;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setState(String state) {
		this.state = state;
	}
	
}
