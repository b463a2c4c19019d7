/*
 * Gives typed access to the views of the activity_good_bad layout: a RecyclerView, a nested
 * ToolbarBinding and four TextViews. The inflate overloads build the tree and hand it to bind.
 * bind looks up each child by ID in a fixed order and passes the finished references to the
 * constructor. The first missing ID ends the lookups with a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarBinding;
import com.welnolia.tianji.R;

/**
 * Holds the views of activity_good_bad. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class ActivityGoodBadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding of the included layout rather than a View, so the children of that layout are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvHuangDao;

  @NonNull
  public final TextView tvLunar;

  public ActivityGoodBadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding titleBar, @NonNull TextView tvDate, @NonNull TextView tvGanZhi,
      @NonNull TextView tvHuangDao, @NonNull TextView tvLunar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvGanZhi = tvGanZhi;
    this.tvHuangDao = tvHuangDao;
    this.tvLunar = tvLunar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, while parent still shapes the layout parameters.
    // Attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_good_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodBadBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup. The order of the steps below decides which missing view
    // is reported when several are absent.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included view is bound only after its null check, so ToolbarBinding.bind never
      // receives null here.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gan_zhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      id = R.id.tv_huang_dao;
      TextView tvHuangDao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangDao == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the tree came from a layout whose
      // root is another type.
      return new ActivityGoodBadBinding((LinearLayout) rootView, recyclerView, binding_titleBar,
          tvDate, tvGanZhi, tvHuangDao, tvLunar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
