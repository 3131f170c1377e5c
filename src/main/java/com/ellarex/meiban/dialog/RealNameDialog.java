package com.ellarex.meiban.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.ellarex.meiban.ui.identity.IdentityCenterActivity;

/** Asks the user to finish real-name verification; the button opens the identity center. */
public class RealNameDialog extends AlertDialog {
    /** type: which feature asked (1 = charge settings); the text is the same for all. */
    public RealNameDialog(Context context, int type) {
        super(context);
        setTitle("实名认证");
        setMessage("请先完成实名认证");
        setButton(BUTTON_POSITIVE, "去认证", (d, w) -> context.startActivity(new Intent(context, IdentityCenterActivity.class)));
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> { });
    }
}
