/*
 * Builder gathers the texts and click listeners, and create() inflates the dialog_custom layout
 * and fills it. Each text view and button whose text was never set stays hidden. Each call to
 * create() builds a new dialog from the Builder's current fields, so one Builder can make several
 * dialogs that share the same listeners.
 */
package com.common.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnolia.tianji.R;

/**
 * Confirm dialog with a title, a message and up to two buttons, built like an AlertDialog.
 * A button's listener gets the dialog and decides itself whether to dismiss it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * All six fields start null; a null text hides its view in create(), and a null listener
         * leaves its button without a click handler.
         */
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Like the other int overloads, it resolves a string resource through the context and then
         * goes through the String setter.
         */
        public Builder setTitle(int title) {
            return setTitle(context.getString(title));
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getString(message));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(text), listener);
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(text), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            // This must run before setContentView below, because Android rejects window feature
            // requests once content has been set.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            // The layout is inflated with no parent, so layout_ attributes on its root view are
            // not applied.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            bindText(layout.findViewById(R.id.custom_dialog_title), title);
            bindText(layout.findViewById(R.id.custom_dialog_message), message);
            bindButton(dialog, layout.findViewById(R.id.custom_dialog_positive), positiveText,
                    positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, layout.findViewById(R.id.custom_dialog_negative), negativeText,
                    negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        private static void bindText(TextView view, CharSequence text) {
            view.setText(text);
            // Only null hides the view; an empty string keeps it visible, taking up space.
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }

        private static void bindButton(CustomDialog dialog, TextView button, CharSequence text,
                                       DialogInterface.OnClickListener listener, int which) {
            bindText(button, text);
            // A button with text but no listener is shown, yet a tap on it does nothing, not even
            // dismiss the dialog.
            if (listener != null) {
                // The listener receives BUTTON_POSITIVE or BUTTON_NEGATIVE, so one listener can
                // serve both buttons.
                button.setOnClickListener(v -> listener.onClick(dialog, which));
            }
        }
    }
}
