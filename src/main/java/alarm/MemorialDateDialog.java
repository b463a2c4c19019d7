/*
 * A CalendarDialog tied to a MemorialdayEditFragment. When closed, it re-adds the alt-focusable
 * input window flag through that fragment's applyWindowFlag.
 */
package alarm;

import android.app.Activity;

import java.util.Date;

import dialog.CalendarDialog;

public class MemorialDateDialog extends CalendarDialog {
    public final MemorialdayEditFragment mMemorialdayEditFragment;

    public MemorialDateDialog(MemorialdayEditFragment memorialdayEditFragment, Activity context, Date date, int day, CalendarDialogListener dateListener) {
        super(context, date, day, dateListener);
        mMemorialdayEditFragment = memorialdayEditFragment;
    }

    @Override
    public void close() {
        super.close();
        MemorialdayEditFragment.applyWindowFlag(mMemorialdayEditFragment);
    }
}
