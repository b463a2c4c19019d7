package com.common.view.imageselector.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders for picked and compressed images, under the app's cache.
 */
public final class ImageUtil {
    private ImageUtil() {
    }

    /**
     * The picker's image folder, created when missing.
     */
    public static String getImageCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "image_select");
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * The "compress" folder inside dir, created when missing.
     */
    public static String getCompressDir(String dir) {
        File compress = new File(dir, "compress");
        compress.mkdirs();
        return compress.getPath();
    }
}
