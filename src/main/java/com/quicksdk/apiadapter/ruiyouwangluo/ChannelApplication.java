/*
 * Application subclass whose startup only runs the default Application behaviour.
 */
package com.quicksdk.apiadapter.ruiyouwangluo;

import android.app.Application;

public class ChannelApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
