/*
 * Keeps one app-wide player: playVoice always releases the previous player, then creates a new one
 * that starts itself once asynchronous preparation ends. On completion the player is released and
 * the listener's onStop is called; a bad source releases it without notice. isPlaying only checks
 * that a player object exists, so it is already true while preparing.
 */
package com.ellarex.meiban.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/** Plays one voice clip at a time through a single MediaPlayer. */
public class AudioUtil {
    private static final AudioUtil INSTANCE = new AudioUtil();
    private MediaPlayer mPlayer;
    private EventListener mListener;

    public static AudioUtil getInstance() {
        return INSTANCE;
    }

    public void setEventListener(EventListener listener) {
        mListener = listener;
    }

    public void playVoice(Context context, String url) {
        stop();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(context, Uri.parse(url));
            // start runs only after prepareAsync finishes, so the caller's thread is not blocked.
            mPlayer.setOnPreparedListener(MediaPlayer::start);
            mPlayer.setOnCompletionListener(mp -> {
                stop();
                if (mListener != null) mListener.onStop();
            });
            mPlayer.prepareAsync();
        } catch (Exception e) {
            // A failed setup leaves no player, so isPlaying then reads false.
            stop();
        }
    }

    /** True from playVoice until the clip ends or stop is called. */
    public boolean isPlaying() {
        return mPlayer != null;
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public interface EventListener {
        void onStop();

        void onDuration(int duration);

        void haveWindowPermission(boolean have);
    }
}
