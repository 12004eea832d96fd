/*
 * Gives list rows a press animation. A touch-down on a row posts an ItemAnimRunnable that, after a
 * short delay, slides that row up and holds it there, and lifting or cancelling the touch slides
 * it back. onTouchEvent sends down, up and cancel events to helpers, and these share pressed,
 * pressedPosition, pressedView and pendingAction with the runnable. The runnable fills in
 * pressedView when it runs, and onUp chooses its branch by whether that has happened yet.
 * Motion-event splitting is turned off so that a single pointer drives this shared state.
 */
package com.prilefen.dotbaby.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;

public class AnimatedListView extends ListView {

    private static final boolean ENABLE_ANIM = false;
    private static final int ANIM_DURATION_MS = 150;
    /**
     * How long a finger must stay down before the row slides up; a tap lifted sooner is handled in
     * onUp's else branch instead.
     */
    private static final int PRESS_DELAY_MS = 180;
    private static final int RESTORE_DURATION_MS = 80;
    /**
     * Distance in pixels that a pressed row moves up; set to half of stable_driver_height.
     */
    private int slideDistance;
    private int slideDelta;

    private float downX;
    private float downY;

    public AnimatedListView(Context context) {
        super(context);
        initConfig();
    }

    public AnimatedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    public AnimatedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig();
    }

    @TargetApi(11)
    private void initConfig() {
        // Integer division, so an odd size rounds down; for example, 21 px gives a slide of 10 px.
        slideDistance = getContext().getResources().getDimensionPixelSize(R.dimen.stable_driver_height) / 2;
        slideDelta = getContext().getResources().getDimensionPixelSize(R.dimen.anim_list_delta);
        setLongClickable(false);
        // setMotionEventSplittingEnabled only exists from API 11, which is why it is behind the
        // version check and @TargetApi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.setMotionEventSplittingEnabled(false);
        }
    }

    /**
     * Package-private so that ItemAnimRunnable can read and set the pressed row and clear
     * pendingAction.
     */
    ViewGroup pressedView;
    int pressedPosition;
    Runnable pendingAction;

    boolean pressed = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass still handles scrolling and clicks; its return value is ignored, and
        // consume decides the result.
        super.onTouchEvent(event);
        boolean consume = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                pressed = true;
                onDown(event);
            }
            break;
            case MotionEvent.ACTION_UP:
                AppLog.logError("up:" + pressedPosition);
                onUp(event);
                break;
            case MotionEvent.ACTION_MOVE: {
                onMove(event);
            }
            break;
            // Reached by ACTION_CANCEL and by every other action not listed above; these return
            // false and end the press. A cancelled row that was already raised slides back down.
            default:
                consume = false;
                pressed = false;
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL && pressedView != null) {
                    pressedView.clearAnimation();
                    pressedView.startAnimation(createSlideDownAnim());
                    pressedView = null;
                }
                break;
        }
        return consume;
    }

    /**
     * Removes the posted runnable and clears pressed, so a runnable that is already queued returns
     * without animating.
     */
    public void stopItemAnim() {
        AppLog.logError("stopListViewItemAnim");
        if (pendingAction != null) {
            removeCallbacks(pendingAction);
        }
        pressed = false;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // Reports the click as handled whatever the superclass returned.
        return true;
    }

    private void onDown(MotionEvent event) {
        AppLog.logError("down");
        downX = event.getX();
        downY = event.getY();

        // pointToPosition counts header rows and returns INVALID_POSITION when the touch lands
        // between rows or outside them; in that case nothing is scheduled.
        pressedPosition = pointToPosition((int) downX, (int) downY);
        if (pressedPosition != AdapterView.INVALID_POSITION) {
            pendingAction = new ItemAnimRunnable(this);
            postDelayed(pendingAction, PRESS_DELAY_MS);
        }

    }

    private void onMove(MotionEvent event) {
    }

    private void onUp(MotionEvent event) {
        // -1 is AdapterView.INVALID_POSITION, which onDown stored because the touch missed every
        // row.
        if (pressedPosition != -1) {
            // The delayed runnable already raised this row, so it is slid back down from its held
            // position.
            if (pressedView != null) {
                pressedView.clearAnimation();
                pressedView.startAnimation(createSlideDownAnim());
            } else {
                // The finger lifted before the delay ran out; the pending slide-up is cancelled.
                if (pendingAction != null) {
                    removeCallbacks(pendingAction);
                    pendingAction = null;
                }
                if (pressed) {
                    final int up = pointToPosition((int) event.getX(), (int) event.getY());
                    if (up == AdapterView.INVALID_POSITION) {
                        // Leaving early here is harmless, because pressedView is already null in
                        // this branch.
                        return;
                    }
                    // getChildAt takes an index among the visible children; for example, adapter
                    // position 7 with first visible position 5 gives child 2. The result is null
                    // if that row has scrolled off screen.
                    final ViewGroup child = ((ViewGroup) getChildAt(pressedPosition - getFirstVisiblePosition()));
                    if (child != null) {
                        child.clearAnimation();
                        // Fill is off, so after this quick bounce the row snaps back by itself and
                        // no slide-down is needed.
                        TranslateAnimation slideUpAni = new TranslateAnimation(0, 0, 0, -slideDistance);
                        slideUpAni.setDuration(ANIM_DURATION_MS);
                        slideUpAni.setFillEnabled(false);
                        slideUpAni.setFillAfter(false);
                        child.startAnimation(slideUpAni);
                    }
                }
            }
            pressedView = null;
        }
    }

    /**
     * Fill-after keeps the row raised after the animation ends, until createSlideDownAnim replaces
     * it. Package-private for ItemAnimRunnable.
     */
    final TranslateAnimation createSlideUpAnim() {
        TranslateAnimation slideUpAni = new TranslateAnimation(0, 0, 0, -slideDistance);
        slideUpAni.setDuration(ANIM_DURATION_MS);
        slideUpAni.setFillEnabled(true);
        slideUpAni.setFillAfter(true);
        return slideUpAni;
    }

    private TranslateAnimation createSlideDownAnim() {
        // Starts at -slideDistance, where the fill-after slide-up left the row, and ends at the
        // row's own layout position.
        TranslateAnimation slideDownAni = new TranslateAnimation(0, 0, -slideDistance, 0);
        slideDownAni.setDuration(RESTORE_DURATION_MS);
        slideDownAni.setFillEnabled(false);
        slideDownAni.setFillAfter(false);
        return slideDownAni;
    }

}
