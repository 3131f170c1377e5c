/*
 * One pop-up's title, text and image address. GuideUpHeadDialog shows the title and text.
 */
package com.ellarex.meiban.bean.guide;

/** A guide pop-up. */
public class DialogCompleteHeadBean {
    private String title;
    private String content;
    private String image;

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getImage() { return image; }
}
