/*
 * Tests the Me tab hosted by MainActivity against the test server. Each test launches
 * MainActivity, edits the first server user or app data, and checks texts, visibility strings,
 * started Intents, dialogs and toasts. EventBus and MessageEvent are process-wide, so setup clears
 * them and teardown destroys every launched screen. Coin-refresh throttling is tested by pushing
 * the fragment's accountInfoTime back rather than waiting.
 */
package com.ellarex.meiban.ui.me;

import static android.os.Looper.getMainLooper;
import static com.ellarex.meiban.ApiServerRule.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellarex.meiban.ApiServerRule;
import com.ellarex.meiban.R;
import com.ellarex.meiban.base.api.ApiUrls;
import com.ellarex.meiban.base.constant.AppFlags;
import com.ellarex.meiban.bean.main.MessageEvent;
import com.ellarex.meiban.bean.message.NotifyRemindBean;
import com.ellarex.meiban.dialog.RealNameDialog;
import com.ellarex.meiban.dialog.userGuide.GuideUpHeadDialog;
import com.ellarex.meiban.event.MainTabEvent;
import com.ellarex.meiban.eventbean.EventBean;
import com.ellarex.meiban.ui.account.activity.MyNewAccountActivity;
import com.ellarex.meiban.ui.dynamic.activity.UserDynamicActivity;
import com.ellarex.meiban.ui.face.FaceSettingActivity;
import com.ellarex.meiban.ui.home.UserDetailNewActivity;
import com.ellarex.meiban.ui.identity.IdentityCenterActivity;
import com.ellarex.meiban.ui.main.MainActivity;
import com.ellarex.meiban.ui.me.activity.*;
import com.ellarex.meiban.ui.me.fragment.UserMeFragment;
import com.ellarex.meiban.ui.message.activity.ChatActivity;
import com.ellarex.meiban.ui.message.activity.HelloSettingActivity;
import com.ellarex.meiban.ui.redPack.EveryRedPackActivity;
import com.ellarex.meiban.ui.web.WebViewActivity;
import com.ellarex.meiban.utils.ClickUtils;
import com.ellarex.meiban.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserMeFragmentTest {
    @Rule
    public ApiServerRule srv = new ApiServerRule();
    private final List<ActivityController<MainActivity>> runs = new ArrayList<>();
    private MainActivity a;

    /** Drops screens that earlier tests left listening (statics outlive a test). */
    @Before
    public void start() throws Exception {
        // Nulling the default instance makes getDefault() build a new bus with no subscribers left
        // from earlier tests.
        field(EventBus.class, "defaultInstance").set(null, null);
        MessageEvent.getInstance().deleteObservers();
    }

    @After
    public void end() {
        // Each screen still in runs is taken through destroy; tests remove any they already
        // destroyed.
        for (ActivityController<MainActivity> c : runs) c.pause().stop().destroy();
    }

    private JsonObject me() {
        // The first user is the signed-in one, id 1001 by the assertions below.
        return srv.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Starts the launcher; the clock restarts each test while ClickUtils keeps its last click: catch up. */
    private ActivityController<MainActivity> launch(boolean sign) throws Exception {
        while (ClickUtils.noClick()) ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // true lets the launcher show the sign dialog; false keeps it out of the dialog counts.
        AppFlags.showSignDialog = sign;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Tracked so end() can destroy it; a test may launch several times, and earlier screens
        // stay alive until then.
        runs.add(c);
        a = c.get();
        settle();
        return c;
    }

    private View v(int id) {
        return a.findViewById(id);
    }

    private String t(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    private String vis(int... ids) {
        StringBuilder s = new StringBuilder();
        // Example: VISIBLE, GONE, VISIBLE gives "VGV"; INVISIBLE also counts as G.
        for (int id : ids) s.append(v(id).getVisibility() == View.VISIBLE ? 'V' : 'G');
        return s.toString();
    }

    private static void wait(int s) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    private void click(int id) {
        wait(1);
        v(id).performClick();
        settle();
    }

    private static Intent next() {
        // Each call takes one recorded Intent off the application's list, and null means none is
        // left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    private static void post(Consumer<EventBean> set) {
        EventBean e = new EventBean();
        set.accept(e);
        // Notifies MessageEvent's observers, then settles any reload this triggers.
        MessageEvent.getInstance().notifyChange(e);
        settle();
    }

    private static void tab() {
        EventBus.getDefault().post(new MainTabEvent("me"));
        settle();
    }

    private static long shown(Class<?> c) {
        // Matched by exact class, so AlertDialog subclasses are not counted as the plain sign
        // dialog.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.getClass() == c).count();
    }

    /** Moves the coin refresh's last accepted time ms into the past, as real time passing would. */
    private void age(long ms) throws Exception {
        Field f = field(UserMeFragment.class, "accountInfoTime");
        Object m = a.getSupportFragmentManager().getFragments().get(0);
        // Subtracting ms makes the last reload look that much older; e.g. age(20_001) puts it just
        // past the 20 s window.
        f.setLong(m, f.getLong(m) - ms);
    }

    @Test
    public void showsMyInfo() throws Exception {
        launch(false);
        // Nickname, age, following, fans and visitors joined with spaces.
        assertEquals("小美 24 0 3 12", t(R.id.tv_nickname) + " " + t(R.id.mTvSex) + " " + t(R.id.tv_attention)
                + " " + t(R.id.tv_fans) + " " + t(R.id.tv_visitor));
        assertTrue(v(R.id.mTvSex).isSelected());
        // One letter per view in order: e.g. the first V is mIvReal shown, the second G is
        // mIvHeadCertify hidden.
        assertEquals("VGVVVVVGVV", vis(R.id.mIvReal, R.id.mIvHeadCertify, R.id.mIvRealName, R.id.mTvFirstHint,
                R.id.rl_cost, R.id.rl_hello_setting, R.id.rl_invitation, R.id.iv_vip, R.id.mIvTaskReward2, R.id.mRlExtension));
        assertEquals("开通会员，尊享专属特权", t(R.id.mTvVipHint));
        ImageView head = (ImageView) v(R.id.iv_head);
        // The avatar loads asynchronously, so settling repeats up to 500 times until a drawable
        // appears.
        for (int i = 0; i < 500 && head.getDrawable() == null; i++) settle();
        // The source picture is opaque: only the oval crop gives it transparent corners.
        assertTrue(((BitmapDrawable) head.getDrawable()).getBitmap().hasAlpha());
    }

    @Test
    public void rowsFollowGenderVerificationAndRole() throws Exception {
        JsonObject u = me();
        u.addProperty("gender", 1);
        u.addProperty("real_avatar", 0);
        u.addProperty("first_pay", 2);
        u.addProperty("is_vip", 1);
        // Adding a Java null stores JsonNull, so the task profile reads as absent.
        u.add("task_profile", null);
        u.getAsJsonObject("guild").addProperty("is_display_guild", 0);
        srv.data().getAsJsonObject("app_info").addProperty("show_invite_new", 0);
        launch(false);
        assertFalse(v(R.id.mTvSex).isSelected());
        assertEquals("GVVGGGGVGG", vis(R.id.mIvReal, R.id.mIvHeadCertify, R.id.mIvRealName, R.id.mTvFirstHint,
                R.id.rl_cost, R.id.rl_hello_setting, R.id.rl_invitation, R.id.iv_vip, R.id.mIvTaskReward2, R.id.mRlExtension));
        u.addProperty("gender", 0);
        u.addProperty("real_person", 0);
        launch(false);
        // With gender 0 and real_person 0, the name badge and both charge rows hide.
        assertEquals("GGG", vis(R.id.mIvRealName, R.id.rl_cost, R.id.rl_hello_setting));
        u.addProperty("real_person", 1);
        u.addProperty("role", 1);
        launch(false);
        // role 1 brings both rows back.
        assertEquals("VV", vis(R.id.rl_cost, R.id.rl_hello_setting));
        click(R.id.rl_hello_setting);
        // The hello row shows a toast and starts IdentityCenterActivity only, with nothing after
        // it.
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(IdentityCenterActivity.class.getName(), cls(next()));
        assertNull(next());
    }

    @Test
    public void coinEventsReloadBalanceAndVip() throws Exception {
        launch(false);
        assertEquals("余额100金币", t(R.id.mTvMoney));
        me().addProperty("total_coin", 70);
        // Past the 20 s window, the pay-success event reloads the balance.
        age(20_001);
        post(e -> e.setPay_success(true));
        assertEquals("余额70金币", t(R.id.mTvMoney));
        post(e -> e.setOpen_member(true));
        assertEquals("V", vis(R.id.iv_vip));
    }

    @Test
    public void coinReloadsAtMostOnceIn20s() throws Exception {
        ActivityController<MainActivity> c = launch(false);
        me().addProperty("total_coin", 70);
        // 18 s old: the resume and the call-over event both leave 100 shown.
        age(18_000);
        c.pause().resume();
        post(e -> e.setMsg_call_over(true));
        assertEquals("余额100金币", t(R.id.mTvMoney));
        // 2,001 ms more makes 20,001 ms, so this resume reloads and shows 70.
        age(2_001);
        c.pause().resume();
        settle();
        assertEquals("余额70金币", t(R.id.mTvMoney));
        me().addProperty("total_coin", 60);
        // A coin-change event just after that reload is throttled as well.
        post(e -> e.setMsg_user_coin_change(true));
        assertEquals("余额70金币", t(R.id.mTvMoney));
        age(20_001);
        post(e -> e.setMsg_call_over(true));
        assertEquals("余额60金币", t(R.id.mTvMoney));
        me().addProperty("total_coin", 50);
        age(20_001);
        post(e -> e.setMsg_user_coin_change(true));
        assertEquals("余额50金币", t(R.id.mTvMoney));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        launch(false);
        // ids and to are parallel arrays: each click must start exactly one activity, of the
        // matching class.
        int[] ids = {R.id.rl_money, R.id.rl_setting, R.id.tv_attention, R.id.tv_attention_name, R.id.tv_fans,
                R.id.tv_fans_name, R.id.tv_visitor, R.id.tv_visitor_name, R.id.rl_face_setting, R.id.rl_hello_setting,
                R.id.mTvRecharge, R.id.mRlPrivateSet, R.id.rl_help_center, R.id.rl_task, R.id.rl_identity, R.id.mLlVip,
                R.id.mRlExtension, R.id.iv_head, R.id.mIvTaskReward2, R.id.mTvEdit, R.id.rl_helper, R.id.rl_invitation};
        Class<?>[] to = {MyNewAccountActivity.class, SettingActivity.class, MyAttentionActivity.class,
                MyAttentionActivity.class, MyFansActivity.class, MyFansActivity.class, MyVisitorActivity.class,
                MyVisitorActivity.class, FaceSettingActivity.class, HelloSettingActivity.class, PayMoneyActivity.class,
                YinSActivity.class, HelpCenterActivity.class, EveryRedPackActivity.class, IdentityCenterActivity.class,
                MemberActivity.class, ExtensionActivity.class, UserDetailNewActivity.class, UserDetailNewActivity.class,
                UserDetailNewActivity.class, ChatActivity.class, WebViewActivity.class};
        Intent[] got = new Intent[ids.length];
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            got[i] = next();
            assertEquals(to[i].getName(), cls(got[i]));
            assertNull(next());
        }
        // Indices 17 to 19 (head, task reward, edit) open my own profile, id 1001.
        for (int i = 17; i < 20; i++) assertEquals(1001, got[i].getIntExtra("profile_user_id", 0));
        assertEquals(ApiUrls.HELPER_IM_ACCOUNT, got[20].getStringExtra("im_account"));
        assertEquals(ApiUrls.ROOT + "img/invite.png", got[21].getStringExtra("url"));
        assertEquals("邀请有奖", got[21].getStringExtra("title"));
    }

    @Test
    public void chargeRowChecksIdentityFirst() throws Exception {
        launch(false);
        wait(1);
        // Clicked without settling, so the loading dialog can be seen while the identity request
        // is pending. After settling it is hidden and no newer dialog has appeared.
        v(R.id.rl_cost).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        settle();
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertFalse(loading.isShowing());
        assertEquals(ChargeSettingActivity.class.getName(), cls(next()));
    }

    @Test
    public void identityCodesPickDialogOrCharge() throws Exception {
        launch(false);
        JsonObject u = me();
        // real_name 0, then real_person 0, each open a RealNameDialog instead of the charge
        // screen.
        u.addProperty("real_name", 0);
        click(R.id.rl_cost);
        u.addProperty("real_name", 1);
        u.addProperty("real_person", 0);
        click(R.id.rl_cost);
        assertNull(next());
        assertEquals(2, shown(RealNameDialog.class));
        // A non-numeric real_person lets the charge screen open, and no third dialog shows.
        u.addProperty("real_person", "x");
        click(R.id.rl_cost);
        assertEquals(ChargeSettingActivity.class.getName(), cls(next()));
        assertEquals(2, shown(RealNameDialog.class));
    }

    @Test
    public void leavingDuringTheIdentityCheckOpensNothing() throws Exception {
        // Uses two values that otherwise open the charge screen, so only the early destroy can
        // stop it.
        for (String person : new String[]{"1", "x"}) {
            ActivityController<MainActivity> c = launch(false);
            me().addProperty("real_person", person);
            wait(1);
            // Holding the data lock keeps the server from replying until the screen is destroyed.
            synchronized (srv.data()) {
                v(R.id.rl_cost).performClick();
                c.pause().stop().destroy();
                // Already destroyed, so end() must skip it.
                runs.remove(c);
            }
            settle();
            assertNull(next());
        }
    }

    @Test
    public void launchShowsSignOnceAndAvatarGuide() throws Exception {
        launch(true);
        // The flag is cleared when the sign dialog shows, so it appears once.
        assertFalse(AppFlags.showSignDialog);
        assertEquals(1, shown(AlertDialog.class));
        assertEquals(1, shown(GuideUpHeadDialog.class));
        // Showing the avatar guide stores its reminder under this key.
        assertFalse(SpUtils.getString("guide_dialog_put_head", "").isEmpty());
        // Neither 3 s nor a tab switch brings a second sign dialog.
        wait(3);
        tab();
        assertEquals(1, shown(AlertDialog.class));
        AlertDialog sign = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.getClass() == AlertDialog.class).findFirst().get();
        sign.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("签到成功，获得10金币", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isShowing());
        // Signing adds one day on the server and 10 coins, 100 to 110.
        assertEquals(1, srv.data().getAsJsonArray("signed_days").size());
        assertEquals(110, me().get("total_coin").getAsInt());
    }

    @Test
    public void signShowsThreeSecondsAfterStartWhenStillDue() throws Exception {
        launch(false);
        AppFlags.showSignDialog = true;
        // Nothing shows at 2 s; one more second brings the dialog, 3 s after start, and clears the
        // flag.
        wait(2);
        assertEquals(0, shown(AlertDialog.class));
        wait(1);
        assertEquals(1, shown(AlertDialog.class));
        assertFalse(AppFlags.showSignDialog);
    }

    @Test
    public void signIsNotShownAfterLeavingWithinThreeSeconds() throws Exception {
        ActivityController<MainActivity> c = launch(false);
        AppFlags.showSignDialog = true;
        // Destroying within those 3 s shows nothing and leaves the flag set.
        c.pause().stop().destroy();
        runs.remove(c);
        wait(3);
        assertEquals(0, shown(AlertDialog.class));
        assertTrue(AppFlags.showSignDialog);
    }

    @Test
    public void avatarGuideShowsOnceADay() throws Exception {
        launch(false);
        assertEquals(1, shown(GuideUpHeadDialog.class));
        tab();
        assertEquals(1, shown(GuideUpHeadDialog.class));
        // A reminder dated 172,800,000 ms (48 h) back makes the guide due at the next tab switch.
        String before = new Gson().toJson(new NotifyRemindBean(System.currentTimeMillis() - 172_800_000L));
        SpUtils.put("guide_dialog_put_head", before);
        tab();
        assertEquals(2, shown(GuideUpHeadDialog.class));
        SpUtils.put("guide_dialog_put_head", before);
        // With show_avatar_guide 0 the guide stays hidden even when due.
        srv.data().addProperty("show_avatar_guide", 0);
        tab();
        assertEquals(2, shown(GuideUpHeadDialog.class));
    }

    @Test
    public void dynamicsRowOpensMyDynamicsAndBackCloses() throws Exception {
        launch(false);
        click(R.id.mRlCommunity);
        Intent i = next();
        // The dynamics row passes my id, 1001, as user_id.
        assertEquals(1001, i.getIntExtra("user_id", 0));
        UserDynamicActivity d = Robolectric.buildActivity(UserDynamicActivity.class, i).setup().get();
        // The list sits two levels inside a ConstraintLayout, and an empty list shows the
        // placeholder text.
        assertTrue(d.findViewById(R.id.rv_list).getParent().getParent() instanceof ConstraintLayout);
        assertEquals("暂无动态", ((TextView) d.findViewById(R.id.tv_null)).getText().toString());
        d.findViewById(R.id.iv_back).performClick();
        assertTrue(d.isFinishing());
    }
}
