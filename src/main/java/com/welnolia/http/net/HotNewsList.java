/*
 * Response holder with an int code and a list of hot-news strings. Both are marked @ApiField and
 * exposed through plain accessors.
 */
package com.welnolia.http.net;

import java.util.List;

public class HotNewsList {
    @ApiField
    int code;
    @ApiField
    List<String> hotNews;

    public int getCode() {
        return code;
    }

    public List<String> getHotNews() {
        return hotNews;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHotNews(List<String> hotNews) {
        this.hotNews = hotNews;
    }
}
