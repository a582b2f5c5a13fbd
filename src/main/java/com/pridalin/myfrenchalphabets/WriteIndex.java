/*
 * Menu screen for writing practice. Each click handler opens one tracing activity (letters,
 * numbers, animals, fruits or vegetables), and backclick returns to the category screen. On
 * creation it sends a screen view to the app's analytics tracker and loads a banner ad. It also
 * forces landscape on every configuration change.
 */
package com.pridalin.myfrenchalphabets;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class WriteIndex extends Activity {
    public String screenName= "Write Index";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writeindex);
        // The application object must be of class Analytic, or this cast throws
        // ClassCastException.
        Tracker t = ((Analytic) getApplication()).getTracker(Analytic.TrackerName.APP_TRACKER);
        t.setScreenName(screenName);
        t.send(new HitBuilders.AppViewBuilder().build());

        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Starts the chosen screen on top without finishing this menu, so the menu stays on the back
     * stack.
     */
    public void abcclick(View v) {
        Intent in = new Intent(this, Writing.class);
        startActivity(in);
    }

    public void numberclick(View v) {

        Intent in = new Intent(this, NumberWriting.class);
        startActivity(in);
    }
    public void animalclick(View v){
        Intent in = new Intent(this,AnimalWriting.class);
        startActivity(in);
    }
    public void fruitclick(View v){
        Intent in = new Intent(this,FruitWriting.class);
        startActivity(in);
    }
    public void vegclick(View v){
        Intent in = new Intent(this,VegWriting.class);
        startActivity(in);
    }
    public void backclick(View v){
        Intent in = new Intent(this,Category.class);
        startActivity(in);
    }


    @Override
    public void onBackPressed(){
        // super finishes this menu first, and the category screen is then started as a new screen.
        super.onBackPressed();
        Intent in = new Intent(this,Category.class);
        startActivity(in);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    @Override

    public void onStart() {

        super.onStart();

        // Paired with reportActivityStop in onStop so that analytics records how long this menu is
        // visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

    }
    @Override

    public void onStop() {

        super.onStop();

        GoogleAnalytics.getInstance(this).reportActivityStop(this);

    }
}
