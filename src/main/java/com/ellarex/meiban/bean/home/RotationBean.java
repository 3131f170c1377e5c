/*
 * Mutable banner entry whose link is treated by type. A reply without a type reads as 0, the image
 * case.
 */
package com.ellarex.meiban.bean.home;

/** A banner item: type 1 video, 0 image. */
public class RotationBean {
    private int type;
    private String link;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
