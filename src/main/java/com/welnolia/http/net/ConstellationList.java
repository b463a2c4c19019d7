/*
 * Wraps a list of Constellation entries with an int code. Both fields are package-private, so
 * same-package code can set them without going through the setters.
 */
package com.welnolia.http.net;

import java.util.List;

public class ConstellationList {
	@ApiField
	int code;
	@ApiField
	List<Constellation> constellationList;
	public int getCode() {
		return code;
	}
	public List<Constellation> getConstellationList() {
		return constellationList;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setConstellationList(List<Constellation> constellationList) {
		this.constellationList = constellationList;
	}
	
}
