/*
 * Binds a LinearLayout root holding two RecyclerViews, a detail list and a title list, plus an
 * included title bar wrapped as TitleBarBinding3. bind resolves them in the order detail list,
 * title bar, title list. The nested binding is therefore built in the middle of that sequence.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of hour_yi_ji_activity. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class HourYiJiActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final RecyclerView titleRecyclerView;

  /**
   * The two RecyclerView parameters sit first and third, with the title bar between them. Swapping
   * detailRecyclerView and titleRecyclerView would still compile and silently exchange the fields.
   */
  public HourYiJiActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailRecyclerView, @NonNull TitleBarBinding3 titleBar,
      @NonNull RecyclerView titleRecyclerView) {
    this.rootView = rootView;
    this.detailRecyclerView = detailRecyclerView;
    this.titleBar = titleBar;
    this.titleRecyclerView = titleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourYiJiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourYiJiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.hour_yi_ji_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourYiJiActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_recycler_view;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding3.bind runs before title_recycler_view is checked, so it has been called
      // even when bind goes on to throw for that id.
      TitleBarBinding3 binding_titleBar = TitleBarBinding3.bind(titleBar);

      id = R.id.title_recycler_view;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      return new HourYiJiActivityBinding((LinearLayout) rootView, detailRecyclerView,
          binding_titleBar, titleRecyclerView);
    }
    // Example: with only title_recycler_view missing, id holds R.id.title_recycler_view here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
