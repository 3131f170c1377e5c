package com.ellarex.meiban.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ellarex.meiban.bean.message.ChatLockBean;

/** Shows why a locked function (e.g. video call) cannot be used yet. */
public class HeartNoteDialog extends AlertDialog {

    public HeartNoteDialog(Context context, int type, ChatLockBean lock) {
        super(context);
        setMessage(lock.getMsg());
        setButton(BUTTON_POSITIVE, "知道了", (DialogInterface.OnClickListener) null);
    }
}
