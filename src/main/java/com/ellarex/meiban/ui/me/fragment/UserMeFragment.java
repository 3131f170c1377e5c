/*
 * Builds the user's own "me" page. It fills the profile header from the user info cached in
 * Shareds, fetches the coin balance, and sends taps on the page's rows to other screens. init
 * registers the fragment with the MessageEvent observable and with EventBus, and onDestroy removes
 * both registrations. onResume, and observable events about payments, coin changes or ended calls,
 * all lead to refreshMyAccount, which allows at most one balance request per 20 seconds. The
 * shared AppFlags.showSignDialog flag makes sure the daily sign-in dialog is shown at most once
 * each time the flag is set, whether it is triggered by the delayed check in init or by a
 * MainTabEvent.
 */
package com.ellarex.meiban.ui.me.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.ellarex.meiban.R;
import com.ellarex.meiban.base.BaseFragment;
import com.ellarex.meiban.base.api.ApiUrls;
import com.ellarex.meiban.base.constant.AppFlags;
import com.ellarex.meiban.bean.base.CommonBean;
import com.ellarex.meiban.bean.guide.AllDialogDetailBean;
import com.ellarex.meiban.bean.guide.DialogCompleteHeadBean;
import com.ellarex.meiban.bean.login.LoginBean;
import com.ellarex.meiban.bean.main.MessageEvent;
import com.ellarex.meiban.bean.me.CoinBean;
import com.ellarex.meiban.bean.message.NotifyRemindBean;
import com.ellarex.meiban.callback.JsonCallback;
import com.ellarex.meiban.callback.LzyResponse;
import com.ellarex.meiban.callback.MyServerException;
import com.ellarex.meiban.dialog.RealNameDialog;
import com.ellarex.meiban.dialog.redPack.DaySignDialog;
import com.ellarex.meiban.dialog.userGuide.GuideUpHeadDialog;
import com.ellarex.meiban.event.MainTabEvent;
import com.ellarex.meiban.eventbean.EventBean;
import com.ellarex.meiban.listener.DialogDismissListener;
import com.ellarex.meiban.ui.account.activity.MyNewAccountActivity;
import com.ellarex.meiban.ui.dynamic.activity.UserDynamicActivity;
import com.ellarex.meiban.ui.face.FaceSettingActivity;
import com.ellarex.meiban.ui.home.UserDetailNewActivity;
import com.ellarex.meiban.ui.identity.IdentityCenterActivity;
import com.ellarex.meiban.ui.me.activity.ChargeSettingActivity;
import com.ellarex.meiban.ui.me.activity.ExtensionActivity;
import com.ellarex.meiban.ui.me.activity.HelpCenterActivity;
import com.ellarex.meiban.ui.me.activity.MemberActivity;
import com.ellarex.meiban.ui.me.activity.MyAttentionActivity;
import com.ellarex.meiban.ui.me.activity.MyFansActivity;
import com.ellarex.meiban.ui.me.activity.MyVisitorActivity;
import com.ellarex.meiban.ui.me.activity.PayMoneyActivity;
import com.ellarex.meiban.ui.me.activity.SettingActivity;
import com.ellarex.meiban.ui.me.activity.YinSActivity;
import com.ellarex.meiban.ui.message.activity.ChatActivity;
import com.ellarex.meiban.ui.message.activity.HelloSettingActivity;
import com.ellarex.meiban.ui.redPack.EveryRedPackActivity;
import com.ellarex.meiban.ui.web.WebViewActivity;
import com.ellarex.meiban.utils.ClickUtils;
import com.ellarex.meiban.utils.ImageLoadeUtils;
import com.ellarex.meiban.utils.LoadingDialogUtil;
import com.ellarex.meiban.utils.Shareds;
import com.ellarex.meiban.utils.SpUtils;
import com.ellarex.meiban.utils.ToastUtil;
import com.ellarex.meiban.utils.UmEvent;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserMeFragment extends BaseFragment implements Observer{
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.mTvSex)
    TextView mTvSex;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_attention)
    TextView mTvAttentionNum;
    @BindView(R.id.tv_fans)
    TextView mTvFansNum;
    @BindView(R.id.tv_visitor)
    TextView mTvVisitorNum;
    @BindView(R.id.mIvHeadCertify)
    ImageView mIvHeadCertify;
    @BindView(R.id.mIvReal)
    ImageView mIvReal;
    @BindView(R.id.mIvRealName)
    ImageView mIvRealName;
    @BindView(R.id.mIvTaskReward2)
    ImageView mIvTaskReward2;
    @BindView(R.id.rl_invitation)
    RelativeLayout rl_invitation;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.mTvVipHint)
    TextView mTvVipHint;
    @BindView(R.id.mRlPrivateSet)
    RelativeLayout mRlPrivateSet;
    @BindView(R.id.rl_cost)
    RelativeLayout rlCost;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mTvFirstHint)
    TextView mTvFirstHint;
    @BindView(R.id.rl_hello_setting)
    RelativeLayout rlHelloSetting;
    @BindView(R.id.mRlExtension)
    RelativeLayout mRlExtension;
    /**
     * Counts how many "me" tab events have arrived; the value is written to the debug log in
     * MainTabEvent.
     */
    private int clickIndex = 0;

    /**
     * Copies the cached user info into the header views. It returns without changes when no info
     * is cached or the host activity is finishing. It is called from onResume, so edits made on
     * other screens show up on return only if they updated the Shareds cache.
     */
    @SuppressLint("SetTextI18n")
    private void refreshData() {
        if (Shareds.getInstance().getMyInfo() == null) return;
        if (mActivity == null || mActivity.isFinishing()) return;

        // The first-pay hint is visible only when first_pay equals 1; any other value hides it.
        mTvFirstHint.setVisibility(Shareds.getInstance().getMyInfo().getFirst_pay() == 1 ? View.VISIBLE : View.GONE);
        //UI状态更改
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        ImageLoadeUtils.loadOvalImage(mActivity, myInfo.getAvatar(), mIvHead);
        mTvNickname.setText(myInfo.getNick_name());
        // Concatenating with "" turns the int into a String. TextView.setText(int) would treat the
        // number as a string resource id and fail to find it. The counts below use the same trick,
        // so a follow_num of 12 shows "12".
        mTvSex.setText("" + myInfo.getAge());
        // The selected state is true only for gender 0, so the view can style itself by gender
        // through its selected state.
        mTvSex.setSelected(myInfo.getGender() == 0);
        mTvId.setText("ID: " + myInfo.getUser_profile_id());
        mTvAttentionNum.setText(myInfo.getFollow_num() + "");
        mTvFansNum.setText(myInfo.getFans_num() + "");
        mTvVisitorNum.setText(myInfo.getVisit_num() + "");
        //是否认证心仪头像
        if (myInfo.getReal_avatar() == 1) {
            mIvReal.setVisibility(View.VISIBLE);
            mIvHeadCertify.setVisibility(View.GONE);
        } else {
            mIvReal.setVisibility(View.GONE);
            mIvHeadCertify.setVisibility(View.VISIBLE);
        }
        //是否完成真人认证
        mIvRealName.setVisibility(myInfo.getReal_person() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Time of the last coin-balance request in epoch milliseconds. It starts at 0, so the first
     * refreshMyAccount call always goes through.
     */
    private long accountInfoTime;

    /**
     * 查询金币当前剩余
     */
    private void refreshMyAccount() {
        // Skips the request if the last one was under 20,000 ms ago. For example, with a request
        // at t=100 s, calls at 110 s are dropped and a call at 121 s proceeds. The timestamp is
        // stored before the request is sent, so a failed request also blocks retries for 20 s.
        if (System.currentTimeMillis() - accountInfoTime < 20 * 1000) return;
        accountInfoTime = System.currentTimeMillis();

        OkGo.<LzyResponse<CoinBean>>post(ApiUrls.USER_COIN_URL).cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        // The response may arrive after the user has left the page, so the view is
                        // touched only while the host activity is still alive.
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed())
                            return;
                        // Shows the balance wrapped in fixed text; for example, a total_coin of
                        // 150 gives "余额150金币".
                        mTvMoney.setText("余额" + response.body().data.getTotal_coin() + "金币");
                    }
                });
    }

    @Override
    public View initView() {
        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // applied; the fragment's container decides the size.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_me, null);
    }

    @Override
    public void init() {
        // Both registrations are undone in onDestroy. EventBus throws if the same subscriber is
        // registered twice, so init must not run again without a matching onDestroy.
        MessageEvent.getInstance().addObserver(this);
        EventBus.getDefault().register(this);
        initUI();
        //每日签到
        mIvHead.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppFlags.showSignDialog && isAdded() && !mActivity.isFinishing()) showDaySignDialog();
            }
        }, 3 * 1000);
    }

    /**
     * Shows the charge-setting and greeting-setting rows only when gender is 0 and real_person is
     * 1, and hides them otherwise. It runs only from init, so later changes to these two fields
     * are not reflected on this page.
     */
    private void initUI() {
        if (mActivity == null || Shareds.getInstance().getMyInfo() == null) return;
        if (Shareds.getInstance().getMyInfo().getGender() == 0
                && Shareds.getInstance().getMyInfo().getReal_person() == 1) {
            rlCost.setVisibility(View.VISIBLE);
            rlHelloSetting.setVisibility(View.VISIBLE);
        } else {
            rlCost.setVisibility(View.GONE);
            rlHelloSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Pagers may call this before views are bound, hence the null checks. The invite row updates
     * only when the page becomes visible, while the VIP badge, VIP text, task icon and extension
     * row update on every call, including when the page is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (Shareds.getInstance().getAPP_INFO() != null && rl_invitation != null && isVisibleToUser) {
            rl_invitation.setVisibility(Shareds.getInstance().getAPP_INFO().getShow_invite_new() == 1 ? View.VISIBLE : View.GONE);
        }
        if (Shareds.getInstance().getMyInfo() != null && iv_vip != null && mTvVipHint != null) {
            iv_vip.setVisibility(Shareds.getInstance().getMyInfo().getIs_vip() == 1 ? View.VISIBLE : View.GONE);
            mTvVipHint.setText(Shareds.getInstance().getMyInfo().getVip_describe());
            // The task-reward icon appears whenever task_profile is non-null, regardless of its
            // contents.
            mIvTaskReward2.setVisibility(Shareds.getInstance().getMyInfo().getTask_profile() == null ? View.GONE : View.VISIBLE);

            //招待员
            if (Shareds.getInstance().getMyInfo().getGuild().getIs_display_guild() == 1) {
                mRlExtension.setVisibility(View.VISIBLE);
            } else {
                mRlExtension.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.rl_cost, R.id.iv_head, R.id.rl_setting, R.id.mIvTaskReward2
            , R.id.tv_attention, R.id.tv_attention_name, R.id.tv_fans, R.id.tv_fans_name, R.id.tv_visitor, R.id.tv_visitor_name
            , R.id.rl_money, R.id.rl_invitation, R.id.rl_helper, R.id.rl_task, R.id.rl_identity,
            R.id.mRlPrivateSet, R.id.rl_help_center, R.id.mTvEdit, R.id.mTvRecharge, R.id.mLlVip, R.id.rl_hello_setting, R.id.rl_face_setting, R.id.mRlCommunity, R.id.mRlExtension})
    public void onClick(View view) {
        if (ClickUtils.noClick()) return;
        switch (view.getId()) {
            case R.id.rl_money: {//钱包
                toMyAccountActivity();
                break;
            }
            case R.id.rl_setting: {//设置
                toSettingActivity();
                break;
            }
            case R.id.iv_head:
            case R.id.mIvTaskReward2: {//编辑
                toUserInfoDetailActivity();
                break;
            }
            case R.id.mTvEdit: {//编辑
                UserDetailNewActivity.toActivity(mActivity, Shareds.getInstance().getUserId());
                break;
            }
            case R.id.tv_attention:
            case R.id.tv_attention_name: {//关注列表
                toAttentionActivity();
                break;
            }
            case R.id.tv_fans:
            case R.id.tv_fans_name: {//粉丝列表
                toFansActivity();
                break;
            }
            case R.id.tv_visitor:
            case R.id.tv_visitor_name: {//访客列表
                toVistorActivity();
                break;
            }
            case R.id.rl_cost: {//收费设置
                toGetMoneySettingActivity();
                break;
            }
            case R.id.rl_face_setting: {//人脸美颜
                toFaceActivity();
                break;
            }
            case R.id.rl_hello_setting: {//打招呼
                toHelloSetting();
                break;
            }
            case R.id.mTvRecharge: {//充值
                toCostActivity();
                break;
            }
            case R.id.mRlPrivateSet: {//隐私
                ActivityUtils.startActivity(YinSActivity.class);
                break;
            }
            case R.id.rl_help_center: {//帮助中心
                toHelpCenterActivity();
                break;
            }
            case R.id.rl_helper: {//帮助与反馈
                toHelpActivity();
                break;
            }
            case R.id.rl_invitation: {//邀请有奖
                toInviteActivity();
                break;
            }
            case R.id.rl_task: {//每日有奖
                toTaskActivity();
                break;
            }
            case R.id.rl_identity: {//我的称号-身份认证
                toIdentify();
                break;
            }
            case R.id.mLlVip: {//开通VIP
                ActivityUtils.startActivity(MemberActivity.class);
                break;
            }

            case R.id.mRlCommunity:{//我的动态
                // A user id of 0 is treated as having no user, so nothing opens.
                if (Shareds.getInstance().getUserId() != 0){
                    UserDynamicActivity.toActivity(getContext(),Shareds.getInstance().getUserId());
                }
                break;
            }
            case R.id.mRlExtension:{//招待员
                ActivityUtils.startActivity(new Intent(getContext(), ExtensionActivity.class));
                break;
            }
        }
    }

    /**
     * 进入充值页面
     */
    private void toCostActivity() {
        startActivity(new Intent(mActivity, PayMoneyActivity.class));
        UmEvent.onEventObject("me_pay", "我的-充值", "充值");
    }

    /**
     * 去往关注页面
     */
    private void toAttentionActivity() {
        startActivity(new Intent(mActivity, MyAttentionActivity.class));
        UmEvent.onEventObject("me_followers", "我的-关注", "关注");
    }

    /**
     * 访客
     */
    private void toVistorActivity() {
        startActivity(new Intent(mActivity, MyVisitorActivity.class));
        UmEvent.onEventObject("me_visitors", "我的-访客", "访客");
    }

    /**
     * 粉丝
     */
    private void toFansActivity() {
        startActivity(new Intent(mActivity, MyFansActivity.class));
        UmEvent.onEventObject("me_fans", "我的-粉丝", "粉丝");
    }

    /**
     * 前往帮助界面
     */
    private void toHelpActivity() {
        // Help opens a chat screen addressed to the fixed account ApiUrls.HELPER_IM_ACCOUNT,
        // passed in the "im_account" extra.
        Intent intent = new Intent(getActivity(),ChatActivity.class);
        intent.putExtra("im_account", ApiUrls.HELPER_IM_ACCOUNT);
        startActivity(intent);
    }
    /**
     * 前往帮助中心
     */
    private void toHelpCenterActivity() {
        HelpCenterActivity.toActivity();
    }

    /**
     * 前往打招呼设置界面
     */
    private void toHelloSetting() {
        UmEvent.onEventObject("msg_hello_set", "打招呼设置", "打招呼设置");
        // When the cached info reports IsNormal() as true, the user gets a toast and is sent to
        // the identity center instead. Only otherwise is the second event recorded and
        // HelloSettingActivity opened. With no cached info, the settings screen opens directly.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().IsNormal()) {
            ToastUtil.showToast("请先完成实名认证");
            startActivity(new Intent(getActivity(), IdentityCenterActivity.class));
        } else {
            UmEvent.onEventObject(UmEvent.MESSAGE_SSETTING_SAYHI, UmEvent.MESSAGE_FRAGMENT_NAME, UmEvent.MESSAGE_SSETTING_SAYHI_NAME);
            ActivityUtils.startActivity(HelloSettingActivity.class);
        }
    }

    /**
     * 前往设置界面
     */
    private void toSettingActivity() {
        startActivity(new Intent(mActivity, SettingActivity.class));
    }

    /**
     * 每日有奖
     */
    private void toTaskActivity() {
        EveryRedPackActivity.toActivity();
        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
    }

    /**
     * 我的钱包
     */
    private void toMyAccountActivity() {
        MyNewAccountActivity.toActivity();
    }

    /**
     * Both branches open the identity center; only gender 0 also records the event. The early
     * return avoids starting an activity when no info is cached or the fragment has no host.
     */
    private void toIdentify() {
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        if (myInfo == null || isDetached() || getActivity() == null)
            return;

        if (myInfo.getGender() == 0) {
            toIdentiyCenterActivity();
            UmEvent.onEventObject("me_iden_center", "我的-认证中心", "认证中心");
        } else {
            toIdentiyCenterActivity();
        }
    }

    /**
     * 跳转到身份认证页面
     */
    private void toIdentiyCenterActivity() {
        startActivity(new Intent(getActivity(), IdentityCenterActivity.class));
    }

    /**
     * 编辑个人信息
     */
    private void toUserInfoDetailActivity() {
        UserDetailNewActivity.toActivity(mActivity, Shareds.getInstance().getUserId());
        UmEvent.onEventObject("me_edit", "我的-编辑资料", "编辑资料");
    }

    /**
     * 收费设置页面
     */
    private void toChargeActivity() {
        startActivity(new Intent(mActivity, ChargeSettingActivity.class));
    }

    /**
     * 人脸美颜设置页面
     */
    private void toFaceActivity() {
        FaceSettingActivity.toActivity(mActivity);
    }

    /**
     * 收费设置
     */
    private void toGetMoneySettingActivity() {
        // The charge-setting screen is reached only through the IsIdentity server check, which
        // decides between the screen and a real-name dialog. The event is recorded right away,
        // without waiting for that check.
        IsIdentity();
        UmEvent.onEventObject("me_feessettings", "我的-收费设置", "收费设置");
    }

    /**
     * Shows the real-name prompt, passing 1 as the dialog's second constructor argument.
     */
    private void showIdentityDialog() {
        new RealNameDialog(getActivity(),1).show();
    }

    /**
     * 此接口用于检测该用户是否认证
     */
    private void IsIdentity() {
        // The loading dialog is closed in both callbacks before the isAdded check, so it cannot
        // stay on screen after the fragment is gone.
        LoadingDialogUtil.getInstance().showLoadingDialog(getActivity());
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.IDENTITY_CHECK_URL)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        if (!isAdded()) return;
                        toChargeActivity();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        if (!isAdded()) return;
                        // Any failure that is not a MyServerException, such as a network error,
                        // still opens the charge-setting screen; only server-reported codes can
                        // block it.
                        if (response == null || response.getException() == null || !(response.getException() instanceof MyServerException)) {
                            toChargeActivity();
                            return;
                        }
                        MyServerException exception = (MyServerException) response.getException();
                        if (exception == null) {
                            toChargeActivity();
                            return;
                        }
                        // Logs the HTTP status code, not the server error code used in the switch
                        // below.
                        LogUtils.d("  onError  code =" + response.code());
                        // Only server codes 400005 and 400006 show the real-name dialog; every
                        // other code falls through to the charge-setting screen.
                        switch (exception.getCode()) {
                            case 400005:
                            case 400006: {
                                showIdentityDialog();
                                break;
                            }
                            default: {
                                toChargeActivity();
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg == null || !(arg instanceof EventBean)) return;
        EventBean event = (EventBean) arg;
        if (event.isPay_success() || event.isMsg_user_coin_change()) {//更新
            refreshMyAccount();
        } else if (event.isMsg_call_over()) {//通话结束后更新
            refreshMyAccount();
        } else if (event.isOpen_member() && iv_vip != null) {//更新开通会员
            iv_vip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageEvent.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Every return to the page reloads the header from the cache; the balance reloads only if
        // 20 s have passed since the last request.
        super.onResume();
        refreshData();
        //刷新金币值
        refreshMyAccount();
    }

    /**
     * Runs on the main thread because it shows dialogs. Only events whose tag equals "me" have any
     * effect. Each such event requests the avatar guide, and it shows the sign-in dialog if the
     * flag is still set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void MainTabEvent(MainTabEvent event) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached())
            return;
        if (!TextUtils.isEmpty(event.tag) && event.tag.equals("me")) {
            clickIndex++;
            showCompleteHeadDialog();
            LogUtils.d(" clickIndex = " + clickIndex + " ,showSignDialog = " + AppFlags.showSignDialog);
            if (AppFlags.showSignDialog)
                showDaySignDialog();
        }
    }

    /**
     * 签到弹窗
     */
    private void showDaySignDialog() {
        // Clearing the flag before showing means neither this path nor the delayed check in init
        // can show the dialog again until something sets the flag back to true.
        AppFlags.showSignDialog = false;
        DaySignDialog dialog = new DaySignDialog(mActivity);
        dialog.setCloseListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        dialog.showDialog();
    }

    /**
     * 完善头像引导
     *
     */
    private void showCompleteHeadDialog() {
        // A stored JSON value under "guide_dialog_put_head" whose isCanShow() is false suppresses
        // the guide without a network call. An empty or missing value always lets the request go
        // ahead.
        String string = SpUtils.getString("guide_dialog_put_head", "");
        if (!TextUtils.isEmpty(string)) {
            NotifyRemindBean bean = new Gson().fromJson(string, NotifyRemindBean.class);
            if (bean != null && !bean.isCanShow()) return;
        }
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.POP_DIALOG_DETAIL_URL)
                .params("pop_type", "user_avatar")
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                        LogUtils.d("  onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        // The guide is shown only when the response carries data, the host
                        // activity is alive, and the user_avatar section is present; otherwise it
                        // is skipped silently.
                        if (response == null || response.body().data == null) return;
                        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing())
                            return;
                        DialogCompleteHeadBean user_avatar = response.body().data.getUser_avatar();
                        if (user_avatar == null) return;
                        LogUtils.d(" showCompleteHeadDialog onSuccess -->>" + new Gson().toJson(response.body().data.getHost_new()));
                        GuideUpHeadDialog dialog = new GuideUpHeadDialog(mActivity, user_avatar);
                        dialog.show();
                    }
                });
    }

    /**
     * 邀请有奖
     */
    private void toInviteActivity() {
        // Opens the invite page in a WebViewActivity, using the invite_link from the cached user
        // info as the "url" extra and a fixed "title".
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("url", Shareds.getInstance().getMyInfo().getInvite_link());
        intent.putExtra("title", "邀请有奖");
        startActivity(intent);
        UmEvent.onEventObject("me_Invitation", "我的-邀请有奖", "邀请有奖");
    }
}
