/*
 * Shows ten vegetable picture cards one at a time, each with a spoken sound, and lets the child
 * step forward and back through them. The count field indexes both the letters and tracesound
 * arrays in the same order, so the picture and the sound change together. leftclick and rightclick
 * move count and show or hide the arrow buttons at the two ends. Every playback creates a fresh
 * MediaPlayer, and its completion callback releases it.
 */
package com.pridalin.myfrenchalphabets;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class VegLearning extends Activity implements MediaPlayer.OnCompletionListener{
    /**
     * Index of the current card, from 0 to 9, valid for both arrays because each holds ten
     * entries.
     */
    public int count = 0;
    public Button homebutton,leftbutton,rightbutton,soundbutton;
    public ImageView learnimage;
    public MediaPlayer mp;
    public String screenName= "Vegetable Learning";
    /**
     * Parallel to tracesound: entry i here is the picture for sound i.
     */
    int[] letters = {R.drawable.learnveg_01,R.drawable.learnveg_02,R.drawable.learnveg_03,R.drawable.learnveg_04,R.drawable.learnveg_05,R.drawable.learnveg_06,R.drawable.learnveg_07,R.drawable.learnveg_08,R.drawable.learnveg_09,R.drawable.learnveg_10};
    int[] tracesound = {R.raw.carrot,R.raw.brinjal,R.raw.redchilli,R.raw.onion,R.raw.potato,R.raw.beetroot,R.raw.tomato,R.raw.brocoli,R.raw.pumkin,R.raw.cabbage};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);
        // getApplication() must be the Analytic application class, or this cast throws
        // ClassCastException.
        Tracker t = ((Analytic) getApplication()).getTracker(Analytic.TrackerName.APP_TRACKER);
        t.setScreenName(screenName);
        t.send(new HitBuilders.AppViewBuilder().build());
        learnimage = (ImageView)findViewById(R.id.imageView1);
        leftbutton = (Button)findViewById(R.id.leftbutton);
        rightbutton = (Button)findViewById(R.id.rightbutton);
        homebutton = (Button)findViewById(R.id.homebutton);
        soundbutton = (Button)findViewById(R.id.soundbutton);
        learnimage.setBackgroundResource(R.drawable.learnveg_01);
        mp = MediaPlayer.create(this, R.raw.carrot);
        mp.start();
        mp.setOnCompletionListener(this);
        // count is still 0 on first creation, so the back arrow starts hidden.
        if(count == 0)
            leftbutton.setVisibility(View.INVISIBLE);
        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    public void leftclick(View v){
        // There is no bounds check here. The left button is hidden at count 0, and an invisible
        // view receives no clicks, so count cannot go below 0.
        count--;
        learnimage.setBackgroundResource(letters[count]);
        mp = MediaPlayer.create(this,tracesound[count]);
        mp.start();
        mp.setOnCompletionListener(this);
        // Moving back from the last card makes the forward arrow usable again after rightclick set
        // it to GONE.
        if(count < 9)
            rightbutton.setVisibility(View.VISIBLE);
        if(count == 0)
            leftbutton.setVisibility(View.INVISIBLE);
    }

    public void rightclick(View v){
        count++;
        learnimage.setBackgroundResource(letters[count]);
        mp = MediaPlayer.create(this,tracesound[count]);
        mp.start();
        mp.setOnCompletionListener(this);
        if(count == 1)
            leftbutton.setVisibility(View.VISIBLE);
        // Going from 8 to 9 removes the forward arrow, so count cannot pass 9.
        if(count == 9)
            rightbutton.setVisibility(View.GONE);
    }

    public void homeclick(View v){
        Intent in = new Intent(this,LearnIndex.class);
        startActivity(in);
    }

    public void soundclick(View v){
        mp = MediaPlayer.create(this,tracesound[count]);
        mp.start();
        mp.setOnCompletionListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        Intent in1 = new Intent(this,LearnIndex.class);
        startActivity(in1);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Locks the screen back to landscape whenever the configuration changes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override

    public void onStop() {

        super.onStop();

        GoogleAnalytics.getInstance(this).reportActivityStop(this);

    }
}
