package callback;

import dialog.CalendarDialog;

/**
 * Takes the text chosen in RepeatChoiceDialog. The edit pages that implement it receive the text
 * in onConfirm (schedule) or onDialogConfirm (memorial day).
 */
public interface OnDateSelectListener extends CalendarDialog.CalendarDialogListener {

    default void onDateSelect(String text) {
        onConfirm(text);
        onDialogConfirm(text);
    }
}
