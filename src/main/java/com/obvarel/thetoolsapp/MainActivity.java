package com.obvarel.thetoolsapp;

import android.os.Bundle;

import compat.ActivityHost;

public class MainActivity extends ActivityHost {
    public static final int FLAG_NONE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
