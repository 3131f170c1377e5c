/*
 * Empty outer holder. The content is UserInfoBean, with my profile, counts and verification flags,
 * plus a nested guild flag.
 */
package com.ellarex.meiban.bean.login;

/** Login reply holder. */
public class LoginBean {
    /** My user info. */
    public static class UserInfoBean {
        private int user_profile_id;
        private String nick_name;
        private String avatar;
        private int age;
        private int gender;
        /**
         * IsNormal counts any role other than 2 as normal. A missing role reads as 0 and so also
         * counts as normal.
         */
        private int role;
        /**
         * The follow, fan and visit counts are kept as sent and default to 0 when absent.
         */
        private int follow_num;
        private int fans_num;
        private int visit_num;
        private int real_avatar;
        private int real_person;
        private int real_name;
        /**
         * first_pay and is_vip are int flags, not booleans, and keep the server's values.
         */
        private int first_pay;
        private int is_vip;
        private String vip_describe;
        private String task_profile;
        private String invite_link;
        /**
         * Null when the reply has no guild object, so reading its display flag needs a null check
         * first.
         */
        private GuildBean guild;

        public int getUser_profile_id() { return user_profile_id; }
        public String getNick_name() { return nick_name; }
        public String getAvatar() { return avatar; }
        public int getAge() { return age; }
        public int getGender() { return gender; }
        public int getRole() { return role; }
        public int getFollow_num() { return follow_num; }
        public int getFans_num() { return fans_num; }
        public int getVisit_num() { return visit_num; }
        public int getReal_avatar() { return real_avatar; }
        public int getReal_person() { return real_person; }
        public int getReal_name() { return real_name; }
        public int getFirst_pay() { return first_pay; }
        public int getIs_vip() { return is_vip; }
        public String getVip_describe() { return vip_describe; }
        public String getTask_profile() { return task_profile; }
        public String getInvite_link() { return invite_link; }
        public GuildBean getGuild() { return guild; }

        /** An ordinary user not yet verified (role 2 shows prices). */
        public boolean IsNormal() { return role != 2; }

        /** Guild display flag. */
        public static class GuildBean {
            private int is_display_guild;

            public int getIs_display_guild() { return is_display_guild; }
        }
    }
}
