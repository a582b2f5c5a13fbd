package com.pridalin.myfrenchalphabets;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
