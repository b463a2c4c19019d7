package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * SlidingTabLayout whose tabs also take a background: one drawable behind the selected tab and
 * another behind the rest.
 */
public class CustonSlidingTabLayout extends SlidingTabLayout {
    private int selectedDrawable;
    private int normalDrawable;

    public CustonSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabDrawables(int selectedDrawable, int normalDrawable) {
        this.selectedDrawable = selectedDrawable;
        this.normalDrawable = normalDrawable;
        updateTabBackgrounds();
    }

    /**
     * Takes the screen's own pager and a list of any Fragment subclass, which the inherited
     * setViewPager, typed ArrayList&lt;Fragment&gt;, does not accept.
     */
    public void setViewPager(AutoHeightViewPager viewPager, String[] titles, FragmentActivity activity,
                             ArrayList<? extends Fragment> fragments) {
        super.setViewPager(viewPager, titles, activity, new ArrayList<Fragment>(fragments));
        updateTabBackgrounds();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateTabBackgrounds();
    }

    private void updateTabBackgrounds() {
        if (selectedDrawable == 0) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            View tab = (View) getTitleView(i).getParent();
            tab.setBackgroundResource(i == getCurrentTab() ? selectedDrawable : normalDrawable);
        }
    }
}
