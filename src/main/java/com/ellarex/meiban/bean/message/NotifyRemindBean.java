package com.ellarex.meiban.bean.message;

import java.util.Calendar;

/** When a reminder was last shown; it may show again on a later calendar day. */
public class NotifyRemindBean {
    private long time;

    public NotifyRemindBean() {
    }

    public NotifyRemindBean(long time) {
        this.time = time;
    }

    public long getTime() { return time; }

    public boolean isCanShow() {
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        return shown.get(Calendar.YEAR) < now.get(Calendar.YEAR)
                || shown.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && shown.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR);
    }
}
