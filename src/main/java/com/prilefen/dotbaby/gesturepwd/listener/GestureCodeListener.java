package com.prilefen.dotbaby.gesturepwd.listener;

/**
 * Told of the gesture drawn on a GestureView. The code is the points touched, in order, as the
 * digits 0-8 (row by row from the top left), e.g. "0125".
 */
public interface GestureCodeListener {

	/** A finger went down on the pad. */
	default void onGestureCodeStart() {
	}

	/** A gesture was drawn (setting mode; in verify mode it comes before the check result). */
	default void onGestureCodeInput(String code) {
	}

	/** The gesture was broken off by the system. */
	default void onGestureCodeCancel() {
	}

	/** Verify mode: the gesture matched the stored one. */
	default void onGestureCheckSucceeded() {
	}

	/** Verify mode: the gesture did not match. */
	default void onGestureCheckFailed() {
	}
}
