/*
 * Two-button choice about a free video coupon. Both buttons share one click handler that maps the
 * pressed button to 0 or 1 for the listener.
 */
package com.ellarex.meiban.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Asks whether a video call uses a free coupon (choice 0) or is paid directly (choice 1). */
public class CallNoteDialog extends AlertDialog {
    private ChoiceListener mListener;

    public CallNoteDialog(Context context) {
        super(context);
        setMessage("你有免费视频券，本次通话是否使用？");
        DialogInterface.OnClickListener click = (dialog, which) -> {
            // Positive gives 0, negative gives 1. With no listener set, a press just closes the
            // dialog.
            if (mListener != null) mListener.onSelect(which == BUTTON_POSITIVE ? 0 : 1);
        };
        setButton(BUTTON_POSITIVE, "使用免费视频券", click);
        setButton(BUTTON_NEGATIVE, "直接视频通话", click);
    }

    public void setOnChoiceListener(ChoiceListener listener) {
        mListener = listener;
    }

    public interface ChoiceListener {
        void onSelect(int pos);
    }
}
