/*
 * Shows a user's profile page, either another user's or the viewer's own. The target id comes from
 * the launching intent and drives the layout, the two tab fragments and, on every resume, two
 * presenter requests. Their callbacks fill `mDetailsBean`, the header views, the media banner, the
 * price line, the voice clip, the video-call lock and the extra popups. The shared fields
 * `mDetailsBean`, `is_blocking` and `callVideoBean` are then read by the click handler for chat,
 * video calls, follow, blacklist and accost. The gift grow-then-shrink animation is started by a
 * successful accost or by an EventBus event, and `isPlayAnim` keeps runs from overlapping.
 */
package com.ellarex.meiban.ui.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.ellarex.meiban.R;
import com.ellarex.meiban.base.BaseActivity;
import com.ellarex.meiban.base.BaseFragment;
import com.ellarex.meiban.base.api.ApiUrls;
import com.ellarex.meiban.base.adapter.BaseRecyclerMoreAdapter;
import com.ellarex.meiban.bean.base.ChatAccostBean;
import com.ellarex.meiban.bean.home.HasCallCouponBean;
import com.ellarex.meiban.bean.home.RotationBean;
import com.ellarex.meiban.bean.home.UserDetailExtraBean;
import com.ellarex.meiban.bean.home.UserDetailsBean;
import com.ellarex.meiban.bean.message.ChatLockBean;
import com.ellarex.meiban.bean.message.NotifyRemindBean;
import com.ellarex.meiban.callback.JsonCallback;
import com.ellarex.meiban.callback.LzyResponse;
import com.ellarex.meiban.callback.MyServerException;
import com.ellarex.meiban.dialog.AccostDialog;
import com.ellarex.meiban.dialog.AccostNoteDialog;
import com.ellarex.meiban.dialog.CallNoteDialog;
import com.ellarex.meiban.dialog.GuideCompleteInfoDialog;
import com.ellarex.meiban.dialog.HeartNoteDialog;
import com.ellarex.meiban.dialog.UserMoreDialog;
import com.ellarex.meiban.dialog.WelfareUserDetailDialog;
import com.ellarex.meiban.dialog.TwoButtonDialog;
import com.ellarex.meiban.event.AccostGiftEvent;
import com.ellarex.meiban.common.PermissionTips;
import com.ellarex.meiban.common.CallStateManager;
import com.ellarex.meiban.listener.CallStateCallback;
import com.ellarex.meiban.listener.CouponCountCallback;
import com.ellarex.meiban.ui.home.adapter.UserDetailBannerAdapter;
import com.ellarex.meiban.ui.home.adapter.UserHomeTabAdapter;
import com.ellarex.meiban.ui.home.fragment.UserCommunityFragment;
import com.ellarex.meiban.ui.home.fragment.UserDataFragment;
import com.ellarex.meiban.ui.home.presenter.UserDetailPresenter;
import com.ellarex.meiban.ui.home.presenter.UserDetailView;
import com.ellarex.meiban.utils.AudioUtil;
import com.ellarex.meiban.utils.ClickUtils;
import com.ellarex.meiban.utils.ImageLoadeUtils;
import com.ellarex.meiban.utils.PermissionUtils;
import com.ellarex.meiban.utils.Shareds;
import com.ellarex.meiban.utils.SpUtils;
import com.ellarex.meiban.utils.StatusBarUtils;
import com.ellarex.meiban.utils.ToastUtil;
import com.ellarex.meiban.utils.UmEvent;
import com.ellarex.meiban.view.CirImageView;
import com.ellarex.meiban.view.NoScrollViewPager;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户详情页面(新的)
 */
public class UserDetailNewActivity extends BaseActivity implements UserDetailView {

