/*
 * Keeps a list of tab entries and a current index, and mirrors both into one inflated child view
 * per entry. setTabData rebuilds the children. Each setter that changes the tabs' look stores its
 * value and calls updateTabViews, which restyles every child from its entry and whether it is
 * current. Width and text settings can therefore come before or after the data. Taps go through
 * onTabClick, which updates the index before telling the listener.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welnolia.tianji.R;

import java.util.ArrayList;

/**
 * The main screen's bottom tab bar: one cell per TabEntity with its icon (a bitmap when the entry
 * has one, else the resource), its title and a message dot. A tap selects the tab and tells the
 * listener; tapping the current tab reports a reselect.
 */
public class MyCommonTabLayout extends LinearLayout {

    /**
     * A tab's title and its selected and unselected icons, as resources or bitmaps (either bitmap
     * may be null).
     */
    public interface TabEntity {
        String getTabTitle();

        int getTabSelectedIcon();

        int getTabUnselectedIcon();

        Bitmap getTabSelectedIconBmp();

        Bitmap getTabUnselectedIconBmp();
    }

    private final ArrayList<TabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab; setTabData resets it to 0 when it no longer fits the new list.
     */
    private int currentTab;
    private float tabWidthDp;
    private boolean textVisible = true;

    public MyCommonTabLayout(Context context) {
        this(context, null);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Width of each tab in dp; 0 or less shares the bar equally.
     */
    public void setTabWidth(float tabWidthDp) {
        this.tabWidthDp = tabWidthDp;
        updateTabViews();
    }

    public void setTabTxtVisOrGone(boolean visible) {
        this.textVisible = visible;
        updateTabViews();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTabData(ArrayList<TabEntity> entities) {
        // The entries are copied, so later changes to the caller's list are not seen until this is
        // called again.
        tabEntities.clear();
        tabEntities.addAll(entities);
        // Old children are dropped and fresh ones inflated, so a dot hidden by hideMsg comes back
        // as the layout file sets it.
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            View tab = inflate(getContext(), R.layout.layout_main_tab, null);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab);
        }
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabViews();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        // An out-of-range index is ignored, and this path never calls the listener, unlike a tap.
        if (currentTab < 0 || currentTab >= tabEntities.size()) {
            return;
        }
        this.currentTab = currentTab;
        updateTabViews();
    }

    /**
     * Hides the message dot of a tab.
     */
    public void hideMsg(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        // updateTabViews never touches the dot, so it stays hidden until setTabData rebuilds the
        // tabs.
        getChildAt(position).findViewById(R.id.tab_msg_dot).setVisibility(GONE);
    }

    private void onTabClick(int position) {
        // Tapping the current tab only reports a reselect and leaves the state unchanged.
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void updateTabViews() {
        // Stops at the shorter of children and entries, so before setTabData it does nothing.
        for (int i = 0; i < getChildCount() && i < tabEntities.size(); i++) {
            View tab = getChildAt(i);
            TabEntity entity = tabEntities.get(i);
            boolean selected = i == currentTab;
            // Example: 72 dp at density 3 gives 216 px with weight 0. With no width set, each tab
            // is 0 px wide with weight 1, so all tabs share the bar equally.
            int width = tabWidthDp > 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    tabWidthDp, getResources().getDisplayMetrics()) : 0;
            LayoutParams lp = new LayoutParams(width, LayoutParams.MATCH_PARENT, width > 0 ? 0 : 1);
            tab.setLayoutParams(lp);

            ImageView icon = tab.findViewById(R.id.tab_icon);
            // A bitmap for the current state wins; the resource icon is used when that bitmap is
            // null.
            Bitmap bmp = selected ? entity.getTabSelectedIconBmp() : entity.getTabUnselectedIconBmp();
            if (bmp != null) {
                icon.setImageBitmap(bmp);
            } else {
                icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            }
            TextView title = tab.findViewById(R.id.tab_title);
            title.setText(entity.getTabTitle());
            title.setVisibility(textVisible ? VISIBLE : GONE);
            title.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.shell_tab_text_selected : R.color.shell_tab_text_normal));
            tab.setSelected(selected);
        }
    }
}
