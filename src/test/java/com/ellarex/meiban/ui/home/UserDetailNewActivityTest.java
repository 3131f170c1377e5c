/*
 * Exercises the user profile screen against the test server. open() builds the launcher, settles
 * it, then builds the profile screen from the Intent that toActivity recorded. Tests edit the
 * server's JSON before or between opens. They read it back afterwards (follows, blacklist, calls,
 * accosted, user fields) to see what the screen sent. Dialogs, toasts and started Intents are read
 * through Robolectric shadows, and clicks are spaced a second apart and settled afterwards.
 */
package com.ellarex.meiban.ui.home;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ellarex.meiban.ApiServerRule;
import com.ellarex.meiban.R;
import com.ellarex.meiban.bean.message.NotifyRemindBean;
import com.ellarex.meiban.databinding.ActivityUserDetailBinding;
import com.ellarex.meiban.dialog.*;
import com.ellarex.meiban.event.AccostGiftEvent;
import com.ellarex.meiban.ui.home.adapter.UserHomeTabAdapter;
import com.ellarex.meiban.ui.home.fragment.UserCommunityFragment;
import com.ellarex.meiban.ui.home.fragment.UserDataFragment;
import com.ellarex.meiban.ui.main.MainActivity;
import com.ellarex.meiban.ui.message.activity.ChatActivity;
import com.ellarex.meiban.utils.AudioUtil;
import com.ellarex.meiban.base.constant.AppFlags;
import com.ellarex.meiban.utils.ClickUtils;
import com.ellarex.meiban.utils.SpUtils;
import com.ellarex.meiban.view.NoScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserDetailNewActivityTest {
    @Rule
    public ApiServerRule server = new ApiServerRule();
    private ActivityController<UserDetailNewActivity> ctl;
    private UserDetailNewActivity a;

    private void open(int id) {
        // SystemClock restarts each test while ClickUtils keeps its last click: catch up with it.
        while (ClickUtils.noClick()) ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Cleared so the launcher shows no sign dialog that could become the latest dialog or be
        // counted by the tests.
        AppFlags.showSignDialog = false;
        // The launcher is settled before the profile starts, so its own requests have finished and
        // do not mix with the profile's.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiServerRule.settle();
        UserDetailNewActivity.toActivity(main, id);
        // setup runs create, start and resume. Calling open() again replaces ctl and a without
        // destroying the earlier screen.
        ctl = Robolectric.buildActivity(UserDetailNewActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ApiServerRule.settle();
        a = ctl.get();
    }

    private void click(int id) {
        // Advancing the main looper a second before each click keeps clicks apart in time for
        // ClickUtils and runs any delayed work first.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        ApiServerRule.settle();
    }

    private static AlertDialog dialog() {
        // Cast so buttons and the message can be read; a test fails here if the latest dialog is
        // not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        ApiServerRule.settle();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private RecyclerView.Adapter<?> banner() {
        // The banner's first child is taken as a ViewPager2; its adapter gives the page count and
        // view types checked below.
        return ((ViewPager2) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0)).getAdapter();
    }

    private static String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private int vis(int id) {
        return a.findViewById(id).getVisibility();
    }

    private JsonObject user(int id) {
        // Looks a user up by user_profile_id. The returned object is the one in the server data,
        // so editing it changes what the server sends next.
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get("user_profile_id").getAsInt() == id) return e.getAsJsonObject();
        }
        // A missing id fails the test with that id as the message.
        throw new AssertionError(id);
    }

    private JsonArray list(String name) {
        return server.data().getAsJsonArray(name);
    }

    private static long count(Class<? extends Dialog> cls) {
        // Counts every dialog of the class shown so far in this test, dismissed ones included, so
        // repeated shows add up.
        return ShadowDialog.getShownDialogs().stream().filter(cls::isInstance).count();
    }

    private Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }

    private String lastCall() {
        JsonArray calls = list("calls");
        // Returns null when no call is recorded; otherwise the latest call as compact JSON,
        // compared as a string.
        return calls.size() == 0 ? null : calls.get(calls.size() - 1).toString();
    }

    private static void grant() {
        // Both permissions are granted at the application level before a call is tried.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @Test
    public void otherUserPageShowsProfile() {
        open(1002);
        ImageView head = a.findViewById(R.id.mIvHead);
        // The avatar loads asynchronously, so settling is repeated up to 300 times until a bitmap
        // drawable is set.
        for (int i = 0; i < 300 && !(head.getDrawable() instanceof BitmapDrawable); i++) ApiServerRule.settle();
        assertTrue(head.getDrawable() instanceof BitmapDrawable);
        assertEquals("ID: 1002", text(R.id.mTvId));
        assertEquals("阿杰", text(R.id.mTvNick));
        assertEquals("28", text(R.id.mTvSex));
        // The sex view holds the age as its text; its selected state is a separate fact, true for
        // 1003 below and false here.
        assertFalse(a.findViewById(R.id.mTvSex).isSelected());
        assertEquals("IP属地:上海", text(R.id.mTvAddress));
        // Prices are joined by two carriage returns; this user has no video price, so that entry
        // is absent.
        assertEquals("语音:10金币/分钟\r\r私信:5金币/条", text(R.id.mTvCost));
        assertEquals("Lv 5", text(R.id.ivRichLevel));
        assertEquals("8''", text(R.id.tv_voice_time));
        for (int id : new int[]{R.id.mIvVip, R.id.mIvRealPeople, R.id.mIvRealName, R.id.mTvCost, R.id.mTvOnline,
                R.id.ivRichLevel, R.id.ll_voice, R.id.mLlOther, R.id.iv_more}) {
            assertEquals(VISIBLE, vis(id));
        }
        assertEquals(GONE, vis(R.id.ivCharmLevel));
        assertEquals(GONE, vis(R.id.mLlMine));
        assertTrue(a.findViewById(R.id.mTvTab1).isSelected());
        // Three banner pages; the first has view type 1 and the second type 0, while user 1003's
        // first page is type 0.
        assertEquals(3, banner().getItemCount());
        assertEquals(1, banner().getItemViewType(0));
        assertEquals(0, banner().getItemViewType(1));
    }

    @Test
    public void profileRulesByPricesGenderAndEmptyFields() {
        // A message price of 12.6 shows as 13 below, so it is rounded rather than truncated.
        user(1003).addProperty("chat_coin_setting", 12.6);
        open(1003);
        assertEquals("语音:20金币/分钟\r\r视频:30金币/分钟\r\r私信:13金币/条", text(R.id.mTvCost));
        assertTrue(a.findViewById(R.id.mTvSex).isSelected());
        assertEquals("Lv 8", text(R.id.ivCharmLevel));
        assertEquals(VISIBLE, vis(R.id.ivCharmLevel));
        assertEquals(GONE, vis(R.id.ivRichLevel));
        assertEquals(GONE, vis(R.id.mIvRealName));
        assertEquals(GONE, vis(R.id.mTvOnline));
        assertEquals(0, banner().getItemViewType(0));
        // User 1004 lacks the optional fields, so every price, badge, status and voice row must be
        // GONE.
        open(1004);
        for (int id : new int[]{R.id.mTvCost, R.id.mTvAddress, R.id.mIvVip, R.id.mIvRealPeople, R.id.mIvRealName,
                R.id.mTvOnline, R.id.ivRichLevel, R.id.ivCharmLevel, R.id.ll_voice}) {
            assertEquals(GONE, vis(id));
        }
    }

    @Test
    public void myPageShowsEditBarThatOpensEditor() {
        open(1001);
        assertEquals(VISIBLE, vis(R.id.mLlMine));
        assertEquals(GONE, vis(R.id.mLlOther));
        assertEquals(GONE, vis(R.id.iv_more));
        assertEquals(VISIBLE, vis(R.id.iv_note_edit));
        click(R.id.mLlMine);
        assertEquals(UserEditInfoActivity.class.getName(), next().getComponent().getClassName());
        // The note edit icon opens the same editor as the edit bar.
        click(R.id.iv_note_edit);
        assertEquals(UserEditInfoActivity.class.getName(), next().getComponent().getClassName());
        // With task_profile null, reopening my page hides the note edit icon.
        user(1001).add("task_profile", JsonNull.INSTANCE);
        open(1001);
        assertEquals(GONE, vis(R.id.iv_note_edit));
    }

    @Test
    public void extraDataOpensDialogsAndShowsAccost() {
        open(1002);
        assertEquals(1, count(WelfareUserDetailDialog.class));
        assertEquals(1, count(GuideCompleteInfoDialog.class));
        assertEquals(VISIBLE, vis(R.id.mFrameAccost));
        // Both dialogs show again on each resume, bringing each count to 2.
        ctl.pause().resume();
        ApiServerRule.settle();
        assertEquals(2, count(WelfareUserDetailDialog.class));
        assertEquals(2, count(GuideCompleteInfoDialog.class));
    }

    @Test
    public void guideShowsOncePerDayToOtherGendersAndNeverOnMyPage() {
        // The viewer is given gender 1 and 1002's show_dashan is set to 0, which hides the accost
        // button.
        user(1001).addProperty("gender", 1);
        user(1002).getAsJsonObject("extra").addProperty("show_dashan", 0);
        open(1002);
        assertEquals(GONE, vis(R.id.mFrameAccost));
        assertEquals(1, count(GuideCompleteInfoDialog.class));
        ctl.pause().resume();
        ApiServerRule.settle();
        // A second resume within the day does not show the guide again.
        assertEquals(1, count(GuideCompleteInfoDialog.class));
        // Backdating the stored reminder by 86,400,000 ms (24 h) makes the guide due again at the
        // next resume.
        SpUtils.put("guide_author_to_complete_all_info",
                new Gson().toJson(new NotifyRemindBean(System.currentTimeMillis() - 86_400_000L)));
        ctl.pause().resume();
        ApiServerRule.settle();
        assertEquals(2, count(GuideCompleteInfoDialog.class));
        user(1001).addProperty("gender", 0);
        // My own page gets 1002's pop_fixprofile as well, yet the count stays at 2, so my page
        // never shows the guide.
        user(1001).getAsJsonObject("extra").add("pop_fixprofile", user(1002).getAsJsonObject("extra").get("pop_fixprofile"));
        open(1001);
        assertEquals(2, count(GuideCompleteInfoDialog.class));
    }

    @Test
    public void followTogglesOnServer() {
        open(1002);
        assertEquals("关注", text(R.id.mTvFollow));
        click(R.id.mTvFollow);
        assertEquals("已关注", text(R.id.mTvFollow));
        // The server records the followed id, and 1002's fans_num reads 26 afterwards.
        assertEquals("[1002]", list("follows").toString());
        assertEquals(26, user(1002).get("fans_num").getAsInt());
        click(R.id.mTvFollow);
        assertEquals("关注", text(R.id.mTvFollow));
        assertEquals(0, list("follows").size());
    }

    @Test
    public void moreBlocksAfterConfirmAndUnblocks() {
        open(1002);
        click(R.id.iv_more);
        assertTrue(dialog() instanceof UserMoreDialog);
        // Positive in the more dialog opens a confirm dialog; its positive button cancels, so the
        // blacklist stays empty.
        press(BUTTON_POSITIVE);
        assertEquals("拉黑", dialog().getButton(BUTTON_NEGATIVE).getText().toString());
        press(BUTTON_POSITIVE);
        assertEquals(0, list("blacklist").size());
        click(R.id.iv_more);
        press(BUTTON_POSITIVE);
        // The confirm dialog's negative button performs the block, and the server lists 1002.
        press(BUTTON_NEGATIVE);
        assertEquals("[1002]", list("blacklist").toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("拉黑后"));
        click(R.id.iv_more);
        // Once 1002 is blocked, the more dialog's positive button becomes the unblock action.
        assertEquals("移除黑名单", dialog().getButton(BUTTON_POSITIVE).getText().toString());
        press(BUTTON_POSITIVE);
        assertEquals(0, list("blacklist").size());
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageOpensChatOrIsRefused() {
        open(1002);
        click(R.id.fl_msg);
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Chat is opened with im_account formed as "user_" plus the id, here "user_1002".
        assertEquals("user_1002", chat.getStringExtra("im_account"));
        open(1004);
        click(R.id.fl_msg);
        // For 1004 no chat starts and only a toast appears.
        assertNull(next());
        assertEquals("该用户暂时无法私聊哦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoCallWithCoupon() {
        grant();
        open(1002);
        click(R.id.fl_video);
        assertTrue(dialog() instanceof CallNoteDialog);
        // Positive in the call note uses a coupon: use_coupon 1 is sent and the viewer's coupon
        // count reads 1 afterwards.
        press(BUTTON_POSITIVE);
        assertEquals("{\"type\":\"video\",\"user_profile_id\":1002,\"use_coupon\":1}", lastCall());
        assertEquals(1, user(1001).get("free_call_coupon").getAsInt());
        assertEquals("正在呼叫 阿杰", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoCallRulesLockCouponsCallStateAndPermission() {
        String plain = "{\"type\":\"video\",\"user_profile_id\":1002,\"use_coupon\":0}";
        grant();
        open(1003);
        click(R.id.fl_video);
        // For 1003 a HeartNoteDialog with the expected message appears instead, and no call is
        // sent.
        assertTrue(dialog() instanceof HeartNoteDialog);
        assertEquals("对方仅接受亲密度达到3级的视频通话", message());
        assertNull(lastCall());
        open(1002);
        click(R.id.fl_video);
        // Negative declines the coupon and calls without one.
        press(BUTTON_NEGATIVE);
        assertEquals(plain, lastCall());
        // With 0 coupons, and below with a non-numeric value, the call goes out without a coupon
        // and without any button press.
        user(1001).addProperty("free_call_coupon", 0);
        // remove(0) empties the one-entry list, so lastCall() sees only the next call.
        list("calls").remove(0);
        click(R.id.fl_video);
        assertEquals(plain, lastCall());
        user(1001).addProperty("free_call_coupon", "x");
        list("calls").remove(0);
        click(R.id.fl_video);
        assertEquals(plain, lastCall());
        list("calls").remove(0);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        AudioManager audio = a.getSystemService(AudioManager.class);
        // In-call audio mode stops the attempt before any permission is asked.
        audio.setMode(AudioManager.MODE_IN_CALL);
        click(R.id.fl_video);
        assertNull(shadowOf(a).getLastRequestedPermission());
        audio.setMode(AudioManager.MODE_NORMAL);
        click(R.id.fl_video);
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        // Answers the request with the first permission granted and the second denied; no call is
        // sent and a toast explains.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0, -1});
        ApiServerRule.settle();
        assertNull(lastCall());
        assertEquals("未获得麦克风和相机权限，无法进行视频通话", ShadowToast.getTextOfLatestToast());
        grant();
        user(1001).addProperty("free_call_coupon", 0);
        // User 1004 with no coupons gives a busy toast and no call.
        open(1004);
        click(R.id.fl_video);
        assertEquals("对方正忙，请稍后再拨", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall());
    }

    @Test
    public void accostHidesButtonAndPlaysGift() {
        open(1002);
        // Frames are paused before the click, so the gift animation moves only as the looper clock
        // is advanced.
        ShadowChoreographer.setPaused(true);
        click(R.id.mFrameAccost);
        assertGiftPlays();
        // The accosted id is recorded on the server, and the button hides.
        assertEquals("[1002]", list("accosted").toString());
        assertEquals(GONE, vis(R.id.mFrameAccost));
    }

    @Test
    public void accostErrorsOpenNoteOrPaidAccost() {
        open(1004);
        // For 1004 the accost is refused with an AccostNoteDialog.
        click(R.id.mFrameAccost);
        assertTrue(dialog() instanceof AccostNoteDialog);
        open(1003);
        // The balance is read before the paid accost so its 5-coin cost can be checked.
        int coins = user(1001).get("total_coin").getAsInt();
        click(R.id.mFrameAccost);
        assertTrue(dialog() instanceof AccostDialog);
        assertTrue(message().contains("玫瑰"));
        ShadowChoreographer.setPaused(true);
        press(BUTTON_POSITIVE);
        assertGiftPlays();
        assertEquals(coins - 5, user(1001).get("total_coin").getAsInt());
        assertEquals("[1003]", list("accosted").toString());
        // A gift event posted straight onto the bus, with 100 ms of clock, leaves the gift view
        // hidden.
        EventBus.getDefault().post(new AccostGiftEvent(1, "http://127.0.0.1/x.png"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(GONE, vis(R.id.iv_gift));
    }

    // Paused frames: the grow (2 s) and the shrink (1 s) move one frame per clock step.
    private void assertGiftPlays() {
        // At 100 ms the gift is visible. Six one-second steps more than cover the 2 s grow and 1 s
        // shrink, after which it is hidden.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(VISIBLE, vis(R.id.iv_gift));
        for (int i = 0; i < 6; i++) shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(GONE, vis(R.id.iv_gift));
    }

    @Test
    public void voiceRowTogglesPlayback() {
        // Every media source reports 8000 ms of audio and no preparation delay, so playback can
        // start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        open(1002);
        // The voice clip starts on open, and each tap on the row toggles the player and the icon
        // together.
        assertTrue(AudioUtil.getInstance().isPlaying());
        assertTrue(a.findViewById(R.id.iv_voice).isSelected());
        click(R.id.ll_voice);
        assertFalse(AudioUtil.getInstance().isPlaying());
        assertFalse(a.findViewById(R.id.iv_voice).isSelected());
        click(R.id.ll_voice);
        assertTrue(AudioUtil.getInstance().isPlaying());
        assertTrue(a.findViewById(R.id.iv_voice).isSelected());
    }

    @Test
    public void tabsSwitchPagerAndBackCloses() {
        open(1002);
        NoScrollViewPager pager = a.findViewById(R.id.mViewPager);
        UserHomeTabAdapter tabs = (UserHomeTabAdapter) pager.getAdapter();
        // Tab 0 holds the user data fragment and tab 1 the community fragment.
        assertTrue(tabs.getItem(0) instanceof UserDataFragment && tabs.getItem(1) instanceof UserCommunityFragment);
        click(R.id.mTvTab2);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(a.findViewById(R.id.mTvTab2).isSelected());
        assertFalse(a.findViewById(R.id.mTvTab1).isSelected());
        click(R.id.mTvTab1);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(a.findViewById(R.id.mTvTab1).isSelected());
        click(R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void bindingBindsTheScreenLayout() {
        open(1002);
        // Binding the content view's first child must yield the same views the activity shows, and
        // a fresh inflate has a RelativeLayout root.
        ActivityUserDetailBinding b = ActivityUserDetailBinding.bind(
                ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(a.findViewById(R.id.mTvId), b.mTvId);
        assertTrue(ActivityUserDetailBinding.inflate(a.getLayoutInflater()).getRoot() instanceof RelativeLayout);
    }
}
