/*
 * Wraps fragment_jiri_query, a NestedScrollView holding six RecyclerViews. The inflate overloads
 * create the tree and pass its root to bind. bind finds the six lists in a fixed order and hands
 * them, with the cast root, to the constructor. This class sets no adapters on the lists; that is
 * left to the code using the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Holds the views of fragment_jiri_query. Each field is looked up once in bind and is never null
 * after construction.
 */
public final class FragmentJiriQueryBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, and all six lists are looked up inside it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView businessRecyclerView;

  @NonNull
  public final RecyclerView constructionRecyclerView;

  @NonNull
  public final RecyclerView lifeRecyclerView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RecyclerView marriageRecyclerView;

  @NonNull
  public final RecyclerView ritualRecyclerView;

  public FragmentJiriQueryBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView businessRecyclerView, @NonNull RecyclerView constructionRecyclerView,
      @NonNull RecyclerView lifeRecyclerView, @NonNull RecyclerView mainRecyclerView,
      @NonNull RecyclerView marriageRecyclerView, @NonNull RecyclerView ritualRecyclerView) {
    this.rootView = rootView;
    this.businessRecyclerView = businessRecyclerView;
    this.constructionRecyclerView = constructionRecyclerView;
    this.lifeRecyclerView = lifeRecyclerView;
    this.mainRecyclerView = mainRecyclerView;
    this.marriageRecyclerView = marriageRecyclerView;
    this.ritualRecyclerView = ritualRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiriQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the scroll view gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiriQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; attaching happens through addView below, so
    // root is the scroll view itself.
    View root = inflater.inflate(R.layout.fragment_jiri_query, parent, false);
    // attachToParent set to true with a null parent fails at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiriQueryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. If main_recycler_view is the first missing list, the
    // break leaves id at R.id.main_recycler_view after three successful lookups. The marriage and
    // ritual lists are then never searched.
    missingId: {
      id = R.id.business_recycler_view;
      RecyclerView businessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (businessRecyclerView == null) {
        break missingId;
      }

      id = R.id.construction_recycler_view;
      RecyclerView constructionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (constructionRecyclerView == null) {
        break missingId;
      }

      id = R.id.life_recycler_view;
      RecyclerView lifeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lifeRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.marriage_recycler_view;
      RecyclerView marriageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marriageRecyclerView == null) {
        break missingId;
      }

      id = R.id.ritual_recycler_view;
      RecyclerView ritualRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ritualRecyclerView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentJiriQueryBinding((NestedScrollView) rootView, businessRecyclerView,
          constructionRecyclerView, lifeRecyclerView, mainRecyclerView, marriageRecyclerView,
          ritualRecyclerView);
    }
    // Maps the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
