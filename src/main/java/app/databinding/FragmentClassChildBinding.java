/*
 * Binds the fragment_class_child layout, which has two RecyclerViews and a TagFlowLayout under a
 * LinearLayout root. Both inflate methods reach bind, which resolves the three children in order
 * and fails on the first one that is missing. After construction the binding holds only these
 * final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClassChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with id frm_class_child_recycleView; frmClassSecondRecycleView holds
   * frm_class_second_recycleView. Both are of the same type, so only the ids tell them apart.
   */
  @NonNull
  public final RecyclerView frmClassChildRecycleView;

  @NonNull
  public final RecyclerView frmClassSecondRecycleView;

  @NonNull
  public final TagFlowLayout frmSecondTagFlowLayout;

  public FragmentClassChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView frmClassChildRecycleView,
      @NonNull RecyclerView frmClassSecondRecycleView,
      @NonNull TagFlowLayout frmSecondTagFlowLayout) {
    this.rootView = rootView;
    this.frmClassChildRecycleView = frmClassChildRecycleView;
    this.frmClassSecondRecycleView = frmClassSecondRecycleView;
    this.frmSecondTagFlowLayout = frmSecondTagFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the layout's own root. The parent may be
    // null only when attachToParent is false, because it is otherwise used for addView.
    View root = inflater.inflate(R.layout.fragment_class_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the three lookups in a fixed order. For example, if only frm_second_tagFlowLayout is
   * absent, the first two lookups succeed, the third breaks out, and the message names that entry.
   */
  @NonNull
  public static FragmentClassChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.frm_class_child_recycleView;
      RecyclerView frmClassChildRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (frmClassChildRecycleView == null) {
        break missingId;
      }

      id = R.id.frm_class_second_recycleView;
      RecyclerView frmClassSecondRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (frmClassSecondRecycleView == null) {
        break missingId;
      }

      id = R.id.frm_second_tagFlowLayout;
      TagFlowLayout frmSecondTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (frmSecondTagFlowLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentClassChildBinding((LinearLayout) rootView, frmClassChildRecycleView,
          frmClassSecondRecycleView, frmSecondTagFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
