/*
 * Builder that inflates the warning layout and fills its title and message from the constructor
 * arguments. Showing and other options come from BaseDialog.Builder.
 */
package com.qualavo.health.common.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.qualavo.health.R;
import com.hjq.base.BaseDialog;

public class WarningDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private TextView tvWarningTitle;
        private TextView tvWarningMsg;

        public Builder(Activity activity, String title, String msg) {
            super(activity);
            // The content view must be set first, because the two lookups below search this
            // layout.
            setContentView(R.layout.dialog_warinig);
            tvWarningTitle = findViewById(R.id.tv_warning_title);
            tvWarningMsg = findViewById(R.id.tv_warning_msg);
            tvWarningTitle.setText(title);
            tvWarningMsg.setText(msg);

        }
    }
}