    /**
     * Gift image used only by the two-stage animation: it is made visible when the grow stage
     * starts and hidden again when the shrink stage ends.
     */
    @BindView(R.id.iv_gift)
    ImageView ivGIft;
    @BindView(R.id.mTvOnline)
    TextView mTvOnline;
    @BindView(R.id.mIvHead)
    CirImageView mIvHead;
    @BindView(R.id.mIvVip)
    ImageView mIvVip;
    @BindView(R.id.mIvRealPeople)
    ImageView mIvRealPeople;
    @BindView(R.id.mIvRealName)
    ImageView mIvRealName;
    @BindView(R.id.mTvId)
    TextView mTvId;
    /**
     * Price line: `init` first sets its visibility from the viewer's own role, and `initOtherInfo`
     * then overwrites it from the loaded coin settings.
     */
    @BindView(R.id.mTvCost)
    TextView mTvCost;
    @BindView(R.id.ivRichLevel)
    SuperTextView ivRichLevel;
    @BindView(R.id.ivCharmLevel)
    SuperTextView ivCharmLevel;
    /**
     * Voice icon; its selected state mirrors whether `playVoice` started playback, and the audio
     * stop listener clears it.
     */
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.mTvNick)
    TextView mTvNick;
    @BindView(R.id.mTvSex)
    TextView mTvSex;
    @BindView(R.id.mTvAddress)
    TextView mTvAddress;
    @BindView(R.id.mTvFollow)
    TextView mTvFollow;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.mTvTab1)
    TextView mTvTab1;
    @BindView(R.id.mTvTab2)
    TextView mTvTab2;
    /**
     * Pager with exactly the two fragments built in `initViewPager`; the tab text views are not
     * linked to it, so `onClick` keeps their selected states in step by hand.
     */
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;
    /**
     * `mLlOther` (action bar for another user) and `mLlMine` (edit entry for oneself) are mutually
     * exclusive; `setMyView` shows exactly one of them.
     */
    @BindView(R.id.mLlOther)
    LinearLayout mLlOther;
    @BindView(R.id.mLlMine)
    LinearLayout mLlMine;
    @BindView(R.id.iv_note_edit)
    ImageView ivNoteEdit;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    /**
     * Accost button: shown only when the extra data has show_dashan == 1, and hidden again after
     * an accost request succeeds.
     */
    @BindView(R.id.mFrameAccost)
    FrameLayout mFrameAccost;
    /**
     * True from the start of the grow animation until the shrink animation ends or a guard bails
     * out; while true, new gift animations are ignored.
     */
    private boolean isPlayAnim;

    /**
     * Created lazily in `initPresenter` on the first resume, so it is null until then; click paths
     * check it before use.
     */
    private UserDetailPresenter mPresenter;
    /**
     * Last profile delivered by the presenter, null until the first `getUserDetailData` call and
     * replaced on each resume reload.
     */
    private UserDetailsBean mDetailsBean;
    /**
     * Blacklist flag: seeded from the loaded profile, set to 1 or 0 only after the add or remove
     * request succeeds, and passed to `UserMoreDialog` to choose which action it offers.
     */
    private int is_blocking = 0;
    /**
     * Stays 0 when the intent carries no id; in that case `initPresenter` sends no requests, and
     * `isSelf` compares this value against the stored own id.
     */
    private int mCurrentUserId = 0;
    private UserHomeTabAdapter mHomePageAdapter;
    /**
     * Filled once by `initViewPager` and handed to the tab adapter, which keeps using this same
     * list.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    /*
    呼叫视频的锁
     */
    private ChatLockBean callVideoBean;

    /**
     * 打开用户详情页面
     *
     * @param context
     * @param user_profile_id 用户详情id
     */
    public static void toActivity(Context context, int user_profile_id) {
        // The extra key must match the one read in `getIntents`, otherwise the page opens with id
        // 0 and loads nothing.
        Intent intent = new Intent(context, UserDetailNewActivity.class);
        intent.putExtra("profile_user_id", user_profile_id);
        context.startActivity(intent);
    }

    /**
     * Leaves `mCurrentUserId` at 0 when the extra is absent rather than overwriting it with the
     * default.
     */
    private void getIntents() {
        Intent intent = getIntent();
        if (intent.hasExtra("profile_user_id")) {
            mCurrentUserId = intent.getIntExtra("profile_user_id", 0);
        }
    }


    /**
     * Updates the cached like flag first so that the next follow tap sends the opposite value,
     * then redraws the button; the button changes only here, after the server confirms.
     */
    @Override
    public void attentionSuccess(int status) {
        if (mDetailsBean != null) {
            mDetailsBean.setIs_liked(status);
        }
        setAttention(status);
    }

    @Override
    public void showExtraError(String error) {

    }

    @Override
    public void attentionError(String error) {
    }

    /**
     * Order matters: the intent id must be read before `setMyView` and `initViewPager`, because
     * both use `mCurrentUserId`. EventBus registration here is paired with the unregister in
     * `onDestroy`.
     */
    @Override
    protected void init() {
        super.init();
        EventBus.getDefault().register(this);
        getIntents();

        StatusBarUtils.setWindowStatusFullWithBlackFont(mContext);
        // Own role 2 shows the price line up front; `initOtherInfo` later decides again from the
        // target's coin settings.
        if (Shareds.getInstance().getMyInfo().getRole() == 2) {
            mTvCost.setVisibility(View.VISIBLE);
        } else {
            mTvCost.setVisibility(View.GONE);
        }
        setMyView();
        initViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }


    /**
     * Stopping the shared audio player here ends the profile voice clip as soon as the page is
     * closed, instead of waiting for destruction.
     */
    @Override
    public void finish() {
        super.finish();
        AudioUtil.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AudioUtil.getInstance().stop();
    }

    /**
     * 显示用户基本信息
     */
    @SuppressLint("SetTextI18n")
    private void initOtherInfo() {
        // Does nothing until a profile has been loaded; it is called only after `mDetailsBean` is
        // assigned.
        if (mDetailsBean == null) {
            return;
        }

        //vip

        mIvVip.setVisibility(mDetailsBean.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        ImageLoadeUtils.loadImage(mDetailsBean.getAvatar(), mIvHead);


        mTvId.setText("ID: " + mDetailsBean.getUser_profile_id());
        mTvNick.setText(mDetailsBean.getNick_name());
        // Age is shown as plain text, and the selected state (true for gender 0) lets the view's
        // drawable and colour selector choose the gender style.
        mTvSex.setText("" + mDetailsBean.getAge());
        mTvSex.setSelected(mDetailsBean.getGender() == 0);

        //地址
        if (mDetailsBean.getCity().isEmpty()) {
            // The city row is hidden when the city string is empty; otherwise it is shown with the
            // "IP属地:" prefix.
            mTvAddress.setVisibility(View.GONE);
        } else {
            mTvAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText("IP属地:" + mDetailsBean.getCity());
        }

        //真人照片和真实身份
        mIvRealPeople.setVisibility(mDetailsBean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        mIvRealName.setVisibility(mDetailsBean.getReal_name() == 1 ? View.VISIBLE : View.GONE);

        //关注状态
        setAttention(mDetailsBean.getIs_liked());


        //gold parse 当价格是0时.不展示金币设置
        DecimalFormat decimalFormat = new DecimalFormat("#");
        // Hidden only when all three settings are zero. Example: voice 30, video 0, chat 5 gives
        // "语音:30金币/分钟" followed by "\r\r私信:5金币/条".
        if (mDetailsBean.getCoin_setting() == 0 && mDetailsBean.getVideo_coin_setting() == 0 && mDetailsBean.getChat_coin_setting() == 0) {
            mTvCost.setVisibility(View.GONE);
        } else {
            mTvCost.setVisibility(View.VISIBLE);

            StringBuilder stringBuilder = new StringBuilder();
            if (mDetailsBean.getCoin_setting() != 0) {
                // `DecimalFormat("#")` prints no fraction digits, so 30.0 becomes "30". Video and
                // chat parts always get a leading "\r\r", even when no earlier part was added.
                stringBuilder.append("语音:" + decimalFormat.format(mDetailsBean.getCoin_setting()) + "金币/分钟");
            }
            if (mDetailsBean.getVideo_coin_setting() != 0) {
                stringBuilder.append("\r");
                stringBuilder.append("\r" + "视频:" + decimalFormat.format(mDetailsBean.getVideo_coin_setting()) + "金币/分钟");
            }
            if (mDetailsBean.getChat_coin_setting() != 0) {
                stringBuilder.append("\r");
                stringBuilder.append("\r" + "私信:" + decimalFormat.format(mDetailsBean.getChat_coin_setting()) + "金币/条");
            }
            mTvCost.setText(stringBuilder.toString());
        }

        //online
        mTvOnline.setVisibility(mDetailsBean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);


        // Gender 1 shows the wealth badge (if show_wealth == 1) and any other gender shows the
        // charm badge (if show_charm == 1). Both badges print the same level value, for example
        // "Lv 3".
        if (mDetailsBean.getGender() == 1) {
            ivCharmLevel.setVisibility(View.GONE);
            ivRichLevel.setText("Lv " + mDetailsBean.getLevel());
            ivRichLevel.setVisibility(mDetailsBean.getShow_wealth() == 1 ? View.VISIBLE : View.GONE);
        } else {
            ivRichLevel.setVisibility(View.GONE);
            ivCharmLevel.setText("Lv " + mDetailsBean.getLevel());
            ivCharmLevel.setVisibility(mDetailsBean.getShow_charm() == 1 ? View.VISIBLE : View.GONE);
        }

        if (mDetailsBean.getVoice() != null) {
            llVoice.setVisibility(View.VISIBLE);
            // Duration is followed by two apostrophes, so 12 is shown as "12''"; the row is hidden
            // when the profile has no voice object.
            tvVoiceTime.setText(mDetailsBean.getVoice().getDuration() + "''");
        } else {
            llVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the banner items: an optional video comes first as type 1, then each poster URL as
     * type 0. Autoplay is turned off whenever a video item is present. A new indicator and adapter
     * are created on each profile load.
     */
    private void initBanner(UserDetailsBean userDetailsBean) {
        List<RotationBean> list = new ArrayList<>();
        //video
        boolean isVideo = false;
        if (!TextUtils.isEmpty(userDetailsBean.getVideo_link())) {
            isVideo = true;
            RotationBean rotationBean = new RotationBean();
            rotationBean.setType(1);
            rotationBean.setLink(userDetailsBean.getVideo_link());
            list.add(rotationBean);
        }

        if (userDetailsBean.getBig_poster() != null) {
            for (String string : userDetailsBean.getBig_poster()) {
                RotationBean rotationBean = new RotationBean();
                rotationBean.setType(0);
                rotationBean.setLink(string);
                list.add(rotationBean);
            }
        }

        IndicatorView pageIndicatorView = new IndicatorView(this)
                .setIndicatorColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSelectorColor(Color.parseColor("#9FB2FF"));
        mBanner.setIndicator(pageIndicatorView);
        mBanner.setAutoPlay(!isVideo);

        BaseRecyclerMoreAdapter<RotationBean> adapter = new UserDetailBannerAdapter(mContext);
        mBanner.setAdapter(adapter);
        adapter.updateItems(list);
    }

    /**
     * Returns early if the follow view is not bound. Status 1 shows "已关注" with no icon and dimmed
     * text; any other value shows the heart icon with "关注".
     */
    private void setAttention(int status) {
        if (mTvFollow == null) {
            return;
        }
        if (status == 1) {//已关注
            mTvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mTvFollow.setText("已关注");
            mTvFollow.setTextColor(Color.parseColor("#54FFFFFF"));
        } else {//未关注
            mTvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_heart_follow, 0, 0, 0);
            mTvFollow.setText("关注");
            mTvFollow.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Both fragments receive the same target id. The offscreen limit equals the fragment count
     * (2), so neither page is destroyed when the user switches tabs.
     */
    private void initViewPager() {
        mFragments.clear();
        mFragments.add(UserDataFragment.getInstance(mCurrentUserId));
        mFragments.add(UserCommunityFragment.getInstance(mCurrentUserId));

        mHomePageAdapter = new UserHomeTabAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mHomePageAdapter);
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setCurrentItem(0);
        mTvTab1.setSelected(true);
    }

    /**
     * ButterKnife routes every listed id to this method. A click is dropped when
     * `ClickUtils.noClick()` returns true.
     */
    @OnClick({R.id.fl_video, R.id.fl_msg,
            R.id.iv_back, R.id.ll_voice,
            R.id.mLlMine,
            R.id.iv_note_edit,
            R.id.iv_more,
            R.id.mFrameAccost,
            R.id.mTvFollow, R.id.mTvTab1, R.id.mTvTab2})
    public void onClick(View v) {
        if (ClickUtils.noClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both the edit icon and the own-profile bar open the profile editor; they are only
            // shown on one's own page, by `setMyView`.
            case R.id.iv_note_edit:
            case R.id.mLlMine:
                //跳转到编辑页面
                UserEditInfoActivity.toActivity(mContext);
                break;
            case R.id.iv_more:
                showMoreDialog();
                break;
            case R.id.ll_voice:
                playVoice();
                break;
            case R.id.fl_msg:
                //点击消息调用本地聊天页面
                UmEvent.onEventObject("ud_chat", "主页-私信", "私信");
                // Chat is refused only when a loaded profile says can_chat != 1; before the
                // profile arrives, the chat request still goes to the presenter.
                if (mDetailsBean != null && mDetailsBean.getCan_chat() != 1) {
                    ToastUtil.showToast("该用户暂时无法私聊哦~");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.startChat(mCurrentUserId + "");
                }
                break;
            case R.id.fl_video:
                //视频
                if (callVideoBean != null && callVideoBean.getLocked() == 1) {
                    new HeartNoteDialog(mContext, 1, callVideoBean).show();
                } else {
                    getCouponNum(new CouponCountCallback() {
                        @Override
                        public void onError() {
                            startCallVideo(false);
                        }

                        @Override
                        public void onSuccess(int num) {
                            if (num > 0) {
                                showCallNoteDialog(true);
                            } else {
                                startCallVideo(false);
                            }
                        }
                    });
                    UmEvent.onEventObject("ud_vcall", "主页-视频通话", "视频通话");
                }
                break;
            case R.id.mFrameAccost:
                showAccostGift(mCurrentUserId);
                break;
            // Sends 0 to unfollow when the cached flag is 1, and 1 otherwise. Nothing is sent
            // before the profile is loaded, and the button is redrawn only in `attentionSuccess`.
            case R.id.mTvFollow:
                if (mPresenter != null) {
                    //关注or取消关注
                    if (mDetailsBean != null) {
                        if (mDetailsBean.getIs_liked() == 1) {
                            UmEvent.onEventObject("ud_cancelfollow", "主页-取消关注", "取消关注");
                            mPresenter.userAttention(mCurrentUserId + "", 0);
                        } else {
                            UmEvent.onEventObject("ud_addfollow", "主页-加关注", "加关注");
                            mPresenter.userAttention(mCurrentUserId + "", 1);
                        }
                    }
                }
                break;
            // The tabs are plain text views, so each tap moves the pager and swaps the two
            // selected states by hand.
            case R.id.mTvTab1:
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(0);
                }
                mTvTab2.setSelected(false);
                mTvTab1.setSelected(true);
                break;
            case R.id.mTvTab2:
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(1);
                }
                mTvTab1.setSelected(false);
                mTvTab2.setSelected(true);
                break;
        }
    }

    /**
     * 黑名单.举报弹窗
     */
    public void showMoreDialog() {
        // With `is_blocking` at 0, the menu's block action asks for confirmation and then posts
        // ADD_BLACKLIST. Any other value posts REMOVE_BLACKLIST at once, without confirmation. The
        // flag changes only in the success callbacks, so a failed request leaves the menu state as
        // it was.
        UserMoreDialog dialog = new UserMoreDialog(mContext, is_blocking, new UserMoreDialog.BlockListener() {
            @Override
            public void onClickBlock(int mBlock) {
                if (mBlock == 0) {//拉黑
                    TwoButtonDialog.newInstance(UserDetailNewActivity.this)
                            .setTitle("确定拉黑对方？")
                            .setContent("拉黑对方后将无法发送消息、语音通话、视频通话等~")
                            .setLeftText("拉黑").setRightText("再想想")
                            .setClickListen(new TwoButtonDialog.DialogClickListener() {
                                @Override
                                public void leftClick() {
                                    // Sends only the target id; request failures are left to the
                                    // base callback's handling.
                                    OkGo.<LzyResponse>post(ApiUrls.ADD_BLACKLIST)
                                            .params("black_user_id", mCurrentUserId)
                                            .cacheMode(CacheMode.NO_CACHE)
                                            .tag(this)
                                            .execute(new JsonCallback<LzyResponse>() {
                                                @Override
                                                public void onError(Response<LzyResponse> response) {
                                                    super.onError(response);
                                                }

                                                @Override
                                                public void onSuccess(Response<LzyResponse> response) {
                                                    // Setting the flag means the next time the menu
                                                    // opens, it offers removal instead of blocking.
                                                    is_blocking = 1;
                                                    ToastUtil.showToast("拉黑后，对方将无法给你发送消息，无法查看你的动态，无法拨打语音视频~");
                                                }
                                            });
                                }

                                @Override
                                public void rightClick() {

                                }
                            }).showDialog();
                } else {//移除

                    OkGo.<LzyResponse>post(ApiUrls.REMOVE_BLACKLIST)
                            .params("black_user_id", mCurrentUserId)
                            .cacheMode(CacheMode.NO_CACHE)
                            .tag(this)
                            .execute(new JsonCallback<LzyResponse>() {
                                @Override
                                public void onError(Response<LzyResponse> response) {
                                    super.onError(response);
                                }

                                @Override
                                public void onSuccess(Response<LzyResponse> response) {
                                    is_blocking = 0;
                                    ToastUtil.showToast("移除成功");
                                }
                            });
                }

            }
        }, mCurrentUserId);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, not only the first, so the page refreshes after returning from
        // the editor, a call or the chat screen.
        initPresenter();
    }

    private void initPresenter() {
        if (mPresenter == null) {
            mPresenter = new UserDetailPresenter(this, this);
        }
        // Both requests are skipped when no id came in the intent (id 0).
        if (mPresenter != null && mCurrentUserId != 0) {
            mPresenter.getUserDetail(mCurrentUserId + "");
            mPresenter.getUserDetailExtra(mCurrentUserId + "");
        }
    }


    /**
     * 获取用户基本信息成功
     */
    @Override
    public void getUserDetailData(UserDetailsBean detailBean) {
        // Drops the result if the page is already finishing or destroyed, because the callback can
        // arrive after the user has left.
        if (isDestroyed() || isFinishing() || mContext == null) {
            return;
        }
        if (detailBean == null) {
            return;
        }
        // The bean and blacklist flag must be stored before `setLockStatus` and `initOtherInfo`,
        // because both read `mDetailsBean`.
        mDetailsBean = detailBean;
        is_blocking = detailBean.getIs_blocking();

        // `playVoice` toggles playback. On the first load it starts the clip; if a clip is still
        // playing when a later resume reloads the page, this call stops it instead.
        playVoice();

        //调用banner
        initBanner(detailBean);

        //调用私聊呼视频
        setLockStatus();
        initOtherInfo();
    }

    /**
     * Scans the function list, skipping null entries and entries without a type, and keeps the
     * last entry whose type is "video_call". If there is none, `callVideoBean` keeps whatever
     * value it had before, which is null on a first load.
     */
    private void setLockStatus() {
        if (mDetailsBean == null) {
            return;
        }
        if (mDetailsBean.getFunctions() != null) {
            for (ChatLockBean lockBean : mDetailsBean.getFunctions()) {
                if (lockBean == null || TextUtils.isEmpty(lockBean.getType())) {
                    continue;
                }
                switch (lockBean.getType()) {
                    case "video_call":
                        callVideoBean = lockBean;
                        break;
                }
            }
        }
    }


    @Override
    public void showUserDetailError(String error) {

    }

    /**
     * On one's own page, the edit icon appears only when the stored own info has a non-null
     * task_profile, and the more menu is hidden. Another user's page shows the action bar and the
     * more menu.
     */
    private void setMyView() {
        if (isSelf()) {
            //隐藏行为按钮，显示"设置个人资料"按钮
            ivNoteEdit.setVisibility(Shareds.getInstance().getMyInfo().getTask_profile() == null ? View.GONE : View.VISIBLE);
            mLlOther.setVisibility(View.GONE);
            mLlMine.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.GONE);
        } else {
            mLlOther.setVisibility(View.VISIBLE);
            mLlMine.setVisibility(View.GONE);
            iv_more.setVisibility(View.VISIBLE);
        }
    }


    public boolean isSelf() {
        // True when the page's target id equals the signed-in id; it is false while
        // `mCurrentUserId` is still 0, unless the stored id is also 0.
        return mCurrentUserId == Shareds.getInstance().getUserId();
    }


    /**
     * Asks the server for free call coupons and reports back through the callback. Errors reach
     * `onError` only if the activity is not finishing. A body with data reports the free-coupon
     * count through `onSuccess`, again only if not finishing. A missing data object reports
     * `onError` without that check.
     */
    private void getCouponNum(CouponCountCallback callback) {
        OkGo.<LzyResponse<HasCallCouponBean>>post(ApiUrls.HAS_CALL_COUPON).tag(this)
                .execute(new JsonCallback<LzyResponse<HasCallCouponBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<HasCallCouponBean>> response) {
                        super.onError(response);
                        if (mContext != null && !mContext.isFinishing()) {
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<HasCallCouponBean>> response) {
                        if (response != null && response.body().data != null) {
                            if (mContext != null && !mContext.isFinishing()) {
                                int couponCount = response.body().data.getFree_call_coupon();
                                if (callback != null) {
                                    callback.onSuccess(couponCount);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    }
                });
    }

    /**
     * 弹出拨打音视频弹窗
     */
    private void showCallNoteDialog(boolean isVideo) {
        // The listener is attached right after `show()`. Choice 0 calls `startCallVideo` with the
        // given flag, which is true from the video button; any other choice passes false.
        CallNoteDialog dialog = new CallNoteDialog(mContext);
        dialog.show();
        dialog.setOnChoiceListener(new CallNoteDialog.ChoiceListener() {
            @Override
            public void onSelect(int pos) {
                LogUtils.d("  pos = " + pos);
                if (pos == 0) {
                    startCallVideo(isVideo);
                } else {
                    startCallVideo(false);
                }

            }
        });
    }

    /**
     * 开始呼语音
     */
    private void startCallVoice() {
        // Logs the event, then does nothing if `CallStateManager` reports a call already in
        // progress. Otherwise it asks for sound permission: if granted, the presenter starts a
        // sound call to the target; if denied, a toast is shown.
        UmEvent.onEventObject(UmEvent.USER_HPAGE_VOICE_CALL, UmEvent.USER_INFO_ACTIVITY_NAME, UmEvent.USER_HPAGE_VOICE_CALL_NAME);
        CallStateManager.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean callState) {
                if (callState) {
                    return;
                }
                PermissionUtils.checkSoundPermission(UserDetailNewActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            if (mPresenter != null)
                                mPresenter.startSoundCall(mCurrentUserId + "");
                        } else {
                            ToastUtil.showToast(PermissionTips.NO_SOUND_PERMISSION);
                        }
                    }
                });
            }
        });
    }

    /**
     * 开始呼视频
     */
    private void startCallVideo(boolean isCall) {
        // Same gate as the voice path but with video permission. It returns when a call is already
        // active, and the `isCall` flag is passed unchanged to the presenter's video call.
        UmEvent.onEventObject(UmEvent.USER_HPAGE_VIDEO_CALL, UmEvent.USER_INFO_ACTIVITY_NAME, UmEvent.USER_HPAGE_VIDEO_CALL_NAME);
        CallStateManager.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean isCallStatus) {
                if (isCallStatus) {
                    return;
                }
                PermissionUtils.checkVideoPermission(UserDetailNewActivity.this, granted -> {
                    if (granted) {
                        if (mPresenter != null)
                            mPresenter.startCallVideo(mCurrentUserId + "", isCall);
                    } else {
                        ToastUtil.showToast(PermissionTips.NO_VIDEO_PERMISSION);
                    }
                });
            }
        });


    }


    /**
     * Shows the complete-profile popup for another user's page when the server sent one. The
     * stored timestamp is checked only when own info exists and own gender is not 0: a stored
     * entry whose `isCanShow()` is false suppresses the popup. Every time the popup is shown, the
     * current time is written back under the same key.
     */
    private void guideCompelteInfoDialog(UserDetailExtraBean.ProfileBean pop_fixprofile) {
        if (pop_fixprofile == null) {
            return;
        }
        if (isSelf()) {
            return;
        }
        //判断当前用户是否是男用户
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() != 0) {
            String spStr = SpUtils.getString("guide_author_to_complete_all_info", "");
            if (!TextUtils.isEmpty(spStr)) {
                //表示存在该key
                NotifyRemindBean lastShowGuideCompleteInfoTime = new Gson().fromJson(spStr, NotifyRemindBean.class);
                if (lastShowGuideCompleteInfoTime != null && !lastShowGuideCompleteInfoTime.isCanShow()) {
                    return;
                }
            }
        }
        new GuideCompleteInfoDialog(mContext, pop_fixprofile).show();

        NotifyRemindBean showTime = new NotifyRemindBean(System.currentTimeMillis());
        SpUtils.put("guide_author_to_complete_all_info", new Gson().toJson(showTime));
    }


    /**
     * 搭讪
     *
     * @param targetUserId 搭讪的目标用户id
     */
    private void showAccostGift(int targetUserId) {
        // Sends an accost request to the target. Error code 100009 opens `AccostNoteDialog`, and
        // code 400015 opens `AccostDialog` with the error's data cast to `ChatAccostBean`. Any
        // other error, or an exception that is not a `MyServerException`, is left to the base
        // callback.
        OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST)
                .params("chat_user_id", targetUserId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
                        super.onError(response);
                        if (response == null || response.getException() == null || !(response.getException() instanceof MyServerException)) {
                            return;
                        }
                        MyServerException e = (MyServerException) response.getException();
                        if (e.getCode() == 100009) {
                            new AccostNoteDialog(mContext).show();
                        } else if (e.getCode() == 400015) {
                            ChatAccostBean accostBean = (ChatAccostBean) e.getData();
                            new AccostDialog(mContext, accostBean, targetUserId, 2).show();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        if (mContext == null) {
                            return;
                        }
                        // On success the accost button is hidden even when there is no gift image;
                        // the animation runs only when the image URL is non-empty.
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        String showImage = response.body().data.getGift_show_image();
                        if (mFrameAccost != null) {
                            mFrameAccost.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(showImage)) {
                            starGiftLargeAnimation(showImage);
                        }

                    }
                });
    }

    /**
     * The welfare popup appears only when the server's show flag is exactly 1.
     */
    private void showWelfareDialog(UserDetailExtraBean.PopBean pop_recharge) {
        if (pop_recharge == null) {
            return;
        }
        if (pop_recharge.getShow() == 1) {
            new WelfareUserDetailDialog(mContext, pop_recharge).show();
        }
    }

    /**
     * Shares the same finishing guard as the detail callback. The welfare popup and the
     * profile-guide popup can both open on one load, and the accost button visibility is then set
     * from show_dashan.
     */
    @Override
    public void getExtraData(UserDetailExtraBean extraBean) {
        if (isDestroyed() || isFinishing() || mContext == null) {
            return;
        }

        if (extraBean == null) {
            return;
        }
        //福利弹窗
        showWelfareDialog(extraBean.getPop_recharge());

        //完成信息弹窗
        guideCompelteInfoDialog(extraBean.getPop_fixprofile());

        mFrameAccost.setVisibility(extraBean.getShow_dashan() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 语音operation
     */
    private void playVoice() {
        // Acts only when the profile has a voice with a non-empty link. If the shared player is
        // busy, it stops the player and clears the icon. Otherwise it starts the link, registers a
        // listener whose stop event clears the icon, and marks the icon as selected.
        if (mDetailsBean != null
                && mDetailsBean.getVoice() != null
                && !TextUtils.isEmpty(mDetailsBean.getVoice().getLink())) {
            if (AudioUtil.getInstance().isPlaying()) {
                AudioUtil.getInstance().stop();
                ivVoice.setSelected(false);
            } else {
                AudioUtil.getInstance().playVoice(mContext, mDetailsBean.getVoice().getLink());
                AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                    @Override
                    public void onStop() {
                        if (ivVoice != null) {
                            ivVoice.setSelected(false);
                        }
                    }

                    @Override
                    public void onDuration(int duration) {

                    }

                    @Override
                    public void haveWindowPermission(boolean ishave) {

                    }
                });
                ivVoice.setSelected(true);
            }
        }
    }

    /**
     * Each early guard resets `isPlayAnim` except the one for an animation already running, which
     * keeps its flag and ignores the new image. The grow stage scales from 0 to 1.2 and back to
     * 1.0 while fading in, all over 2000 ms, and its end starts the shrink stage.
     */
    private void starGiftLargeAnimation(String showImage) {
        if (mContext == null || isDestroyed() || isFinishing()) {
            isPlayAnim = false;
            return;
        }

        if (TextUtils.isEmpty(showImage)) {
            isPlayAnim = false;
            return;
        }

        //播放逻辑
        if (ivGIft == null) {
            isPlayAnim = false;
            return;
        }

        if (isPlayAnim) {
            return;
        }
        // The flag is set before the image load and the animators start, so an event arriving
        // mid-animation is ignored.
        isPlayAnim = true;
        ivGIft.setVisibility(View.VISIBLE);
        ImageLoadeUtils.loadImage(mContext, showImage, ivGIft);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(ivGIft, "scaleX", 0.0f, 1.2f, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(ivGIft, "scaleY", 0.0f, 1.2f, 1.0f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(ivGIft, "alpha", 0.0f, 1.0f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnim).with(scaleYAnim).with(alphaAnim);
        animatorSet.setDuration(2000);
        animatorSet.start();

        // The listener is added right after `start()`. This still works because the end callback
        // fires only when the 2000 ms run finishes.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // If the page is leaving when the grow stage ends, the shrink is skipped and the
                // flag is cleared so a later run is not blocked.
                if (mContext == null || isDestroyed() || isFinishing()) {
                    isPlayAnim = false;
                    return;
                }
                //播放结束，进行收缩
                if (ivGIft != null) {
                    playSmallAnimation(ivGIft);
                } else {
                    isPlayAnim = false;
                }


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 收缩动画
     */
    private void playSmallAnimation(ImageView target) {
        // Fades and scales the image from 1 to 0 over 1000 ms. Its end resets translation, hides
        // the view and clears `isPlayAnim`. If building the animation throws, the flag is cleared
        // and the view is hidden directly.
        try {
            ObjectAnimator animatorSxmall = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1000);
            animatorSet.playTogether(animatorSxmall, animatorX, animatorY);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if (target != null) {
                        target.setTranslationX(0f);
                        target.setTranslationY(0f);
                        target.setVisibility(View.GONE);
                    }
                    isPlayAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            isPlayAnim = false;
            if (target != null) {
                target.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Delivered on the main thread. The event is ignored while the page is finishing or destroyed,
     * and only events of type 2 start the gift animation, using the event's gift URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccostGiftEvent(AccostGiftEvent accostGiftEvent) {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }

        if (accostGiftEvent.getType() != 2) {
            return;
        }

        starGiftLargeAnimation(accostGiftEvent.getGiftUrl());
    }

}
