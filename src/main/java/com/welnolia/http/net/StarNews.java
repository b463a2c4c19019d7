/*
 * Bean whose fields carry no ApiField, so ProtoUtil copies none of them. setType and setH5 trim
 * surrounding whitespace and keep null as null, while setTitle and setInformationControlId store
 * the value as given.
 */
package com.welnolia.http.net;

public class StarNews {
    private Integer informationControlId;

    private String title;

    private String type;

    private String h5;

    public Integer getInformationControlId() {
        return informationControlId;
    }

    public void setInformationControlId(Integer informationControlId) {
        this.informationControlId = informationControlId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type == null ? null : type.trim();
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5 == null ? null : h5.trim();
    }
}
