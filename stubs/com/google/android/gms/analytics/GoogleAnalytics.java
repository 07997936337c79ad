/*
 * Stand-in for Google Analytics (play-services-analytics), which is not served here. It keeps
 * only the members the app calls, and its trackers send nothing: they write each hit to Log.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * The configuration resource is not read: nothing is sent, so it has nothing to set.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
