/*
 * Bean with three int fields, all tagged ApiField so that ProtoUtil copies each one through its
 * getX/setX pair; any field never set reads as 0.
 */
package com.welnolia.http.net;

public class RecivePrize {
	@ApiField
	private int coinCount;
	@ApiField
	private int currentProgress;
	@ApiField
	private int totalCoinCount;
	public int getCoinCount() {
		return coinCount;
	}
	public int getCurrentProgress() {
		return currentProgress;
	}
	public int getTotalCoinCount() {
		return totalCoinCount;
	}
	public void setCoinCount(int coinCount) {
		this.coinCount = coinCount;
	}
	public void setCurrentProgress(int currentProgress) {
		this.currentProgress = currentProgress;
	}
	public void setTotalCoinCount(int totalCoinCount) {
		this.totalCoinCount = totalCoinCount;
	}
	
}
