package com.ellarex.meiban.event;

/** A tag was chosen or un-chosen on the tag picker. */
public class TagEvent {
    private final int tagId;
    private final boolean choice;

    public TagEvent(int tagId, boolean choice) {
        this.tagId = tagId;
        this.choice = choice;
    }

    public int getTagId() {
        return tagId;
    }

    public boolean isChoice() {
        return choice;
    }
}
