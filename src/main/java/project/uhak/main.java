/*
 * Splash screen: shows the main layout, slides the target view upward into place with an
 * anticipate-overshoot motion, and after four seconds starts main2 and finishes itself. onCreate
 * sets up both the animation and the delayed hand-over on a Handler kept in a field. onDestroy
 * clears that same Handler's queue, so the hand-over runs only while the splash is alive.
 */
package project.uhak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

public class main extends Activity {

	private View target;
	/**
	 * Handler on the main thread's looper that carries the delayed hand-over; onDestroy depends on
	 * it being this same instance.
	 */
	private Handler mHandler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		target = findViewById(R.id.target);

		View targetParent = (View) target.getParent();
		int parentWidth = targetParent.getWidth();
		int targetWidth = target.getWidth();
		Log.d("debug", "targetParent Width = " + parentWidth);
		Log.d("debug", "target Width = " + targetWidth);
		Log.d("debug", "targetParent Height = " + targetParent.getHeight());
		Log.d("debug", "target Height = " + target.getHeight());

		// Moves the view from 100 pixels below its laid-out position (fromY 100) up to its place
		// (toY 0). With the 300 ms start offset and 3000 ms duration the motion ends at 3.3 s,
		// before the 4 s hand-over.
		Animation mAnimation = new TranslateAnimation(0, 0, 100, 0);
		Interpolator interpolator = AnimationUtils.loadInterpolator(targetParent.getContext(), android.R.anim.anticipate_overshoot_interpolator);
		mAnimation.setDuration(3000);
		mAnimation.setStartOffset(300);
		mAnimation.setInterpolator(interpolator);
		target.startAnimation(mAnimation);
		mHandler = new Handler();
		// Runs on the main thread after 4000 ms. finish removes the splash from the back stack, so
		// Back from main2 does not return to it.
		mHandler.postDelayed(new Runnable() {
		@Override
		public void run() {
		Intent intent = new Intent(main.this, main2.class);
		startActivity(intent);
		finish();
		}
		}, 4000);

		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Back during the splash destroys it; the pending hand-over must not start main2 after that.
		mHandler.removeCallbacksAndMessages(null);
	}

	private void aniStart() {
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				View targetParent = (View) target.getParent();
				target.setVisibility(View.VISIBLE);
				target.setPadding(0, (targetParent.getHeight() - target.getHeight()) / 2, 0, 0);
				int parentWidth = targetParent.getWidth();
				int targetWidth = target.getWidth();
				Log.d("debug", "targetParent Width = " + parentWidth);
				Log.d("debug", "target Width = " + targetWidth);
				Log.d("debug", "targetParent Height = " + targetParent.getHeight());
				Log.d("debug", "target Height = " + target.getHeight());

				Animation mAnimation = new TranslateAnimation(0, 0, target.getHeight(), 0);
				Interpolator interpolator = AnimationUtils.loadInterpolator(targetParent.getContext(), android.R.anim.accelerate_decelerate_interpolator);
				mAnimation.setDuration(3000);
				mAnimation.setStartOffset(300);
				mAnimation.setInterpolator(interpolator);
				target.startAnimation(mAnimation);

			}

		}, 800);
	}
	
	
}
