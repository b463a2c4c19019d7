package com.common.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.common.umeng.UmengUtils;
import com.mvvm.basics.R;

import loading.LoadingManager;
import config.UmengSwitch;

/**
 * BaseFragment:
 * 所有Fragment的基类，在此类派生出的子类都具备UMeng统计分析， Activity的Loading框的功能。
 */
public abstract class BaseFragment<V extends ViewBinding> extends Fragment {
    private static final String TAG = "BaseFragment";
    public V binding;

    /**
     * These three flags are reset in onDestroyView so a recreated view goes through init and lazy
     * load again.
     */
    private boolean is_inited = false;
    protected boolean mIsVisibleToUser = false;
    private boolean hasLoaded;

    public BaseFragment() {
        // Required empty public constructor
    }

    public abstract V inflateBinding(LayoutInflater inflater);

    /**
     * 只初始化一次；若当前对用户可见则触发懒加载。
     */
    public void InitFragment(Bundle savedInstanceState) {
        // Repeated calls do nothing until onDestroyView resets the flag.
        if (is_inited) {
            return;
        }
        is_inited = true;
        UmengSwitch.startTrace();
        // getView() is the binding root returned by onCreateView, so it is non-null here.
        initView(getView(), savedInstanceState);
        // Labelled onActivityCreated because that callback is the caller.
        UmengSwitch.endTrace(this.getClass().getSimpleName() + ".onActivityCreated");
        // A visible hint that arrived before init was ignored by LoadContent, so loading is picked
        // up here.
        if (mIsVisibleToUser) {
            LoadContent();
        }
    }

    public void LoadContent() {
        if (!is_inited) {
            return;
        }
        if (hasLoaded) {
            return;
        }
        // hasLoaded is set only after the callback returns, so a call from inside onLazyLoadFinish
        // or after it throws runs it again.
        onLazyLoadFinish();
        hasLoaded = true;
    }

    public void onLazyLoadFinish() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is not passed on, so the binding is inflated without a parent.
        binding = inflateBinding(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InitFragment(savedInstanceState);
    }

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract void destroyAdOnDestroyView();

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide transactions do not touch mIsVisibleToUser and never trigger lazy loading.
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onDestroyView() {
        // Runs before the flags are reset and before super, while binding views still exist.
        destroyAdOnDestroyView();
        hasLoaded = false;
        is_inited = false;
        // After view recreation loading waits for a new setUserVisibleHint(true).
        mIsVisibleToUser = false;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        String pageName = getPageName();
        // getPageName() returns null unless overridden, so page tracking is off by default.
        if (!TextUtils.isEmpty(pageName)) {
            UmengUtils.onPageEnd(pageName);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        String pageName = getPageName();
        if (!TextUtils.isEmpty(pageName)) {
            UmengUtils.onPageStart(pageName);
        }
        super.onResume();
    }

    public String getPageName() {
        return null;
    }

    /**
     * 对用户可见时触发懒加载。
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // Hiding leaves hasLoaded set, so content loads once per view, not on every show.
        if (!isVisibleToUser) {
            return;
        } else {
            LoadContent();
        }
    }


    public void addView(ViewGroup owner, View child, ViewGroup.LayoutParams params) {
        Ui.addView(owner, child, params);
    }

    public boolean checkVisibility(View view, int visibility) {
        return Ui.checkVisibility(view, visibility);
    }

    public final <T extends View> T findViewById(Activity owner, int viewId) {
        return Ui.findViewById(owner, viewId);
    }

    /**
     * find a view by id
     *
     * @param owner  the owner of view
     * @param viewId the id of view
     */
    public final <T extends View> T findViewById(View owner, int viewId) {
        return Ui.findViewById(owner, viewId);
    }

    public void addView(ViewGroup owner, View child) {
        Ui.addView(owner, child);
    }

    public void setText(TextView tv, int strText) {
        Ui.setText(tv, strText);
    }

    public void removeAllViews(ViewGroup owner) {
        Ui.removeAllViews(owner);
    }

    /**
     * This method control the scroll value of view.
     *
     * @param hScrollView The scroll view.
     * @param x           x Component.
     * @param y           y Component.
     */
    public void scrollTo(NestedScrollView hScrollView, int x, int y) {
        Ui.scrollTo(hScrollView, x, y);
    }

    /**
     * This method set background.
     *
     * @param view  The view.
     * @param color The color.
     */
    public void setBackgroundColor(View view, int color) {
        Ui.setBackgroundColor(view, color);
    }

    public void setText(TextView tv, String text) {
        Ui.setText(tv, text);
    }

    /**
     * This method set image resource.
     *
     * @param imageView The image view.
     * @param resourId  The resource id.
     */
    public void setImageResource(ImageView imageView, int resourId) {
        Ui.setImageResource(imageView, resourId);
    }

    /**
     * This method set on click listener of view.
     *
     * @param view     The owner view.
     * @param listener The listener.
     */
    public void setOnClickListener(View view, View.OnClickListener listener) {
        Ui.setOnClickListener(view, listener);
    }

    /**
     * This method set text size of TextView.
     *
     * @param textView The text view.
     * @param size     The size.
     */
    public void setTextSize(TextView textView, int size) {
        Ui.setTextSize(textView, size);
    }

    /**
     * This method set visibility of element.If set gne value then it will be gone.
     * If set visible value then it will be visible.
     *
     * @param view  The element you want to set.
     * @param value The value which you want to set.
     */
    public void setVisibility(View view, int value) {
        Ui.setVisibility(view, value);
    }

    public void setText(TextView tv, SpannableString spannable) {
        Ui.setText(tv, spannable);
    }

    /**
     * Get height of view. You must get height of view after layout.
     *
     * @param view The view.
     */
    public int getHeight(View view) {
        return Ui.getHeight(view);
    }

    public void showLoading( ) {
        // requireActivity() throws IllegalStateException if the fragment is not attached.
        LoadingManager.getInstance().show(requireActivity(), getString(R.string.loading));
    }

    public void dismissLoading() {
        // Dismisses the shared dialog even if another screen showed it.
        LoadingManager.getInstance().dismiss();
    }

}
