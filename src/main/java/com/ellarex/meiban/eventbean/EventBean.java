/*
 * Carries four independent change flags, each false until its setter runs, so one bean can report
 * several changes at once. There is no logic beyond plain getter and setter pairs; an observer
 * reads only the getters it cares about.
 */
package com.ellarex.meiban.eventbean;

/** What changed, handed to MessageEvent's observers. */
public class EventBean {
    private boolean pay_success;
    private boolean msg_user_coin_change;
    private boolean msg_call_over;
    private boolean open_member;

    public boolean isPay_success() {
        return pay_success;
    }

    public void setPay_success(boolean pay_success) {
        this.pay_success = pay_success;
    }

    public boolean isMsg_user_coin_change() {
        return msg_user_coin_change;
    }

    public void setMsg_user_coin_change(boolean msg_user_coin_change) {
        this.msg_user_coin_change = msg_user_coin_change;
    }

    public boolean isMsg_call_over() {
        return msg_call_over;
    }

    public void setMsg_call_over(boolean msg_call_over) {
        this.msg_call_over = msg_call_over;
    }

    public boolean isOpen_member() {
        return open_member;
    }

    public void setOpen_member(boolean open_member) {
        this.open_member = open_member;
    }
}
