/*
 * Keeps one app-wide loading dialog, built in code on each show: a rounded, translucent dark box
 * holding a spinner and, for a non-empty message, white text below it. show first dismisses any
 * dialog still held, so only the latest stays on screen. The user cannot cancel it, so each show
 * needs a matching dismiss.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app: a spinner with an optional message over the screen that
 * asked for it. A new show replaces the dialog still showing.
 */
public class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();
    private Dialog dialog;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Activity activity, String message) {
        // A finishing activity can no longer show a window, so nothing happens.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismiss();
        // 16dp in pixels, e.g. 48 at density 3; half of it becomes the corner radius.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        content.setBackground(background);
        content.addView(new ProgressBar(activity));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            text.setText(message);
            content.addView(text);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window lets only the rounded box show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // its window is already gone with its activity
                }
            }
            // Cleared even when it was not showing, so a second dismiss does nothing.
            dialog = null;
        }
    }
}
