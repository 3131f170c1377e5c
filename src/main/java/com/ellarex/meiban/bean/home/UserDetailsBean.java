/*
 * Another user's profile as sent by the server: identity, verification flags, prices for chat and
 * calls, status, media and the lock state of each function. Flags arrive as ints rather than
 * booleans. Only is_liked has a setter, so it is the one field that can change after parsing.
 */
package com.ellarex.meiban.bean.home;

import java.util.List;
import com.ellarex.meiban.bean.message.ChatLockBean;

/** Another user's profile. */
public class UserDetailsBean {
    private int user_profile_id;
    private String nick_name;
    private String avatar;
    private int age;
    private int gender;
    private String city;
    private int is_vip;
    private int real_avatar;
    private int real_name;
    private int is_liked;
    /**
     * The three prices are doubles, unlike every other number here, so they can carry fractions.
     */
    private double coin_setting;
    private double video_coin_setting;
    private double chat_coin_setting;
    private int online_status;
    private int level;
    private int show_wealth;
    private int show_charm;
    /**
     * voice, big_poster and functions stay null when the reply omits them, so readers check before
     * use.
     */
    private VoiceBean voice;
    private String video_link;
    private List<String> big_poster;
    private int can_chat;
    private int is_blocking;
    /**
     * One ChatLockBean per function, telling whether it is locked and why. HeartNoteDialog shows
     * its message.
     */
    private List<ChatLockBean> functions;

    public int getUser_profile_id() { return user_profile_id; }
    public String getNick_name() { return nick_name; }
    public String getAvatar() { return avatar; }
    public int getAge() { return age; }
    public int getGender() { return gender; }
    public String getCity() { return city; }
    public int getIs_vip() { return is_vip; }
    public int getReal_avatar() { return real_avatar; }
    public int getReal_name() { return real_name; }
    public int getIs_liked() { return is_liked; }
    /**
     * Lets the liked flag change on a profile that has already been parsed.
     */
    public void setIs_liked(int is_liked) { this.is_liked = is_liked; }
    public double getCoin_setting() { return coin_setting; }
    public double getVideo_coin_setting() { return video_coin_setting; }
    public double getChat_coin_setting() { return chat_coin_setting; }
    public int getOnline_status() { return online_status; }
    public int getLevel() { return level; }
    public int getShow_wealth() { return show_wealth; }
    public int getShow_charm() { return show_charm; }
    public VoiceBean getVoice() { return voice; }
    public String getVideo_link() { return video_link; }
    public List<String> getBig_poster() { return big_poster; }
    public int getCan_chat() { return can_chat; }
    public int getIs_blocking() { return is_blocking; }
    public List<ChatLockBean> getFunctions() { return functions; }

    /** A voice note. */
    public static class VoiceBean {
        private String link;
        private int duration;

        public String getLink() { return link; }
        public int getDuration() { return duration; }
    }
}
