package com.ellarex.meiban.event;

/** A main tab was shown; tag names it ("me" for the me tab). */
public class MainTabEvent {
    public String tag;

    public MainTabEvent(String tag) {
        this.tag = tag;
    }
}
