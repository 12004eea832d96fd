package com.prilefen.dotbaby.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host side, not app code: replaces Robolectric's own TabHost shadow so that the real TabHost
 * starts the tab activities through the LocalActivityManager, as a device does.
 */
@Implements(TabHost.class)
public class ShadowTabHost extends ShadowViewGroup {
}
