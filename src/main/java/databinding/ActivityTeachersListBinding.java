package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of activity_teachers_list, a page that holds no views of its own.
 */
public class ActivityTeachersListBinding extends NoVariablesBinding {

  public ActivityTeachersListBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
