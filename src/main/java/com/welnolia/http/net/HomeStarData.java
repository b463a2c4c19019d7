package com.welnolia.http.net;

/**
 * One line of the daily horoscope (App.Apps.Star): a score such as "85%" or a text.
 */
public class HomeStarData {
    private String content;

    public String getContent() {
        return content;
    }
}
