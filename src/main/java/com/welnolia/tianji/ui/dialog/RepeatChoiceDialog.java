/*
 * Popup for choosing how an event repeats; on confirm it hands a text label to a selection
 * listener. The options panel lists none, yearly, monthly, weekly, daily, holiday and workday
 * items. Monthly and daily swap in a wheel of intervals, and weekly swaps in a row of seven day
 * toggles. Each option handler updates the shared label, repeatType and highlights, and the week
 * toggles keep weeksdays and the label in step. isSubmitable holds back confirmation while a wheel
 * has not reported a choice, and restoreRepeatState can preload the label and highlight from a
 * saved event.
 */
package com.welnolia.tianji.ui.dialog;

import callback.OnDateSelectListener;
import callback.PopupSizeProvider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import utils.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.welnolia.tianji.R;

import model.EventEntity;

import app.databinding.RepeatChoiceBinding2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import compat.DrawableUtils;

public class RepeatChoiceDialog extends BasePopupWindowWithMask<RepeatChoiceBinding2> implements PopupSizeProvider {

    /**
     * Static, so a value set before construction becomes the type of every dialog created
     * afterwards. Changing it later does not affect dialogs already built.
     */
    public static int defaultType = 0;
    public Context mContext;
    public OnDateSelectListener selectionListener;
    /**
     * Option codes set by the handlers: 0 none, 1 year, 2 month, 3 week, 4 day, 5 holiday, 6
     * workday.
     */
    public int repeatType = 0;//默认不重复
    public String tag = "RepeatChoiceDialog";
    /**
     * Text passed to the listener on confirm. It is a resource string, an unpadded wheel value, a
     * saved repeat string or a comma-joined list of week day names.
     */
    public String label = "不重复";
    /**
     * Plain values "每1月" to "每12月". Wheel indexes map straight back to these, so the label never
     * carries the display padding.
     */
    public ArrayList<String> monthValues = new ArrayList();
    public ArrayList<String> dayValues = new ArrayList();
    public PopupSizeProvider sizeProvider;
    /**
     * One flag per week day, 1 meaning selected, with index i matching weekday{i}Text and entry i
     * of the repeat_weekday array.
     */
    public int weeksdays[] = {0, 0, 0, 0, 0, 0, 0};
    /**
     * Set false when a wheel opens, and true again on a wheel callback or in showPanel.
     */
    public boolean isSubmitable = true;

    /**
     * Shared Drawable instances. updateTextColor compares backgrounds to nomal_style by reference,
     * so views must be given these exact objects.
     */
    public Drawable nomal_style, red_style;
    public String[] repeday;
    public int type = defaultType;
    public Calendar calendar;
    /**
     * Filled in weekday order 0 to 6, so index i lines up with weeksdays[i] and repeday[i].
     */
    public ArrayList<TextView> weekTextViews = new ArrayList<>();

    public RepeatChoiceDialog(Context context) {
        super(context);
        mContext = context;
        // The binding already exists here because the base constructor created it.
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.panelToggleButton.setOnClickListener(this::onPanelToggleClick);
        for (int i = 1; i <= 12; i++) {
            monthValues.add("每" + i + "月");
        }
        // 365 daily intervals, so the day wheel offers every 1 to every 365 days.
        for (int i = 1; i <= 365; i++) {
            dayValues.add("每" + i + "天");
        }
        calendar = Calendar.getInstance();

        repeday = mContext.getResources().getStringArray(R.array.repeat_weekday);
        nomal_style = DrawableUtils.getDrawable(mContext, R.drawable.item_bg_nomal_style);
        red_style = DrawableUtils.getDrawable(mContext, R.drawable.item_bg_red_style);

        Collections.addAll(weekTextViews,
                binding.weekday0Text,
                binding.weekday1Text,
                binding.weekday2Text,
                binding.weekday3Text,
                binding.weekday4Text,
                binding.weekday5Text,
                binding.weekday6Text);
        bindClickListeners();
    }

