// Stand-in for Google Analytics: nothing is sent to a server. There is one instance per
// application; it makes trackers and keeps the activity starts and stops reported to it.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GoogleAnalytics {
    private static final Map<Context, GoogleAnalytics> instances = new WeakHashMap<>();
    private final List<String> activityReports = new ArrayList<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        GoogleAnalytics analytics = instances.get(application);
        if (analytics == null) {
            analytics = new GoogleAnalytics();
            instances.put(application, analytics);
        }
        return analytics;
    }

    public Tracker newTracker(String trackingId) {
        // The tracking ID is ignored here, unlike the real newTracker, which binds the tracker to
        // it.
        return new Tracker();
    }

    public void reportActivityStart(Activity activity) {
        activityReports.add("start " + activity.getClass().getSimpleName());
    }

    public void reportActivityStop(Activity activity) {
        activityReports.add("stop " + activity.getClass().getSimpleName());
    }

    /** What was reported, in order, such as "start Category". */
    public List<String> getActivityReports() {
        return activityReports;
    }
}
