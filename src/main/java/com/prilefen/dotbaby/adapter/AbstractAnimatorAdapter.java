/*
 * Lets a subclass supply one Animator per item view: getAnimators passes the parent and view to
 * createAnimator and wraps the result in a one-element array for AnimatorAdapter.
 */
package com.prilefen.dotbaby.adapter;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class AbstractAnimatorAdapter extends AnimatorAdapter {

    public AbstractAnimatorAdapter(BaseAdapter baseAdapter) {
        super(baseAdapter);
    }

    @Override
    public Animator[] getAnimators(ViewGroup parent, View view) {
        return new Animator[] { createAnimator(parent, view) };
    }

    protected abstract Animator createAnimator(ViewGroup parent, View view);

}
