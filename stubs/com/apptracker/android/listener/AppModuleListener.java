/*
 * Stand-in for the AppTracker ad SDK's listener, which can't be had here: the callbacks that the
 * screens implement. See README.md.
 */
package com.apptracker.android.listener;

public interface AppModuleListener {

    void onModuleCached(String location);

    void onModuleClicked(String location);

    void onModuleClosed(String location);

    void onModuleFailed(String location, String message, boolean cache);

    void onModuleLoaded(String location);

    void onMediaFinished(boolean completed);
}
