/*
 * Maps a table id to a drawable resource id by converting its first character and the rest to
 * pinyin and looking up "n_<first>_<rest>" in the app package.
 */
package com.common.util.tools;

import android.content.Context;
import android.text.TextUtils;

public class HomeUtils {
	public static int getImgRes(Context context, String tableId) {
		// A null or empty id falls back to one fixed default drawable.
		if (TextUtils.isEmpty(tableId)) {
			return context.getResources().getIdentifier("n_mang_zhong",
					"drawable", context.getPackageName());
		}
		String title = tableId.substring(0, 1);
		String chineseTitle = tableId.substring(1);
		String bigerTitle = TextPinyinUtil.getPinyin(title);
		chineseTitle = TextPinyinUtil.getPinyin(chineseTitle);
		try {
			// getIdentifier returns 0 when no drawable matches, so callers get 0 both here and in
			// the catch branch.
			return context.getResources().getIdentifier(
					"n_" + bigerTitle + "_" + chineseTitle, "drawable",
					context.getPackageName());
		} catch (Exception e) {
			return 0;
		}
	}
}
