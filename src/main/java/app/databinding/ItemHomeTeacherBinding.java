package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The three views come from the subclass and are assigned after super, so they are never null
 * afterwards.
 */
public abstract class ItemHomeTeacherBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView topView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ItemHomeTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomView, RecyclerView listView, TextView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.listView = listView;
    this.topView = topView;
  }
}
