/*
 * Base class for data-binding classes whose layout declares no variables. A subclass passes its
 * root to the constructor and then needs none of the usual binding work.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of a layout that binds no variables: nothing is ever pending, set or observed.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {

  protected NoVariablesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    // Zero local fields means no observable field is ever registered for onFieldChange to hear
    // about.
    super(bindingComponent, root, 0);
    // Tags the root so the data-binding library can later find this binding from the view.
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // Still schedules a rebind, which then runs the empty executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
