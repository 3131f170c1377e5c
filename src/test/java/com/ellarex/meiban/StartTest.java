/*
 * Checks that MainActivity, started against the test server and then settled, shows user 1001's id
 * in the ID field and the expected action bar title.
 */
package com.ellarex.meiban;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ellarex.meiban.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ApiServerRule server = new ApiServerRule();

    @Test
    public void startShowsMeTabFilledFromServer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without settling, the server's reply would not yet have been applied when the ID text is
        // read.
        ApiServerRule.settle();
        assertEquals("ID: 1001", ((TextView) activity.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("交友", activity.getSupportActionBar().getTitle().toString());
    }
}