    public int[] getWeeksdays() {
        return weeksdays;
    }

    @Override
    public RepeatChoiceBinding2 createBinding() {
        return RepeatChoiceBinding2.inflate(LayoutInflater.from(context));
    }

    /**
     * Clears only the seven option items. Week day toggles keep their own backgrounds.
     */
    public final void resetBackgrounds() {
        binding.noRepeatItem.setBackground(nomal_style);
        binding.yearRepeatItem.setBackground(nomal_style);
        binding.monthRepeatItem.setBackground(nomal_style);
        binding.weekRepeatItem.setBackground(nomal_style);
        binding.dayRepeatItem.setBackground(nomal_style);
        binding.holidayItem.setBackground(nomal_style);
        binding.workdayItem.setBackground(nomal_style);
    }

    public boolean isPanelShowing() {
        return binding.optionsPanel.getVisibility() == View.VISIBLE;
    }

    public final void onConfirmClick(View view) {
        // The first wheel entry is preset into label without any wheel callback. That is why it is
        // accepted even while isSubmitable is false. The week panel with no day chosen leaves label
        // null, which is not confirmed.
        if (label != null && (isSubmitable || label.equals("每1月") || label.equals("每1天"))) {
            dismiss();
            if (selectionListener != null) {
                selectionListener.onDateSelect(label);
            }
        }
    }

    /**
     * Resets all option highlights and text colors. It then closes the popup if the options panel
     * is visible, or otherwise returns from a wheel or week panel to the options panel. label and
     * repeatType keep their previous values.
     */
    public final void onPanelToggleClick(View view) {
        //重置背景颜色！
        resetBackgrounds();
        if (binding.optionsPanel != null) {
            resetTextColors(binding.optionsPanel);
        }
        if (isPanelShowing()) {
            dismiss();
        } else {
            showPanel();
        }
    }

    /**
     * The holiday, workday, none and year handlers follow one pattern: clear the highlights,
     * highlight the item, set a resource label and a repeatType code, then recolor the text.
     */
    public final void onWorkdayClick(View view) {
        resetBackgrounds();
        binding.workdayItem.setBackground(red_style);
        label = mContext.getResources().getString(R.string.repeat_workday);
        repeatType = 6;
        updateTextColor(view);
    }

    /**
     * Each week day toggle flips one flag and its background, then rebuilds the label from all
     * seven flags. For example, with days 1 and 3 set, the label becomes repeday[1] + "," +
     * repeday[3]; clearing both leaves it null. These toggles do not change repeatType.
     */
    public final void onWeekday1Click(View view) {
        resetBackgrounds();
        if (weeksdays[1] == 1) {
            weeksdays[1] = 0;
            binding.weekday1Text.setBackground(nomal_style);
        } else {
            weeksdays[1] = 1;
            binding.weekday1Text.setBackground(red_style);
        }
        resetRepeatLabel();
        updateTextColor(view);
    }

    public final void onWeekday2Click(View view) {
        resetBackgrounds();
        if (weeksdays[2] == 1) {
            weeksdays[2] = 0;
            binding.weekday2Text.setBackground(nomal_style);
        } else {
            weeksdays[2] = 1;
            binding.weekday2Text.setBackground(red_style);
        }
        resetRepeatLabel();
        updateTextColor(view);
    }

    public final void onWeekday3Click(View view) {
        resetBackgrounds();
        if (weeksdays[3] == 1) {
            weeksdays[3] = 0;
            binding.weekday3Text.setBackground(nomal_style);
        } else {
            weeksdays[3] = 1;
            binding.weekday3Text.setBackground(red_style);
        }
        resetRepeatLabel();
        updateTextColor(view);
    }

    public final void onWeekday4Click(View view) {
        resetBackgrounds();
        if (weeksdays[4] == 1) {
            weeksdays[4] = 0;
            binding.weekday4Text.setBackground(nomal_style);
        } else {
            weeksdays[4] = 1;
            binding.weekday4Text.setBackground(red_style);
        }
        resetRepeatLabel();
        updateTextColor(view);
    }

