/*
 * App-wide switches. show_invite_new reads 0 when the reply omits it.
 */
package com.ellarex.meiban.bean.login;

/** App switches. */
public class AppInfoBean {
    private int show_invite_new;

    public int getShow_invite_new() { return show_invite_new; }
}
