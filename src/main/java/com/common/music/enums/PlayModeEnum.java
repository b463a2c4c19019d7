package com.common.music.enums;

/**
 * How the player picks the item after the current one: in list order, at random, or the same item
 * again.
 */
public enum PlayModeEnum {
    LOOP,
    SHUFFLE,
    SINGLE
}
