package com.prilefen.dotbaby.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Host side, not app code: lets the real TabSpec keep its indicator and intent content. */
@Implements(TabHost.TabSpec.class)
public class ShadowTabSpec {
}
