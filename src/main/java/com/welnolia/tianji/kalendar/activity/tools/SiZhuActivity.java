/*
 * Runs two lists on one screen: courses in a vertical list and a course's items in a two-column
 * grid. initView asks for the category's courses, and on success fills the list and loads the
 * items of the first course. Tapping a course loads its items, which replace everything in the
 * grid. Tapping an item sends its Medias to SiZhuTxtDetailActivity as an extra. Request errors go
 * out as ErrorEvent on EventBus.
 */
package com.welnolia.tianji.kalendar.activity.tools;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseActivity;
import com.common.bean.Course;
import com.common.bean.CourseDetailEntity;
import com.common.bean.CouseBean;
import com.common.bean.Medias;
import com.common.util.gson.GsonUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.adapter.tools.SiZhuCenterAdapter;
import com.welnolia.tianji.kalendar.adapter.tools.SiZhuFrmBaseAdapter;

import app.databinding.ActivitySiZhuBinding;

import bus.EventBus;
import event.ErrorEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A home category (extras "ClassId" and "ClassName"): its courses on the left, the items of the
 * chosen course on the right; a tap on an item opens its text.
 */
public class SiZhuActivity extends BaseActivity<ActivitySiZhuBinding> {
    /**
     * These two adapters are the only place the fetched lists are kept.
     */
    private final SiZhuFrmBaseAdapter courseAdapter = new SiZhuFrmBaseAdapter();
    private final SiZhuCenterAdapter mediaAdapter = new SiZhuCenterAdapter();

    @Override
    public ActivitySiZhuBinding inflateBinding() {
        return ActivitySiZhuBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing ClassName gives setText(null), which TextView shows as empty.
        binding.titleBar.tvTitle.setText(getIntent().getStringExtra("ClassName"));
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> loadMedias(courseAdapter.getItem(position)));
        binding.rvMedia.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvMedia.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener((adapter, view, position) -> openText(mediaAdapter.getItem(position)));
        loadCourses(getIntent().getStringExtra("ClassId"));
    }

    /**
     * Lists the category's courses and loads the items of the first.
     */
    private void loadCourses(String classId) {
        ApiRequests.getDataListByCategory(classId, new ResultCallback() {
            @Override
            public void success(String jsonStr) {
                CouseBean couseBean = GsonUtils.jsonToBean(jsonStr, CouseBean.class);
                // An answer that parses to null clears the course list.
                List<Course> courses = couseBean == null ? new ArrayList<>() : couseBean.getList();
                courseAdapter.setList(courses);
                // The first course loads without a tap; with no courses the grid stays as it was,
                // empty at first.
                if (!courses.isEmpty()) {
                    loadMedias(courses.get(0));
                }
            }

            @Override
            public void error(int errCode, String errMsg) {
                // loadCourses shows no loading indicator, so there is none to dismiss here.
                EventBus.post(new ErrorEvent(errCode, errMsg));
            }
        });
    }

    private void loadMedias(Course course) {
        // Both callbacks call dismissLoading, so the indicator closes whether the request succeeds
        // or fails.
        showLoading();
        // Concatenating with "" turns the id into the string the request takes.
        ApiRequests.getDataInfo(course.getId() + "", new ResultCallback() {
            @Override
            public void success(String jsonStr) {
                CourseDetailEntity detailEntity = GsonUtils.jsonToBean(jsonStr, CourseDetailEntity.class);
                List<Medias> items = new ArrayList<>();
                // A missing detail or info gives an empty grid, which still replaces the previous
                // course's items.
                if (detailEntity != null && detailEntity.getInfo() != null) {
                    items.addAll(detailEntity.getInfo().getItems());
                }
                mediaAdapter.setList(items);
                dismissLoading();
            }

            @Override
            public void error(int errCode, String errMsg) {
                EventBus.post(new ErrorEvent(errCode, errMsg));
                dismissLoading();
            }
        });
    }

    private void openText(Medias medias) {
        Intent intent = new Intent(this, SiZhuTxtDetailActivity.class);
        // SiZhuTxtDetailActivity reads this Parcelable under the same "childData" key, so the two
        // must stay in step.
        intent.putExtra("childData", medias);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar mode is applied again each time the screen returns to the front.
        setLightStateMode(R.color.white);
    }
}
