/*
 * Runs one Robolectric test method as a command-line launcher. main passes its arguments through a
 * system property, picks the native- or legacy-graphics runner class, and exits with the test's
 * result. The test builds MainActivity, optionally has it start another screen, and builds
 * whatever activity it started from that Intent. It then waits for requests to settle, prints each
 * visible non-empty TextView in tree order and, under native graphics only, draws the decor view
 * to a PNG.
 */
package com.ellarex.meiban;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarex.meiban.ui.home.TagsActivity;
import com.ellarex.meiban.ui.home.UserDetailNewActivity;
import com.ellarex.meiban.ui.main.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric against the running server stand-in, the host's part only:
 * `StartApp` shows the launcher, `StartApp user <id>` a user's page, `StartApp tags <id,id>` the
 * tag picker. Prints the texts on screen and writes target/screen.png where native graphics works.
 */
public class StartApp {
    public static void main(String[] args) {
        // A JUnit test cannot receive main's arguments, so they travel joined by single spaces and
        // are split again in run. An argument that itself contains a space ends up split apart.
        System.setProperty("start.args", String.join(" ", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Only amd64 or x86_64 select the native runner. Any other architecture runs Legacy and
        // takes no screenshot.
        boolean x86 = System.getProperty("os.arch").matches("amd64|x86_64");
        if (!x86) System.out.println("No native graphics on this machine: no screenshot.");
        Result result = JUnitCore.runClasses(x86 ? Native.class : Legacy.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exits with 0 when the test passed and 1 when it failed; each failure's stack trace is
        // printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Inherits run unchanged; only the graphics-mode annotation differs, and run checks getClass()
     * to decide whether to draw the screenshot.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Native extends Legacy {
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public static class Legacy {
        @Test
        public void run() throws Exception {
            // With no arguments the array has length 1, so neither two-argument branch matches and
            // the launcher stays on screen.
            String[] args = System.getProperty("start.args").split(" ");
            Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            ApiServerRule.settle();
            // Robolectric does not launch started activities by itself, so the Intent recorded
            // here is picked up below and built by hand.
            if (args.length == 2 && args[0].equals("user")) {
                UserDetailNewActivity.toActivity(screen, Integer.parseInt(args[1]));
            } else if (args.length == 2 && args[0].equals("tags")) {
                // Example: "tags 3,7" gives {"3","7"} and then the array {3,7}. A non-numeric id
                // throws NumberFormatException and fails the run.
                String[] ids = args[1].split(",");
                int[] tags = new int[ids.length];
                for (int i = 0; i < ids.length; i++) tags[i] = Integer.parseInt(ids[i]);
                TagsActivity.toActivity(screen, tags);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The class is loaded by name from the Intent's component, and that same Intent is
                // passed in, so the new screen sees all its extras.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                ApiServerRule.settle();
            }
            View root = screen.getWindow().getDecorView();
            print(root);
            if (getClass() == Native.class) {
                // The bitmap takes the laid-out size of the root. A zero width or height would
                // make createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (OutputStream out = new FileOutputStream("target/screen.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screenshot: target/screen.png");
            }
        }

        private static void print(View view) {
            // A hidden view returns before its children are visited, so its whole subtree is
            // skipped; INVISIBLE and GONE both count as hidden.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
