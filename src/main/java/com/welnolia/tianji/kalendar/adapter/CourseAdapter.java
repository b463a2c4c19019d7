/*
 * Shows a list of Course objects in a RecyclerView, each row built from a CourseItemBinding that
 * holds two alternative layouts. The holder picks one layout from the course type, fills it, and
 * hides the other. Because holders are recycled, every bind sets the visibility of both layouts
 * and of the type label. A tap on a row calls the listener, if one is set, with the bound Course.
 */
package com.welnolia.tianji.kalendar.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.Course;
import com.common.util.ImageLoader;

import app.databinding.CourseItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to Course in bindItem; any other element type fails with a
     * ClassCastException at bind time.
     */
    public List courses;
    public Context context;
    public OnCourseClickListener listener;

    public CourseAdapter(Context context) {
        this.context = context;
        courses = new ArrayList();
    }

    /**
     * Appends to whichever list is current, which is the caller's own list after setNewData, then
     * redraws every row.
     */
    public void addData(List courses) {
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CourseItemBinding binding = CourseItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CourseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((CourseViewHolder) holder, position);
    }

    /**
     * Casts the stored element and passes it to the holder.
     */
    public void bindItem(CourseViewHolder holder, int position) {
        Course data = (Course) courses.get(position);
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to it by the caller or by
     * addData are shared with this adapter.
     */
    public void setNewData(List courseList) {
        this.courses = courseList;
        notifyDataSetChanged();
    }

    /**
     * Inner, not static, class, so dispatchClick can read the adapter's current listener when a
     * click happens.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {

        public CourseItemBinding binding;

        public CourseViewHolder(CourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Course course) {

            // Types 1, 2 and 3 get their own labels; any other value, including 4 and 0, falls
            // back to "资讯".
            int type = course.getType();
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

            String priceText;
            // paid 0 means free, with a members-only wording when vip is 1; otherwise the price is
            // shown with the "券" suffix, so a price of 30 reads "30券".
            if (course.getPaid() == 0) {
                priceText = course.getVip() == 1 ? "会员免费" : "免费";
            } else {
                priceText = course.getPrice() + "券";
            }

            View normalLayout = binding.normalLayout;
            View matchLayout = binding.matchLayout;

            // Types 3 and 4 use the match layout with a visit count; all others use the normal
            // layout with an HTML remark.
            if (type == 3 || type == 4) {
                ImageLoader.loadMatch(course.getCover(), binding.matchCover);
                binding.matchTypeText.setText(typeText);
                // Type 4 still gets the fallback label set, but the label is then hidden; type 3
                // makes it visible again in case a recycled holder hid it.
                if (type == 4) {
                    binding.matchTypeText.setVisibility(View.GONE);
                } else {
                    binding.matchTypeText.setVisibility(View.VISIBLE);
                }
                binding.matchTitleText.setText(course.getTitle());
                binding.matchCountText.setText("更新至" + course.getItemCount() + "课" + "  " + course.getVisits() + "人修习");
                binding.matchPriceText.setText(priceText);
                matchLayout.setVisibility(View.VISIBLE);
                normalLayout.setVisibility(View.GONE);
            } else {
                ImageLoader.load(course.getCover(), binding.cover);
                binding.typeText.setText(typeText);
                // The remark is parsed as HTML with flag 0 (legacy mode), so tags in it are
                // rendered, not shown as text.
                binding.introText.setText(Html.fromHtml(course.getRemark(), 0));
                binding.countText.setText("更新至" + course.getItemCount() + "课");
                binding.titleText.setText(course.getTitle());
                binding.priceText.setText(priceText);
                matchLayout.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on every bind, so a recycled row always reports the course
            // it currently shows.
            binding.getRoot().setOnClickListener(v -> dispatchClick(course, v));
        }

        /**
         * Does nothing when no listener is set; the clicked view is not used.
         */
        public final void dispatchClick(Course course, View v) {
            if (listener != null) {
                listener.onCourseSelected(course);
            }
        }
    }

    public void setOnCourseClickListener(OnCourseClickListener listener) {
        this.listener = listener;
    }

    public interface OnCourseClickListener {
        void onCourseSelected(Course course);
    }
}
