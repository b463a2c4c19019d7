/*
 * Response holder with an int code and a list of NotifyStyle entries, both @ApiField. The explicit
 * empty constructor leaves the list null and code 0.
 */
package com.welnolia.http.net;

import java.util.List;

public class NotifyStyleList {
    @ApiField
    int code;

    @ApiField
    List<NotifyStyle> notifyStyle;

    public int getCode() {
        return code;
    }

    public List<NotifyStyle> getNotifyStyle() {
        return notifyStyle;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setNotifyStyle(List<NotifyStyle> notifyStyle) {
        this.notifyStyle = notifyStyle;
    }

    public NotifyStyleList() {
    }
}
