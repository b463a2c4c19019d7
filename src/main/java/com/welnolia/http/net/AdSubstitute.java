/*
 * Describes one ad entry by code, form, style, platform number and render form, each marked
 * @ApiField, with adForm and rendeForm also marked @ApiFieldCompressible. adSubstituteId is the
 * one field with neither marker. The form, style and render-form setters trim surrounding
 * whitespace and keep null as null, while adCode and platform are stored as given.
 */
package com.welnolia.http.net;

public class AdSubstitute {
	@ApiField
	private String adCode;
	@ApiField
	@ApiFieldCompressible
	private String adForm;
	@ApiField
	private String adStyle;
	private Integer adSubstituteId;
	@ApiField
	private Integer platform;
	@ApiField
	@ApiFieldCompressible
	private String rendeForm;
	public String getAdCode() {
		return adCode;
	}
	public String getAdForm() {
		return adForm;
	}
	public String getAdStyle() {
		return adStyle;
	}
	public Integer getAdSubstituteId() {
		return adSubstituteId;
	}
	public Integer getPlatform() {
		return platform;
	}
	public String getRendeForm() {
		return rendeForm;
	}
	public void setAdCode(String adCode) {
		this.adCode = adCode;
	}
	public void setAdForm(String adForm) {
		this.adForm = adForm == null ? null : adForm.trim();
	}
	public void setAdStyle(String adStyle) {
		this.adStyle = adStyle == null ? null : adStyle.trim();
	}
	public void setAdSubstituteId(Integer adSubstituteId) {
		this.adSubstituteId = adSubstituteId;
	}
	public void setPlatform(Integer platform) {
		this.platform = platform;
	}
	public void setRendeForm(String rendeForm) {
		this.rendeForm = rendeForm == null ? null : rendeForm.trim();
	}
	
}
