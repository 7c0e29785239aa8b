package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Stand-in for the PromptDialog of me.leefeng:promptlibrary (not served): shows one prompt at a
 * time as a plain dialog with the given text; a new prompt replaces the one showing.
 */
public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showInfo(String text) {
        show(text, true);
    }

    public void showWarn(String text) {
        show(text, true);
    }

    public void showLoading(String text) {
        show(text, false);
    }

    private void show(String text, boolean cancelable) {
        dismiss();
        if (activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity).setMessage(text).setCancelable(cancelable).create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
