// Stand-in for Google Analytics' Tracker: nothing is sent to a server. It keeps its screen name and
// every hit sent to it, each stamped with the screen name it was sent under.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private String screenName;
    private final List<Map<String, String>> hits = new ArrayList<>();

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("screen", screenName);
        // This stub only records the hit; the real Tracker sends it to Google Analytics.
        hits.add(hit);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
