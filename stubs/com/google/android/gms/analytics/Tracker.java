/*
 * Stand-in for Google Analytics' Tracker: it writes each hit, with the screen name set on it,
 * to android.util.Log instead of sending it.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i("Tracker", "hit " + hit.get(HitBuilders.HIT_TYPE) + ", screen " + screenName);
    }
}
