/*
 * Holds two optional guide pop-ups. A key missing from the reply leaves its field null.
 */
package com.ellarex.meiban.bean.guide;

/** Guide pop-ups the server asks for. */
public class AllDialogDetailBean {
    private DialogCompleteHeadBean user_avatar;
    private DialogCompleteHeadBean host_new;

    public DialogCompleteHeadBean getUser_avatar() { return user_avatar; }
    public DialogCompleteHeadBean getHost_new() { return host_new; }
}
