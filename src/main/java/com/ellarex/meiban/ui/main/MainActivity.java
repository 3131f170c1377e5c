/*
 * Chains two requests at start: user info is fetched first, and only its success stores the bean
 * in Shareds and triggers the app-info request. That request's success stores its bean too and
 * then shows the me tab. Neither callback overrides onError, so a failure at either step ends the
 * chain before the tab appears. This order makes Shareds hold both beans before UserMeFragment is
 * created.
 */
package com.ellarex.meiban.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellarex.meiban.base.api.ApiUrls;
import com.ellarex.meiban.bean.login.AppInfoBean;
import com.ellarex.meiban.bean.login.LoginBean;
import com.ellarex.meiban.callback.JsonCallback;
import com.ellarex.meiban.callback.LzyResponse;
import com.ellarex.meiban.event.MainTabEvent;
import com.ellarex.meiban.ui.me.fragment.UserMeFragment;
import com.ellarex.meiban.utils.Shareds;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/** The start: loads my user info and the app info into Shareds, then shows the me tab. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tagged with the activity so the request can be matched to it by tag.
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(ApiUrls.USER_INFO).tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        Shareds.getInstance().setMyInfo(response.body().data);
                        // The second request starts only from here, so app info is never requested
                        // before user info has been stored.
                        loadAppInfo();
                    }
                });
    }

    private void loadAppInfo() {
        OkGo.<LzyResponse<AppInfoBean>>post(ApiUrls.APP_INFO).tag(this)
                .execute(new JsonCallback<LzyResponse<AppInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AppInfoBean>> response) {
                        Shareds.getInstance().setAPP_INFO(response.body().data);
                        showMeTab();
                    }
                });
    }

    /** Shows the me tab as a tab pager would: visible once its views are bound, then told it is shown. */
    private void showMeTab() {
        // The replies arrive after two network round trips, by which time the user may have left;
        // a fragment transaction on a finishing or destroyed activity would throw.
        if (isFinishing() || isDestroyed()) return;
        UserMeFragment me = new UserMeFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the visibility
        // hint and the event that follow.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, me).commitNow();
        me.setUserVisibleHint(true);
        EventBus.getDefault().post(new MainTabEvent("me"));
    }
}
