/*
 * Confirm dialog for a paid accost. The text names the gift and its coin price. The send button
 * posts the payment for the target user; on success it posts an AccostGiftEvent with the caller's
 * mode and the gift image, then closes.
 */
package com.ellarex.meiban.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.ellarex.meiban.base.api.ApiUrls;
import com.ellarex.meiban.bean.base.ChatAccostBean;
import com.ellarex.meiban.callback.JsonCallback;
import com.ellarex.meiban.callback.LzyResponse;
import com.ellarex.meiban.event.AccostGiftEvent;

import org.greenrobot.eventbus.EventBus;

/** Confirms a paid accost (a gift for coins); on success posts AccostGiftEvent(mode, gift image). */
public class AccostDialog extends AlertDialog {
    /**
     * Kept so its gift image can stand in when the payment reply has none.
     */
    private final ChatAccostBean mBean;
    private final int mTargetUserId;
    /**
     * Passed through unchanged as the event's type.
     */
    private final int mMode;

    public AccostDialog(Context context, ChatAccostBean bean, int targetUserId, int mode) {
        super(context);
        mBean = bean;
        mTargetUserId = targetUserId;
        mMode = mode;
        setTitle("搭讪");
        setMessage("免费搭讪次数已用完，赠送「" + bean.getGift_name() + "」（" + bean.getCoin() + "金币）向TA打招呼？");
        // A null listener still gives a button that closes the dialog. onCreate later replaces the
        // send button's click handler.
        setButton(BUTTON_POSITIVE, "赠送", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the auto-dismissing handler so the dialog stays open when paying fails.
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> pay());
    }

    private void pay() {
        // Tagged with the dialog so the request can be cancelled by that tag. No cache is used, so
        // every payment reaches the server.
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST_PAY)
                .params("chat_user_id", mTargetUserId)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        ChatAccostBean reply = response.body().data;
                        // For example, a reply with an empty gift_show_image falls back to the
                        // image from the earlier accost reply. On failure JsonCallback toasts and
                        // the dialog stays open.
                        String image = reply != null && !TextUtils.isEmpty(reply.getGift_show_image())
                                ? reply.getGift_show_image() : mBean.getGift_show_image();
                        EventBus.getDefault().post(new AccostGiftEvent(mMode, image));
                        AccostDialog.this.dismiss();
                    }
                });
    }
}
