package com.common.util;

import com.blankj.utilcode.util.PathUtils;

/**
 * Folders of the app's own files.
 */
public class AppFileUtils {
    /** Cache folder of saved images (posters, QR codes), ending in a separator. */
    public static final String appImageCacheDir = PathUtils.getCachePathExternalFirst() + "/image/";
}
