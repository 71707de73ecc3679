// Stand-in for Firebase Analytics (a server): writes each event to the log instead of sending it.
package com.google.firebase.analytics;

import java.util.Map;
import java.util.TreeMap;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context ctx) {
        return INSTANCE;
    }

    /** Logs "event NAME {key=value, ...}" (keys sorted) under the tag "FirebaseAnalytics". */
    @SuppressWarnings("deprecation")
    public void logEvent(String event, Bundle params) {
        Map<String, Object> values = new TreeMap<>();
        if (params != null) {
            params.keySet().forEach(key -> values.put(key, params.get(key)));
        }
        Log.i("FirebaseAnalytics", "event " + event + " " + values);
    }
}
