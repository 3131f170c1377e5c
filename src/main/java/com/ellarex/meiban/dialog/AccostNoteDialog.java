/*
 * Single-button notice that today's accosts are used up. The button only closes it, since no
 * listener is set.
 */
package com.ellarex.meiban.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Tells that today's accost limit is reached. */
public class AccostNoteDialog extends AlertDialog {

    public AccostNoteDialog(Context context) {
        super(context);
        setMessage("今日搭讪次数已用完，明天再来吧~");
        setButton(BUTTON_POSITIVE, "知道了", (DialogInterface.OnClickListener) null);
    }
}
