/*
 * Extra state for a user detail screen: an optional recharge pop-up, an optional profile pop-up
 * and the show_dashan flag. Each is left null or 0 when absent.
 */
package com.ellarex.meiban.bean.home;

/** Extra pop-up state for a user detail screen. */
public class UserDetailExtraBean {
    /**
     * WelfareUserDetailDialog takes its title and text from here.
     */
    private PopBean pop_recharge;
    /**
     * GuideCompleteInfoDialog takes its title and text from here.
     */
    private ProfileBean pop_fixprofile;
    private int show_dashan;

    public PopBean getPop_recharge() { return pop_recharge; }
    public ProfileBean getPop_fixprofile() { return pop_fixprofile; }
    public int getShow_dashan() { return show_dashan; }

    /** Recharge welfare pop-up. */
    public static class PopBean {
        private int show;
        private String title;
        private String content;

        public int getShow() { return show; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
    }

    /** Complete-your-profile pop-up. */
    public static class ProfileBean {
        private String title;
        private String content;

        public String getTitle() { return title; }
        public String getContent() { return content; }
    }
}
