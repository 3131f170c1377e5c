/*
 * Singleton that reports through a callback whether the audio mode is anything but normal, which
 * is taken as the device already being in a call.
 */
package com.ellarex.meiban.common;

import android.content.Context;
import android.media.AudioManager;

import com.blankj.utilcode.util.Utils;
import com.ellarex.meiban.listener.CallStateCallback;

/** Tells whether the device is already in a call. */
public class CallStateManager {
    private static final CallStateManager INSTANCE = new CallStateManager();

    public static CallStateManager getInstance() {
        return INSTANCE;
    }

    public void checkCallState(CallStateCallback callback) {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        // Answers at once on the calling thread. Ringtone, in-call and communication modes all
        // report true.
        callback.onState(audioManager.getMode() != AudioManager.MODE_NORMAL);
    }
}
