/*
 * Serializable record of an event with reminder, repeat and date fields. It is declared only as
 * private fields with no constructors or methods, and none of the fields carry @ApiField.
 */
package com.welnolia.http.net;

import java.io.Serializable;

public class Mything implements Serializable {
    private Long id;
    private  int eventSetId;
    private String userId;
    private int requestCode;
    private String type;
    private int state;
    private boolean isHistory;
    private String repeatType;
    private int isRemind;
    private String remindType;
    private String remindTimeString;
    private String remindTimeStringEnd;
    private String starTime;
    private String deviceToken;
    /**
     * Held as a long, while the date and time are also kept split into separate int year, month,
     * day, hour and minute fields.
     */
    private long remindTime;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int newYear;
    private int nongli;
    private String comments;//备注
    private String desc;
    private String dayType;
    private int isImportant;
}