    public final void onWeekday5Click(View view) {
        resetBackgrounds();
        if (weeksdays[5] == 1) {
            weeksdays[5] = 0;
            binding.weekday5Text.setBackground(nomal_style);
        } else {
            weeksdays[5] = 1;
            binding.weekday5Text.setBackground(red_style);
        }
        resetRepeatLabel();
        updateTextColor(view);
    }

    public final void onWeekday6Click(View view) {
        resetBackgrounds();
        if (weeksdays[6] == 1) {
            weeksdays[6] = 0;
            binding.weekday6Text.setBackground(nomal_style);
        } else {
            weeksdays[6] = 1;
            binding.weekday6Text.setBackground(red_style);
        }
        resetRepeatLabel();
        updateTextColor(view);
    }

    public final void onWeekday0Click(View view) {
        resetBackgrounds();
        if (weeksdays[0] == 1) {
            weeksdays[0] = 0;
            binding.weekday0Text.setBackground(nomal_style);
        } else {
            weeksdays[0] = 1;
            binding.weekday0Text.setBackground(red_style);
        }
        resetRepeatLabel();
        updateTextColor(view);
    }

    public final void onNoRepeatClick(View view) {

        resetBackgrounds();
        repeatType = 0;
        binding.noRepeatItem.setBackground(red_style);
        label = mContext.getResources().getString(R.string.no_repeat);
        updateTextColor(view);
    }

    public final void onYearRepeatClick(View view) {
        resetBackgrounds();

        binding.yearRepeatItem.setBackground(red_style);
        label = mContext.getResources().getString(R.string.repeat_year);
        repeatType = 1;
        updateTextColor(view);
    }

    /**
     * Wheel callback: stores the unpadded value for the chosen index, so index 4 gives "每5月", and
     * allows confirmation.
     */
    public final void onMonthWheelSelected(int index) {
        label = monthValues.get(index);
        LogUtils.i(tag, "setOnWheelItemSelectedListener=" + label);
        isSubmitable = true;
    }

