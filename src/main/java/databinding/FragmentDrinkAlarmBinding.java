/*
 * Maps the fragment_drink_alarm layout onto twenty typed child fields plus the root. These are
 * seven pairs of a cup row layout and its time text, then the remark, the switch, the ring row,
 * the ring text, the tips text and the tips layout. inflate creates the tree, optionally attaches
 * it and passes it to bind. bind resolves every id in declaration order and only then calls the
 * constructor. The cups are seven separate field pairs, not an array, so any per-cup loop has to
 * list them one by one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnolia.tianji.R;

/**
 * Binds fragment_drink_alarm, the drink-water alarm form: seven cup rows with their times, the
 * switch, the remark and the ringtone.
 */
public final class FragmentDrinkAlarmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each cupNLayout is a row container, and cupNTime is the text view looked up under its own
   * cupN_time id. N runs from 1 to 7, and bind checks each layout before its time.
   */
  @NonNull
  public final LinearLayout cup1Layout;

  @NonNull
  public final TextView cup1Time;

  @NonNull
  public final LinearLayout cup2Layout;

  @NonNull
  public final TextView cup2Time;

  @NonNull
  public final LinearLayout cup3Layout;

  @NonNull
  public final TextView cup3Time;

  @NonNull
  public final LinearLayout cup4Layout;

  @NonNull
  public final TextView cup4Time;

  @NonNull
  public final LinearLayout cup5Layout;

  @NonNull
  public final TextView cup5Time;

  @NonNull
  public final LinearLayout cup6Layout;

  @NonNull
  public final TextView cup6Time;

  @NonNull
  public final LinearLayout cup7Layout;

  @NonNull
  public final TextView cup7Time;

  /**
   * An EditText, so its current text is read from the view itself. The binding keeps no copy.
   */
  @NonNull
  public final EditText remarkText;

  @NonNull
  public final Switch remindSwitch;

  /**
   * The ring row container. ringText below is a separate view with its own id, and both must be
   * present.
   */
  @NonNull
  public final LinearLayout ringLayout;

  @NonNull
  public final TextView ringText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final LinearLayout waterTipsLayout;

  /**
   * Argument order mirrors the field order, and bind passes values in that same order. Many
   * neighbours share a type, so swapping two cup arguments would still compile and would mix up
   * rows.
   */
  public FragmentDrinkAlarmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cup1Layout,
      @NonNull TextView cup1Time, @NonNull LinearLayout cup2Layout, @NonNull TextView cup2Time,
      @NonNull LinearLayout cup3Layout, @NonNull TextView cup3Time,
      @NonNull LinearLayout cup4Layout, @NonNull TextView cup4Time,
      @NonNull LinearLayout cup5Layout, @NonNull TextView cup5Time,
      @NonNull LinearLayout cup6Layout, @NonNull TextView cup6Time,
      @NonNull LinearLayout cup7Layout, @NonNull TextView cup7Time, @NonNull EditText remarkText,
      @NonNull Switch remindSwitch, @NonNull LinearLayout ringLayout, @NonNull TextView ringText,
      @NonNull TextView tipsText, @NonNull LinearLayout waterTipsLayout) {
    this.rootView = rootView;
    this.cup1Layout = cup1Layout;
    this.cup1Time = cup1Time;
    this.cup2Layout = cup2Layout;
    this.cup2Time = cup2Time;
    this.cup3Layout = cup3Layout;
    this.cup3Time = cup3Time;
    this.cup4Layout = cup4Layout;
    this.cup4Time = cup4Time;
    this.cup5Layout = cup5Layout;
    this.cup5Time = cup5Time;
    this.cup6Layout = cup6Layout;
    this.cup6Time = cup6Time;
    this.cup7Layout = cup7Layout;
    this.cup7Time = cup7Time;
    this.remarkText = remarkText;
    this.remindSwitch = remindSwitch;
    this.ringLayout = ringLayout;
    this.ringText = ringText;
    this.tipsText = tipsText;
    this.waterTipsLayout = waterTipsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout params. The
    // root is added once, by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_drink_alarm, parent, false);
    // A true attachToParent requires a non-null parent despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkAlarmBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. With twenty checks in a row, the message names only the
    // first missing id, in the order cup1_layout, cup1_time up to cup7_time, then remark_text
    // through water_tips_layout. Adding one missing view can expose the next one on the following
    // run.
    missingId: {
      id = R.id.cup1_layout;
      LinearLayout cup1Layout = ViewBindings.findChildViewById(rootView, id);
      if (cup1Layout == null) {
        break missingId;
      }

      id = R.id.cup1_time;
      TextView cup1Time = ViewBindings.findChildViewById(rootView, id);
      if (cup1Time == null) {
        break missingId;
      }

      id = R.id.cup2_layout;
      LinearLayout cup2Layout = ViewBindings.findChildViewById(rootView, id);
      if (cup2Layout == null) {
        break missingId;
      }

      id = R.id.cup2_time;
      TextView cup2Time = ViewBindings.findChildViewById(rootView, id);
      if (cup2Time == null) {
        break missingId;
      }

      id = R.id.cup3_layout;
      LinearLayout cup3Layout = ViewBindings.findChildViewById(rootView, id);
      if (cup3Layout == null) {
        break missingId;
      }

      id = R.id.cup3_time;
      TextView cup3Time = ViewBindings.findChildViewById(rootView, id);
      if (cup3Time == null) {
        break missingId;
      }

      id = R.id.cup4_layout;
      LinearLayout cup4Layout = ViewBindings.findChildViewById(rootView, id);
      if (cup4Layout == null) {
        break missingId;
      }

      id = R.id.cup4_time;
      TextView cup4Time = ViewBindings.findChildViewById(rootView, id);
      if (cup4Time == null) {
        break missingId;
      }

      id = R.id.cup5_layout;
      LinearLayout cup5Layout = ViewBindings.findChildViewById(rootView, id);
      if (cup5Layout == null) {
        break missingId;
      }

      id = R.id.cup5_time;
      TextView cup5Time = ViewBindings.findChildViewById(rootView, id);
      if (cup5Time == null) {
        break missingId;
      }

      id = R.id.cup6_layout;
      LinearLayout cup6Layout = ViewBindings.findChildViewById(rootView, id);
      if (cup6Layout == null) {
        break missingId;
      }

      id = R.id.cup6_time;
      TextView cup6Time = ViewBindings.findChildViewById(rootView, id);
      if (cup6Time == null) {
        break missingId;
      }

      id = R.id.cup7_layout;
      LinearLayout cup7Layout = ViewBindings.findChildViewById(rootView, id);
      if (cup7Layout == null) {
        break missingId;
      }

      id = R.id.cup7_time;
      TextView cup7Time = ViewBindings.findChildViewById(rootView, id);
      if (cup7Time == null) {
        break missingId;
      }

      id = R.id.remark_text;
      EditText remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remind_switch;
      Switch remindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remindSwitch == null) {
        break missingId;
      }

      id = R.id.ring_layout;
      LinearLayout ringLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLayout == null) {
        break missingId;
      }

      id = R.id.ring_text;
      TextView ringText = ViewBindings.findChildViewById(rootView, id);
      if (ringText == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.water_tips_layout;
      LinearLayout waterTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterTipsLayout == null) {
        break missingId;
      }

      // Reached only once all twenty lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentDrinkAlarmBinding((LinearLayout) rootView, cup1Layout, cup1Time,
          cup2Layout, cup2Time, cup3Layout, cup3Time, cup4Layout, cup4Time, cup5Layout, cup5Time,
          cup6Layout, cup6Time, cup7Layout, cup7Time, remarkText, remindSwitch, ringLayout,
          ringText, tipsText, waterTipsLayout);
    }
    // The numeric id is turned into its resource name, such as one ending in id/tips_text when
    // that view is absent. An unknown id makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
