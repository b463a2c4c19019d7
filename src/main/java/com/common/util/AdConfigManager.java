package com.common.util;

import com.welnolia.http.net.UidVo;

/**
 * Keeps the user configuration (UidVo) of the start-up data; the data counts as ready once a
 * valid one has been saved.
 */
public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();
    private UidVo uidVo;

    public static AdConfigManager getIns() {
        return INSTANCE;
    }

    public void saveVidVo(UidVo uidVo) {
        this.uidVo = uidVo;
    }

    public boolean isDataReady() {
        return uidVo != null && uidVo.getCode() == 0;
    }
}
