/*
 * Holds one image record: creation time, photo and quotes, plus an int code and a nullable Integer
 * id. Setters for the three text fields trim them and keep null as null.
 */
package com.welnolia.http.net;

/**
 * <pre>
 *     desc   : 每日一图
 * </pre>
 */
public class TodayImage {

    private int code;
    @ApiField
    private String createTime;
    @ApiField
    @ApiFieldCompressible
    private String photo;
    @ApiField
    private String quotes;
    /**
     * Boxed, so it stays null until set, unlike code, which defaults to 0.
     */
    private Integer id;

    public int getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQuotes() {
        return quotes;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? null : createTime.trim();
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo == null ? null : photo.trim();
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes == null ? null : quotes.trim();
    }
}
