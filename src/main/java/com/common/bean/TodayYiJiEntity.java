/*
 * One entry whose itemType is fixed at construction, while title, contant and the isYi flag are
 * set afterwards.
 */
package com.common.bean;

public class TodayYiJiEntity
{
	private boolean isYi;
	private String  title;
	private String  contant;
	private int     itemType;
	
	public TodayYiJiEntity(int itemType)
	{
		this.itemType = itemType;
	}

	public String getContant() {
		return contant;
	}

	public int getItemType() {
		return itemType;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Reads isYi, which is false until setYi runs; toString leaves this flag out.
	 */
	public boolean getYi() {
		return isYi;
	}

	public void setContant(String contant) {
		this.contant = contant;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setYi(boolean yi) {
		isYi = yi;
	}

	@Override
	public String toString() {
		return "TodayYiJiEntity{" +
				"itemType=" + itemType +
				", title='" + title + '\'' +
				", contant='" + contant + '\'' +
				'}';
	}
}
