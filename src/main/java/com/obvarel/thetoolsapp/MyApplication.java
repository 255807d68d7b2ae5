package com.obvarel.thetoolsapp;

import android.app.Application;

public class MyApplication extends Application {
    public static final int FLAG_NONE = 0;
    public static final int CONFIG_FLAG = 0;
}
