/*
 * Builds the update prompt shown when an install package is already present: create() inflates a
 * layout, adds it to a new dialog with the Dialog style, and fills its views. The version and
 * message come from values stored through SpUtils rather than from the builder. The title,
 * positive text and both listeners are builder fields inherited from UpdateDialog.Builder, so they
 * must be set before create() is called. Button clicks are forwarded to those listeners with the
 * dialog and a DialogInterface button constant.
 */
package com.welnolia.tianji.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import utils.SpUtils;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

/**
 * 已经下载安装包时的弹窗
 */

public class UpdateInstallDialog extends UpdateDialog {
    public UpdateInstallDialog(Context context) {
        super(context);
    }

    public UpdateInstallDialog(Context context, int theme) {
        super(context, theme);
    }


    public static class Builder extends UpdateDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public UpdateInstallDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final UpdateInstallDialog dialog = new UpdateInstallDialog(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_update_install_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // These reads overwrite versionName, note and message on every create(), so values set
            // on the builder for them are replaced by the stored preferences.
            versionName = SpUtils.getInstance().getString("app_version");
            note = SpUtils.getInstance().getString("size");
            message = SpUtils.getInstance().getString("update_content");

            // set the dialog title
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_title), title);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_version_name),
                    "版本:" + versionName);
            // set the content message
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_message), message);
            // set the confirm button
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_positiveButton), positiveText);
            // With a null listener no click handler is attached, so a click on this button reaches
            // no builder listener.
            if (positiveListener != null) {
                Ui.setOnClickListener(Ui.findViewById(layout, R.id.update_positiveButton),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener receives the dialog itself, so dismissing it is up
                                // to the listener.
                                positiveListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                            }
                        });
            }

            // set the cancel button
            if (negativeListener != null) {
                // Unlike the confirm button, no text is set on the cancel button here; only its
                // click handler is wired.
                Ui.setOnClickListener(Ui.findViewById(layout, R.id.update_negativeButton),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                negativeListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        });

            }

            dialog.setContentView(layout);

            return dialog;
        }
    }
}
