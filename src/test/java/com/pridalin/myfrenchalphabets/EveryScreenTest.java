package com.pridalin.myfrenchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

public class EveryScreenTest extends ScreenTest {
    private static final Map<Class<? extends Activity>, String> SCREENS = Map.ofEntries(
            Map.entry(Category.class, "Category"), Map.entry(LearnIndex.class, "Learn Index"),
            Map.entry(WriteIndex.class, "Write Index"), Map.entry(AnimalLearning.class, "Animal Learning"),
            Map.entry(FruitLearning.class, "Fruit Learning"), Map.entry(VegLearning.class, "Vegetable Learning"),
            Map.entry(Writing.class, "Capital Writing"), Map.entry(NumberWriting.class, "Number Writing"),
            Map.entry(AnimalWriting.class, "Animal Writing"), Map.entry(FruitWriting.class, "Fruit Writing"),
            Map.entry(VegWriting.class, "Vegetable Writing"));

    @Test
    public void everyScreenReportsItselfLoadsAnAdAndAsksForLandscapeAgain() {
        for (Map.Entry<Class<? extends Activity>, String> entry : SCREENS.entrySet()) {
            String name = entry.getKey().getSimpleName();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(entry.getKey()).setup();
            Activity screen = controller.get();

            Tracker tracker = ((Analytic) screen.getApplication()).getTracker(Analytic.TrackerName.APP_TRACKER);
            List<Map<String, String>> hits = tracker.getHits();
            assertEquals(name, Map.of("type", "screenview", "screen", entry.getValue()), hits.get(hits.size() - 1));
            assertNotNull(name, ((AdView) screen.findViewById(R.id.adView)).getAdRequest());

            Configuration turned = new Configuration(screen.getResources().getConfiguration());
            turned.orientation = turned.orientation == Configuration.ORIENTATION_PORTRAIT
                    ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
            controller.configurationChange(turned);
            assertSame(name + " handles the change itself", screen, controller.get());
            assertEquals(name, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());

            controller.pause().stop();
            List<String> reports = GoogleAnalytics.getInstance(screen).getActivityReports();
            assertEquals(name, List.of("start " + name, "stop " + name),
                    reports.subList(reports.size() - 2, reports.size()));
        }
    }
}
