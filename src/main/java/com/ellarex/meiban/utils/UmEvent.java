/*
 * Holds analytics event ids with the page and display names that go with them, and reports an
 * event to MobclickAgent with the page and name as its attributes.
 */
package com.ellarex.meiban.utils;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Analytics events: each is an id, the page it happened on and its name. */
public class UmEvent {
    public static final String USER_INFO_ACTIVITY_NAME = "用户主页";
    public static final String USER_HPAGE_VOICE_CALL = "ud_voice_call";
    public static final String USER_HPAGE_VOICE_CALL_NAME = "语音通话";
    public static final String USER_HPAGE_VIDEO_CALL = "ud_video_call";
    public static final String USER_HPAGE_VIDEO_CALL_NAME = "视频通话";
    public static final String MESSAGE_FRAGMENT_NAME = "消息";
    public static final String MESSAGE_SSETTING_SAYHI = "msg_set_sayhi";
    public static final String MESSAGE_SSETTING_SAYHI_NAME = "打招呼设置";

    /**
     * Builds a fresh two-entry map on every call, under the keys "page" and "name", and reports it
     * under eventId against the application context. Nothing here checks the arguments for null.
     */
    public static void onEventObject(String eventId, String page, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("name", name);
        MobclickAgent.onEventObject(Utils.getApp(), eventId, map);
    }
}
