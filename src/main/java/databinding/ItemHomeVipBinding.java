package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnolia.tianji.R;

/**
 * Data binding of item_home_vip, the home page's members' section.
 */
public class ItemHomeVipBinding extends HomeSectionBinding {

  public ItemHomeVipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, R.id.vipRV, R.id.btnMoreVip);
  }
}
