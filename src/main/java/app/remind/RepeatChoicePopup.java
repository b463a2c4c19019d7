/*
 * A popup grid of nine repeat options that the user toggles on and off, then confirms or cancels.
 * Selection lives in the choices array of 0/1 flags. Index i of that array matches grid view i+1
 * and entry i of the repeat_option_day array. bindViews labels the grid views and paints each one
 * from choices, and onItemClick flips one flag together with its view's colors. notifyChoice turns
 * the flags into a comma-joined label string for the listener. Every dismissal also reports the
 * raw flags through onChoicesChanged, so setListener must be called before any button or dismissal
 * is handled.
 */
package app.remind;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import utils.WindowUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.BasePopupWindowWithMask;

import app.databinding.RepeatChoiceBinding;

public class RepeatChoicePopup extends BasePopupWindowWithMask<RepeatChoiceBinding> {
    public TimeSelectListener listener;
    /**
     * 1 means selected and 0 means not. The default selects only index 1, the second grid view.
     */
    public int[] choices = {0, 1, 0, 0, 0, 0, 0, 0, 0};
    public Activity activity;
    public View contentView;

    public RepeatChoicePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        // Kept so that applyColors can walk the whole popup tree when the first option resets the
        // selection.
        contentView = getContentView();
        setAnimationStyle(R.style.dialogWindowAnim);
        bindViews();
    }

    @Override
    public void dismiss() {
        // Runs on every close, so confirm and cancel each report the flags here after doing their
        // own reporting.
        listener.onChoicesChanged(choices);
        super.dismiss();
    }

    @Override
    public int provideWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int provideHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public RepeatChoiceBinding createBinding() {
        return RepeatChoiceBinding.inflate(LayoutInflater.from(context));
    }

    public final void bindViews() {
        WindowUtils.getScreenWidth(activity);
        TextView[] textViews = new TextView[]{binding.grid1, binding.grid2, binding.grid3, binding.grid4, binding.grid5, binding.grid6, binding.grid7, binding.grid8, binding.grid9};
        // The array must have at least nine entries, because indexes 0 to 8 are read below.
        String[] stringArray = activity.getResources().getStringArray(R.array.repeat_option_day);
        binding.grid1.setText(stringArray[0]);
        binding.grid2.setText(stringArray[1]);
        binding.grid3.setText(stringArray[2]);
        binding.grid4.setText(stringArray[3]);
        binding.grid5.setText(stringArray[4]);
        binding.grid6.setText(stringArray[5]);
        binding.grid7.setText(stringArray[6]);
        binding.grid8.setText(stringArray[7]);
        binding.grid9.setText(stringArray[8]);

        // These highlights are only provisional: the loop at the end repaints every view from
        // choices. With the default flags, grid7's red background is reset to normal.
        binding.grid2.setBackgroundResource(R.drawable.item_bg_red_style);
        binding.grid2.setTextColor(activity.getResources().getColor(R.color.color_FE3D40));
        binding.grid7.setBackgroundResource(R.drawable.item_bg_red_style);
        View.OnClickListener itemClick = this::onItemClick;
        binding.grid1.setOnClickListener(itemClick);
        binding.grid2.setOnClickListener(itemClick);
        binding.grid3.setOnClickListener(itemClick);
        binding.grid4.setOnClickListener(itemClick);
        binding.grid5.setOnClickListener(itemClick);
        binding.grid6.setOnClickListener(itemClick);
        binding.grid7.setOnClickListener(itemClick);
        binding.grid8.setOnClickListener(itemClick);
        binding.grid9.setOnClickListener(itemClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);

        // The flags decide the final look, with red text and background for 1 and default text and
        // background for 0. choices must not have more than nine entries, or textViews[i] goes out
        // of bounds.
        for (int i = 0; i < choices.length; i++) {
            if (choices[i] == 1) {
                textViews[i].setTextColor(activity.getResources().getColor(R.color.color_FE3D40));
                textViews[i].setBackgroundResource(R.drawable.item_bg_red_style);
            } else {

                textViews[i].setTextColor(activity.getResources().getColor(R.color.textview_default_color));
                textViews[i].setBackgroundResource(R.drawable.item_bg_nomal_style);
            }

        }
    }

    public final void onItemClick(View v) {
        // The text color is flipped first, and each branch below flips the background and the
        // flag. They stay in step only if the color and the flag agreed before the click.
        toggleTextView(v);
        if (v.getId() == R.id.grid1) {
            // Reset to the default selection
            applyColors(contentView);
            // A new array replaces the field, so an array that a caller passed to setChoices stops
            // receiving changes. choices[0] stays 0 here.
            choices = new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0};
        } else if (v.getId() == R.id.grid2) {
            // Grid views 2 to 9 each flip their own flag and background. For example, a second
            // click on grid3 sets choices[2] back to 0 and restores the normal background.
            if (choices[1] == 0) {
                binding.grid2.setBackgroundResource(R.drawable.item_bg_red_style);
                choices[1] = 1;

            } else {
                binding.grid2.setBackgroundResource(R.drawable.item_bg_nomal_style);
                choices[1] = 0;
            }
        } else if (v.getId() == R.id.grid3) {
            if (choices[2] == 0) {
                binding.grid3.setBackgroundResource(R.drawable.item_bg_red_style);
                choices[2] = 1;

            } else {
                binding.grid3.setBackgroundResource(R.drawable.item_bg_nomal_style);
                choices[2] = 0;
            }
        } else if (v.getId() == R.id.grid4) {
            if (choices[3] == 0) {
                binding.grid4.setBackgroundResource(R.drawable.item_bg_red_style);
                choices[3] = 1;

            } else {
                binding.grid4.setBackgroundResource(R.drawable.item_bg_nomal_style);
                choices[3] = 0;
            }
        } else if (v.getId() == R.id.grid5) {
            if (choices[4] == 0) {
                binding.grid5.setBackgroundResource(R.drawable.item_bg_red_style);
                choices[4] = 1;

            } else {
                binding.grid5.setBackgroundResource(R.drawable.item_bg_nomal_style);
                choices[4] = 0;
            }
        } else if (v.getId() == R.id.grid6) {
            if (choices[5] == 0) {
                binding.grid6.setBackgroundResource(R.drawable.item_bg_red_style);
                choices[5] = 1;

            } else {
                binding.grid6.setBackgroundResource(R.drawable.item_bg_nomal_style);
                choices[5] = 0;
            }
        } else if (v.getId() == R.id.grid7) {
            if (choices[6] == 0) {
                binding.grid7.setBackgroundResource(R.drawable.item_bg_red_style);
                choices[6] = 1;

            } else {
                binding.grid7.setBackgroundResource(R.drawable.item_bg_nomal_style);
                choices[6] = 0;
            }
        } else if (v.getId() == R.id.grid8) {
            if (choices[7] == 0) {
                binding.grid8.setBackgroundResource(R.drawable.item_bg_red_style);
                choices[7] = 1;

            } else {
                binding.grid8.setBackgroundResource(R.drawable.item_bg_nomal_style);
                choices[7] = 0;
            }
        } else if (v.getId() == R.id.grid9) {
            if (choices[8] == 0) {
                binding.grid9.setBackgroundResource(R.drawable.item_bg_red_style);
                choices[8] = 1;
            } else {
                binding.grid9.setBackgroundResource(R.drawable.item_bg_nomal_style);
                choices[8] = 0;
            }
        }

    }


    /**
     * The label string goes to onRepeatChosen first; dismiss then sends the flags through
     * onChoicesChanged.
     */
    public final void onConfirmClick(View v) {
        notifyChoice();
        dismiss();
    }

    public final void onCancelClick(View v) {
        // No label string is built on cancel; the flags are reported here and again by dismiss.
        listener.onChoicesChanged(choices);
        dismiss();
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    public void setChoices(int[] choices) {
        // The array is stored by reference, so later toggles write into the caller's array until
        // the first option replaces it. bindViews then repaints every view to match.
        this.choices = choices;
        bindViews();
    }

    // Recursively resets the option colors, highlighting only the on-time option
    public void applyColors(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyColors(viewGroup.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Views whose text contains 提醒时间 keep their styling. Only text equal to 正点提醒 is
            // painted red, and every other TextView gets the default color and background.
            if (textView.getText().toString().contains("提醒时间")) return;
            if (textView.getText().toString().equals("正点提醒")) {
                textView.setTextColor(activity.getResources().getColor(R.color.color_FE3D40));
                view.setBackgroundResource(R.drawable.item_bg_red_style);
            } else {
                textView.setTextColor(activity.getResources().getColor(R.color.textview_default_color));
                view.setBackgroundResource(R.drawable.item_bg_nomal_style);
            }
        }
    }

    public void notifyChoice() {
        LogUtils.e("RemindChoiceDialog", "update_choice:");
        String[] stringArray = activity.getResources().getStringArray(R.array.repeat_option_day);
        // A set first flag short-circuits to the first label alone and ignores every other flag.
        // Nothing in this class sets choices[0] to 1; it arrives only through setChoices or direct
        // access to the public field.
        if (choices[0] == 1) {
            listener.onRepeatChosen(stringArray[0], choices);
            return;
        }
        String result = null;
        // Selected labels are joined in index order. For example, flags set at 1 and 6 produce
        // stringArray[1] + "," + stringArray[6].
        for (int i = 0; i < choices.length; i++) {
            if (choices[i] == 1) {
                if (result != null) {
                    result += "," + stringArray[i];
                } else {
                    result = stringArray[i];
                }

            }
        }
        // If no flag was set, nothing was appended, and the first label is sent instead.
        if (StringUtils.isEmpty(result)) {
            result = stringArray[0];
        }
        listener.onRepeatChosen(result, choices);
    }

    public final void toggleTextView(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // A view whose text is exactly 不提醒 never has its text color flipped.
            if (textView.getText().toString().equals("不提醒")) {
                return;
            }
            // The direction of the flip comes from comparing the current text color with the red
            // resource, so any other color is switched to red.
            if (textView.getCurrentTextColor() == activity.getResources().getColor(R.color.color_FE3D40)) {
                textView.setTextColor(activity.getResources().getColor(R.color.textview_default_color));
            } else {
                textView.setTextColor(activity.getResources().getColor(R.color.color_FE3D40));
            }
        }
    }

    public interface TimeSelectListener {
        /**
         * Receives the joined label string together with the flags array that produced it.
         */
        void onRepeatChosen(String repeat, int[] choices);

        /**
         * Receives the flags array on cancel and on every dismissal.
         */
        void onChoicesChanged(int[] choices);
    }

}
