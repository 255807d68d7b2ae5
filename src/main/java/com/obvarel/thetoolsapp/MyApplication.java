/*
 * Starts ACRA crash reporting as soon as the application's base context is attached, ahead of
 * Application.onCreate and every activity, with the configuration block AcraConfigurer supplies.
 */
package com.obvarel.thetoolsapp;

import android.app.Application;
import android.content.Context;

import org.acra.ktx.ExtensionsKt;

import app.dispatch.AcraConfigurer;

public class MyApplication extends Application {
    public static final int FLAG_NONE = 0;
    public static final int CONFIG_FLAG = 0;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ExtensionsKt.initAcra(this, new AcraConfigurer(this, 0));
    }
}
