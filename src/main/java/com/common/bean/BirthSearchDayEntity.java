/*
 * Mutable holder pairing an int year with two strings, yearGz and zodiac. Nothing here checks that
 * the three agree.
 */
package com.common.bean;

public class BirthSearchDayEntity {
    private int year;
    private String yearGz;
    private String zodiac;

    public int getYear() {
        return year;
    }

    public String getYearGz() {
        return yearGz;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYearGz(String yearGz) {
        this.yearGz = yearGz;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }
}
