package com.lzy.okgo.cache;

/** Stand-in for OkGo's cache modes; the stand-in client never caches. */
public enum CacheMode {
    NO_CACHE
}
