/*
 * Teaches writing one capital letter at a time: the letter image sits behind a full-screen
 * transparent bitmap that the user traces over with a finger, and the letter's sound plays when it
 * appears. The field count indexes both letters and tracesound, and the arrow handlers move it
 * while hiding whichever arrow would push it outside 0 to 25. Touch events extend a single Path
 * that is redrawn onto the bitmap through canvas; the colour buttons change paint and restart the
 * path, and the arrows wipe the bitmap. onCreate builds the bitmap, canvas, paint settings and
 * view references that every other method relies on, so it must run first.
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
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Writing extends Activity implements OnTouchListener,OnCompletionListener {
	
	/**
	 * Position of the current letter; it selects the entry in both letters and tracesound.
	 */
	int count;
	
	public String screenName = "Capital Writing";
	
	private Paint paint = new Paint();
	/**
	 * Holds every stroke since the last reset, not only the current one, because onTouch redraws
	 * the whole path on each move.
	 */
	private Path path = new Path();
	
	public Animation fadein;
    public Animation fadeout;
	
	public MediaPlayer mp;
	
	public Button leftarrow, rightarrow,color1,color2,color3,color4;
	
	public ImageView writingimage,tracingimage;
	
	Canvas canvas;
	
	Bitmap bitmap;
	
	public Writing() {
		count = 0;
	}


    /**
     * Letter images in order; they must stay the same length and order as tracesound, because both
     * are read with count.
     */
    int[] letters = {R.drawable.writecapital_01,R.drawable.writecapital_02,R.drawable.writecapital_03,R.drawable.writecapital_04,R.drawable.writecapital_05,
    		R.drawable.writecapital_06,R.drawable.writecapital_07,R.drawable.writecapital_08,R.drawable.writecapital_09,R.drawable.writecapital_10,
    		R.drawable.writecapital_11,R.drawable.writecapital_12,R.drawable.writecapital_13,R.drawable.writecapital_14,R.drawable.writecapital_15,
    		R.drawable.writecapital_16,R.drawable.writecapital_17,R.drawable.writecapital_18,R.drawable.writecapital_19,R.drawable.writecapital_20,
    		R.drawable.writecapital_21,R.drawable.writecapital_22,R.drawable.writecapital_23,R.drawable.writecapital_24,R.drawable.writecapital_25,
    		R.drawable.writecapital_26};
    
    int[] tracesound = {R.raw.a,R.raw.b,R.raw.c,R.raw.d,R.raw.e,R.raw.f,R.raw.g,R.raw.h,R.raw.i,R.raw.j,R.raw.k,R.raw.l,R.raw.m,
    		R.raw.n,R.raw.o,R.raw.p,R.raw.q,R.raw.r,R.raw.s,R.raw.t,R.raw.u,R.raw.v,R.raw.w,R.raw.x,R.raw.y,R.raw.z};
    	   
    
        
       @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing);
        
        //Google Analytics
        Tracker t = ((Analytic) getApplication()).getTracker(
                Analytic.TrackerName.APP_TRACKER);
        t.setScreenName(screenName);
        t.send(new HitBuilders.AppViewBuilder().build());
        
          tracingimage = (ImageView)findViewById(R.id.tracing);
          writingimage = (ImageView)findViewById(R.id.imageView1);
          leftarrow = (Button)findViewById(R.id.leftbutton);
          rightarrow = (Button)findViewById(R.id.rightbutton);
          color1 = (Button) findViewById(R.id.colorbutton1);
          color2 = (Button) findViewById(R.id.colorbutton2);
          color3 = (Button) findViewById(R.id.colorbutton3);
          color4 = (Button) findViewById(R.id.colorbutton4);
          
          
          leftarrow.setVisibility(View.INVISIBLE);
          
          // The first letter's sound plays on open, matching count starting at zero.
          mp = MediaPlayer.create(Writing.this, R.raw.a);
          mp.start();
          mp.setOnCompletionListener(this);
          
          // count is still zero here from the constructor, so this always shows the first letter.
          if(count==0){
              writingimage.setBackgroundResource(R.drawable.writecapital_01);
           }
          
          AdView adView = (AdView) this.findViewById(R.id.adView);
          AdRequest adRequest = new AdRequest.Builder().build();
          adView.loadAd(adRequest);
          
          Display currentDisplay = getWindowManager().getDefaultDisplay();
          Point pl = new Point();
          currentDisplay.getSize(pl);
          float dw = pl.x;
          float dh = pl.y;
          
          DisplayMetrics metrics = getResources().getDisplayMetrics();
          float density = metrics.density;
          
      		// Sized in pixels to the whole display, so touch coordinates from the overlay map onto
      		// it without scaling as long as the view starts at the display origin.
      		bitmap = Bitmap.createBitmap((int) dw, (int) dh, Bitmap.Config.ARGB_8888);
      		canvas = new Canvas(bitmap);
          
          
          paint.setAntiAlias(true);
          paint.setColor(Color.BLACK);
          
          // The exact float comparisons choose a stroke width per standard density bucket. For
          // example, density 2.0 gives 40 pixels; a density that matches none of these values,
          // such as 2.625, falls through to 30.
          if (density == 0.75f) { //LDPI	
        	  paint.setStrokeWidth(20f);
          }
          else if (density == 1f) { //MDPI
        	  paint.setStrokeWidth(25f);
          }
          else if(metrics.densityDpi == DisplayMetrics.DENSITY_TV){ // TVDPI
        	  paint.setStrokeWidth(25f);
          }
          else if(density == 1.5f){ //HDPI
        	  paint.setStrokeWidth(25f);
          }
          else if(density == 2f){ //XHDPI
        	  paint.setStrokeWidth(40f);
          }
          else if(density == 3f){ //XXHDPI
        	  paint.setStrokeWidth(50f);
          }
          else if(density == 4f){ //XXXHDPI
        	  paint.setStrokeWidth(60f);
          }
          else {
        	  paint.setStrokeWidth(30f);
          }
          // Stroke style with round joins and caps makes the path draw as a thick, smooth line
          // rather than a filled shape.
          paint.setStyle(Paint.Style.STROKE);
          paint.setStrokeJoin(Paint.Join.ROUND);
          paint.setStrokeCap(Paint.Cap.ROUND); 
          
          tracingimage.setImageBitmap(bitmap);
          
          // onTouch is attached to the overlay that shows the bitmap, so drawing happens on top of
          // the letter image.
          tracingimage.setOnTouchListener(this);
    }
    
    
    /**
     * Returning true on ACTION_DOWN is needed to keep receiving the MOVE events of that gesture;
     * other actions, including ACTION_UP, return false and change nothing.
     */
    public boolean onTouch(View v, MotionEvent event) {
    boolean done = false;	
    float x = event.getX();
    float y = event.getY();
    
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
    	// Each new touch starts a separate subpath, so lifting the finger does not join strokes
    	// with a line.
    	path.moveTo(x, y);
    	done = true;
    	break;
    
    case MotionEvent.ACTION_MOVE:
        path.lineTo(x, y);
        // The whole path is drawn again over the earlier pixels, so the same colour overlaps
        // harmlessly; the view is then invalidated to show the new bitmap contents.
        canvas.drawPath(path, paint);
        tracingimage.invalidate();
        done = true;
        break;
    
    }
    
    return done;
    
    }
    
    
    /**
     * Clears the tracing, steps back one letter and plays its sound. The left arrow is hidden at
     * count 0, so count does not go below zero here.
     */
    public void leftclick(View v){
    	bitmap.eraseColor(Color.TRANSPARENT);
    	path.reset();
    	tracingimage.invalidate();
    	count--;
    	writingimage.setBackgroundResource(letters[count]);
    	mp = MediaPlayer.create(Writing.this, tracesound[count]);
    	mp.start();
    	mp.setOnCompletionListener(this);
    	
    	// After a decrement count is at most 24, so the right arrow always reappears.
    	if(count<25){
    		rightarrow.setVisibility(View.VISIBLE);
    		}
    	if(count==0){
    		leftarrow.setVisibility(View.INVISIBLE);
    		}
        }
    
    
    /**
     * Mirrors leftclick going forward. Hiding the right arrow at 25 keeps count from exceeding the
     * last array index.
     */
    public void rightclick(View v){
    	bitmap.eraseColor(Color.TRANSPARENT);
    	path.reset();
    	tracingimage.invalidate();
    	count++;
    	writingimage.setBackgroundResource(letters[count]);
    	mp = MediaPlayer.create(Writing.this, tracesound[count]);
    	mp.start();
    	mp.setOnCompletionListener(this);
    	
    	if(count==25){
    		rightarrow.setVisibility(View.INVISIBLE);
    	}
    	// Reaching 1 means the user just left the first letter, so going back becomes possible
    	// again.
    	if(count==1){
    		leftarrow.setVisibility(View.VISIBLE);
    	}
    	
    	}
    
    
    /**
     * Loads fresh repeating one-second fade animations each time a colour is picked.
     */
    public void blink(){
      // load the animation
        fadein = AnimationUtils.loadAnimation(this,
            android.R.anim.fade_in);     
        fadein.setRepeatCount(Animation.INFINITE);
        fadein.setDuration(1000);
        
        
        fadeout = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_out);     
            fadeout.setRepeatCount(Animation.INFINITE);
            fadeout.setDuration(1000);
    			
    }
	
	
	/**
	 * Stops any blinking on all four colour buttons, so only the newly picked one animates.
	 */
	public void stopanimate(){
		color1.clearAnimation();
    	color2.clearAnimation();
    	color3.clearAnimation();
    	color4.clearAnimation();
	}


	public void yellowclick(View v){
		blink();
    	stopanimate();
    	color1.startAnimation(fadein);
    	color1.startAnimation(fadeout);
    	paint.setColor(Color.parseColor("#F5C800"));
    	// Resetting the path stops later moves from redrawing earlier strokes in the new colour,
    	// while those strokes stay on the bitmap in their old colour.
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
	
	
	public void blueclick(View v){
		blink();
		stopanimate();
		color4.startAnimation(fadein);
		color4.startAnimation(fadeout);
		paint.setColor(Color.parseColor("#00B6EE"));
		path.reset();
	    
	}


	public void homeclick(View v){
		Intent in = new Intent(this, WriteIndex.class);
		startActivity(in);
	}
	

	/**
	 * Replays the current letter's sound with a new player, which onCompletion releases when it
	 * finishes.
	 */
	public void soundclick (View v){
		mp = MediaPlayer.create(Writing.this, tracesound[count]);
    	mp.start();
    	mp.setOnCompletionListener(this);
	}


	/**
	 * Releases the player that just finished, freeing its native resources.
	 */
	public void onCompletion(MediaPlayer mp) {
	 mp.release();	
		
	}


	
	/**
	 * Finishes this screen, then opens the index screen.
	 */
	public void onBackPressed(){
	  super.onBackPressed();
	  Intent back = new Intent(this, WriteIndex.class);
	  startActivity(back);
  }

	
	protected void onDestroy() {
		// After recycle the bitmap cannot be drawn, so no drawing may happen once the activity is
		// destroyed.
		bitmap.recycle();
		paint.reset();
		path.reset();
		tracingimage.destroyDrawingCache();
		
		super.onDestroy();
		}
	
	//Handles orientation change
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    // Any configuration change that reaches this method locks the screen to landscape.
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	
	//Google Analytics
	@Override
	public void onStart() {
	    super.onStart();
	    // Reports the start and stop of this screen's visible lifetime to Google Analytics,
	    // alongside the screen view sent in onCreate.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	
	@Override
	public void onStop() {
	    super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	

}
