/*
 * Head-picture prompt. show() stores the current time as a JSON NotifyRemindBean under
 * guide_dialog_put_head, so that bean's isCanShow stays false until a later calendar day.
 */
package com.ellarex.meiban.dialog.userGuide;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ellarex.meiban.bean.guide.DialogCompleteHeadBean;
import com.ellarex.meiban.bean.message.NotifyRemindBean;
import com.ellarex.meiban.ui.home.UserEditInfoActivity;
import com.ellarex.meiban.utils.SpUtils;
import com.google.gson.Gson;

/** Asks the user to upload a head picture; showing it records today so it waits for tomorrow. */
public class GuideUpHeadDialog extends AlertDialog {
    public GuideUpHeadDialog(Activity activity, DialogCompleteHeadBean bean) {
        super(activity);
        setTitle(bean.getTitle());
        setMessage(bean.getContent());
        setButton(BUTTON_POSITIVE, "去上传", (d, w) -> UserEditInfoActivity.toActivity(activity));
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> { });
    }

    @Override
    public void show() {
        super.show();
        // Saved after super.show(), so the time is recorded only once the dialog has been shown.
        SpUtils.put("guide_dialog_put_head", new Gson().toJson(new NotifyRemindBean(System.currentTimeMillis())));
    }
}
