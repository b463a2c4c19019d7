/*
 * Lists the courses of one scene in pages of ten, with pull-to-refresh and load-more. initView
 * reads the title and sceneId extras, wires up the adapter and title bar, and requests page 1.
 * Refresh resets the page to 1 and load-more increments it before each request. requestCourses
 * replaces the adapter's data on page 1 and appends it on later pages; on error it rolls back a
 * load-more page. Tapping a course checks connectivity first, then opens a detail screen chosen by
 * the course's type.
 */
package com.welnolia.tianji.kalendar.activity.more;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseActivity;
import com.common.bean.Course;
import com.common.bean.CouseBean;
import com.common.umeng.UmengUtils;
import com.common.util.gson.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity;
import com.welnolia.tianji.kalendar.activity.CourseVideoActivity;
import com.welnolia.tianji.kalendar.activity.NewsActivity;
import com.welnolia.tianji.kalendar.activity.NewsTextActivity;
import com.welnolia.tianji.kalendar.adapter.CourseAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import databinding.MoreCourseBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import event.ErrorEvent;

import bus.EventBus;

/**
 * 更多课堂
 */
public class MoreCourseActivity extends BaseActivity<MoreCourseBinding> {
    /**
     * Sent with every page request. Comes from the intent extra and is null if that extra is
     * absent.
     */
    public String sceneId;
    public List<Course> courses = new ArrayList<>();
    /**
     * One-based number of the page most recently requested. The refresh and load-more listeners
     * and both callbacks share it.
     */
    public int page = 1;
    /**
     * A response with fewer items than this is treated as the last page.
     */
    public int pageSize = 10;
    public CourseAdapter adapter;


    @Override
    public MoreCourseBinding inflateBinding() {
        return MoreCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        UmengUtils.onEventObject("open_more_course_act", "tianji_0113");
        String title = "易学课堂";
        Intent intent = getIntent();
        // The default title is kept only when there is no intent. Otherwise the title extra
        // replaces it, even when that extra is missing and so null.
        if (intent != null) {
            title = intent.getStringExtra("title");
            sceneId = intent.getStringExtra("sceneId");
        }
        binding.titleBar.getCenterTextView().setText(title);
        LogUtils.e("sceneId--->" + sceneId);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseAdapter(this);
        binding.rvCourse.setAdapter(adapter);

        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    onBackPressed();
                }
            }
        });

        adapter.setOnCourseClickListener(new CourseAdapter.OnCourseClickListener() {
            @Override
            public void onCourseSelected(Course course) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // If no ConnectivityManager is available, the check is skipped and navigation goes
                // ahead.
                if (cm != null) {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    if (activeNetwork == null || !activeNetwork.isConnected()) {
                        Toast.makeText(MoreCourseActivity.this, "网络异常，请检查网络！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Types 1 to 4 open the audio, video, text and news screens, each given the course
                // id as a string. Any other type does nothing.
                int contentType = course.getType();
                if (contentType == 1) {
                    //音频
                    UmengUtils.onEventObject("more_course_click_audio", "tianji_0115");
                    CourseAudioActivity.startActivity(MoreCourseActivity.this, course.getId() + "");
                } else if (contentType == 2) {
                    //视频
                    UmengUtils.onEventObject("more_course_click_video", "tianji_0114");
                    CourseVideoActivity.startActivity(MoreCourseActivity.this, course.getId() + "");
                } else if (contentType == 3) {
                    //文字
                    UmengUtils.onEventObject("more_course_click_newsText", "tianji_0117");
                    NewsTextActivity.startActivity(MoreCourseActivity.this, course.getId() + "");
                } else if (contentType == 4) {
                    //新闻
                    UmengUtils.onEventObject("more_course_click_news", "tianji_0116");
                    NewsActivity.startActivity(MoreCourseActivity.this, course.getId() + "");
                }
            }
        });
        // Loads page 1 straight away; the listener below only handles later gestures.
        requestCourses();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1, whose result replaces the adapter
                // data.
                page = 1;
                courses.clear();
                requestCourses();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the error callback undoes this so a
                // failed page can be tried again.
                page++;
                requestCourses();
            }
        });
    }

    private void requestCourses() {
        ApiRequests.getDataListByScene(sceneId, page, pageSize, new ResultCallback() {
            @Override
            public void success(String result) {
                CouseBean couseBean = GsonUtils.jsonToBean(result, CouseBean.class);
                List<Course> newCourses = couseBean.getList();
                // For example, 7 items with a page size of 10 marks the end of the list. A full
                // page instead closes the refresh or load-more indicator, depending on the page
                // number.
                if (newCourses.size() < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
                // The first page replaces the list and later pages are appended after the existing
                // items.
                if (page == 1) {
                    adapter.setNewData(newCourses);
                } else {
                    adapter.addData(newCourses);
                }

            }

            @Override
            public void error(int code, String msg) {
                // The error is posted on the bus, so whoever is subscribed decides how to present
                // it.
                EventBus.post(new ErrorEvent(code, msg));
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    // For example, if page 3 fails, page goes back to 2, and the next load-more
                    // asks for page 3 again.
                    page--;
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Supplies the "title" and "sceneId" extras that initView reads.
     */
    public static void startActivity(Context context, String title, String sceneId) {
        Intent intent = new Intent(context, MoreCourseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("sceneId", sceneId);
        context.startActivity(intent);
    }
}
