/*
 * ViewPager that neither intercepts nor handles touches while it has no adapter or its adapter has
 * no pages. It returns false so those events are left to other views; once pages exist, it behaves
 * as a plain ViewPager.
 */
package com.prilefen.dotbaby.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(getAdapter() == null || getAdapter().getCount() == 0){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(getAdapter() == null || getAdapter().getCount() == 0){
            return false;
        }
        return super.onTouchEvent(ev);
    }

}
