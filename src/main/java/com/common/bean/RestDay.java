/*
 * Holds one day's date text, a festival string and an int rest value; rest defaults to 0 when
 * never set.
 */
package com.common.bean;

public class RestDay {
    private String date;
    private String festival;
    private int rest;

    /**
     * Output lists only date, under the label dateString, and rest; festival is not printed.
     */
    @Override
    public String toString() {
        return "RestDay{" +
                "dateString='" + date + '\'' +
                ", rest=" + rest +
                '}';
    }

    public String getDate() {
        return date;
    }

    public String getFestival() {
        return festival;
    }

    public int getRest() {
        return rest;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }
}
