/*
 * Wraps a LinearLayout root and the single RecyclerView, yi_ji_list, found under it. bind makes
 * one lookup and either returns the binding or throws naming that id.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of monder_yi_ji. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class MonderYiJiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView yiJiList;

  public MonderYiJiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView yiJiList) {
    this.rootView = rootView;
    this.yiJiList = yiJiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonderYiJiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yi_ji_list;
      // The lookup is typed as RecyclerView. A view of another class with this id throws
      // ClassCastException rather than the missing-view exception.
      RecyclerView yiJiList = ViewBindings.findChildViewById(rootView, id);
      if (yiJiList == null) {
        break missingId;
      }

      return new MonderYiJiBinding((LinearLayout) rootView, yiJiList);
    }
    // With only one lookup, id here is always yi_ji_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
