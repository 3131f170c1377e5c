package com.ellarex.meiban.listener;

/** Answer of CallStateManager: true when a call is in progress. */
public interface CallStateCallback {
    void onState(boolean inCall);
}
