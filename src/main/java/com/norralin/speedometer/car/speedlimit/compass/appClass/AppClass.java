/*
 * Stores the application in a static field for global access, wraps its base context with
 * LocaleHelper, and at creation starts the ads SDK and sets the default font.
 */
package com.norralin.speedometer.car.speedlimit.compass.appClass;

import android.content.Context;

import k1.BaseApplication;

import p8.FontHelper;

import s8.LocaleHelper;

import v8.AdsSdk;

public class AppClass extends BaseApplication {

    public static AppClass instance;

    public static AppClass getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        Context localizedContext = LocaleHelper.wrap(base);
        super.attachBaseContext(localizedContext);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getInstance returns null.
        instance = this;

        try {
            AdsSdk.init(this);
            FontHelper.setDefaultFont(this, "MONOSPACE", "poppins_regular.ttf");
        } catch (Exception ignore) {
        }
    }
}
