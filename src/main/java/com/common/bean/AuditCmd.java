/*
 * Parses a semicolon-separated list of name:value pairs into a map and answers feature-hiding
 * queries from it.
 */
package com.common.bean;

import utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AuditCmd {
    /**
     * Stays empty after the no-arg constructor or empty input, so every query then returns false.
     */
    Map<String, String> cmdMap = new HashMap<>();

    public AuditCmd(){

    }

    public AuditCmd(String cmd){
        //比如：hideRedEnvelope:false
        //多个name:value，用;分割
        if (StringUtils.isEmpty(cmd)) {
            return;
        }

        // "hideRedEnvelope:true;hideQiFu:false" gives two entries. A piece is skipped if it has no
        // colon, more than one colon, or nothing after the colon, since split drops the trailing
        // empty part and leaves length 1. A repeated name keeps its last value.
        String[] cmdStrings = cmd.split(";");//;分割
        for (String cmdString : cmdStrings) {
            if (cmdString.contains(":")) {
                String[] split = cmdString.split(":");
                if (split.length == 2) {
                    cmdMap.put(split[0], split[1]);
                }
            }
        }
    }

    public boolean isHidehideZixun(){
        if (cmdMap.containsKey("hideZixun")) {
            return "false".equals(cmdMap.get("hideZixun"));
        }
        return false;
    }

    public boolean isHidePeiDui(){
        if (cmdMap.containsKey("hidePeiDui")) {
            return "false".equals(cmdMap.get("hidePeiDui"));
        }
        return false;
    }

    public boolean isHideQiFu(){
        if (cmdMap.containsKey("hideQiFu")) {
            return "false".equals(cmdMap.get("hideQiFu"));
        }
        return false;
    }

    public boolean isHideExPlainDreams() {
        if (cmdMap.containsKey("hideExPlainDreams")) {
            return "false".equals(cmdMap.get("hideExPlainDreams"));
        }
        return false;
    }

    /**
     * True only for the exact value "true"; "TRUE" or a missing key gives false.
     */
    public boolean isHideRedEnvelope() {
        if (cmdMap.containsKey("hideRedEnvelope")) {
            return "true".equals(cmdMap.get("hideRedEnvelope"));
        }
        return false;
    }
}
