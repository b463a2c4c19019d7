package com.common.bean.conf;

/**
 * One key/value entry of the config's "parameter" list (filled by Gson).
 */
public class Parameter {
    private String keys;
    private String values;

    public String getKeys() {
        return keys;
    }

    public String getValues() {
        return values;
    }
}
