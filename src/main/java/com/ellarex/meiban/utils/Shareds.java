/*
 * Holds two beans in one process-wide instance with plain getters and setters. Nothing is
 * persisted, so both are null until set, and getUserId turns missing user info into 0.
 */
package com.ellarex.meiban.utils;

import com.ellarex.meiban.bean.login.AppInfoBean;
import com.ellarex.meiban.bean.login.LoginBean;

/** My user info and the app info, as the start loaded them from the server. */
public class Shareds {
    private static final Shareds INSTANCE = new Shareds();
    private LoginBean.UserInfoBean myInfo;
    private AppInfoBean appInfo;

    public static Shareds getInstance() {
        return INSTANCE;
    }

    public LoginBean.UserInfoBean getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(LoginBean.UserInfoBean myInfo) {
        this.myInfo = myInfo;
    }

    public AppInfoBean getAPP_INFO() {
        return appInfo;
    }

    public void setAPP_INFO(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    public int getUserId() {
        // Until the user info is stored this returns 0 rather than throwing.
        return myInfo == null ? 0 : myInfo.getUser_profile_id();
    }
}
