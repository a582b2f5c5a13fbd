/*
 * Lets the user trace with a finger in one of four colors over ten writing images, and plays each
 * image's sound clip. Touches on the tracing view build one Path, which is drawn onto a
 * full-screen bitmap that the view shows. The paint, path, bitmap and canvas are shared by
 * onTouch, the color handlers, the arrows and onDestroy. The arrows wipe the bitmap and path
 * before changing count. count indexes both letters and tracesound, and it stays in 0..9 because
 * the arrows are hidden at each end.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnimalWriting extends Activity implements View.OnTouchListener,MediaPlayer.OnCompletionListener {
	public ImageView tracingimage,writingimage;
	public Button leftarrow,rightarrow,color1,color2,color3,color4;
	public MediaPlayer mp;
	public Animation fadein,fadeout;
	/**
	 * Drawing surface sized to the display in onCreate; the canvas writes into it and tracingimage
	 * shows it.
	 */
	Bitmap bitmap;
	Canvas canvas;
	private Paint paint = new Paint();
	/**
	 * Holds every segment since the last reset, so each move redraws the whole path built up so
	 * far.
	 */
	private Path path = new Path();
	int count=0;
	public String screenName = "Animal Writing";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_writing);
		Tracker t = ((Analytic) getApplication()).getTracker(Analytic.TrackerName.APP_TRACKER); 
		  t.setScreenName(screenName);  t.send(new HitBuilders.AppViewBuilder().build()); 
		tracingimage =(ImageView) findViewById(R.id.tracing);
		writingimage =(ImageView) findViewById(R.id.imageView1);
		leftarrow =(Button) findViewById(R.id.leftbutton);
		rightarrow =(Button) findViewById(R.id.rightbutton);
		color1 = (Button) findViewById(R.id.colorbutton1);
		color2 = (Button) findViewById(R.id.colorbutton2);
		color3 = (Button) findViewById(R.id.colorbutton3);
		color4 = (Button) findViewById(R.id.colorbutton4);
		// count starts at 0, so there is nothing to the left.
		leftarrow.setVisibility(View.INVISIBLE);
		mp = MediaPlayer.create(this, R.raw.giraffe);
		mp.start();
		mp.setOnCompletionListener(this);
		if(count==0)
		writingimage.setBackgroundResource(R.drawable.writeanimal_01);
		
		AdView adView = (AdView) this.findViewById(R.id.adView); 
		AdRequest adRequest = new AdRequest.Builder() .build(); 
		adView.loadAd(adRequest);
		
		// The display size in pixels becomes the bitmap size, so the bitmap spans the whole
		// screen.
		Display currentDisplay = getWindowManager().getDefaultDisplay();
		Point pl= new Point();
		currentDisplay.getSize(pl);
		
		float dw = pl.x;
		float dh = pl.y;
		float density = this.getResources().getDisplayMetrics().density; 
		bitmap = Bitmap.createBitmap((int)dw,(int)dh,Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		// Stroke width follows screen density and is matched by exact equality. For example,
		// density 2.0 gives 40f and 3.0 gives 50f. Any value not listed, such as 2.625, falls
		// through to 30f. The DENSITY_TV check runs before the 1.5 check and gives 25f.
		if(density==0.75)
		{paint.setStrokeWidth(20f);}
		else if(density==1.0)
		{paint.setStrokeWidth(25f);}
		else if(getResources().getDisplayMetrics().densityDpi==DisplayMetrics.DENSITY_TV)
		{paint.setStrokeWidth(25f);}
		else if(density==1.5)
		{paint.setStrokeWidth(25f);}
		else if(density==2.0)
		{paint.setStrokeWidth(40f);}
		else if(density==3.0)
		{paint.setStrokeWidth(50f);}
		else if(density==4.0)
		{paint.setStrokeWidth(60f);}
		else
		{paint.setStrokeWidth(30f);}
		// Round joins and caps draw the strokes as a smooth brush line instead of squared
		// segments.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);

		tracingimage.setImageBitmap(bitmap);
		// Touches on the view that shows the bitmap go to onTouch.
		tracingimage.setOnTouchListener(this);
	}
	
	int[] letters 
	= {R.drawable.writeanimal_01,R.drawable.writeanimal_02,R.drawable.writeanimal_03,R.drawable.writeanimal_04,R.drawable.writeanimal_05,
			R.drawable.writeanimal_06,R.drawable.writeanimal_07,R.drawable.writeanimal_08,R.drawable.writeanimal_09,R.drawable.writeanimal_10
	};
	
	int[] tracesound
	={R.raw.giraffe,R.raw.zebra,R.raw.yak,R.raw.turtle,R.raw.dog,R.raw.lamb,R.raw.monkey,R.raw.elephant,R.raw.camel,R.raw.deer};
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true for ACTION_DOWN is what makes Android send the ACTION_MOVE events that
		// follow. Other actions, such as ACTION_UP, return false and leave the path open.
		boolean handle = false;
	    float eventX = event.getX();
	    float eventY = event.getY();

	    switch (event.getAction()) {
	    case MotionEvent.ACTION_DOWN:
	        path.moveTo(eventX, eventY);
	        handle = true;
	        break;

	    case MotionEvent.ACTION_MOVE:
	        // Each move extends the path and redraws all of it onto the bitmap. The invalidate
	        // call then makes the view show the updated bitmap.
	        path.lineTo(eventX, eventY);
	        canvas.drawPath(path, paint);
	        tracingimage.invalidate();
	        handle = true;
	        break;

	    default:
	        break;
	    }

	    return handle;
	 
	}

	/**
	 * First clears the bitmap to transparent and resets the path, so the old tracing does not
	 * carry over to the next image. Then it steps back: for example, count 4 becomes 3, which
	 * shows letters[3] and plays tracesound[3]. The left arrow hides at 0.
	 */
	public void leftclick(View v)
	{   
		bitmap.eraseColor(Color.TRANSPARENT);
		path.reset();
		tracingimage.invalidate();
		count--;
		writingimage.setBackgroundResource(letters[count]);
		mp = MediaPlayer.create(this, tracesound[count]);
		mp.start();
		mp.setOnCompletionListener(this);
		if(count<9)
		{	rightarrow.setVisibility(View.VISIBLE);
			}
		if(count==0)
		{leftarrow.setVisibility(View.INVISIBLE);}
	}
	
	/**
	 * Clears the drawing the same way as leftclick, then steps forward. Reaching 9 hides the right
	 * arrow and reaching 1 shows the left one, which keeps count inside the arrays.
	 */
	public void rightclick(View v)
	{   
	bitmap.eraseColor(Color.TRANSPARENT);
	path.reset();
	tracingimage.invalidate();
	count++;
	writingimage.setBackgroundResource(letters[count]);
	mp = MediaPlayer.create(this, tracesound[count]);
	mp.start();
	mp.setOnCompletionListener(this);
		if(count==9)
		{rightarrow.setVisibility(View.INVISIBLE);}
		if(count==1)
		{leftarrow.setVisibility(View.VISIBLE);}
}
	
	/**
	 * Builds the two endlessly repeating one-second fade animations. It must run before
	 * startAnimation so that fadein and fadeout are set.
	 */
	public void blink() 
	{
		fadein = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
	fadein.setRepeatCount(Animation.INFINITE);
	fadein.setDuration(1000);
	fadeout = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
	fadeout.setRepeatCount(Animation.INFINITE);
	fadeout.setDuration(1000);
	}
	
	/**
	 * Stops the fade on all four color buttons, so only the button just chosen animates.
	 */
	public void stopanimate(){
		color1.clearAnimation();
		color2.clearAnimation();
		color3.clearAnimation();
		color4.clearAnimation();
	}
	
	/**
	 * Changes the stroke color and resets the path. Lines already drawn stay in the bitmap in
	 * their old color. Without the reset, the next move would redraw the earlier strokes in the
	 * new color.
	 */
	public void yellowclick(View v)
	{   blink();
		stopanimate();
		color1.startAnimation(fadein);
		color1.startAnimation(fadeout);
		paint.setColor(Color.parseColor("#F5C800"));
		path.reset();
		
	}
	
	/**
	 * Same steps as yellowclick, using the second color button and its color.
	 */
	public void greenclick(View v)
	{   blink();
		stopanimate();
		color2.startAnimation(fadein);
		color2.startAnimation(fadeout);
		paint.setColor(Color.parseColor("#90C151"));
		path.reset();
	}

	/**
	 * Same steps as yellowclick, using the third color button and its color.
	 */
	public void pinkclick(View v)
	{   blink();
		stopanimate();
		color3.startAnimation(fadein);
		color3.startAnimation(fadeout);
		paint.setColor(Color.parseColor("#E7589C"));
		path.reset();
	}
	
	/**
	 * Same steps as yellowclick, using the fourth color button and its color.
	 */
	public void blueclick(View v)
	{   blink();
		stopanimate();
		color4.startAnimation(fadein);
		color4.startAnimation(fadeout);
		paint.setColor(Color.parseColor("#00B6EE"));
		path.reset();
	}
	
	public void homeclick(View v)
	{Intent in = new Intent(this,WriteIndex.class);
	startActivity(in);
	}
	
	/**
	 * Plays the clip for the current count again on a new player, which onCompletion releases.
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
	
	@Override
    public void onBackPressed() 
	 {
		 // The super call finishes this screen first, then WriteIndex is opened.
		 super.onBackPressed();
		 Intent back =new Intent(this,WriteIndex.class);
		 startActivity(back);
	 }
	
	@Override
	 protected void onDestroy() {
	    bitmap.recycle(); //recycle bitmap and release memory as it has done it role
	    paint.reset(); //reset the paint settings
	    path.reset(); //resets the motion memory
	    tracingimage.destroyDrawingCache(); //destroy the drawing cache memory
	    super.onDestroy();
	}
	
	@Override
	 public void onConfigurationChanged(Configuration newConfig)
	 {   super.onConfigurationChanged(newConfig);
	 	// When a configuration change is delivered to this activity, it asks again for landscape
	 	// orientation.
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
