/*
 * Bean with three boolean and two int fields, all tagged ApiField. The boolean fields are read
 * through is-prefixed getters.
 */
package com.welnolia.http.net;

public class SignBean {
	@ApiField
	private boolean canDouble;
	@ApiField
	private int coinCount;
	@ApiField
	private boolean isDouble;
	@ApiField
	private boolean isSigned;
	@ApiField
	private int taskId;
	public int getCoinCount() {
		return coinCount;
	}
	public int getTaskId() {
		return taskId;
	}
	public boolean isCanDouble() {
		return canDouble;
	}
	public boolean isDouble() {
		return isDouble;
	}
	public boolean isSigned() {
		return isSigned;
	}
	public void setCanDouble(boolean canDouble) {
		this.canDouble = canDouble;
	}
	public void setCoinCount(int coinCount) {
		this.coinCount = coinCount;
	}
	/**
	 * Writes field isDouble; the setter name drops that field's is prefix, just as setSigned does
	 * for isSigned.
	 */
	public void setDouble(boolean isDouble) {
		this.isDouble = isDouble;
	}
	public void setSigned(boolean isSigned) {
		this.isSigned = isSigned;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	

	
	
	
}
