package com.common.music.preference;

import com.common.music.enums.PlayModeEnum;

import utils.SpUtils;

/**
 * The player's stored settings.
 */
public class Preferences {
    private static final String PLAY_MODE = "play_mode";

    /**
     * The name of a PlayModeEnum constant; list order (LOOP) until another mode is stored.
     */
    public static String getPlayMode() {
        return SpUtils.getInstance().getString(PLAY_MODE, PlayModeEnum.LOOP.name());
    }

    public static void savePlayMode(PlayModeEnum mode) {
        SpUtils.getInstance().putString(PLAY_MODE, mode.name());
    }
}
