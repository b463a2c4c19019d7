/*
 * Update prompt dialog assembled through a builder. The setters collect texts and listeners, and
 * create inflates the update layout, fills in the version, message and button texts, and wires the
 * button clicks. Each click forwards to the supplied listener with the dialog and the matching
 * button constant, and these handlers do not dismiss the dialog.
 */
package com.welnolia.tianji.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters return the builder for chaining and may be called in any order. create reads the
     * collected fields on each call, so each call builds a new dialog.
     */
    public static class Builder {
        public String message;
        public String positiveText;
        public String negativeText;
        public String note;
        public String versionName;
        public String title;
        public Context context;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        /**
         * Looks up a string resource id through the context.
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            negativeListener = listener;
            return this;
        }

        public UpdateDialog create() {

            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Uses the Dialog style from resources instead of the default theme.
            final UpdateDialog dialog = new UpdateDialog(context, R.style.Dialog);
            View layout = mInflater.inflate(R.layout.dialog_update_layout, null);
            // The layout is attached with full width and content height.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_version_name), versionName);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_message), message);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_positiveButton), positiveText);
            // Without negative text, the button keeps whatever text the layout gives it.
            if (negativeText != null)
                Ui.setText((TextView) Ui.findViewById(layout, R.id.update_negativeButton), negativeText);

            // Whether a button gets a click handler is decided here. The handler reads the
            // builder's listener field at click time, so replacing a listener after create changes
            // what a click calls.
            if (positiveListener != null)
                Ui.setOnClickListener(Ui.findViewById(layout, R.id.update_positiveButton),
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            positiveListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                        }
                    });

            if (negativeListener != null)
                Ui.setOnClickListener(Ui.findViewById(layout, R.id.update_negativeButton),
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            negativeListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                        }
                    });

            dialog.setContentView(layout);
            return dialog;
        }
    }

}
