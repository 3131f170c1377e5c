package com.ellarex.meiban.event;

/** A paid accost went through; the gift image is to be shown by the screen of that type. */
public class AccostGiftEvent {
    private final int type;
    private final String giftUrl;

    public AccostGiftEvent(int type, String giftUrl) {
        this.type = type;
        this.giftUrl = giftUrl;
    }

    public int getType() {
        return type;
    }

    public String getGiftUrl() {
        return giftUrl;
    }
}
