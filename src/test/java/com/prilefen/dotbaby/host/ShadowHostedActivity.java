package com.prilefen.dotbaby.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host side, not app code: an activity that a LocalActivityManager starts (MainActivity's tabs)
 * gets its host from getParent(), as on a device; Robolectric's own shadow answers null.
 */
@Implements(Activity.class)
public class ShadowHostedActivity extends ShadowActivity {
	@Implementation
	@Override
	protected Activity getParent() {
		Activity parent = super.getParent();
		return parent != null ? parent : ReflectionHelpers.getField(realActivity, "mParent");
	}
}
