/*
 * Holds one news or ad entry made of text fields, up to three thumbnail URLs and an image width
 * and height, all exposed through read-only getters.
 */
package com.common.bean;

public class NewsAdInfo {

    private String pk;
    private String title;
    private String url;
    private String category;
    private String date;
    private String author_name;
    private String thumbnail_pic_s;
    private String thumbnail_pic_s2;
    private String thumbnail_pic_s3;
    /**
     * Only getters are declared, so these values are assigned from outside the shown methods, and
     * the two int sizes read 0 until then.
     */
    private int thumbnail_pic_w;
    private int thumbnail_pic_h;

    public String getPk() {
        return pk;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getCategory() {
        return category;
    }

    public String getUrl() {
        return url;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getThumbnail_pic_s() {
        return thumbnail_pic_s;
    }

    public String getThumbnail_pic_s2() {
        return thumbnail_pic_s2;
    }

    public String getThumbnail_pic_s3() {
        return thumbnail_pic_s3;
    }

    public int getThumbnail_pic_w() {
        return thumbnail_pic_w;
    }

    public int getThumbnail_pic_h() {
        return thumbnail_pic_h;
    }

    /**
     * The printed labels differ from the field names: author_name prints as authorName,
     * thumbnail_pic_s through s3 print as image1Url to image3Url, and the sizes print as imgWidth
     * and imgHight, so a log search should use these labels.
     */
    @Override
    public String toString() {
        return "NewsAdInfo{" +
                "pk='" + pk + '\'' +
                ", title='" + title + '\'' +
                ", date='" + date + '\'' +
                ", category='" + category + '\'' +
                ", url='" + url + '\'' +
                ", authorName='" + author_name + '\'' +
                ", image1Url='" + thumbnail_pic_s + '\'' +
                ", image2Url='" + thumbnail_pic_s2 + '\'' +
                ", image3Url='" + thumbnail_pic_s3 + '\'' +
                ", imgWidth=" + thumbnail_pic_w +
                ", imgHight=" + thumbnail_pic_h +
                '}';
    }
}
