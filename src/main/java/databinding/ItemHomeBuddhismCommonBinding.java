package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnolia.tianji.R;

/**
 * Data binding of item_home_buddhism_common, a common home page section.
 */
public class ItemHomeBuddhismCommonBinding extends HomeSectionBinding {

  public ItemHomeBuddhismCommonBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, R.id.commonRV, R.id.btnMoreCommon);
  }
}
