package com.pridalin.myfrenchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

public class LearningTest extends ScreenTest {
    @Test
    public void animalLearningPagesThroughTenAnimals() {
        pagesThrough(AnimalLearning.class, "learnanimal_",
                "giraffe zebra yak turtle dog lamb monkey elephant camel deer");
    }

    @Test
    public void fruitLearningPagesThroughTenFruits() {
        pagesThrough(FruitLearning.class, "learnfruit_",
                "banana apple cherry kiwi orange strawberry watermelon grapes pineapple lemon");
    }

    @Test
    public void vegLearningPagesThroughTenVegetables() {
        pagesThrough(VegLearning.class, "learnveg_",
                "carrot brinjal redchilli onion potato beetroot tomato brocoli pumkin cabbage");
    }

    private void pagesThrough(Class<? extends Activity> screenClass, String pictures, String sounds) {
        String[] sound = sounds.split(" ");
        Activity screen = Robolectric.setupActivity(screenClass);
        View left = screen.findViewById(R.id.leftbutton);
        View right = screen.findViewById(R.id.rightbutton);
        assertShows(screen, pictures + "01", sound[0]);
        assertEquals(View.INVISIBLE, left.getVisibility());

        for (int i = 1; i < 10; i++) {
            right.performClick();
            assertShows(screen, String.format("%s%02d", pictures, i + 1), sound[i]);
            assertEquals(View.VISIBLE, left.getVisibility());
        }
        assertNotEquals(View.VISIBLE, right.getVisibility());

        MediaPlayer before = lastPlayer;
        click(screen, "soundbutton");
        assertNotSame(before, lastPlayer);
        assertShows(screen, pictures + "10", sound[9]);

        for (int i = 8; i >= 0; i--) {
            left.performClick();
            assertShows(screen, String.format("%s%02d", pictures, i + 1), sound[i]);
            assertEquals(View.VISIBLE, right.getVisibility());
        }
        assertEquals(View.INVISIBLE, left.getVisibility());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (MediaPlayer player : players) {
            assertEquals("a finished sound is released", ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }

        click(screen, "homebutton");
        assertOpened(screen, LearnIndex.class);
        screen.onBackPressed();
        assertOpened(screen, LearnIndex.class);
    }
}
