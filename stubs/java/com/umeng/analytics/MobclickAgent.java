package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for the analytics SDK (a remote service, not rebuilt): logs each event. */
public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("analytics", eventId + " " + map);
    }
}
