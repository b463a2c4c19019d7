/*
 * Binds the item_teacher_list layout, whose root is a QMUIRoundLinearLayout, to ten child views.
 * It also exposes the root a second time as itemTeacherLayout. Only the three-argument inflate
 * exists, so callers always pass a parent, which may be null when not attaching, and an attach
 * flag. bind looks up each child by id in constructor order and throws with the resource name of
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolia.tianji.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeacherItemBinding implements ViewBinding {
  @NonNull
  public final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView itemTeacherPersonTxt;

  @NonNull
  public final TextView itemTeacherRateTxt;

  @NonNull
  public final TextView itemTeacherYearTxt;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Refers to the same object as rootView. It is the root cast to this type, not a child found by
   * lookup.
   */
  @NonNull
  public final QMUIRoundLinearLayout itemTeacherLayout;

  @NonNull
  public final TextView teacherAuthTxt1;

  @NonNull
  public final TextView teacherAuthTxt2;

  @NonNull
  public final TextView teacherAuthTxt3;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  /**
   * Arguments are stored by position. Seven of them are TextViews, so swapping two would compile
   * but bind the wrong views.
   */
  public TeacherItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView itemTeacherPersonTxt, @NonNull TextView itemTeacherRateTxt,
      @NonNull TextView itemTeacherYearTxt, @NonNull ImageView ivAvatar,
      @NonNull QMUIRoundLinearLayout itemTeacherLayout, @NonNull TextView teacherAuthTxt1,
      @NonNull TextView teacherAuthTxt2, @NonNull TextView teacherAuthTxt3,
      @NonNull TextView tvIntro, @NonNull TextView tvName, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.itemTeacherPersonTxt = itemTeacherPersonTxt;
    this.itemTeacherRateTxt = itemTeacherRateTxt;
    this.itemTeacherYearTxt = itemTeacherYearTxt;
    this.ivAvatar = ivAvatar;
    this.itemTeacherLayout = itemTeacherLayout;
    this.teacherAuthTxt1 = teacherAuthTxt1;
    this.teacherAuthTxt2 = teacherAuthTxt2;
    this.teacherAuthTxt3 = teacherAuthTxt3;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflated root take layout params from it, while the attach flag below
    // decides whether it is actually added.
    View root = inflater.inflate(R.layout.item_teacher_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.item_teacher_personTxt;
      TextView itemTeacherPersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherPersonTxt == null) {
        break missingId;
      }

      id = R.id.item_teacher_rateTxt;
      TextView itemTeacherRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherRateTxt == null) {
        break missingId;
      }

      id = R.id.item_teacher_yearTxt;
      TextView itemTeacherYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherYearTxt == null) {
        break missingId;
      }

      // The fourth lookup. A missing ivAvatar ends the search here with id set to R.id.ivAvatar.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Taken from the root itself, so no lookup is done and this step can never take the
      // missing-view path. The cast fails only if the root is not a QMUIRoundLinearLayout.
      QMUIRoundLinearLayout itemTeacherLayout = (QMUIRoundLinearLayout) rootView;

      id = R.id.teacher_auth_txt1;
      TextView teacherAuthTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAuthTxt1 == null) {
        break missingId;
      }

      id = R.id.teacher_auth_txt2;
      TextView teacherAuthTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAuthTxt2 == null) {
        break missingId;
      }

      id = R.id.teacher_auth_txt3;
      TextView teacherAuthTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAuthTxt3 == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object, cast twice.
      return new TeacherItemBinding((QMUIRoundLinearLayout) rootView, itemTeacherPersonTxt,
          itemTeacherRateTxt, itemTeacherYearTxt, ivAvatar, itemTeacherLayout, teacherAuthTxt1,
          teacherAuthTxt2, teacherAuthTxt3, tvIntro, tvName, tvOther);
    }
    // For example, a missing tvIntro leaves id at R.id.tvIntro, so the message ends in
    // "id/tvIntro".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
