package com.weldanex.iphone7s.lock.screen.os8.os9;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
