package com.dalrovo.extra;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.dalrovo.R;
import com.dalrovo.activities.BalloonGameNewActivity;
import com.dalrovo.interfaces.OnGameListner;

/**
 * A balloon that floats up the screen and pops when touched or when its animation ends.
 */
public class JellyBalloon extends AutoResizeTextView implements View.OnTouchListener, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

	public interface BalloonListener {
		public void popBalloon(JellyBalloon balloon, boolean userTouch);
	}

	private BalloonListener mListener;

	private ValueAnimator mAnimator;
	private boolean mPopped;
	private boolean mPoppedSend = false;
	int touched = 0;

	Context context;

	public JellyBalloon(Context context, int height) {
		super(context);

		this.context = context;

		// The context must implement BalloonListener, or construction fails with a
		// ClassCastException; onAnimationEnd also casts it to OnGameListner.
		mListener = (BalloonListener) context;

		setBackgroundResource(R.drawable.balloon_orange);

		int balloonHeight = height;
		// The width is half the height, e.g. a height of 200 gives a width of 100 before
		// conversion.
		int balloonWidth = height / 2;
		int ratio = PixelHelper.pixelsToDp(balloonHeight, context);
		int width = PixelHelper.pixelsToDp(balloonWidth, context);
		setLayoutParams(new ViewGroup.LayoutParams(width, ratio));

		setOnTouchListener(this);
	}

	/**
	 * Tells the balloon to start animating itself up from the given position.
	 * @param duration
	 */
	public void releaseBalloon(int initialPosition, int duration) {
		try {
			mAnimator = new ValueAnimator();

			// I need to provide a duration.
			// Otherwise, it'll default to 300ms and look weird.
			mAnimator.setDuration(duration);

			// Y moves from the start position to -800, which is above the top edge of the screen.
			mAnimator.setFloatValues(initialPosition, -800);

			// This appears to be a decceleration by default
			// so I need to override that.
			mAnimator.setInterpolator(new LinearInterpolator());

			mAnimator.setTarget(this);
			mAnimator.addListener(this);
			mAnimator.addUpdateListener(this);

			mAnimator.start();

			BalloonGameNewActivity.set.play(mAnimator);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {

		try {
			float value = (Float) valueAnimator.getAnimatedValue();
			// A popped balloon no longer moves.
			if (!mPopped) {
				setY(value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		try {
			// An animation that ends untouched reports userTouch as false. The two flags make
			// popBalloon and onGameItemPicked fire at most once each.
			if (!mPopped) {
				mListener.popBalloon(this, false);
				mPopped = true;
				mAnimator.cancel();
			}

			if (!mPoppedSend) {
				((OnGameListner) context).onGameItemPicked();
				mPoppedSend = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// On touch event.
		// Let my listener know.
		// `true` means that this was user-initiated.
		try {
			if (!mPopped) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// This blocks a second ACTION_DOWN from popping the balloon again before
					// mPopped is read.
					if (touched != 1) {
						touched = 1;
						mListener.popBalloon(this, true);
						mPopped = true;
						// Stop moving.
						mAnimator.cancel();
						// Cancel and end still run onAnimationEnd, so a touch pop sends
						// onGameItemPicked there while popBalloon is skipped.
						mAnimator.end();
						mAnimator.removeAllUpdateListeners();
					}
				}
			}

			// The shared set is stopped on every touch event of any action, even on a balloon that
			// has already popped.
			BalloonGameNewActivity.set.cancel();
			BalloonGameNewActivity.set.end();
			BalloonGameNewActivity.set.removeAllListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returning true consumes every touch event, including those on popped balloons.
		return true;
	}

	/**
	 * Setting this to true freezes the balloon and suppresses both pop callbacks.
	 */
	public void setPopped(boolean popped) {
		this.mPopped = popped;
	}
}
