package com.ellarex.meiban.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/** The one loading (progress) dialog of the app. */
public class LoadingDialogUtil {
    private static final LoadingDialogUtil INSTANCE = new LoadingDialogUtil();
    private ProgressDialog dialog;

    public static LoadingDialogUtil getInstance() {
        return INSTANCE;
    }

    public void showLoadingDialog(Activity activity) {
        closeCallMsgDialog();
        if (activity == null || activity.isFinishing()) return;
        dialog = new ProgressDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public void closeCallMsgDialog() {
        // A dialog whose activity is gone has already lost its window; dismissing it would throw.
        if (dialog != null && dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) dialog.dismiss();
        dialog = null;
    }
}
