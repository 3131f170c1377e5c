/*
 * My coin balance as a whole number, 0 when the reply omits it.
 */
package com.ellarex.meiban.bean.me;

/** My coin balance. */
public class CoinBean {
    private int total_coin;

    public int getTotal_coin() { return total_coin; }
}
