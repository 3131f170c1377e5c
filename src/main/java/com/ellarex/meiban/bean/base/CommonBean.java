package com.ellarex.meiban.bean.base;

/** Empty reply data. */
public class CommonBean {
}
