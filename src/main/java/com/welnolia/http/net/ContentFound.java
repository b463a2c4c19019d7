/*
 * Holds one content item: title, icon, photo, h5, start, end and plain time strings, state and
 * advertising text, plus two Integer ids, foundId and id. No field carries @ApiField. Most fields
 * are package-private, so same-package code can assign them directly and skip the trimming done by
 * setH5, setIcon, setStartTime, setState and setTitle. The other setters store values as given.
 */
package com.welnolia.http.net;

public class ContentFound {
	private String advertising;
	String endTime;
	private Integer foundId;
	String h5;
	String icon;
	Integer id;
	String photo;
	String startTime;
	String state;
	String time;
	String title;
	/**
	 * Explicit no-argument constructor that leaves every field null; super() only reaches Object.
	 */
	public ContentFound() {
		super();
	}
	
	public String getAdvertising() {
		return advertising;
	}
	public String getEndTime() {
		return endTime;
	}
	public Integer getFoundId() {
		return foundId;
	}
	public String getH5() {
		return h5;
	}
	public String getIcon() {
		return icon;
	}
	public Integer getId() {
		return id;
	}
	public String getPhoto() {
		return photo;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getState() {
		return state;
	}
	public String getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public void setAdvertising(String advertising) {
		this.advertising = advertising;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setFoundId(Integer foundId) {
		this.foundId = foundId;
	}
	public void setH5(String h5) {
		this.h5 = h5 == null ? null : h5.trim();
	}
	public void setIcon(String icon) {
		this.icon = icon == null ? null : icon.trim();
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime == null ? null : startTime.trim();
	}
	public void setState(String state) {
		this.state = state == null ? null : state.trim();
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title == null ? null : title.trim();
	}
	
	
	
}
