package com.ellarex.meiban.common;

/** Messages shown when a call permission is refused. */
public class PermissionTips {
    public static final String NO_SOUND_PERMISSION = "未获得麦克风权限，无法进行语音通话";
    public static final String NO_VIDEO_PERMISSION = "未获得麦克风和相机权限，无法进行视频通话";
}
