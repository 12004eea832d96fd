// Working replacement written for this project for the obfuscated image-loader entry com.b.a.m.
// Static a(Activity)/c(Context) give a request manager (u) of the small own loader in ImageRequest.
// ui/activities/ShakeActivity also uses this class as a property animator; that role runs on
// android.animation.ObjectAnimator.
package com.b.a;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;

public class m {
	private final ObjectAnimator animator;

	private m(ObjectAnimator animator) {
		this.animator = animator;
	}

	/** Request manager for an Activity. */
	public static u a(Activity activity) {
		return new u(activity);
	}

	/** Request manager for any Context. */
	public static u c(Context context) {
		return new u(context);
	}

	/** Animator role: animates the named float property of target through values. */
	public static m a(View target, String property, float[] values) {
		return new m(ObjectAnimator.ofFloat(target, property, values));
	}

	/** Animator role: duration in ms. */
	public m a_(long duration) {
		animator.setDuration(duration);
		return this;
	}

	/** Animator role: repeat count, -1 for endless. */
	public void a(int repeatCount) {
		animator.setRepeatCount(repeatCount);
	}

	/** Animator role: start. */
	public void a() {
		animator.start();
	}

	/** Animator role: cancel. */
	public void b() {
		animator.cancel();
	}
}
