/*
 * Carries the same kinds of ad settings as AdDays, but every property is a list, and the count,
 * days, frequency, intervals and platform values are integers rather than strings. Every field is
 * marked @ApiField, and adForm and rendeForm are also marked @ApiFieldCompressible. Setters store
 * the given list reference directly, with no trimming or copying, so later changes to the caller's
 * list show through the getters.
 */
package com.welnolia.http.net;

import java.util.List;

/**
 *	广告实体类
 */

public class AdDaysVo {
	@ApiField
	private List<String> adCode;
	@ApiField
	private List<Integer> adCount;
	@ApiField
	private List<Integer> adDays;
	@ApiField
	@ApiFieldCompressible
	private List<String> adForm;
	@ApiField
	private List<String> adStyle;
	@ApiField
	private List<Integer> frequency;
	@ApiField
	private List<Integer> intervals;
	@ApiField
	private List<Integer> platform;
	@ApiField
	@ApiFieldCompressible
	private List<String> rendeForm;
	public List<String> getAdCode() {
		return adCode;
	}
	public List<Integer> getAdCount() {
		return adCount;
	}
	public List<Integer> getAdDays() {
		return adDays;
	}
	public List<String> getAdForm() {
		return adForm;
	}
	public List<String> getAdStyle() {
		return adStyle;
	}
	public List<Integer> getFrequency() {
		return frequency;
	}
	public List<Integer> getIntervals() {
		return intervals;
	}
	public List<Integer> getPlatform() {
		return platform;
	}
	public List<String> getRendeForm() {
		return rendeForm;
	}
	/**
	 * A null argument is stored as null, so a getter can return null rather than an empty list and
	 * callers must check before iterating.
	 */
	public void setAdCode(List<String> adCode) {
		this.adCode = adCode;
	}
	public void setAdCount(List<Integer> adCount) {
		this.adCount = adCount;
	}
	public void setAdDays(List<Integer> adDays) {
		this.adDays = adDays;
	}
	public void setAdForm(List<String> adForm) {
		this.adForm = adForm;
	}
	public void setAdStyle(List<String> adStyle) {
		this.adStyle = adStyle;
	}
	public void setFrequency(List<Integer> frequency) {
		this.frequency = frequency;
	}
	public void setIntervals(List<Integer> intervals) {
		this.intervals = intervals;
	}
	public void setPlatform(List<Integer> platform) {
		this.platform = platform;
	}
	public void setRendeForm(List<String> rendeForm) {
		this.rendeForm = rendeForm;
	}
	
}
