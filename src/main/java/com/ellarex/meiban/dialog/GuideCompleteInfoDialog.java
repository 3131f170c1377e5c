package com.ellarex.meiban.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ellarex.meiban.bean.home.UserDetailExtraBean;
import com.ellarex.meiban.ui.home.UserEditInfoActivity;

/** Invites the user to complete the profile; the button opens the edit screen. */
public class GuideCompleteInfoDialog extends AlertDialog {

    public GuideCompleteInfoDialog(Context context, UserDetailExtraBean.ProfileBean bean) {
        super(context);
        setTitle(bean.getTitle());
        setMessage(bean.getContent());
        setButton(BUTTON_POSITIVE, "去完善", (dialog, which) -> UserEditInfoActivity.toActivity(context));
    }
}
