/*
 * Binds a Course to the item_list_course row through BaseQuickAdapter, using the same type label
 * and price rules as the RecyclerView course list. Types 3 and 4 fill one container with a cover,
 * visit count and price, while every other type fills a second container with a cover, HTML remark
 * and price. The last two calls in convert hide whichever container was not filled, which matters
 * because holders are recycled.
 */
package com.welnolia.tianji.kalendar.adapter;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.Course;
import com.common.util.ImageLoader;
import com.welnolia.tianji.R;

public class PracticeChildAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {
    public PracticeChildAdapter() {
        super(R.layout.item_list_course);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Course course) {
        // A null course leaves type at 0, which falls through to the "资讯" label.
        int type = 0;
        if (course != null) {
            type = course.getType();
        }
        String typeText;
        if (type == 2) {
            typeText = "视频";
        } else if (type == 1) {
            typeText = "音频";
        } else if (type == 3) {
            typeText = "文本";
        } else {
            typeText = "资讯";
        }
        // Starts empty so a null course gets no price text; otherwise the free, members-free or
        // "券" price rule applies.
        String priceText = "";
        if (course != null) {
            if (course.getPaid() == 0) {
                priceText = course.getVip() == 1 ? "会员免费" : "免费";
            } else {
                priceText = course.getPrice() + "券";
            }
        }
        if (type == 3 || type == 4) {
            // Both branches take an ImageFilterView, but from different view ids and through
            // different loader methods.
            ImageFilterView bgLogo = baseViewHolder.getView(R.id.bg_logo);
            ImageLoader.loadMatch(course.getCover(), bgLogo);

            // text_type is always set but hidden for type 4, so that type shows no label.
            baseViewHolder.setText(R.id.text_type, typeText)
                    .setGone(R.id.text_type, type == 4)
                    .setText(R.id.text_title, course.getTitle())
                    .setText(R.id.tv_count_desc, "更新至" + course.getItemCount() + "课" + "  " + course.getVisits() + "人修习")
                    .setText(R.id.tv_price, priceText);
        } else {
            ImageFilterView bgLogo = baseViewHolder.getView(R.id.iv_logo);
            ImageLoader.load(course.getCover(), bgLogo);

            baseViewHolder.setText(R.id.tv_type, typeText)
                    .setText(R.id.tv_desc, Html.fromHtml(course.getRemark(), 0))
                    .setText(R.id.tv_course_count, "更新至" + course.getItemCount() + "课")
                    .setText(R.id.tv_left, course.getTitle())
                    .setText(R.id.tv_fufei, priceText);
        }

        // lin_course_txttype is hidden unless the type is 3 or 4, and lin_course_videoaudio is
        // hidden exactly when it is, so one container is visible for any type.
        baseViewHolder.setGone(R.id.lin_course_txttype, type == 3 || type == 4 ? false : true);
        baseViewHolder.setGone(R.id.lin_course_videoaudio, type == 3 || type == 4 ? true : false);

    }
}
