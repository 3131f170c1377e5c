/*
 * Holds the server's request addresses, each built by appending a path to ROOT, plus the helper's
 * chat account.
 */
package com.ellarex.meiban.base.api;

/** The server's paths. The root is the system property "api.root", by default this machine. */
public class ApiUrls {
    /**
     * Read once when the class is first loaded, so setting api.root later changes none of these
     * addresses. The root must end with a slash because every path is appended without one.
     */
    public static final String ROOT = System.getProperty("api.root", "http://127.0.0.1:8090/");

    public static final String USER_INFO = ROOT + "user/myInfo";
    public static final String APP_INFO = ROOT + "app/info";
    public static final String TAG_LIST = ROOT + "user/tagList";
    public static final String UPDATE_USER_EXTRA_INFO = ROOT + "user/updateExtraInfo";
    public static final String USER_DETAIL = ROOT + "user/detail";
    public static final String USER_DETAIL_EXTRA = ROOT + "user/detailExtra";
    public static final String USER_ATTENTION = ROOT + "user/attention";
    public static final String ADD_BLACKLIST = ROOT + "blacklist/add";
    public static final String REMOVE_BLACKLIST = ROOT + "blacklist/remove";
    public static final String CHAT_ACCOST = ROOT + "chat/accost";
    /**
     * AccostDialog posts this with chat_user_id to pay for an accost with a gift.
     */
    public static final String CHAT_ACCOST_PAY = ROOT + "chat/accostPay";
    public static final String START_CHAT = ROOT + "chat/start";
    public static final String HAS_CALL_COUPON = ROOT + "call/coupon";
    public static final String CALL_VIDEO = ROOT + "call/video";
    public static final String CALL_VOICE = ROOT + "call/voice";
    public static final String USER_COIN_URL = ROOT + "user/coin";
    public static final String IDENTITY_CHECK_URL = ROOT + "user/identityCheck";
    public static final String POP_DIALOG_DETAIL_URL = ROOT + "pop/detail";
    /**
     * DaySignDialog's sign button posts here.
     */
    public static final String DAY_SIGN = ROOT + "sign/day";

    /** The chat account of the helper (customer service). */
    public static final String HELPER_IM_ACCOUNT = "helper_10000";
}
