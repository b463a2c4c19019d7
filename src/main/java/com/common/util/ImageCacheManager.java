package com.common.util;

import com.blankj.utilcode.util.LogUtils;
import com.welnolia.tianji.App;

import java.io.IOException;
import java.util.HashMap;

public class ImageCacheManager {
    private static ImageCacheManager instance;

    public static ImageCacheManager getIns() {
        if (instance == null) instance = new ImageCacheManager();
        return instance;
    }

    private HashMap<String, String> map;
    private String[] assetNames;

    public String getCacheFile(String url) {
        String name = url.substring(url.lastIndexOf("/") + 1);
       if(name.endsWith("png")){
           name = name.substring(0, name.length() - "png".length()) + "webp";
       }
        if(name.endsWith("jpg")){
            name = name.substring(0, name.length() - "jpg".length()) + "webp";
        }
        if(name.endsWith("jpeg")){
            name = name.substring(0, name.length() - "jpeg".length()) + "webp";
        }
        if (isFileInAssert(name)) {
            LogUtils.e("\u4f7f\u7528\u5185\u7f6e\u56fe\u7247" + name);
            return "file:///android_asset/icon/" + name;
        }
        return null;
    }

    public boolean isFileInAssert(String s) {
        try {
            // If listing throws, assetNames stays null and the next call tries again.
            if (assetNames == null) {
                assetNames = App.getInstance().getAssets().list("icon");
            }
            for (int i = 0; i < assetNames.length; i++) {
                if (assetNames[i].equals(s.trim())) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }
}
