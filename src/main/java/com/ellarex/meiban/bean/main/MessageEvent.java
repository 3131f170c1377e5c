package com.ellarex.meiban.bean.main;

import com.ellarex.meiban.eventbean.EventBean;

import java.util.Observable;

/** The app-wide change notice that screens observe. */
public class MessageEvent extends Observable {
    private static final MessageEvent INSTANCE = new MessageEvent();

    public static MessageEvent getInstance() {
        return INSTANCE;
    }

    /** Marks a change and hands it to every observer. */
    public void notifyChange(EventBean event) {
        setChanged();
        notifyObservers(event);
    }
}
