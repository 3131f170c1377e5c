package com.ellarex.meiban.utils;

/** The tag picker's limit and how many tags are chosen now. */
public class TagUtils {
    public static int max;
    public static int choiceNum;
}
