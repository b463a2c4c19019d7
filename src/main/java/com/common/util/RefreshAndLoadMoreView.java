/*
 * Wraps a RecyclerView in a pull-to-refresh container and adds a footer that appears while more
 * items load. A pull gesture is forwarded to the listener's onRefresh. When scrolling stops and
 * the list cannot move further down, the nested scroll listener marks the view as loading, shows
 * the footer and calls onLoadMore. The loading flag is shared between the view and its listener
 * and blocks further load-more calls until the caller invokes onLoadFinish. destroy detaches the
 * listener so it stops reaching the view.
 */
package com.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshAndLoadMoreView extends LinearLayout {
    private SwipeRefreshLayout mRefreshLayout; //下拉刷新控件
    private LinearLayout mFooterView;
    private RecyclerView mRecyclerView;
    private LoadAndRefreshListener mListener;
    private MyOnScrollListener myOnScrollListener;
    private boolean refreshing = false;//是否刷新中

    /**
     * Set by the scroll listener before onLoadMore and cleared only by onLoadFinish; while it is
     * true, reaching the bottom again triggers nothing.
     */
    private boolean isLoading = false;//是否加载中

    /**
     * Load-more stops once the layout manager reports this many items or more, so a list of 5000
     * never asks for another page.
     */
    private static final int MAX_LIST_SIZE = 5000;

    public RefreshAndLoadMoreView(Context context) {
        super(context);
        initView(context);
    }

    public RefreshAndLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshAndLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        //创建父布局
        mRefreshLayout = new SwipeRefreshLayout(context);
        // The refresh is forwarded only when a listener is set; otherwise the spinner keeps
        // running until setRefreshing(false) or onLoadFinish.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
        setOrientation(LinearLayout.VERTICAL);
        // Zero height with weight 1 gives the refresh area all the vertical space the footer's
        // wrap-content height leaves, so showing the footer shrinks the list instead of pushing
        // the footer off screen.
        LayoutParams refreshLP = new LayoutParams(
                LayoutParams.MATCH_PARENT, 0, 1f
        );
        addView(mRefreshLayout,refreshLP);

        mRecyclerView = new RecyclerView(context);
        LayoutParams recyclerLP = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        );
        mRefreshLayout.addView(mRecyclerView,recyclerLP);

        // The footer is a spinner next to a 加载中 label, centered and kept GONE so it takes no space
        // until a load-more begins.
        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.HORIZONTAL);
        mFooterView.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);

        TextView textView = new TextView(context);
        textView.setText("加载中");
        LayoutParams proLP = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        );
        mFooterView.addView(progressBar,proLP);
        LayoutParams tmpLP = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        );
        mFooterView.addView(textView,tmpLP);
        mFooterView.setVisibility(View.GONE);
        addView(mFooterView, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ));
        // The listener holds a reference back to this view; destroy removes it from the
        // RecyclerView and clears that reference.
        myOnScrollListener = new MyOnScrollListener(this);
        mRecyclerView.addOnScrollListener(myOnScrollListener);
    }

    /**
     * After this, scroll events no longer reach the listener, and a listener that is still invoked
     * returns early because its view reference is null.
     */
    public void destroy(){
        mRecyclerView.removeOnScrollListener(myOnScrollListener);
        myOnScrollListener.destroy();
    }

    /**
     * Call this when a refresh or page load completes: it stops the spinner, clears the loading
     * flag so the next bottom reach can load again, and hides the footer.
     */
    public void onLoadFinish(){
        setRefreshing(false);
        isLoading = false;
        mFooterView.setVisibility(View.GONE);
    }

    public RecyclerView getRecyclerView(){
        return mRecyclerView;
    }

    public boolean isRefreshing(){
        return mRefreshLayout.isRefreshing();
    }

    public void setLoadAndRefreshListener(LoadAndRefreshListener listener){
        mListener = listener;
    }

    /**
     * This only drives the spinner; passing true does not invoke onRefresh.
     */
    public void setRefreshing(boolean refreshing){
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Disabling the refresh layout blocks the pull gesture.
     */
    public void setCanRefresh(boolean refresh){
        mRefreshLayout.setEnabled(refresh);
    }

    public interface LoadAndRefreshListener {
        void onLoadMore();
        void onRefresh();
    }

    /**
     * The class is static, so it holds only the explicit view reference, which destroy can clear.
     */
    public static class MyOnScrollListener extends RecyclerView.OnScrollListener {
        private static final String TAG = "WebCpuFragment";
        public RefreshAndLoadMoreView refreshAndLoadMoreView;

        public MyOnScrollListener(RefreshAndLoadMoreView view){
            this.refreshAndLoadMoreView = view;
        }

        public void destroy(){
            refreshAndLoadMoreView = null;
        }
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if(refreshAndLoadMoreView == null){
                return ;
            }
            // Checks run only when scrolling settles, so one fling to the end produces a single
            // load-more attempt.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 如果无法向下滚动，说明到底了
                if (!RefreshAndLoadMoreView.getRecyclerViewOf(refreshAndLoadMoreView).canScrollVertically(1)) {
                    Log.d(TAG, "滑动到底部了");
                    // The cast requires a LinearLayoutManager or a subclass. With no layout
                    // manager, itemCount stays 0 and passes the size check.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) RefreshAndLoadMoreView.getRecyclerViewOf(refreshAndLoadMoreView).getLayoutManager();
                    // 获取列表所有 item 的数量
                    int itemCount = 0;
                    if (layoutManager != null) {
                        itemCount = layoutManager.getItemCount();
                    }
                    // Example: with a listener set, not loading and 40 items, the flag is set, the
                    // footer shown and onLoadMore called; a second idle at the bottom before
                    // onLoadFinish does nothing.
                    if (RefreshAndLoadMoreView.getListener(refreshAndLoadMoreView) != null && !RefreshAndLoadMoreView.isLoading(refreshAndLoadMoreView)
                            && itemCount < MAX_LIST_SIZE) {
                        RefreshAndLoadMoreView.setLoading(refreshAndLoadMoreView,true);
                        RefreshAndLoadMoreView.getFooterView(refreshAndLoadMoreView).setVisibility(View.VISIBLE);
                        RefreshAndLoadMoreView.getListener(refreshAndLoadMoreView).onLoadMore();
                    }
                } else {
                    Log.d(TAG, "滑动还没到底部");
                }

            }
        }

    }

    /**
     * These static accessors give the scroll listener read and write access to the view's private
     * state through the instance it holds.
     */
    public static LinearLayout getFooterView(RefreshAndLoadMoreView refreshAndLoadMoreView) {
        return refreshAndLoadMoreView.mFooterView;
    }

    public static LoadAndRefreshListener getListener(RefreshAndLoadMoreView refreshAndLoadMoreView) {
        return refreshAndLoadMoreView.mListener;
    }

    public static RecyclerView getRecyclerViewOf(RefreshAndLoadMoreView refreshAndLoadMoreView) {
        return refreshAndLoadMoreView.mRecyclerView;
    }

    public static void setLoading(RefreshAndLoadMoreView refreshAndLoadMoreView,boolean loading) {
        refreshAndLoadMoreView.isLoading = loading;
    }

    public static boolean isLoading(RefreshAndLoadMoreView refreshAndLoadMoreView) {
        return refreshAndLoadMoreView.isLoading;
    }
}
