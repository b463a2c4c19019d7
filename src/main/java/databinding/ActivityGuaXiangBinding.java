/*
 * Wraps the activity_gua_xiang view tree in two typed fields: a nested GuaXiangHeaderBinding and a
 * RecyclerView. inflate builds the tree and delegates to bind. bind checks the header first and
 * the list second, so a layout lacking both reports header.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_gua_xiang: the hexagram header and the list of its sections.
 */
public final class ActivityGuaXiangBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding built from the included header view, not the view itself.
   */
  @NonNull
  public final GuaXiangHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityGuaXiangBinding(@NonNull LinearLayout rootView,
      @NonNull GuaXiangHeaderBinding header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaXiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaXiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The parent only provides layout parameters, and the
    // child is added below when asked.
    View root = inflater.inflate(R.layout.activity_gua_xiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivityGuaXiangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header runs before the recycler_view lookup, so an exception from
      // GuaXiangHeaderBinding.bind is raised before the list is checked.
      GuaXiangHeaderBinding binding_header = GuaXiangHeaderBinding.bind(header);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityGuaXiangBinding((LinearLayout) rootView, binding_header, recyclerView);
    }
    // Reached only by a break. id then holds R.id.header or R.id.recycler_view, whichever lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
