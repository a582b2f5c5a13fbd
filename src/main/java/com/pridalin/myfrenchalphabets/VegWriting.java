/*
 * Lets the child trace one of ten vegetable pictures with a finger while the vegetable's sound
 * plays. onCreate builds a transparent bitmap the size of the display and places it in the tracing
 * view. It also registers this class as that view's touch listener. onTouch then extends one
 * shared Path and draws it onto the bitmap's canvas. The arrow handlers wipe the bitmap and the
 * path before moving count, the shared index into the parallel letters and tracesound arrays. The
 * color handlers change the paint and start a new path.
 */
package com.pridalin.myfrenchalphabets;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class VegWriting extends Activity implements View.OnTouchListener, MediaPlayer.OnCompletionListener {
    public ImageView tracingimage, writingimage;
    /**
     * Shared by every stroke; its color and width apply to whatever onTouch draws next.
     */
    private Paint paint = new Paint();
    /**
     * Holds every stroke since the last reset, not only the current one.
     */
    private Path path = new Path();
    public Button rightarrow, leftarrow,color1,color2,color3,color4;
    int count = 0;
    public String screenName= "Vegetable Writing";
    public MediaPlayer mp;
    /**
     * Backing pixels for the drawing. Both the bitmap and the canvas are created in onCreate, so
     * they are null before it runs.
     */
    Bitmap  bitmap;
    Canvas canvas;
    public Animation fadein,fadeout;
    int[] letters = {R.drawable.writeveg_01,R.drawable.writeveg_02,R.drawable.writeveg_03,R.drawable.writeveg_04,R.drawable.writeveg_05,R.drawable.writeveg_06,R.drawable.writeveg_07,R.drawable.writeveg_08,R.drawable.writeveg_09,R.drawable.writeveg_10};
    int[] tracesound = {R.raw.carrot,R.raw.brinjal,R.raw.redchilli,R.raw.onion,R.raw.potato,R.raw.beetroot,R.raw.tomato,R.raw.brocoli,R.raw.pumkin,R.raw.cabbage};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing);

        Tracker t = ((Analytic) getApplication()).getTracker(Analytic.TrackerName.APP_TRACKER);
        t.setScreenName(screenName);
        t.send(new HitBuilders.AppViewBuilder().build());
        tracingimage = (ImageView) findViewById(R.id.tracing);
        writingimage = (ImageView) findViewById(R.id.imageView1);
        leftarrow = (Button) findViewById(R.id.leftbutton);
        rightarrow = (Button) findViewById(R.id.rightbutton);
        color1 = (Button) findViewById(R.id.colorbutton1);
        color2 = (Button) findViewById(R.id.colorbutton2);
        color3 = (Button) findViewById(R.id.colorbutton3);
        color4 = (Button) findViewById(R.id.colorbutton4);
        leftarrow.setVisibility(View.INVISIBLE);
        mp = MediaPlayer.create(this,R.raw.carrot);
        mp.start();
        mp.setOnCompletionListener(this);
        if(count == 0)
            writingimage.setBackgroundResource(R.drawable.writeveg_01);
        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Display currentDisplay = getWindowManager().getDefaultDisplay();
        Point pl = new Point();
        currentDisplay.getSize(pl);
        float dw = pl.x;
        float dh = pl.y;
        float density = getResources().getDisplayMetrics().density;
        // Sized to the full display in pixels, so the drawing layer covers the tracing view
        // wherever it sits on the screen.
        bitmap = Bitmap.createBitmap((int) dw, (int) dh, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // stroke width by screen density
        if (density == 0.75) {
            paint.setStrokeWidth(20);
        } else if (density == 1) {
            paint.setStrokeWidth(25);
        } else if (getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_TV) {
            // The TV density factor is not a round number, so it is matched through densityDpi
            // instead of through density.
            paint.setStrokeWidth(25);
        } else if (density == 1.5) {
            paint.setStrokeWidth(25);
        } else if (density == 2) {
            paint.setStrokeWidth(40);
        } else if (density == 3) {
            paint.setStrokeWidth(50);
        } else if (density == 4) {
            paint.setStrokeWidth(60);
        } else {
            // These are exact float comparisons, so a density such as 2.625 matches no branch and
            // falls through to width 30.
            paint.setStrokeWidth(30);

        }
        // Round joins and caps blend the short segments from successive move events into one
        // smooth stroke.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        tracingimage.setImageBitmap(bitmap);
        tracingimage.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starting a new subpath keeps a fresh touch from being joined to the last point
                // of the previous stroke.
                path.moveTo(eventX, eventY);
                // Returning true for DOWN is what makes the view deliver the following MOVE events
                // to this listener.
                result = true;
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(eventX, eventY);
                // Redraws the whole accumulated path on each move, so earlier strokes since the
                // last reset are painted again with the current paint.
                canvas.drawPath(path, paint);
                // The bitmap changed underneath the view, so the view must be told to redraw.
                tracingimage.invalidate();
                result = true;
                break;
            default:
                // UP and all other actions are not consumed; the finished stroke stays in the path
                // and on the bitmap.
                result = false;
                break;
        }
        return result;
    }

    public void leftclick(View v) {
        // Both the pixels and the path are cleared. Clearing only the bitmap would let the next
        // move redraw the old strokes over the new picture.
        bitmap.eraseColor(Color.TRANSPARENT);
        path.reset();
        tracingimage.invalidate();
        count--;

        writingimage.setBackgroundResource(letters[count]);
        mp = MediaPlayer.create(this, tracesound[count]);
        mp.start();
        mp.setOnCompletionListener(this);
        if (count < 9)
            rightarrow.setVisibility(View.VISIBLE);
        if (count == 0)
            leftarrow.setVisibility(View.INVISIBLE);
    }

    public void rightclick(View v) {
        bitmap.eraseColor(Color.TRANSPARENT);
        path.reset();
        tracingimage.invalidate();
        count++;

        writingimage.setBackgroundResource(letters[count]);
        mp = MediaPlayer.create(this, tracesound[count]);
        mp.start();
        mp.setOnCompletionListener(this);
        // The forward arrow is hidden at count 9 and the back arrow at 0, which keeps the index
        // within the ten-entry arrays.
        if (count == 9)
            rightarrow.setVisibility(View.INVISIBLE);
        if (count == 1)
            leftarrow.setVisibility(View.VISIBLE);
    }

    public void blink(){ // animation for colorbuttons
        // Builds new fade animations on each call, each lasting one second and repeating without
        // end.
        fadein = AnimationUtils.loadAnimation(this,android.R.anim.fade_in);
        fadein.setRepeatCount(Animation.INFINITE);
        fadein.setDuration(1000);
        fadeout = AnimationUtils.loadAnimation(this,android.R.anim.fade_out);
        fadeout.setRepeatCount(Animation.INFINITE);
        fadeout.setDuration(1000);
    }
    public void stopanimate(){
        // Stops the blinking of whichever color button was chosen before, so only the newly chosen
        // one animates.
        color1.clearAnimation();
        color2.clearAnimation();
        color3.clearAnimation();
        color4.clearAnimation();
    }
    public void yellowclick(View v){ /// colors for words
        blink();
        stopanimate();
        color1.startAnimation(fadein);
        color1.startAnimation(fadeout);
        // Only strokes drawn after this use the new color; pixels already on the bitmap keep
        // theirs.
        paint.setColor(Color.parseColor("#F5C800"));
        // Resetting the path stops the next move from repainting earlier strokes in the new color.
        path.reset();
    }
    public void greenclick(View v){
        blink();
        stopanimate();
        color2.startAnimation(fadein);
        color2.startAnimation(fadeout);
        paint.setColor(Color.parseColor("#90C151"));
        path.reset();
    }
    public void pinkclick(View v){
        blink();
        stopanimate();
        color3.startAnimation(fadein);
        color3.startAnimation(fadeout);
        paint.setColor(Color.parseColor("#E7589C"));
        path.reset();
    }
    public void blueclick(View v) {
        blink();
        stopanimate();
        color4.startAnimation(fadein);
        color4.startAnimation(fadeout);
        paint.setColor(Color.parseColor("#00B6EE"));
        path.reset();
    }

    public void homeclick(View v) {
        Intent in = new Intent(this, WriteIndex.class);
        startActivity(in);
    }

    public void soundclick(View v){
        mp = MediaPlayer.create(this,tracesound[count]);
        mp.start();
        mp.setOnCompletionListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The parameter shadows the field, so the player that just finished is the one released.
        mp.release();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen; the writing index is then started as a new
        // screen.
        super.onBackPressed();
        Intent back = new Intent(this, WriteIndex.class);
        startActivity(back);
    }

    @Override
    protected void onDestroy() {
        // Frees the bitmap's pixel memory; nothing may draw into it through canvas after this
        // point.
        bitmap.recycle();
        paint.reset();
        path.reset();
        tracingimage.destroyDrawingCache();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    @Override

    public void onStart() {

        super.onStart();

        // Paired with reportActivityStop in onStop so that analytics records how long the screen
        // is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

    }
    @Override

    public void onStop() {

        super.onStop();

        GoogleAnalytics.getInstance(this).reportActivityStop(this);

    }


}
