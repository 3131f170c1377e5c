package com.ellarex.meiban.bean.home;

/** Free call coupons held. */
public class HasCallCouponBean {
    private int free_call_coupon;

    public int getFree_call_coupon() { return free_call_coupon; }
}
