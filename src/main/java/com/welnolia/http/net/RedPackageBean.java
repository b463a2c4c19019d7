/*
 * Bean with three int fields and a String startTime, each tagged ApiField for ProtoUtil to copy
 * through the matching getX/setX methods.
 */
package com.welnolia.http.net;

public class RedPackageBean {
	@ApiField
	private int coinCount;
	@ApiField
	private int redState;
	/**
	 * When startTime is null, toProto skips the set call instead of passing null.
	 */
	@ApiField
	private String startTime;
	@ApiField
	private int taskId;
	
	public int getCoinCount() {
		return coinCount;
	}
	public int getRedState() {
		return redState;
	}
	public String getStartTime() {
		return startTime;
	}
	public int getTaskId() {
		return taskId;
	}
	public void setCoinCount(int coinCount) {
		this.coinCount = coinCount;
	}
	public void setRedState(int redState) {
		this.redState = redState;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	
	
	
	
}
