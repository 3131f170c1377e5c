/*
 * Fluent builder for a two-button alert. The setters store the title, text, button labels and
 * listener and return the builder. showDialog builds and shows a fresh AlertDialog from whatever
 * is stored, so each call shows a new dialog.
 */
package com.ellarex.meiban.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** Builder of a dialog with a title, a text and a left and a right button. */
public class TwoButtonDialog {
    private final Activity mActivity;
    private String mTitle;
    private String mContent;
    private String mLeftText;
    private String mRightText;
    private DialogClickListener mListener;

    /**
     * Private, so instances come only from newInstance.
     */
    private TwoButtonDialog(Activity activity) {
        mActivity = activity;
    }

    public static TwoButtonDialog newInstance(Activity activity) {
        return new TwoButtonDialog(activity);
    }

    public TwoButtonDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public TwoButtonDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public TwoButtonDialog setLeftText(String leftText) {
        mLeftText = leftText;
        return this;
    }

    public TwoButtonDialog setRightText(String rightText) {
        mRightText = rightText;
        return this;
    }

    public TwoButtonDialog setClickListen(DialogClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Reads the fields at call time, so every setter must come before it. A field never set stays
     * null.
     */
    public void showDialog() {
        // The negative button sits on the left, the positive one on the right.
        new AlertDialog.Builder(mActivity)
                .setTitle(mTitle)
                .setMessage(mContent)
                .setNegativeButton(mLeftText, (dialog, which) -> {
                    // Without a listener both buttons only close the dialog.
                    if (mListener != null) mListener.leftClick();
                })
                .setPositiveButton(mRightText, (dialog, which) -> {
                    if (mListener != null) mListener.rightClick();
                })
                .show();
    }

    /**
     * leftClick answers the negative button and rightClick the positive one.
     */
    public interface DialogClickListener {
        void leftClick();

        void rightClick();
    }
}
