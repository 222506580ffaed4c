package com.jalvedex.sglxz;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
