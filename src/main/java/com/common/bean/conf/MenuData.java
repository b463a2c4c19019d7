package com.common.bean.conf;

/**
 * An entry of the config's "menu" list; no field of it is read anywhere.
 */
public class MenuData {
}
