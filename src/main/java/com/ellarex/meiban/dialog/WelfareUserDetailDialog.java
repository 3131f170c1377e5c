/*
 * Recharge offer built from a PopBean. Its title and content fill the dialog, and the single
 * button starts PayMoneyActivity.
 */
package com.ellarex.meiban.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.ellarex.meiban.bean.home.UserDetailExtraBean;
import com.ellarex.meiban.ui.me.activity.PayMoneyActivity;

/** A recharge offer; the button opens the recharge screen. */
public class WelfareUserDetailDialog extends AlertDialog {

    public WelfareUserDetailDialog(Context context, UserDetailExtraBean.PopBean bean) {
        super(context);
        setTitle(bean.getTitle());
        setMessage(bean.getContent());
        // The press also closes the dialog, as any AlertDialog button does.
        setButton(BUTTON_POSITIVE, "去充值", (dialog, which) -> context.startActivity(new Intent(context, PayMoneyActivity.class)));
    }
}
