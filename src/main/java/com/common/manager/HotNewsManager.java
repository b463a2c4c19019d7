package com.common.manager;

import com.welnolia.http.net.HotNewsList;

import utils.JsonUtils;
import utils.SpUtils;

import java.util.List;

/**
 * The hot news kept on the device as a HotNewsList in JSON under "hot_news". Each entry holds
 * fields separated by ";": the title first and the text third.
 */
public class HotNewsManager {
    private static final String KEY_HOT_NEWS = "hot_news";

    /**
     * The entry at index, or null when nothing is kept there.
     */
    public static String getHotNews(int index) {
        HotNewsList stored = JsonUtils.fromJson(SpUtils.getInstance().getString(KEY_HOT_NEWS, ""), HotNewsList.class);
        List<String> news = stored == null ? null : stored.getHotNews();
        if (news == null || index < 0 || index >= news.size()) {
            return null;
        }
        return news.get(index);
    }
}
