package com.ellarex.meiban.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Offers to block the user, or to unblock when already blocked; calls back with the state given. */
public class UserMoreDialog extends AlertDialog {

    public UserMoreDialog(Context context, int isBlocking, BlockListener listener, int userId) {
        super(context);
        setTitle("更多");
        setButton(BUTTON_POSITIVE, isBlocking == 0 ? "拉黑" : "移除黑名单", (dialog, which) -> listener.onClickBlock(isBlocking));
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }

    public interface BlockListener {
        void onClickBlock(int mBlock);
    }
}
