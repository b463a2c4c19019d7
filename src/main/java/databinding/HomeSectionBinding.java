package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

/**
 * Data binding of a home page section (item_home_vip, item_home_buddhism_common): the title, list
 * and "more" button that HomeListAdapter looks up.
 */
public abstract class HomeSectionBinding extends NoVariablesBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView moreView;

  protected HomeSectionBinding(@Nullable DataBindingComponent bindingComponent, View root, int listId, int moreId) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds(listId, moreId)));
  }

  private HomeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root);
    this.tvTitle = (TextView) views[1];
    this.listView = (RecyclerView) views[2];
    this.moreView = (TextView) views[3];
  }

  /** Slot 0 is the root, so the three ids take slots 1 to 3. */
  private static SparseIntArray viewsWithIds(int listId, int moreId) {
    SparseIntArray ids = new SparseIntArray();
    ids.put(R.id.tvTitle, 1);
    ids.put(listId, 2);
    ids.put(moreId, 3);
    return ids;
  }
}
