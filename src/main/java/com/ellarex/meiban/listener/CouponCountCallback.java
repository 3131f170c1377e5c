package com.ellarex.meiban.listener;

/** Answer of the free call coupon count request. */
public interface CouponCountCallback {
    void onError();

    void onSuccess(int count);
}
