/*
 * Declares the data-binding view fields for the activity_video_play layout: a SurfaceView, a touch
 * area, a back view, a seek row with start and end time texts and a SeekBar, and a play view. The
 * class is abstract; VideoPlayBindingImpl extends it and maps the layout's views into the
 * constructor arguments. inflate asks the data-binding runtime to inflate the layout and create
 * the binding object for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welnolia.tianji.R;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final LinearLayout llSeekView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final RelativeLayout rlTouchView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final SurfaceView surfaceView;

  // The names VideoPlayActivity uses for the same views.
  @NonNull public final RelativeLayout touchLayout;
  @NonNull public final ImageView playButton;
  @NonNull public final LinearLayout seekLayout;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding. The view arguments are stored
   * twice: three of them also go into the alias fields, and the aliases refer to the same objects.
   */
  public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, TextView endTimeView, LinearLayout llSeekView, ImageView playView,
      RelativeLayout rlTouchView, SeekBar seekBar, TextView startTimeView,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.endTimeView = endTimeView;
    this.llSeekView = llSeekView;
    this.playView = playView;
    this.rlTouchView = rlTouchView;
    this.seekBar = seekBar;
    this.startTimeView = startTimeView;
    this.surfaceView = surfaceView;
    this.touchLayout = rlTouchView;
    this.playButton = playView;
    this.seekLayout = llSeekView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers that have no component of their
    // own can use this overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching; the data-binding runtime creates the concrete
    // binding for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }
}
