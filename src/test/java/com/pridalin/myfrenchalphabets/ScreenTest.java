package com.pridalin.myfrenchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: a landscape screen on which every clip plays, and how to read it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class ScreenTest {
    @Before
    public void everyClipPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(lastPlayer = player));
    }

    /** The player made last: the one whose sound the child hears. */
    MediaPlayer lastPlayer;

    /** Every player made, in order. */
    final List<MediaPlayer> players = new ArrayList<>();

    static int resource(String type, String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, type, "com.pridalin.myfrenchalphabets");
    }

    static void click(Activity activity, String id) {
        activity.findViewById(resource("id", id)).performClick();
    }

    static void assertOpened(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    void assertShows(Activity activity, String picture, String sound) {
        View image = activity.findViewById(R.id.imageView1);
        assertEquals(picture, resource("drawable", picture),
                shadowOf(image.getBackground()).getCreatedFromResId());
        assertEquals(sound, resource("raw", sound), shadowOf(lastPlayer).getSourceResId());
        assertTrue(sound, lastPlayer.isPlaying());
    }
}
