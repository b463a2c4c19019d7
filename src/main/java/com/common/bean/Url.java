/*
 * Holds the API base address; the private constructor makes INSTANCE the only object.
 */
package com.common.bean;

public final class Url {

    public static final Url INSTANCE = new Url();
    
    public static final String BASE_URL = "https://api.calendar.example/";

    private Url() { }
}
