/*
 * Binds activity_festival, a ToolbarBinding for the title_bar include plus two TextViews for
 * content and name. inflate inflates unattached, adds the root to parent on request and calls
 * bind. bind checks title_bar, tv_festival_content and tv_festival_name in that order and throws a
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of activity_festival. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class ActivityFestivalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView tvFestivalContent;

  @NonNull
  public final TextView tvFestivalName;

  public ActivityFestivalBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding titleBar,
      @NonNull TextView tvFestivalContent, @NonNull TextView tvFestivalName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvFestivalContent = tvFestivalContent;
    this.tvFestivalName = tvFestivalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message names the failing id; with only tv_festival_name
    // missing, both earlier lookups succeed and that id is reported.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped before the text views are searched, so a problem in the include
      // shows up first.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.tv_festival_content;
      TextView tvFestivalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalContent == null) {
        break missingId;
      }

      id = R.id.tv_festival_name;
      TextView tvFestivalName = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFestivalBinding((LinearLayout) rootView, binding_titleBar,
          tvFestivalContent, tvFestivalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
