/*
 * Shows ten fruit pictures one at a time, each with a sound clip, and moves between them with left
 * and right buttons. A replay button plays the current clip again. The count field indexes both
 * the letters and tracesound arrays, so their entries must stay paired by position. The arrow
 * handlers keep count in 0..9 by hiding the left button at 0 and the right button at 9. Each clip
 * gets a new MediaPlayer that releases itself in onCompletion.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class FruitLearning extends Activity implements MediaPlayer.OnCompletionListener {
	public ImageView learnimage;
	public Button leftbutton,rightbutton,homebutton,soundbutton;
	public MediaPlayer mp;
	/**
	 * Shared index into letters and tracesound; it runs 0..9 because each array has ten entries.
	 */
	public int count=0;
	public String screenName = "Fruit Learning";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learn);
		Tracker t = ((Analytic) getApplication()).getTracker(Analytic.TrackerName.APP_TRACKER); 
		  t.setScreenName(screenName);  t.send(new HitBuilders.AppViewBuilder().build()); 
		learnimage = (ImageView) findViewById(R.id.imageView1);
		leftbutton = (Button) findViewById(R.id.leftbutton);
		rightbutton = (Button) findViewById(R.id.rightbutton);
		homebutton = (Button) findViewById(R.id.homebutton);
		soundbutton = (Button) findViewById(R.id.soundbutton);
		// The first picture and clip are set here directly and must stay in step with index 0 of
		// both arrays.
		learnimage.setBackgroundResource(R.drawable.learnfruit_01);
		mp = MediaPlayer.create(this, R.raw.banana);
		mp.start();
		// The listener lets onCompletion release the player after playback.
		mp.setOnCompletionListener(this);
		// count is 0 at creation, so the left button starts hidden.
		if(count==0)
		{leftbutton.setVisibility(View.INVISIBLE);}
		AdView adView = (AdView) this.findViewById(R.id.adView); 
		AdRequest adRequest = new AdRequest.Builder() .build(); 
		adView.loadAd(adRequest); 
	}

	int[] letters 
	= {R.drawable.learnfruit_01,R.drawable.learnfruit_02,R.drawable.learnfruit_03,R.drawable.learnfruit_04,R.drawable.learnfruit_05,
			R.drawable.learnfruit_06,R.drawable.learnfruit_07,R.drawable.learnfruit_08,R.drawable.learnfruit_09,R.drawable.learnfruit_10,
	};
	
	int[] tracesound
	={R.raw.banana,R.raw.apple,R.raw.cherry,R.raw.kiwi,R.raw.orange,R.raw.strawberry,R.raw.watermelon,R.raw.grapes,R.raw.pineapple,R.raw.lemon};
	
	/**
	 * Moves back one picture. For example, count 5 becomes 4, which shows letters[4] and plays
	 * tracesound[4]. A count under 9 shows the right button again, and reaching 0 hides the left
	 * button.
	 */
	public void leftclick(View v)
	{   count--;
		learnimage.setBackgroundResource(letters[count]);
		mp = MediaPlayer.create(this, tracesound[count]);
		mp.start();
		mp.setOnCompletionListener(this);
		if(count<9)
		{	rightbutton.setVisibility(View.VISIBLE);
			}
		if(count==0)
		{leftbutton.setVisibility(View.INVISIBLE);}
	}
	
	/**
	 * Moves forward. Reaching 1 shows the left button again. Reaching 9 sets the right button
	 * GONE, which removes it from the layout, so count stops at the last index.
	 */
	public void rightclick(View v)
	{   count++;
		learnimage.setBackgroundResource(letters[count]);
		mp = MediaPlayer.create(this, tracesound[count]);
		mp.start();
		mp.setOnCompletionListener(this);
		if(count==1)
		{leftbutton.setVisibility(View.VISIBLE);}
		if(count==9)
		{rightbutton.setVisibility(View.GONE);}
	}
	
	public void homeclick(View v)
	{Intent in = new Intent(this,LearnIndex.class);
	startActivity(in);
	}
	
	/**
	 * Replays the current count's clip on a new player that releases itself when done.
	 */
	public void soundclick(View v)
	{mp = MediaPlayer.create(this, tracesound[count]);
	mp.start();
	mp.setOnCompletionListener(this);
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
		
	}
	 /**
	  * The super call finishes this screen, and then LearnIndex is opened explicitly.
	  */
	 @Override
	    public void onBackPressed() 
		 {
			 super.onBackPressed();
			 Intent in1 =new Intent(this,LearnIndex.class);
			 startActivity(in1);
			 
		 }
	 
	 
		/**
		 * When a configuration change reaches this activity, it asks again for landscape
		 * orientation.
		 */
		@Override
		 public void onConfigurationChanged(Configuration newConfig)
		 {   super.onConfigurationChanged(newConfig);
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
