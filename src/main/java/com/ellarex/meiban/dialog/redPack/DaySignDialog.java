/*
 * Each showDialog call shows a new sign-in alert. Every dismissal fires the close listener. The
 * sign button posts DAY_SIGN, toasts the server message and closes the dialog only after a
 * successful reply.
 */
package com.ellarex.meiban.dialog.redPack;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ellarex.meiban.base.api.ApiUrls;
import com.ellarex.meiban.bean.base.CommonBean;
import com.ellarex.meiban.callback.JsonCallback;
import com.ellarex.meiban.callback.LzyResponse;
import com.ellarex.meiban.listener.DialogDismissListener;
import com.ellarex.meiban.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/** Daily sign-in: the sign button posts the sign-in; any close calls the close listener. */
public class DaySignDialog {
    private final Activity activity;
    /**
     * Optional. It must be set before the dialog is dismissed in order to be called.
     */
    private DialogDismissListener closeListener;

    public DaySignDialog(Activity activity) {
        this.activity = activity;
    }

    public void setCloseListener(DialogDismissListener closeListener) {
        this.closeListener = closeListener;
    }

    public void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("每日签到")
                .setMessage("签到领取今日奖励")
                .setPositiveButton("签到", null)
                .setNegativeButton("关闭", null)
                .create();
        // Set on dismiss rather than on the close button, so back presses and the close after
        // signing also reach the listener.
        dialog.setOnDismissListener(d -> {
            if (closeListener != null) closeListener.onDismiss();
        });
        // The buttons exist only after show, so the sign click is replaced afterwards.
        dialog.show();
        // Replaces the auto-dismissing click: the dialog closes only after the sign-in succeeds.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> OkGo.<LzyResponse<CommonBean>>post(ApiUrls.DAY_SIGN)
                .tag(activity)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        ToastUtil.showToast(response.body().msg);
                        // The reply can arrive after the activity is gone, and then the dismiss is
                        // skipped.
                        if (!activity.isDestroyed()) dialog.dismiss();
                    }
                }));
    }
}
