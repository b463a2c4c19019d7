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
 * Data binding of item_home_vip, the home page's members' section: its title, list and "more" button.
 */
public class ItemHomeVipBinding extends NoVariablesBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so three ids need 4 slots.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.vipRV, 2);
    sViewsWithIds.put(R.id.btnMoreVip, 3);
  }

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView vipRV;

  @NonNull
  public final TextView btnMoreVip;

  public ItemHomeVipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemHomeVipBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root);
    this.tvTitle = (TextView) views[1];
    this.vipRV = (RecyclerView) views[2];
    this.btnMoreVip = (TextView) views[3];
  }
}
