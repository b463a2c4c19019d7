/*
 * Wraps fragment_teacher_list, a LinearLayout with four entry rows, a pull-to-refresh layout, a
 * RecyclerView and an included tools block. The inflate overloads create the tree and pass its
 * root to bind, which looks up seven children in a fixed order. The tools block is found as a View
 * and wrapped with TeacherToolsBinding.bind. The binding is built only once every lookup has
 * succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_teacher_list: four quick entries and the tools grid above the paged teacher list.
 */
public final class FragmentTeacherListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout holyGoodLuckLayout;

  @NonNull
  public final LinearLayout homeTopAvalokitesvaraLotusLayout;

  @NonNull
  public final LinearLayout homeTopGoodLuckBagLayout;

  @NonNull
  public final LinearLayout homeTopPrayerLanternLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  /**
   * A nested binding for the included tools block, not a view; its root is reached through its
   * getRoot.
   */
  @NonNull
  public final TeacherToolsBinding toolsLayout;

  public FragmentTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holyGoodLuckLayout,
      @NonNull LinearLayout homeTopAvalokitesvaraLotusLayout,
      @NonNull LinearLayout homeTopGoodLuckBagLayout,
      @NonNull LinearLayout homeTopPrayerLanternLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView teacherRecyclerView, @NonNull TeacherToolsBinding toolsLayout) {
    this.rootView = rootView;
    this.holyGoodLuckLayout = holyGoodLuckLayout;
    this.homeTopAvalokitesvaraLotusLayout = homeTopAvalokitesvaraLotusLayout;
    this.homeTopGoodLuckBagLayout = homeTopGoodLuckBagLayout;
    this.homeTopPrayerLanternLayout = homeTopPrayerLanternLayout;
    this.refreshLayout = refreshLayout;
    this.teacherRecyclerView = teacherRecyclerView;
    this.toolsLayout = toolsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching by addView below keeps root as the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_teacher_list, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static FragmentTeacherListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If refresh_layout is the first missing view, the four entry
    // rows have already been found and id holds R.id.refresh_layout. The list and the tools block
    // are then skipped.
    missingId: {
      // The ID mixes underscores with camel case, and this lookup only finds the view if the
      // layout spells it exactly the same way.
      id = R.id.holy_good_luckLayout;
      LinearLayout holyGoodLuckLayout = ViewBindings.findChildViewById(rootView, id);
      if (holyGoodLuckLayout == null) {
        break missingId;
      }

      // Checked after holy_good_luckLayout, so when both are missing the message names the earlier
      // one.
      id = R.id.home_top_avalokitesvara_lotusLayout;
      LinearLayout homeTopAvalokitesvaraLotusLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopAvalokitesvaraLotusLayout == null) {
        break missingId;
      }

      id = R.id.home_top_good_luck_bagLayout;
      LinearLayout homeTopGoodLuckBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopGoodLuckBagLayout == null) {
        break missingId;
      }

      id = R.id.home_top_prayer_lanternLayout;
      LinearLayout homeTopPrayerLanternLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopPrayerLanternLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.teacher_recycler_view;
      RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.tools_layout;
      // Fetched as a plain View because the include is wrapped by TeacherToolsBinding below.
      View toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }
      // The tools block is wrapped before the constructor runs, so the outer binding exists only
      // once the block has been resolved too.
      TeacherToolsBinding binding_toolsLayout = TeacherToolsBinding.bind(toolsLayout);

      // The cast requires the root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new FragmentTeacherListBinding((LinearLayout) rootView, holyGoodLuckLayout,
          homeTopAvalokitesvaraLotusLayout, homeTopGoodLuckBagLayout, homeTopPrayerLanternLayout,
          refreshLayout, teacherRecyclerView, binding_toolsLayout);
    }
    // The resource name of the first missing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
