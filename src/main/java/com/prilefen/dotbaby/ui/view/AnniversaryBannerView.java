/*
 * A FrameLayout banner for one HomeInfo.Coupon. init() must run first, because showBanner reads
 * countdownLayout and bgImage, which inflateViews fills. showBanner hides the banner for null.
 * Otherwise it replaces any running AnniversaryCountDown and picks the background image. While
 * counting, the inner timer writes the remaining day, hour, minute and second into four text views
 * each second, and swaps the background when it ends. Taps go to onClick, and detaching the view
 * cancels the timer.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.model.HomeInfo;
import com.prilefen.dotbaby.util.TimeFormatUtil;

public class AnniversaryBannerView extends FrameLayout implements
		View.OnClickListener, BannerLifecycle {

	/* ImageView for banner background */
	private ImageView bgImage;

	/**
	 * Visible only while a countdown runs; INVISIBLE otherwise, so it keeps its space in the
	 * layout.
	 */
	private ViewGroup countdownLayout;

	private TextView dayView;
	private TextView hourView;
	private TextView minuteView;
	private TextView secondView;

	/**
	 * The last non-null coupon passed to showBanner, read later by onClick and by the timer's
	 * onFinish.
	 */
	private HomeInfo.Coupon banner;

	/**
	 * At most one timer is kept: showBanner cancels the previous one before starting another.
	 */
	private AnniversaryCountDown timer;

	public AnniversaryBannerView(Context context) {
		super(context);
	}

	public AnniversaryBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnniversaryBannerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Must be called before showBanner, or the view fields it uses are still null.
	 */
	@Override
	public void init() {
		inflateViews();
	}

	private void inflateViews() {
		// Inflating against this view with attachToRoot false applies the layout's own params, and
		// addView then attaches it.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.anniversary_banner_layout, this, false);
		addView(view);
		bgImage = (ImageView) findViewById(R.id.bg_anniversary_iv);
		countdownLayout = (ViewGroup) findViewById(R.id.day_recommend_layout);
		dayView = (TextView) findViewById(R.id.day_recommend_tv);
		hourView = (TextView) findViewById(R.id.hour_recommend_tv);
		minuteView = (TextView) findViewById(R.id.minute_recommend_tv);
		secondView = (TextView) findViewById(R.id.second_recommend_tv);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancelling stops onTick from writing into views that are no longer on screen.
		if(timer != null) {
			timer.cancel();
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void onShow() {

	}

	@Override
	public void onHide() {

	}

	public void showBanner(HomeInfo.Coupon banner) {
		if (banner != null) {
			this.banner = banner;
			// Registered on every non-null show, so taps reach onClick only after a coupon is
			// bound.
			setOnClickListener(this);
			setVisibility(VISIBLE);

			if(timer != null) {
				// Without this, a second showBanner would leave the old timer writing into the
				// same text views.
				timer.cancel();
			}

			String imageurl;

			long current = banner.getNowDate();
			long end = banner.getEndDate();
			// The countdown length is getEndDate() minus getNowDate(). For example, 5000 and
			// 2000 give 3000 ms. Zero or less skips the timer.
			long duration = end - current;
			if(duration > 0) {
				countdownLayout.setVisibility(VISIBLE);

				// An interval of 1000 ms makes onTick run about once a second with the remaining
				// time.
				timer = new AnniversaryCountDown(duration, 1000L);
				timer.start();

				// While counting down, the background comes from getBackgroundImgUrl(); onFinish later
				// switches it to getEndImgUrl().
				imageurl = banner.getBackgroundImgUrl();

				// This runs only when an end image URL is set. onFinish later passes that same URL
				// to the same call chain without an emptiness check.
				if(!TextUtils.isEmpty(banner.getEndImgUrl())) {
					com.b.a.m.c(getContext()).a(banner.getEndImgUrl()).q();
				}
			} else {
				// No time left: the countdown area is hidden but keeps its space, and the end
				// image is used at once.
				countdownLayout.setVisibility(INVISIBLE);
				imageurl = banner.getEndImgUrl();
			}

			// An empty URL leaves bgImage with whatever it showed before.
			if(!TextUtils.isEmpty(imageurl)) {
				com.b.a.m.c(getContext())
								.a(imageurl)
								.a(bgImage);
			}

		} else {
			// For null, only visibility changes; the stored banner and any timer are left as they
			// were.
			setVisibility(GONE);
		}
	}

	@Override
	public void onClick(View view) {
		// Taps do nothing unless getActivityUrl() is non-empty; the URL is opened as a web page.
		if (banner != null && !TextUtils.isEmpty(banner.getActivityUrl())) {
			ActivityLauncher.openCommonWeb(getContext(), banner.getActivityUrl());
		}
	}

	/**
	 * A non-static inner class, so its callbacks write straight into the outer view's fields.
	 */
	public class AnniversaryCountDown extends CountDownTimer {
		public AnniversaryCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// The first four entries of the array are read as day, hour, minute and second, in
			// that order.
			String[] time = TimeFormatUtil.splitDuration(millisUntilFinished);
			dayView.setText(time[0]);
			hourView.setText(time[1]);
			minuteView.setText(time[2]);
			secondView.setText(time[3]);
		}

		@Override
		public void onFinish() {
			if(banner != null) {
				com.b.a.m.c(getContext())
								.a(banner.getEndImgUrl())
								.a(bgImage);
			}
			// Hidden rather than removed, so the banner height does not change when the countdown
			// ends.
			countdownLayout.setVisibility(INVISIBLE);
		}
	}
}
