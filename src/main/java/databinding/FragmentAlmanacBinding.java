/*
 * Exposes the fragment_almanac view tree as typed fields, including two nested bindings for the
 * content and header sections. inflate builds the tree and hands it to bind. bind looks up each id
 * in a fixed order and hands the content and header subtrees to AlmanacContentBinding.bind and
 * AlmanacHeaderBinding.bind. It constructs the holder only after every direct lookup succeeds, and
 * a missing direct child ends the walk with a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of fragment_almanac. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class FragmentAlmanacBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backToday;

  /**
   * Wraps the subtree under the content id rather than a single view. Its own fields come from
   * AlmanacContentBinding.bind.
   */
  @NonNull
  public final AlmanacContentBinding content;

  /**
   * Holds the nested binding for the header subtree, built by AlmanacHeaderBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final AlmanacHeaderBinding header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvDate;

  public FragmentAlmanacBinding(@NonNull LinearLayout rootView, @NonNull TextView backToday,
      @NonNull AlmanacContentBinding content, @NonNull AlmanacHeaderBinding header,
      @NonNull NestedScrollView scrollView, @NonNull View statusBarView,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.backToday = backToday;
    this.content = content;
    this.header = header;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching is done by hand below and only when asked.
    View root = inflater.inflate(R.layout.fragment_almanac, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlmanacBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_today, content, header, scroll_view, status_bar_view, title_bar, tv_date.
    // id always holds the one being tried, so the message names the first that is absent.
    missingId: {
      id = R.id.back_today;
      TextView backToday = ViewBindings.findChildViewById(rootView, id);
      if (backToday == null) {
        break missingId;
      }

      id = R.id.content;
      // Fetched as a plain View because only its subtree is used, which goes to the nested binding
      // below.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before header and the later ids are checked. Any exception it throws
      // propagates directly and does not become this method's missing-id message.
      AlmanacContentBinding binding_content = AlmanacContentBinding.bind(content);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AlmanacHeaderBinding binding_header = AlmanacHeaderBinding.bind(header);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all seven ids resolved. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentAlmanacBinding((LinearLayout) rootView, backToday, binding_content,
          binding_header, scrollView, statusBarView, titleBar, tvDate);
    }
    // Converts the failed numeric id into its resource name for the message. An unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
