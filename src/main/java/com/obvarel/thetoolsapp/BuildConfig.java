package com.obvarel.thetoolsapp;

/** The build's constants, as Android's build writes them; the crash reports carry them. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.obvarel.thetoolsapp";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
