/*
 * Builds every screen on a shared layout of a title bar with left, center and right parts over a
 * content frame and a hidden exception frame. onCreate sets that layout, then initViews finds the
 * views and asks the subclass for its body through createContentView, so that hook runs inside
 * super.onCreate before the subclass's own onCreate code. Protected setters then adjust the bar.
 * Clicks on the left part, the center part and the exception frame all reach onClick, which here
 * only finishes on the left part; subclasses override it for the rest.
 */
package com.prilefen.dotbaby.ui;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;

public abstract class BaseActivity extends AbsBaseActivity implements View.OnClickListener{
    private String pageName;
    private LinearLayout globalLayout;
	protected RelativeLayout titleView;
	protected View titleSplitter;
	private LinearLayout titleLeftView;
	private com.c.a.a_2 titleLeftBadge;
	private ImageView titleLeftImg;
	private TextView titleLeftText;
	private LinearLayout titleRightView;
	private ImageView titleRightImg;
	private TextView titleRightText;
	private LinearLayout titleCenterView;
	private TextView titleCenterText;
	private FrameLayout contentView;
	private FrameLayout exceptionView;
	private View networkExceptionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_title_layout);
        initViews();
    }

    @Override
	protected void onResume() {
		super.onResume();
        // The name is read again on every resume and pause, so a later setPageName or title change
        // is picked up.
        com.umeng.a.f.a(getPageName());
        com.umeng.a.f.b(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
        com.umeng.a.f.b(getPageName());
        com.umeng.a.f.a(this);
    }

    public void setPageName(String pageName){
        this.pageName = pageName;
    }

    public String getPageName(){
        // Falls back to the visible center title when no name was set; with neither set, that is
        // the app_name text that initViews puts there.
        return !TextUtils.isEmpty(pageName)?pageName:titleCenterText.getText().toString();
    }

	/**
	 * Called from initViews during super.onCreate, before fields set in the subclass's onCreate
	 * exist; returning null leaves the content frame empty.
	 */
	protected abstract View createContentView();

	private void initViews() {
		globalLayout = (LinearLayout) findViewById(R.id.activity_global_layout);
		titleView = (RelativeLayout) findViewById(R.id.title_view);
		titleSplitter = findViewById(R.id.vw_title_spliter);

		titleLeftView = (LinearLayout) findViewById(R.id.title_left_view);
		titleLeftImg = (ImageView) findViewById(R.id.title_left_img);
		titleLeftText = (TextView) findViewById(R.id.title_left_tv);
		// The left part is clickable by default and finishes the activity through onClick unless a
		// subclass overrides it.
		titleLeftView.setOnClickListener(this);

        titleLeftBadge = new com.c.a.a_2(this, titleLeftView);

		titleRightView = (LinearLayout) findViewById(R.id.title_right_view);
		titleRightImg = (ImageView) findViewById(R.id.title_right_img);
		titleRightText = (TextView) findViewById(R.id.title_right_tv);
		titleRightView.setOnClickListener(this);

		titleCenterView = (LinearLayout) findViewById(R.id.title_center_view);
		titleCenterText = (TextView) findViewById(R.id.title_center_tv);
		titleCenterText.setText(R.string.app_name);
		titleCenterView.setOnClickListener(this);

		contentView = (FrameLayout) findViewById(R.id.titile_content_view);

		View view = createContentView();
		if (view != null) {
			// Added after the frame is found, so any findViewById on ids inside the returned view
			// works only once super.onCreate has returned.
			contentView.addView(view);
		}

		exceptionView = (FrameLayout) findViewById(R.id.title_exception_view);
		// The exception frame takes clicks from this activity, so a subclass can retry when the
		// user taps the error screen.
		exceptionView.setOnClickListener(this);
		exceptionView.setVisibility(View.GONE);
	}

	// 设置body背景，标题栏透明
	protected void setTitleBackground(int resId) {
		globalLayout.setBackgroundResource(resId);
		// The background goes on the whole layout and the bar turns transparent, so one image
		// shows behind both bar and body.
		titleView.setBackgroundResource(R.color.transparent);
		titleSplitter.setVisibility(View.GONE);
	}

	/**
	 * 设置标题背景颜色
	 */
	protected void setTitleBarBackground(int resId) {
		titleView.setBackgroundResource(resId);
		titleSplitter.setVisibility(View.GONE);
	}

	protected void setTitleBarVisibility(int visibility) {
		titleView.setVisibility(visibility);
	}

	/**
	 * 设置左边文字
	 * 
	 * @param resId
	 */
	protected void setTitleLeftText(int resId) {
		titleLeftText.setText(resId);
	}

	/**
	 * 设置左边文字
	 * 
	 * @param text
	 */
	protected void setTitleLeftText(String text) {
        titleLeftText.setText(text);
    }

	protected void setTitleLeftImage(int resId) {

		titleLeftImg.setImageResource(resId);
	}

    protected void setBadgeText(String text){

        titleLeftBadge.setBackgroundResource(R.drawable.message_num);
        titleLeftBadge.setBadgePosition(2);
        titleLeftBadge.setTextColor(getResources().getColor(R.color.white));
        titleLeftBadge.setTextSize(9);
        titleLeftBadge.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        titleLeftBadge.setText(text);
        // Text that is empty, null or exactly "0" calls b(); any other text, including "00" or "
        // 0", calls a().
        if(TextUtils.isEmpty(text) || text.equals("0")){
            titleLeftBadge.b();
        }else {
            titleLeftBadge.a();
        }
    }
	protected void setTitleRightText(int resId) {
		titleRightText.setText(resId);
	}

	protected void setTitleRightTextColor(int color) {
		titleRightText.setTextColor(color);
	}

	protected void setTitleRightText(String text) {
		titleRightText.setText(text);
	}

	protected void setTitleRightBackground(int resId) {
		titleRightText.setBackgroundResource(resId);
	}

	protected void setTitleRightImage(int resId) {
		titleRightImg.setImageResource(resId);
	}

	protected ImageView getTitleRightImage() {
		return titleRightImg;
	}

	protected TextView getTitleRightText() {
		return titleRightText;
	}

	protected void setTitleCenterText(int resId) {
		titleCenterText.setText(resId);
	}

	public void setTitleCenterText(String text) {
		titleCenterText.setText(text);
	}

	protected void setTitleCenterDrawable(int resId) {
		// -1 clears every compound drawable; any other id is placed to the right of the title
		// text.
		if (resId == -1) {
			titleCenterText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		} else {
			Drawable drawable = getResources().getDrawable(resId);
			titleCenterText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
		}
	}

	protected void setTitleCenterTextColor(int color) {
		titleCenterText.setTextColor(color);
	}

	protected void setTitleLeftVisible(boolean visible) {
		if (visible) {
			titleLeftView.setVisibility(View.VISIBLE);
		} else {
			titleLeftView.setVisibility(View.GONE);
		}
	}

	protected void setTitleRightVisible(boolean visible) {
		if (visible) {
			titleRightView.setVisibility(View.VISIBLE);
		} else {
			titleRightView.setVisibility(View.GONE);
		}
	}

    public void showNetworkException() {
        // Old children are removed first, so repeated calls keep one error layout rather than
        // stacking copies.
        exceptionView.removeAllViews();
        networkExceptionView = getLayoutInflater().inflate(R.layout.common_networkexception_layout,
                null);
        exceptionView.addView(networkExceptionView);
        exceptionView.setVisibility(View.VISIBLE);
    }

    protected void hideNetworkException() {
        exceptionView.removeAllViews();
        exceptionView.setVisibility(View.GONE);
    }

    public void setImageAnimator(ImageView imgView){
        // Rotates 0 to 30 to 0 degrees in 300 ms; a repeat count of 2 runs it three times, about
        // 900 ms in all.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imgView, "rotation", 0, 30, 0);
        animator.setDuration(300);
        animator.setRepeatCount(2);
        animator.start();
        // A new Handler binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the UI thread; the animator is handed to AnimatorStartRunnable
        // 2000 ms later.
        new Handler().postDelayed(new AnimatorStartRunnable(this, animator),2000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
	        case R.id.title_left_view:
	            finish();
	            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
