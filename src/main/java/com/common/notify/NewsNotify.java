/*
 * Builds a notification view for one hot-news entry, picking entries in rotation through an index
 * saved in SpUtils that advances on every call. The entry string is split on semicolons, and its
 * parts fill the title and text and are also appended to the caller's list.
 */
package com.common.notify;

import utils.SpUtils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.common.manager.HotNewsManager;
import com.welnolia.tianji.R;

import java.util.Arrays;
import java.util.List;

public class NewsNotify {

    public static final int TOTAL_NEWS_COUNT = 30;
    public static final int TOTAL_GROUP_COUNT = 10;

    public static RemoteViews getRemoteViewSingleNews(Context context, int viewId, List<String> newsList) {

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), viewId);

        // Reads the stored index, then saves the next one wrapped at TOTAL_NEWS_COUNT, so a stored
        // 29 is used now and 0 comes next.
        int lockScreenNewsIndex = SpUtils.getInstance().getInt("SP_LOCK_SCREEN_NEWS_INDEX", 0);
        // Rotate to the next news item for the following call
        SpUtils.getInstance().putInt("SP_LOCK_SCREEN_NEWS_INDEX", (lockScreenNewsIndex + 1) % TOTAL_NEWS_COUNT);

        String newsDetailEntity = HotNewsManager.getHotNews(lockScreenNewsIndex);
        if (!TextUtils.isEmpty(newsDetailEntity)) {
            // Field 0 becomes the title and field 2 the text. Every field goes into newsList,
            // whatever the count.
            String[] newsDes = newsDetailEntity.split(";");
            newsList.addAll(Arrays.asList(newsDes));
            // With fewer than two fields no text is set. An empty entry also leaves the views and
            // list untouched.
            if (newsDes.length >= 2) {
                remoteViews.setTextViewText(R.id.notification_title, newsDes[0].trim());
                if (newsDes.length >= 3) {
                    remoteViews.setTextViewText(R.id.notification_text, newsDes[2].trim());
                } else {
                    remoteViews.setTextViewText(R.id.notification_text, "点击查看详情>>");
                }
            }
        }

        return remoteViews;
    }

}
