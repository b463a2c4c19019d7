package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of fragment_teachers_list, a page that holds no views of its own.
 */
public class FragmentTeachersListBinding extends NoVariablesBinding {

  public FragmentTeachersListBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
