/*
 * Pairs an int code and a massage string with Alarmclockbeans, which is a single String rather
 * than a list. All three fields are marked @ApiField and are stored exactly as given.
 */
package com.welnolia.http.net;

public class AlarmclockbeanList {
	@ApiField
	private String Alarmclockbeans;
	@ApiField
	private int code;
	@ApiField
	private String massage;
	public String getAlarmclockbeans() {
		return Alarmclockbeans;
	}
	public int getCode() {
		return code;
	}
	public String getMassage() {
		return massage;
	}
	public void setAlarmclockbeans(String alarmclockbeans) {
		Alarmclockbeans = alarmclockbeans;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setMassage(String massage) {
		this.massage = massage;
	}
	
	
}
