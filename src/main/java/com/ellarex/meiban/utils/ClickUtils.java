package com.ellarex.meiban.utils;

import android.os.SystemClock;

public class ClickUtils {
    private static final long MIN_GAP_MS = 500;
    private static long lastClick = -MIN_GAP_MS;

    /** True for a click that comes too soon after the last one taken. */
    public static boolean noClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_GAP_MS) return true;
        lastClick = now;
        return false;
    }
}
