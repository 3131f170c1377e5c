/*
 * Checks each permission in turn: if all are already granted the consumer hears true at once,
 * otherwise a headless RequestFragment is added and asks for the whole set. Its
 * onRequestPermissionsResult folds every result into one boolean, removes the fragment and passes
 * the answer on. Video needs both microphone and camera; sound needs only the microphone.
 */
package com.ellarex.meiban.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

/** Asks for call permissions and hands whether all were granted to a Consumer. */
public class PermissionUtils {

    public static void checkSoundPermission(FragmentActivity activity, Consumer<Boolean> consumer) {
        check(activity, consumer, Manifest.permission.RECORD_AUDIO);
    }

    public static void checkVideoPermission(FragmentActivity activity, Consumer<Boolean> consumer) {
        check(activity, consumer, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    private static void check(FragmentActivity activity, Consumer<Boolean> consumer, String... permissions) {
        // The first missing permission triggers a request for the whole list, including ones
        // already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // A headless fragment gets the answer, so the activity needs no onRequestPermissionsResult.
                RequestFragment fragment = new RequestFragment();
                fragment.mConsumer = consumer;
                // commitNow attaches the fragment before requestPermissions is called on it, which
                // a fragment must be for that call to work.
                activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitNowAllowingStateLoss();
                // Request code 1 is the only one used, and the result handler does not check it.
                fragment.requestPermissions(permissions, 1);
                return;
            }
        }
        // Also reached with an empty list, which counts as all granted.
        answer(consumer, true);
    }

    private static void answer(Consumer<Boolean> consumer, boolean granted) {
        try {
            // Consumer.accept declares a checked exception, so it is rethrown unchecked and
            // callers need no throws clause.
            consumer.accept(granted);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Receives the permission answer and removes itself. */
    public static class RequestFragment extends Fragment {
        /**
         * Set directly by check before the fragment is added; it is not saved in the fragment's
         * state.
         */
        Consumer<Boolean> mConsumer;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array, which the system returns when the request is interrupted,
            // counts as refused; otherwise every entry must be granted. Example: [granted, denied]
            // gives true, then false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // Removed before answering, so a consumer that asks again adds a fresh fragment.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Null after the activity was recreated: the original caller is gone.
            if (mConsumer != null) answer(mConsumer, granted);
        }
    }
}
