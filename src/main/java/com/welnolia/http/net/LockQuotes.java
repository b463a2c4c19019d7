/*
 * Holder for a quote record with an int code, a creation time string and the quote text, all
 * marked @ApiField. quotesId is an Integer without @ApiField, so it can be null, and it is reached
 * only through its getter and setter.
 */
package com.welnolia.http.net;

public class LockQuotes {
    @ApiField
    private int code;
    private Integer quotesId;
    @ApiField
    private String createTime;
    @ApiField
    private String quotes;

    public int getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getQuotes() {
        return quotes;
    }

    public Integer getQuotesId() {
        return quotesId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes;
    }

    public void setQuotesId(Integer quotesId) {
        this.quotesId = quotesId;
    }
}
