/*
 * Shows a paged list of courses for one tab type, with pull-to-refresh and load-more. newInstance
 * stores the tab type in the arguments. initView reads it back, sets up the list, loads the first
 * page and connects refresh (page back to 1) and load-more (next page) to requestCourses. The
 * shared page field is used both to build the request and, in the callback, to decide whether the
 * result replaces the list or is appended to it. Tapping an item first checks the network, then
 * opens a screen chosen by the course type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.ui.BaseFragment;
import com.common.bean.Course;
import com.common.util.gson.GsonUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity;
import com.welnolia.tianji.kalendar.activity.CourseVideoActivity;
import com.welnolia.tianji.kalendar.activity.NewsActivity;
import com.welnolia.tianji.kalendar.activity.NewsTextActivity;
import com.welnolia.tianji.kalendar.adapter.PracticeChildAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.databinding.FragmentCourseListBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import event.ErrorEvent;

import bus.EventBus;

public class CourseListFragment extends BaseFragment<FragmentCourseListBinding> {
    /**
     * Sent with every request to pick which tab's courses come back; read from the arguments in
     * initView.
     */
    public int tabType;
    public PracticeChildAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    /**
     * 1-based page index. Refresh resets it to 1, load-more increments it, and a failed load-more
     * decrements it again.
     */
    public int page = 1;
    /**
     * Number of items asked for per page. It is also the threshold for "no more data", because any
     * response shorter than this ends load-more.
     */
    public int pageSize = 10;

    @Override
    public FragmentCourseListBinding inflateBinding(LayoutInflater inflater) {
        return FragmentCourseListBinding.inflate(getLayoutInflater());
    }

    /**
     * Stores the type under "tabType", the key initView reads. initView calls getArguments()
     * without a null check, so the fragment must be created here and not with the bare
     * constructor.
     */
    public static CourseListFragment newInstance(int type) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tabType = getArguments().getInt("tabType");
        // Inflated once with no parent and reused for both the failed-first-page case and the
        // empty-first-page case.
        emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_rv_layout, null);

        refreshLayout = binding.refreshLayout;
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new PracticeChildAdapter();
        rv.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; onCourseClick reads the item through
        // the field.
        adapter.setOnItemClickListener((adapter, view1, position) ->
                onCourseClick(adapter, view1, position));
        requestCourses();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestCourses();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestCourses();
            }
        });
    }

    /**
     * Ignores a null item. If the connectivity service exists and there is no connected active
     * network, it shows a toast and stops; if the service is null the check is skipped. Type 1
     * opens the audio screen, 2 the video screen, 3 NewsTextActivity and 4 NewsActivity. Any other
     * type does nothing. The id is turned into a String by concatenation, for example 42 becomes
     * "42".
     */
    private void onCourseClick(BaseQuickAdapter adapter, View view, int position) {
        Course course = this.adapter.getItem(position);
        if (course == null) {
            return;
        }

        // 检查网络状态
        ConnectivityManager cmr = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cmr != null) {
            NetworkInfo networkInfo = cmr.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                Toast.makeText(requireActivity(), "网络异常，请检查网络！", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        final int type = course.getType();
        final String id = course.getId() + "";
        if (type == 1) {
            CourseAudioActivity.startActivity(requireActivity(), id);
        } else if (type == 2) {
            CourseVideoActivity.startActivity(requireActivity(), id);
        } else if (type == 3) {
            NewsTextActivity.startActivity(requireActivity(), id);
        } else if (type == 4) {
            NewsActivity.startActivity(requireActivity(), id);
        }
    }

    /**
     * Requests the current page, pageSize and tabType. The callback reads page again, so the value
     * it sees must still be the one this request was sent with.
     */
    private void requestCourses() {
        ApiRequests.getViewOrLikeDataList(page, pageSize, tabType, new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                // Every failure is broadcast as an ErrorEvent before the list state is adjusted.
                EventBus.post(new ErrorEvent(code, msg));

                // A failure on page 1 shows the empty view, and tapping it retries from page 1. A
                // failure on a later page steps page back and calls finishLoadMore().
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    adapter.setEmptyView(emptyView);
                    // Tapping the empty view reloads from page 1. Each failure sets a fresh
                    // listener that replaces the earlier one.
                    emptyView.setOnClickListener(v -> {
                        page = 1;
                        requestCourses();
                    });
                } else {
                    // Example: a failed load of page 3 puts page back to 2, so the next load-more
                    // asks for page 3 again.
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void success(String jsonStr) {
                // Parses the response body into Course objects.
                List<Course> list = GsonUtils.jsonToList(jsonStr, Course.class);
                // A short page (e.g. 7 of 10) calls finishLoadMoreWithNoMoreData(). A full page of 10
                // calls finishRefresh() on page 1 and finishLoadMore() on later pages.
                if (list.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }

                // Page 1 replaces the whole list, so a refresh discards older pages. Later pages
                // are appended below. An empty first page also shows the retry-able empty view.
                if (page == 1) {
                    adapter.setList(list);
                    if (list.isEmpty()) {
                        adapter.setEmptyView(emptyView);
                        emptyView.setOnClickListener(v -> {
                            page = 1;
                            requestCourses();
                        });
                    }
                } else {
                    adapter.addData(list);
                }
            }
        });
    }

    /**
     * Empty implementation of the BaseFragment hook.
     */
    @Override
    public void destroyAdOnDestroyView() {

    }
}
