/*
 * View binding for the jiri layout with no inflate methods: the caller inflates or obtains the
 * root, and bind then finds four children by id and stores them next to the LinearLayout root.
 * bind checks the ids in a fixed order inside a labeled block, and the first missing one ends the
 * lookup with an exception naming it.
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
 * Holds the views of jiri. Each field is looked up once in bind and is never null after
 * construction.
 */
public final class JiriBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView luckDayEntry;

  @NonNull
  public final RecyclerView luckDayList;

  @NonNull
  public final TextView luckDayMore;

  @NonNull
  public final TextView luckDayQuery;

  public JiriBinding(@NonNull LinearLayout rootView, @NonNull TextView luckDayEntry,
      @NonNull RecyclerView luckDayList, @NonNull TextView luckDayMore,
      @NonNull TextView luckDayQuery) {
    this.rootView = rootView;
    this.luckDayEntry = luckDayEntry;
    this.luckDayList = luckDayList;
    this.luckDayMore = luckDayMore;
    this.luckDayQuery = luckDayQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiriBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the view that was not found.
    missingId: {
      id = R.id.luck_day_entry;
      TextView luckDayEntry = ViewBindings.findChildViewById(rootView, id);
      if (luckDayEntry == null) {
        break missingId;
      }

      id = R.id.luck_day_list;
      // findChildViewById is generic, so the RecyclerView type comes from the assignment, and a
      // view of another type throws ClassCastException here.
      RecyclerView luckDayList = ViewBindings.findChildViewById(rootView, id);
      if (luckDayList == null) {
        break missingId;
      }

      id = R.id.luck_day_more;
      TextView luckDayMore = ViewBindings.findChildViewById(rootView, id);
      if (luckDayMore == null) {
        break missingId;
      }

      id = R.id.luck_day_query;
      TextView luckDayQuery = ViewBindings.findChildViewById(rootView, id);
      if (luckDayQuery == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new JiriBinding((LinearLayout) rootView, luckDayEntry, luckDayList, luckDayMore,
          luckDayQuery);
    }
    // getResourceName turns the failing id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
