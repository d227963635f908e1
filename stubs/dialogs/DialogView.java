// Stand-in for the dialog library the app used, built on the platform's AlertDialog: a title, a
// content text, an optional custom view and up to three buttons, each with its own callback.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogView {
    public final Builder builder;
    public final TextView content;
    public final AlertDialog dialog;

    DialogView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, 0);
        content = new TextView(context);
        content.setText(builder.content);
        content.setVisibility(TextUtils.isEmpty(builder.content) ? View.GONE : View.VISIBLE);
        layout.addView(content);
        if (builder.customView != null) {
            layout.addView(builder.customView);
        }
        dialog = new AlertDialog.Builder(context).setTitle(builder.title).setView(layout)
                .setOnDismissListener(builder.dismissListener).create();
        for (DialogButton which : DialogButton.values()) {
            if (builder.buttonTexts[which.ordinal()] != null) {
                dialog.setButton(-1 - which.ordinal(), builder.buttonTexts[which.ordinal()],
                        (DialogInterface.OnClickListener) null);
            }
        }
    }

    // A button runs its callback; it closes the dialog when it has none or autoDismiss is on.
    void wireButtons() {
        for (DialogButton which : DialogButton.values()) {
            DialogMessageCallback callback = builder.callbacks[which.ordinal()];
            View button = dialog.getButton(-1 - which.ordinal());
            if (builder.buttonTexts[which.ordinal()] != null) {
                button.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onDialogButton(this, which);
                    }
                    if (callback == null || builder.autoDismiss) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    public static final class Builder {
        public final Context context;
        String title;
        CharSequence content;
        View customView;
        DialogInterface.OnDismissListener dismissListener;
        boolean autoDismiss = true;
        final String[] buttonTexts = new String[3];
        final DialogMessageCallback[] callbacks = new DialogMessageCallback[3];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder customView(View view) {
            this.customView = view;
            return this;
        }

        public Builder button(DialogButton which, String text, DialogMessageCallback callback) {
            buttonTexts[which.ordinal()] = text;
            callbacks[which.ordinal()] = callback;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public DialogView show() {
            DialogView view = new DialogView(this);
            view.dialog.show();
            view.wireButtons();
            return view;
        }
    }
}
