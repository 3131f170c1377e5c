package com.ellarex.meiban.bean.base;

/** Accost reply: the gift shown and its coin cost. */
public class ChatAccostBean {
    private String gift_show_image;
    private String gift_name;
    private int coin;

    public String getGift_show_image() { return gift_show_image; }
    public String getGift_name() { return gift_name; }
    public int getCoin() { return coin; }
}
