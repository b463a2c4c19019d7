/*
 * Gives typed access to a tools layout: its root LinearLayout and ten LinearLayout entries. The
 * class offers only bind, so the caller must supply a view that is already inflated. bind looks up
 * each entry in a fixed order and passes all of them to the constructor, which only stores them.
 * Each field is final and is set once in that constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.welnolia.tianji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds teacher_tools_layout, the grid of ten tool entries on the experts-online tab.
 */
public final class TeacherToolsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout caifuzhinan;

  @NonNull
  public final LinearLayout haoma;

  @NonNull
  public final LinearLayout jiemeng;

  @NonNull
  public final LinearLayout lovePipei;

  @NonNull
  public final LinearLayout qiming;

  @NonNull
  public final LinearLayout tuodan;

  @NonNull
  public final LinearLayout xingming;

  @NonNull
  public final LinearLayout yuncheng;

  @NonNull
  public final LinearLayout yunshijingpi;

  @NonNull
  public final LinearLayout zeri;

  /**
   * All ten entry parameters share one type, so bind must pass them in exactly this order. A
   * swapped pair would still compile and silently bind one entry's view to another's field.
   */
  public TeacherToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout caifuzhinan,
      @NonNull LinearLayout haoma, @NonNull LinearLayout jiemeng, @NonNull LinearLayout lovePipei,
      @NonNull LinearLayout qiming, @NonNull LinearLayout tuodan, @NonNull LinearLayout xingming,
      @NonNull LinearLayout yuncheng, @NonNull LinearLayout yunshijingpi,
      @NonNull LinearLayout zeri) {
    this.rootView = rootView;
    this.caifuzhinan = caifuzhinan;
    this.haoma = haoma;
    this.jiemeng = jiemeng;
    this.lovePipei = lovePipei;
    this.qiming = qiming;
    this.tuodan = tuodan;
    this.xingming = xingming;
    this.yuncheng = yuncheng;
    this.yunshijingpi = yunshijingpi;
    this.zeri = zeri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static TeacherToolsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID that came back null.
    int id;
    missingId: {
      // Lookups run in this order, so when several entries are missing only the earliest is
      // reported. For example, if both haoma and zeri are absent, the message names haoma.
      id = R.id.caifuzhinan;
      LinearLayout caifuzhinan = ViewBindings.findChildViewById(rootView, id);
      if (caifuzhinan == null) {
        break missingId;
      }

      id = R.id.haoma;
      LinearLayout haoma = ViewBindings.findChildViewById(rootView, id);
      if (haoma == null) {
        break missingId;
      }

      id = R.id.jiemeng;
      LinearLayout jiemeng = ViewBindings.findChildViewById(rootView, id);
      if (jiemeng == null) {
        break missingId;
      }

      id = R.id.love_pipei;
      LinearLayout lovePipei = ViewBindings.findChildViewById(rootView, id);
      if (lovePipei == null) {
        break missingId;
      }

      id = R.id.qiming;
      LinearLayout qiming = ViewBindings.findChildViewById(rootView, id);
      if (qiming == null) {
        break missingId;
      }

      id = R.id.tuodan;
      LinearLayout tuodan = ViewBindings.findChildViewById(rootView, id);
      if (tuodan == null) {
        break missingId;
      }

      id = R.id.xingming;
      LinearLayout xingming = ViewBindings.findChildViewById(rootView, id);
      if (xingming == null) {
        break missingId;
      }

      id = R.id.yuncheng;
      LinearLayout yuncheng = ViewBindings.findChildViewById(rootView, id);
      if (yuncheng == null) {
        break missingId;
      }

      id = R.id.yunshijingpi;
      LinearLayout yunshijingpi = ViewBindings.findChildViewById(rootView, id);
      if (yunshijingpi == null) {
        break missingId;
      }

      id = R.id.zeri;
      LinearLayout zeri = ViewBindings.findChildViewById(rootView, id);
      if (zeri == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter order, because the compiler cannot
      // catch a swap between these same-typed entries.
      return new TeacherToolsBinding((LinearLayout) rootView, caifuzhinan, haoma, jiemeng,
          lovePipei, qiming, tuodan, xingming, yuncheng, yunshijingpi, zeri);
    }
    // getResourceName turns the int ID into a package:id/entry string for the message. It throws
    // Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
