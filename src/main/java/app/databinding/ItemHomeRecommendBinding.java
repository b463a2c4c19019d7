/*
 * Abstract data binding that stores three views handed in by a subclass constructor and passes the
 * component, root and local field count straight to ViewDataBinding. ItemHomeRecommendBindingImpl
 * fills them from its mapBindings slots and keeps the dirty flags, while this class answers every
 * variable and field-change callback with false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Data binding of item_home_recommend, a home section: its rounded root, title and list. The
 * layout binds no variables.
 */
public abstract class ItemHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recommendRV;

  @NonNull
  public final QMUIRoundLinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeRecommendBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recommendRV, QMUIRoundLinearLayout rootLayout, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.recommendRV = recommendRV;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false for any id reports that the layout has no variable to take it.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The subclass passes 0 local fields, so nothing is observed and a change never asks for a
    // rebind.
    return false;
  }
}
