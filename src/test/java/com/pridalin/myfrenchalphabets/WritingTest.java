/*
 * Runs each tracing screen (capitals, numbers, animals, fruits, vegetables) through one shared
 * scenario in Robolectric. It picks each of the four colours and checks that a finger stroke
 * paints in it. It then pages to the last picture and back to the first, checking that paging
 * clears the drawing, that each arrow hides at its end, that the sound button plays anew, and that
 * home and back lead to WriteIndex. Picture names are a prefix plus a two-digit number from 01,
 * each paired with the sound at the same place in the space-separated list.
 */
package com.pridalin.myfrenchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing onto bitmaps produce real pixels, so seen and getPixel can
 * read them back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WritingTest extends ScreenTest {
    /**
     * These follow the order of colorbutton1 to colorbutton4: after clicking button c + 1, a
     * stroke must show COLOURS[c].
     */
    private static final String[] COLOURS = {"#F5C800", "#90C151", "#E7589C", "#00B6EE"};

    @Test
    public void writingTracesTheCapitalsAToZ() {
        tracesAndPages(Writing.class, "writecapital_", "a b c d e f g h i j k l m n o p q r s t u v w x y z");
    }

    @Test
    public void numberWritingTracesOneToTen() {
        tracesAndPages(NumberWriting.class, "writenumber_", "one two three four five six seven eight nine ten");
    }

    @Test
    public void animalWritingTracesTenAnimals() {
        tracesAndPages(AnimalWriting.class, "writeanimal_",
                "giraffe zebra yak turtle dog lamb monkey elephant camel deer");
    }

    @Test
    public void fruitWritingTracesTenFruits() {
        tracesAndPages(FruitWriting.class, "writefruit_",
                "banana apple cherry kiwi orange strawberry watermelon grapes pineapple lemon");
    }

    @Test
    public void vegWritingTracesTenVegetables() {
        tracesAndPages(VegWriting.class, "writeveg_",
                "carrot brinjal redchilli onion potato beetroot tomato brocoli pumkin cabbage");
    }

    /** A finger drawn across the picture, from x 20 to 120 at the given height over it. */
    private static void stroke(Activity screen, int y) {
        int[] at = new int[2];
        // Event coordinates are window coordinates, so the picture's position in the window is
        // added to the offsets.
        screen.findViewById(R.id.imageView1).getLocationInWindow(at);
        // Down, move and up at one height, with rising event times, make a single horizontal
        // stroke.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, at[0] + 120, at[1] + y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, at[0] + 120, at[1] + y, 0));
    }

    /** The colour that the screen shows at x 70 and the given height over the picture. */
    private static int seen(Activity screen, int y) {
        View window = screen.getWindow().getDecorView();
        // The whole window is rendered into a fresh bitmap, so the pixel is what the screen shows,
        // with any overlay included, and not just the tracing bitmap.
        Bitmap shown = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shown));
        int[] at = new int[2];
        screen.findViewById(R.id.imageView1).getLocationInWindow(at);
        // x 70 lies in the middle of the stroke, which runs from 20 to 120.
        return shown.getPixel(at[0] + 70, at[1] + y);
    }

    private void tracesAndPages(Class<? extends Activity> screenClass, String pictures, String sounds) {
        String[] sound = sounds.split(" ");
        // This is the last index: 25 for the 26 letters, 9 for the ten-word lists.
        int last = sound.length - 1;
        Activity screen = Robolectric.setupActivity(screenClass);
        ImageView tracing = screen.findViewById(R.id.tracing);
        // The bitmap is fetched once and kept across paging, so the clearing checks read this same
        // bitmap and assume the screen clears it in place.
        Bitmap drawing = ((BitmapDrawable) tracing.getDrawable()).getBitmap();
        View left = screen.findViewById(R.id.leftbutton);
        View right = screen.findViewById(R.id.rightbutton);
        assertShows(screen, pictures + "01", sound[0]);
        assertEquals(View.INVISIBLE, left.getVisibility());

        // Each colour strokes at its own height (20, 60, 100, 140), so earlier strokes never cover
        // the point read; for example, c = 2 strokes and reads at 100.
        for (int c = 0; c < 4; c++) {
            click(screen, "colorbutton" + (c + 1));
            for (int b = 0; b < 4; b++) {
                View button = screen.findViewById(resource("id", "colorbutton" + (b + 1)));
                // Only the chosen button may carry an animation; every other button must have
                // none.
                assertEquals("colour " + b + " blinks", b == c, button.getAnimation() != null);
            }
            stroke(screen, 20 + 40 * c);
            assertEquals(Color.parseColor(COLOURS[c]), seen(screen, 20 + 40 * c));
        }

        // i indexes the sounds and pictures count from 01, so i = 1 expects writecapital_02 with
        // sound b.
        for (int i = 1; i <= last; i++) {
            // A stroke is drawn first so that paging has something to clear; 0 is the transparent
            // pixel left after clearing.
            stroke(screen, 20);
            right.performClick();
            assertEquals("paging clears the drawing", 0, drawing.getPixel(70, 20));
            assertShows(screen, String.format("%s%02d", pictures, i + 1), sound[i]);
            assertEquals(View.VISIBLE, left.getVisibility());
        }
        assertEquals(View.INVISIBLE, right.getVisibility());

        // The sound button must create a new player rather than reuse the last one.
        MediaPlayer before = lastPlayer;
        click(screen, "soundbutton");
        assertNotSame(before, lastPlayer);
        // Pressing the sound button must leave the last page and its sound unchanged.
        assertShows(screen, String.format("%s%02d", pictures, last + 1), sound[last]);

        for (int i = last - 1; i >= 0; i--) {
            stroke(screen, 20);
            left.performClick();
            assertEquals("paging clears the drawing", 0, drawing.getPixel(70, 20));
            assertShows(screen, String.format("%s%02d", pictures, i + 1), sound[i]);
            assertEquals(View.VISIBLE, right.getVisibility());
        }
        assertEquals(View.INVISIBLE, left.getVisibility());

        click(screen, "homebutton");
        assertOpened(screen, WriteIndex.class);
        // Back must not open anything new: the last opened screen stays WriteIndex, and this
        // screen finishes.
        screen.onBackPressed();
        assertOpened(screen, WriteIndex.class);
        assertTrue("back closes the screen", screen.isFinishing());
    }
}
