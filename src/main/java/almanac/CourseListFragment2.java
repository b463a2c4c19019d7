/*
 * Shows a paged list of courses for one category id, which is handed in through the fragment
 * arguments. initView sets up the RecyclerView and CourseAdapter, loads the first page, and
 * connects pull-to-refresh and load-more so that each resets or advances pageIndex before calling
 * loadCourses again. loadCourses requests pageIndex and pageSize from the API and parses the JSON
 * into a CouseBean. It replaces the adapter data on page one, appends on later pages, and ends the
 * matching refresh or load-more animation. Tapping a course first checks connectivity, then opens
 * one of four activities chosen by the course type.
 */
package almanac;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseFragment;
import com.common.bean.Course;
import com.common.bean.CouseBean;
import com.common.umeng.UmengUtils;
import com.common.util.gson.GsonUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity;
import com.welnolia.tianji.kalendar.activity.CourseVideoActivity;
import com.welnolia.tianji.kalendar.activity.NewsActivity;
import com.welnolia.tianji.kalendar.activity.NewsTextActivity;
import com.welnolia.tianji.kalendar.adapter.CourseAdapter;

import app.databinding.FragmentCourseListBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import event.ErrorEvent;
import bus.EventBus;

public class CourseListFragment2 extends BaseFragment<FragmentCourseListBinding> {

    /**
     * The page number starts at 1 and is shared by both listeners and the response callback. The
     * callback reads it when the reply arrives, so it must still hold the page that was requested.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public String requestId;

    public CourseAdapter adapter;
    /**
     * Stores requestId under the key "requestId", which initView reads back. A fragment built with
     * the bare constructor would carry no arguments for initView to read.
     */
    public static CourseListFragment2 newInstance(String requestId) {

        Bundle args = new Bundle();
        args.putString("requestId", requestId);
        CourseListFragment2 fragment = new CourseListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public CourseListFragment2() {
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        this.requestId = getArguments().getString("requestId");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new CourseAdapter(requireContext());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnCourseClickListener(this::onCourseClick);

        // The first page is requested before the refresh listeners are attached, so the list fills
        // without a pull gesture.
        loadCourses();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadCourses();
            }

            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent. The error callback steps it
                // back if the load fails.
                pageIndex ++;
                loadCourses();
            }
        });
    }

    private void loadCourses() {
        ApiRequests.getPagedDataListByCategory(requestId, pageIndex, pageSize, new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                EventBus.post(new ErrorEvent(code,msg));
                // On failure, page one only ends the refresh animation. Later pages undo the
                // increment, so the next load-more asks for the same page again: a failed request
                // for page 3 resets pageIndex to 2, and the next load-more requests 3 once more.
                if (pageIndex == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    pageIndex--;
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void success(String data) {
                CouseBean couseBean = GsonUtils.jsonToBean(data, CouseBean.class);
                List<Course> couses = couseBean.getList();
                // A page shorter than pageSize is treated as the last one. With pageSize 10 and 7
                // items returned, the layout is put into its no-more-data state instead of simply
                // ending the animation.
                if (couses.size() < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (pageIndex == 1) {
                    binding.refreshLayout.finishRefresh(); // 完成下拉刷新
                } else {
                    binding.refreshLayout.finishLoadMore(); // 完成上拉加载
                }

                // Page one replaces the adapter contents, so a refresh drops the rows loaded
                // earlier; other pages append after them.
                if (pageIndex == 1) {
                    adapter.setNewData(couses);
                } else {
                    adapter.addData(couses);
                }
            }
        });
    }

    public final void onCourseClick(Course course) {
        // If the connectivity service cannot be obtained (cm is null), the check is skipped and
        // the course opens anyway. A missing or disconnected active network shows a toast and
        // stops here.
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netinfo = cm.getActiveNetworkInfo();
            if ((netinfo == null) || (!netinfo.isConnected())) {
                Toast.makeText(getContext(), "网络异常，请检查网络！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Types 1 to 4 map to the audio, video, NewsTextActivity and NewsActivity screens, and
        // each reports its own analytics event first. The numeric id is passed on as a string, and
        // any other type does nothing.
        int type = course.getType();
        if (type == 1) {
            UmengUtils.onEventObject("course_click_audio","tianji_0035");
            CourseAudioActivity.startActivity(requireContext(), course.getId() + "");
        } else if (type == 2) {
            UmengUtils.onEventObject("course_click_video","tianji_0034");
            CourseVideoActivity.startActivity(requireContext(), course.getId() + "");
        } else if (type == 3) {
            UmengUtils.onEventObject("course_click_news","tianji_0036");
            NewsTextActivity.startActivity(requireContext(), course.getId() + "");
        } else if (type == 4) {
            UmengUtils.onEventObject("course_click_newsText","tianji_0037");
            NewsActivity.startActivity(requireContext(), course.getId() + "");
        }
    }

    @Override
    public FragmentCourseListBinding inflateBinding(LayoutInflater inflater) {
        return FragmentCourseListBinding.inflate(inflater);
    }
}
