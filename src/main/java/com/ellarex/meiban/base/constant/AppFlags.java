package com.ellarex.meiban.base.constant;

/** Flags kept for one launch of the app. */
public class AppFlags {
    /** The daily sign dialog shows once a launch. */
    public static boolean showSignDialog = true;
}
