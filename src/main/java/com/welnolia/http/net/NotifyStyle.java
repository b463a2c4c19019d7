/*
 * Holder for a notification style with a path, a style and a state, each marked @ApiField and
 * @ApiFieldCompressible. styleId and code carry neither mark. setState and setStyle trim non-null
 * input, while setPath stores its input unchanged.
 */
package com.welnolia.http.net;

public class NotifyStyle {
    /**
     * Integer, so it stays null until setStyleId is called.
     */
    private Integer styleId;
    private int code;
    @ApiField
    @ApiFieldCompressible
    private String path;

    @ApiField
    @ApiFieldCompressible
    private String style;

    @ApiField
    @ApiFieldCompressible
    private String state;

    public NotifyStyle() {
    }

    public int getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }

    public String getState() {
        return state;
    }

    public String getStyle() {
        return style;
    }

    public Integer getStyleId() {
        return styleId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setState(String state) {
        this.state = state == null ? null : state.trim();
    }

    public void setStyle(String style) {
        this.style = style == null ? null : style.trim();
    }

    public void setStyleId(Integer styleId) {
        this.styleId = styleId;
    }
}
