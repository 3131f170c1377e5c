/*
 * Drives the tag picker opened with tags 3 and 7 preselected. It checks the three-group tag grid
 * and that each tap sends the whole current choice to the server. It also checks the limit of five
 * chosen tags, and that a tag list arriving after the screen closed changes nothing. Each tap is
 * followed by reading the first server user's stored tags, so assertions see what was actually
 * sent.
 */
package com.ellarex.meiban.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarex.meiban.ApiServerRule;
import com.ellarex.meiban.R;
import com.ellarex.meiban.utils.TagUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen matters because a RecyclerView only has child views for rows it has laid out,
 * and tag() and the count of 3 read those children directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class TagsActivityTest {
    @Rule
    public ApiServerRule server = new ApiServerRule();
    private ActivityController<TagsActivity> c;

    @After
    public void close() {
        // c is still null when a test failed before start() created the controller.
        if (c != null) c.close();
    }

    private TagsActivity start() {
        // A plain Activity is the caller only to capture the Intent that toActivity builds;
        // Robolectric records it without starting it, so it is taken from getNextStartedActivity.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        TagsActivity.toActivity(host, new int[]{3, 7});
        c = Robolectric.buildActivity(TagsActivity.class, shadowOf(host).getNextStartedActivity());
        return c.setup().get();
    }

    // tag ids run 1..12, four to a group in order
    private TextView tag(TagsActivity a, int id) {
        // Example: id 7 is row (7-1)/4 = 1 and cell (7-1)%4 = 2, the third tag of the second
        // group.
        ViewGroup row = (ViewGroup) ((ViewGroup) a.findViewById(R.id.rv_tags)).getChildAt((id - 1) / 4);
        return (TextView) ((ViewGroup) row.findViewById(R.id.gl_tags)).getChildAt((id - 1) % 4);
    }

    private String tap(TagsActivity a, int id) {
        tag(a, id).performClick();
        ApiServerRule.settle();
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("tags").getAsString();
    }

    @Test
    public void showsGroupsWithPassedTagsChosen() {
        TagsActivity a = start();
        ApiServerRule.settle();
        ViewGroup rv = a.findViewById(R.id.rv_tags);
        assertEquals(3, rv.getChildCount());
        String[] names = {"我的性格", "兴趣爱好", "运动健身"};
        for (int g = 0; g < 3; g++) {
            assertEquals(names[g], ((TextView) rv.getChildAt(g).findViewById(R.id.tv_group_name)).getText().toString());
        }
        assertEquals("幽默", tag(a, 3).getText().toString());
        assertEquals("篮球", tag(a, 12).getText().toString());
        for (int id = 1; id <= 12; id++) {
            assertEquals("tag " + id, id == 3 || id == 7, tag(a, id).isSelected());
        }
    }

    @Test
    public void togglesSendWholeSelectionAndLimitOnlyToasts() {
        TagsActivity a = start();
        ApiServerRule.settle();
        // Starting from {3,7}, tapping 12 sends "3,7,12", so the full selection goes out, not just
        // the change.
        assertEquals("3,7,12", tap(a, 12));
        assertEquals("7,12", tap(a, 3));
        assertFalse(tag(a, 3).isSelected());
        tap(a, 7);
        // Deselecting the last chosen tag still sends a request, carrying an empty list.
        assertEquals("", tap(a, 12));
        for (int id : new int[]{1, 2, 4, 5}) tap(a, id);
        assertEquals("1,2,4,5,6", tap(a, 6));
        // With five already chosen, tapping 8 leaves the server value unchanged, keeps tag 8
        // unselected and only shows the limit toast.
        assertEquals("1,2,4,5,6", tap(a, 8));
        assertFalse(tag(a, 8).isSelected());
        assertEquals("最多只能选择5个标签", ShadowToast.getTextOfLatestToast());
        // Dropping tag 5 makes room, and 8 is then accepted, so the limit counts the current
        // selection, not the taps so far.
        assertEquals("1,2,4,6", tap(a, 5));
        assertEquals("1,2,4,6,8", tap(a, 8));
    }

    @Test
    public void backClosesAndLateReplyTouchesNothing() {
        // A marker value, so the check below can tell whether anything wrote TagUtils.max after
        // the screen closed.
        TagUtils.max = -1;
        TagsActivity a;
        // hold the server so the tag list arrives only after the screen closed
        synchronized (server.data()) {
            a = start();
            a.findViewById(R.id.iv_back).performClick();
        }
        // The screen finishes while the server is still blocked, before any tag list could arrive.
        assertTrue(a.isFinishing());
        // Releasing the lock lets the late reply arrive; settle runs whatever it posts on the main
        // looper.
        ApiServerRule.settle();
        assertEquals(-1, TagUtils.max);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.rv_tags)).getChildCount());
        c.close();
        // After close, the screen must no longer be subscribed to the default EventBus, or it
        // would keep getting events once gone.
        assertFalse(EventBus.getDefault().isRegistered(a));
    }
}