    /**
     * Switches to the wheel panel with padded month items. The label is preset to the first value,
     * so confirming without scrolling yields "每1月".
     */
    public final void onMonthRepeatClick(View view) {
        resetBackgrounds();

        binding.monthRepeatItem.setBackground(red_style);
        repeatType = 2;
        isSubmitable = false;
        binding.wheelPanel.setVisibility(View.VISIBLE);
        List<String> items = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < monthValues.size(); i++) {
            builder.append(monthValues.get(i));
            // Pads around the number, so "每1月" becomes "每" + four tabs + "1" + four tabs + "月".
            // The second indexOf runs after the first insert, so it finds the shifted position.
            builder.insert(builder.indexOf("每") + 1, "\t\t\t\t");
            builder.insert(builder.indexOf("月"), "\t\t\t\t");
            items.add(builder.toString());
            // Clearing the builder lets the next value start from an empty buffer.
            builder.setLength(0);
        }
        label = monthValues.get(0);
        binding.wheelView.setItems(items);
        binding.wheelView.setInitPosition(0);
        binding.wheelView.setListener(this::onMonthWheelSelected);
        binding.wheelPanel.setVisibility(View.VISIBLE);
        binding.optionsPanel.setVisibility(View.GONE);
        updateTextColor(view);
    }

    public final void onWeekRepeatClick(View view) {
        resetBackgrounds();
        binding.weekRepeatItem.setBackground(red_style);
        repeatType = 3;

        binding.wheelPanel.setVisibility(View.GONE);
        binding.optionsPanel.setVisibility(View.GONE);
        binding.weekPanel.setVisibility(View.VISIBLE);

        calendar.get(Calendar.DAY_OF_WEEK);

        // Rebuilds the label from the current flags, so reopening the week panel keeps earlier
        // choices or those passed to setWeeksdays.
        resetRepeatLabel();

        refreshWeekTextViews();
        updateTextColor(view);
    }

    /**
     * Day wheel counterpart of onMonthWheelSelected: indexes 0 to 364 map to "每1天" to "每365天".
     */
    public final void onDayWheelSelected(int index) {
        label = dayValues.get(index);
        LogUtils.i(tag, "setOnWheelItemSelectedListener=" + label);
        isSubmitable = true;
    }

    /**
     * Same flow as onMonthRepeatClick with the 365 day values, and the label starts at "每1天".
     */
    public final void onDayRepeatClick(View view) {
        resetBackgrounds();
        binding.dayRepeatItem.setBackground(red_style);
        repeatType = 4;
        isSubmitable = false;
        binding.wheelPanel.setVisibility(View.VISIBLE);
        List<String> items = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dayValues.size(); i++) {
            builder.append(dayValues.get(i));
            builder.insert(builder.indexOf("每") + 1, "\t\t\t\t");
            builder.insert(builder.indexOf("天"), "\t\t\t\t");
            items.add(builder.toString());
            builder.setLength(0);
        }

        label = dayValues.get(0);
        binding.wheelView.setItems(items);
        binding.wheelView.setInitPosition(0);
        binding.wheelView.setListener(this::onDayWheelSelected);
        binding.wheelPanel.setVisibility(View.VISIBLE);
        binding.optionsPanel.setVisibility(View.GONE);

        updateTextColor(view);
    }

    public final void onHolidayRepeatClick(View view) {
        resetBackgrounds();
        binding.holidayItem.setBackground(red_style);
        label = mContext.getResources().getString(R.string.repeat_holiday);
        repeatType = 5;
        updateTextColor(view);
    }

    /**
     * Wires each option item and each week day text to its handler. It is called once from the
     * constructor, after weekTextViews is filled.
     */
    public void bindClickListeners() {
        binding.noRepeatItem.setOnClickListener(this::onNoRepeatClick);
        binding.yearRepeatItem.setOnClickListener(this::onYearRepeatClick);
        binding.monthRepeatItem.setOnClickListener(this::onMonthRepeatClick);
        binding.weekRepeatItem.setOnClickListener(this::onWeekRepeatClick);
        binding.dayRepeatItem.setOnClickListener(this::onDayRepeatClick);
        binding.holidayItem.setOnClickListener(this::onHolidayRepeatClick);
        binding.workdayItem.setOnClickListener(this::onWorkdayClick);

        binding.weekday1Text.setOnClickListener(this::onWeekday1Click);
        binding.weekday2Text.setOnClickListener(this::onWeekday2Click);
        binding.weekday3Text.setOnClickListener(this::onWeekday3Click);
        binding.weekday4Text.setOnClickListener(this::onWeekday4Click);
        binding.weekday5Text.setOnClickListener(this::onWeekday5Click);
        binding.weekday6Text.setOnClickListener(this::onWeekday6Click);
        binding.weekday0Text.setOnClickListener(this::onWeekday0Click);
    }

    /**
     * Preloads the highlight and label from a saved repeat string using substring checks. The
     * first matching branch wins, a string matching none changes nothing, and repeatType and
     * weeksdays are left untouched.
     */
    public void restoreRepeatState(EventEntity entity) {
        if (entity.getRepeat() == null) {
            return;
        }
        if (entity.getRepeat().contentEquals("")) {
            return;
        }
        if (entity.getRepeat().contains(mContext.getResources().getString(R.string.no_repeat))) {
            binding.noRepeatItem.setBackground(red_style);
            label = mContext.getResources().getString(R.string.no_repeat);
        } else if (entity.getRepeat().contains(mContext.getResources().getString(R.string.repeat_year))) {
            binding.yearRepeatItem.setBackground(red_style);
            label = mContext.getResources().getString(R.string.repeat_year);
        } else if (entity.getRepeat().contains("月")) {
            binding.monthRepeatItem.setBackground(red_style);
            label = entity.getRepeat();
        } else if (entity.getRepeat().contains("周")) {
            binding.weekRepeatItem.setBackground(red_style);
            label = entity.getRepeat();
        } else if (entity.getRepeat().contains("天")) {
            binding.dayRepeatItem.setBackground(red_style);
            label = entity.getRepeat();
        }
    }

    public void setSizeProvider(PopupSizeProvider sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    public void setSelectionListener(OnDateSelectListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Appends the repeday name of each set flag, in index order, to whatever the label holds,
     * separated by commas. Callers null the label first, and the array needs at least seven
     * entries.
     */
    public final void buildRepeatText(int[] weeksdays) {
        if (StringUtils.isNotEmpty(weeksdays)) {
            for (int i = 0; i < 7; i++) {
                if (weeksdays[i] == 1) {
                    if (label == null) {
                        label = repeday[i];
                    } else {
                        label = label + "," + repeday[i];
                    }
                }
            }
        }
    }

    /**
     * Stores the caller's array itself, so later week toggles write into that same array.
     */
    public void setWeeksdays(int[] weeksdays) {
        LogUtils.i(tag, "Arrays.toString(weeksdays)==" + Arrays.toString(weeksdays));
        this.weeksdays = weeksdays;
    }

    /**
     * Walks the view tree recursively and gives every TextView it finds the default text color.
     */
    public void resetTextColors(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                resetTextColors(viewGroup.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(mContext.getResources().getColor(R.color.textview_default_color));
        }
    }

    /**
     * Shows only the options panel, hides the week and wheel panels, and re-enables confirmation.
     */
    public void showPanel() {
        binding.optionsPanel.setVisibility(View.VISIBLE);
        binding.weekPanel.setVisibility(View.GONE);
        binding.wheelPanel.setVisibility(View.GONE);
        isSubmitable = true;
    }

    /**
     * The label must be nulled first because buildRepeatText appends to it.
     */
    public void resetRepeatLabel() {
        label = null;
        buildRepeatText(weeksdays);
    }

    /**
     * Syncs each week day text's background and color with its flag, for example after
     * setWeeksdays. weekTextViews must hold at least as many views as the flags array has entries.
     */
    public final void refreshWeekTextViews() {
        LogUtils.i(tag, "textview list====" + weekTextViews.size());
        if (StringUtils.isNotEmpty(weekTextViews)) {
            for (int i = 0; i < getWeeksdays().length; i++) {
                if (getWeeksdays()[i] == 1) {
                    weekTextViews.get(i).setBackground(red_style);
                    weekTextViews.get(i).setTextColor(mContext.getResources().getColor(R.color.color_FE3D40));
                } else {
                    weekTextViews.get(i).setBackground(nomal_style);
                    weekTextViews.get(i).setTextColor(mContext.getResources().getColor(R.color.textview_default_color));

                }
            }
        }

    }

    /**
     * The clicked view must be a TextView. In the week panel only that view is recolored: red when
     * its background is not nomal_style. Elsewhere, every text in the options panel is reset
     * first, so only the clicked item stays red.
     */
    public final void updateTextColor(View view) {
        if (binding.weekPanel.getVisibility() == View.VISIBLE) {
            // Reference comparison works because backgrounds are only ever set to the shared
            // nomal_style and red_style objects.
            if (view.getBackground() == nomal_style) {
                ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.textview_default_color));
            } else {
                ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.color_FE3D40));

            }
        } else {
            if (binding.optionsPanel != null) {
                resetTextColors(binding.optionsPanel);
            }
            if (view.getBackground() == nomal_style) {
                ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.textview_default_color));
            } else {
                ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.color_FE3D40));

            }
        }
    }

    /**
     * Returns the type captured from defaultType at construction.
     */
    public int getType() {
        return type;
    }

    /**
     * Full width and content height are read by the base constructor when it sizes the popup.
     */
    @Override
    public int provideWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int provideHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

}
