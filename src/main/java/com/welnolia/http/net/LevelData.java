/*
 * Holds one list of levelEntity objects, with no @ApiField mark, through a plain getter and
 * setter.
 */
package com.welnolia.http.net;

import java.util.List;

public class LevelData {

    private List<levelEntity> level;

    public List<levelEntity> getLevel() {
        return level;
    }

    public void setLevel(List<levelEntity> level) {
        this.level = level;
    }
}
