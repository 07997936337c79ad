/*
 * Stand-in for Google Analytics' HitBuilders: a screen view is a map that names its hit type.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    static final String HIT_TYPE = "&t";

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put(HIT_TYPE, "screenview");
            return hit;
        }
    }
}
