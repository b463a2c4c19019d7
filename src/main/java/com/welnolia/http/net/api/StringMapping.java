package com.welnolia.http.net.api;

/**
 * Stands for the app's mapping that restores links the server sends in a hidden form. The
 * mapping itself is not part of this tree and is not rebuilt here: links pass through unchanged.
 */
public class StringMapping {
    public static String reduction(String value) {
        return value;
    }
}
