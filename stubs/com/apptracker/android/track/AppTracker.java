/*
 * Stand-in for the AppTracker ad SDK, which can't be had here. There is no ad network: no module
 * is ever ready, and loading or caching one answers the listener with onModuleFailed. See README.md.
 */
package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.listener.AppModuleListener;

public class AppTracker {

    public static final String NO_AD_SERVICE = "no ad service is available here";

    private static AppModuleListener moduleListener;

    public static void setModuleListener(AppModuleListener listener) {
        moduleListener = listener;
    }

    public static void startSession(Context context, String apiKey) {
    }

    public static boolean isAdReady(String location) {
        return false;
    }

    public static void destroyModule() {
    }

    public static void loadModuleToCache(Context context, String location) {
        fail(location, true);
    }

    public static void loadModule(Context context, String location) {
        fail(location, false);
    }

    private static void fail(String location, boolean cache) {
        if (moduleListener != null) {
            moduleListener.onModuleFailed(location, NO_AD_SERVICE, cache);
        }
    }
}
