package com.prilefen.dotbaby.adapter;

import android.widget.BaseAdapter;

/**
 * Common base of the app's list adapters; each subclass keeps its own rows.
 */
public abstract class BaseListAdapter extends BaseAdapter {
}
