/*
 * Holds a response code, a guid string, a startJump string and a list of ConfigurationVo entries.
 * Setters store values as given and getters return them.
 */
package com.welnolia.http.net;

import java.util.List;

public class UidVo {
    @ApiField
    private String guid;
    @ApiField
    private String startJump;
    @ApiField
    @ApiFieldCompressible
    private List<ConfigurationVo> configurationVos;
    @ApiField
    private int code;

    public int getCode() {
        return code;
    }

    public List<ConfigurationVo> getConfigurationVos() {
        return configurationVos;
    }

    public String getGuid() {
        return guid;
    }

    public String getStartJump() {
        return startJump;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setConfigurationVos(List<ConfigurationVo> configurationVos) {
        this.configurationVos = configurationVos;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setStartJump(String startJump) {
        this.startJump = startJump;
    }
}
