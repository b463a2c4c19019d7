/*
 * Holds a string lvl and a list of filenames; neither field carries @ApiField, and the list is
 * kept by reference.
 */
package com.welnolia.http.net;

import java.util.List;

public class levelEntity {

    private List<String> filenames;
    private String lvl;

    public List<String> getFilenames() {
        return filenames;
    }

    public String getLvl() {
        return lvl;
    }

    public void setFilenames(List<String> filenames) {
        this.filenames = filenames;
    }

    public void setLvl(String lvl) {
        this.lvl = lvl;
    }
}
