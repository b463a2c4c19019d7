/*
 * Holds one item: id, start_date, thumb and title as strings and status as an int, each with an
 * unchecked getter and setter. start_date is kept as a plain string and is never parsed here.
 */
package com.common.bean.home;

public class TrainCampData {
    private String id;
    private String start_date;
    private int status;
    private String thumb;
    private String title;

    public String getId() {
        return this.id;
    }

    public String getStart_date() {
        return this.start_date;
    }

    public int getStatus() {
        return this.status;
    }

    public String getThumb() {
        return this.thumb;
    }

    public String getTitle() {
        return this.title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
