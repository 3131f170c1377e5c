/*
 * Sends the user detail screen's requests with OkGo, each as an uncached POST that carries the
 * viewed user's id as user_profile_id and is tagged with the activity. The detail, extra-info and
 * follow requests report success or failure through the matching UserDetailView methods. startChat
 * opens ChatActivity with the returned im_account, and the two call requests only toast the
 * server's message.
 */
package com.ellarex.meiban.ui.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.ellarex.meiban.base.api.ApiUrls;
import com.ellarex.meiban.bean.home.UserDetailExtraBean;
import com.ellarex.meiban.bean.home.UserDetailsBean;
import com.ellarex.meiban.callback.JsonCallback;
import com.ellarex.meiban.callback.LzyResponse;
import com.ellarex.meiban.ui.message.activity.ChatActivity;
import com.ellarex.meiban.utils.ToastUtil;

import java.util.Map;

/** Server requests of the user detail screen. */
public class UserDetailPresenter {
    private final Activity mActivity;
    private final UserDetailView mView;

    public UserDetailPresenter(Activity activity, UserDetailView view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * Returns an empty string when the response has no exception; otherwise it returns the
     * exception's own message, which may itself be null.
     */
    private static String message(Response<?> response) {
        return response.getException() == null ? "" : response.getException().getMessage();
    }

    public void getUserDetail(String id) {
        // NO_CACHE sends every call to the network, so the screen always gets fresh detail data.
        OkGo.<LzyResponse<UserDetailsBean>>post(ApiUrls.USER_DETAIL)
                .params("user_profile_id", id)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(mActivity)
                .execute(new JsonCallback<LzyResponse<UserDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailsBean>> response) {
                        // The data field is passed on as delivered, without a null check.
                        mView.getUserDetailData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserDetailsBean>> response) {
                        // The parent's error handling runs first, and only then is the view told.
                        super.onError(response);
                        // The view gets the message text only, not the response.
                        mView.showUserDetailError(message(response));
                    }
                });
    }

    /**
     * Same request shape as getUserDetail, but against the extra-info endpoint, and its results go
     * to the extra callbacks.
     */
    public void getUserDetailExtra(String id) {
        OkGo.<LzyResponse<UserDetailExtraBean>>post(ApiUrls.USER_DETAIL_EXTRA)
                .params("user_profile_id", id)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(mActivity)
                .execute(new JsonCallback<LzyResponse<UserDetailExtraBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailExtraBean>> response) {
                        mView.getExtraData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserDetailExtraBean>> response) {
                        super.onError(response);
                        mView.showExtraError(message(response));
                    }
                });
    }

    /**
     * status is sent as given; this method does not choose between following and unfollowing.
     */
    public void userAttention(String id, int status) {
        OkGo.<LzyResponse>post(ApiUrls.USER_ATTENTION)
                .params("user_profile_id", id)
                .params("status", status)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(mActivity)
                .execute(new JsonCallback<LzyResponse>() {
                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        // Echoes the status that was sent rather than anything from the reply, so
                        // the view learns which follow state was requested.
                        mView.attentionSuccess(status);
                    }

                    @Override
                    public void onError(Response<LzyResponse> response) {
                        super.onError(response);
                        // A failed follow reaches the view through attentionError with the message
                        // from message().
                        mView.attentionError(message(response));
                    }
                });
    }

    /**
     * Only success is handled here; a failure goes to JsonCallback's default handling because
     * onError is not overridden.
     */
    public void startChat(String id) {
        OkGo.<LzyResponse<Map<String, String>>>post(ApiUrls.START_CHAT)
                .params("user_profile_id", id)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(mActivity)
                .execute(new JsonCallback<LzyResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Map<String, String>>> response) {
                        // Without a chat account, or while the activity is closing, nothing is
                        // started.
                        if (response.body().data == null || mActivity.isFinishing()) return;
                        // Reads the im_account key of the returned map; a missing key puts a null
                        // extra.
                        mActivity.startActivity(new Intent(mActivity, ChatActivity.class)
                                .putExtra("im_account", response.body().data.get("im_account")));
                    }
                });
    }

    /**
     * useCoupon goes to the server as 1 or 0.
     */
    public void startCallVideo(String id, boolean useCoupon) {
        OkGo.<LzyResponse>post(ApiUrls.CALL_VIDEO)
                .params("user_profile_id", id)
                .params("use_coupon", useCoupon ? 1 : 0)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(mActivity)
                .execute(toastAnswer());
    }

    /**
     * The voice call has no coupon option, unlike startCallVideo.
     */
    public void startSoundCall(String id) {
        OkGo.<LzyResponse>post(ApiUrls.CALL_VOICE)
                .params("user_profile_id", id)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(mActivity)
                .execute(toastAnswer());
    }

    /** The call engine is not part of this app: the server's answer is shown instead. */
    private static JsonCallback<LzyResponse> toastAnswer() {
        // A new callback is built for each call; errors fall to JsonCallback's default handling
        // because onError is not overridden.
        return new JsonCallback<LzyResponse>() {
            @Override
            public void onSuccess(Response<LzyResponse> response) {
                ToastUtil.showToast(response.body().msg);
            }
        };
    }
}
