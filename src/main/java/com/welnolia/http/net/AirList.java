/*
 * Wraps a list of Air entries with an int code; the code reads 0 until setCode is called.
 */
package com.welnolia.http.net;

import java.util.List;

public class AirList {
	@ApiField
	private List<Air> airs;
	@ApiField
	private int code;
	public List<Air> getAirs() {
		return airs;
	}
	public int getCode() {
		return code;
	}
	public void setAirs(List<Air> airs) {
		this.airs = airs;
	}
	public void setCode(int code) {
		this.code = code;
	}
	
}
