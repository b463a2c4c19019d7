/*
 * Holds twelve id-bearing views of activity_teachers_details for the data-binding runtime. The
 * public constructor hands the root to mapBindings, which walks the tree and fills an array by the
 * slot sViewsWithIds gives each id. The private constructor casts those slots into the fields and
 * tags the root. With no observed fields, the binding callbacks below do nothing, and inflation
 * goes through inflateInternal so DataBindingUtil creates the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Data binding for activity_teachers_details (the data-binding mapper builds it for that layout as
 * its ActivityTeachersDetailsBinding). Unlike the other bindings it extends ViewDataBinding, and
 * fields are set through the constructor only. The layout binds no variables.
 */
public class TeachersDetailsBinding extends ViewDataBinding
{

/**
 * Maps each view id to its slot in the array mapBindings returns. Every slot index must stay below
 * the size passed to mapBindings.
 */
private static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
  // Slot 0 is the root, so twelve ids need 13 slots.
  sViewsWithIds.put(R.id.icon, 1);
  sViewsWithIds.put(R.id.title, 2);
  sViewsWithIds.put(R.id.recyclerView, 3);
  sViewsWithIds.put(R.id.subtitle, 4);
  sViewsWithIds.put(R.id.label, 5);
  sViewsWithIds.put(R.id.footer, 6);
  sViewsWithIds.put(R.id.extra, 7);
  sViewsWithIds.put(R.id.note, 8);
  sViewsWithIds.put(R.id.avatar, 9);
  sViewsWithIds.put(R.id.status, 10);
  sViewsWithIds.put(R.id.action, 11);
  sViewsWithIds.put(R.id.titleBar, 12);
}

@NonNull
public final ImageView icon;

@NonNull
public final TextView title;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView subtitle;

@NonNull
public final TextView label;

@NonNull
public final TextView footer;

@NonNull
public final TextView extra;

@NonNull
public final TextView note;

@NonNull
public final QMUIRadiusImageView avatar;

@NonNull
public final TextView status;

@NonNull
public final TextView action;

@NonNull
public final CommonTitleBar titleBar;

/**
 * localFieldCount sizes ViewDataBinding's observable-field tracking; the private constructor
 * passes 0.
 */
public TeachersDetailsBinding(Object bindingComponent , View root , int localFieldCount , ImageView icon , TextView title , RecyclerView recyclerView , TextView subtitle , TextView label , TextView footer , TextView extra , TextView note , QMUIRadiusImageView avatar , TextView status , TextView action , CommonTitleBar titleBar ){
super(bindingComponent, root, localFieldCount);
  this.icon = icon;
  this.title = title;
  this.recyclerView = recyclerView;
  this.subtitle = subtitle;
  this.label = label;
  this.footer = footer;
  this.extra = extra;
  this.note = note;
  this.avatar = avatar;
  this.status = status;
  this.action = action;
  this.titleBar = titleBar;
}//end constructor

public TeachersDetailsBinding(DataBindingComponent bindingComponent, View root) {
  // The null argument means no included layouts are mapped. An id absent from the tree leaves its
  // slot null, and that null reaches the field with no exception, unlike the view-binding bind
  // methods, which throw.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
}

private TeachersDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
  // Each index must match its entry in sViewsWithIds; for example, views[3] is the view with id
  // recyclerView. If the two tables disagree, a field gets the wrong view or the cast throws
  // ClassCastException.
  this(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[2], (RecyclerView) views[3],
      (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7],
      (TextView) views[8], (QMUIRadiusImageView) views[9], (TextView) views[10],
      (TextView) views[11], (CommonTitleBar) views[12]);
  // Tags the root with this binding so DataBindingUtil.getBinding can later return it from the
  // view.
  setRootTag(root);
}

/**
 * Empty, so a rebind changes no view.
 */
@Override
protected void executeBindings() {
}

@Override
public void invalidateAll() {
  // Schedules a rebind, which has no visible effect because executeBindings is empty.
  requestRebind();
}

@Override
public boolean hasPendingBindings() {
  // Always false, since there is no dirty state to flush.
  return false;
}

@Override
public boolean setVariable(int variableId, Object variable) {
  // Returns false for every variableId, signalling that the variable was not accepted.
  return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // With 0 local fields nothing is observed, so no change ever triggers a rebind.
  return false;
}

public static TeachersDetailsBinding inflate (LayoutInflater inflater){
// Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none was
// set.
Object component =
    DataBindingUtil.getDefaultComponent();
return inflate(inflater, component);
}
public static TeachersDetailsBinding inflate (LayoutInflater inflater,Object component){
// Inflates with no parent and no attach, leaving DataBindingUtil to create the binding through its
// mapper for this layout id.
return inflateInternal(inflater
, R.layout.activity_teachers_details, null, false
, component);
}
}
