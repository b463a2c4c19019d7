/*
 * Wraps an already inflated view tree. bind looks up three required children by id in a fixed
 * order and stops at the first one that is absent, throwing an exception. Otherwise it builds a
 * holder whose getRoot returns the same root it was given. There is no inflate method, so callers
 * must inflate the layout themselves before calling bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of part. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class PartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView festivalEntry;

  @NonNull
  public final TextView festivalMore;

  @NonNull
  public final RecyclerView holidayList;

  public PartBinding(@NonNull LinearLayout rootView, @NonNull TextView festivalEntry,
      @NonNull TextView festivalMore, @NonNull RecyclerView holidayList) {
    this.rootView = rootView;
    this.festivalEntry = festivalEntry;
    this.festivalMore = festivalMore;
    this.holidayList = holidayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.festival_entry;
      TextView festivalEntry = ViewBindings.findChildViewById(rootView, id);
      if (festivalEntry == null) {
        break missingId;
      }

      id = R.id.festival_more;
      TextView festivalMore = ViewBindings.findChildViewById(rootView, id);
      if (festivalMore == null) {
        break missingId;
      }

      id = R.id.holiday_list;
      RecyclerView holidayList = ViewBindings.findChildViewById(rootView, id);
      if (holidayList == null) {
        break missingId;
      }

      return new PartBinding((LinearLayout) rootView, festivalEntry, festivalMore, holidayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
