/*
 * A card that shows one ProductDetail in a recommendation list. init() inflates the layout and
 * wires four click targets. bindProduct fills the texts by list position, the anniversary flag,
 * bizType (1 or 3) and status. For sales not yet open it can start a RecommendCountDown, which
 * writes the remaining time into the commit button and calls loadOnFocus on the host activity when
 * it ends. onClick sends each tap to a detail page, a web page or purchase. purchase,
 * requestDetail and openNativeHtml drive the buy flow with the listeners built around this view.
 */
package com.prilefen.dotbaby.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.ItemRequest;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.ui.pay.NativeHtmlActivity;
import com.prilefen.dotbaby.ui.product.DotbabyProductDetailActivity;
import com.prilefen.dotbaby.ui.product.ProductRecommendActivity;
import com.prilefen.dotbaby.ui.product.StablebabyProductDetailActivity;
import com.prilefen.dotbaby.util.AppInfoUtil;
import com.prilefen.dotbaby.util.DoubleClickGuard;
import com.prilefen.dotbaby.util.FileUtil;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.util.StyledText;
import com.prilefen.dotbaby.util.TimeFormatUtil;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONObject;

public class RecommendView extends FrameLayout implements View.OnClickListener,
		BannerLifecycle {

	protected TextView titleView;
	protected TextView subtitleView;
	protected TextView earningView;
	protected TextView deadtimeView;
	protected TextView startBuyView;
	protected ImageView newbieIcon;
	protected Button commitButton;
	protected TextView rewardsView;
	protected TextView activityTagView;
	protected LinearLayout activityLayout;
	protected RelativeLayout infoLayout;
	
	protected boolean pending = false;

	/**
	 * At most one timer is live: bindProduct cancels it first, and onDetachedFromWindow cancels it
	 * too.
	 */
	protected RecommendCountDown countDownTimer;

	/**
	 * Set by bindProduct. The card and activity-tag clicks read it without a null check, so a bind
	 * must happen before those views can be tapped.
	 */
	private ProductDetail product;

	/**
	 * The constructor's context. purchase casts it to Activity and the timer's onFinish casts it
	 * to ProductRecommendActivity.
	 */
	protected Context context;

	private ViewGroup boxLayout;

	public RecommendView(Context context) {
		super(context);
		this.context = context;
	}

	public RecommendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public RecommendView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Must run before bindProduct, which writes into the views found here.
	 */
	@Override
	public void init() {
		inflateViews();
	}

	private void inflateViews() {
		// With a null root, the layout's root params are not applied.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.recommendview_layout, null);
		addView(view);

		boxLayout = (ViewGroup) findViewById(R.id.lyt_recommend_box);
		// These four views are the ids that onClick's switch handles.
		boxLayout.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.recommend_protitle_tv);
		newbieIcon = (ImageView) findViewById(R.id.recommend_newbie_iv);
		deadtimeView = (TextView) findViewById(R.id.recommend_deadtime_tv);
		earningView = (TextView) findViewById(R.id.recommend_earning_tv);
		startBuyView = (TextView) findViewById(R.id.recommend_startbuy_tv);
		activityTagView = (TextView) findViewById(R.id.recommend_activitytag_tv);
		rewardsView = (TextView) findViewById(R.id.recommend_rewards_tv);
		rewardsView.setOnClickListener(this);
		activityLayout = (LinearLayout) findViewById(R.id.recommend_activity_layout);
		activityLayout.setOnClickListener(this);
		commitButton = (Button) findViewById(R.id.recommend_commit_btn);
		commitButton.setOnClickListener(this);
		infoLayout = (RelativeLayout) findViewById(R.id.recommend_info_layout);
	}

	/**
	 * Position 0 gets the new-user rewards line with a bottom margin. The anniversary flag
	 * switches the button style and skips the countdown styling for not-yet-open sales.
	 */
	public void bindProduct(ProductDetail product, int position, boolean anniversary) {
		/* bind product info to every view */
		this.product = product;

		if(countDownTimer != null){
			countDownTimer.cancel();
		}
		// An earlier bind with status "5" may have disabled the button, or one with CODE_ERROR made it
		// unclickable.
		commitButton.setEnabled(true);
		commitButton.setClickable(true);
		if(anniversary){
			commitButton.setBackgroundResource(R.drawable.btn_recommend_anniversary_commit_selector);
			// In anniversary mode the label is drawn in the transparent color, so only the
			// selector background is seen.
			commitButton.setTextColor(this.getResources().getColor(R.color.transparent));
			
		}else{
			commitButton.setBackgroundResource(R.drawable.btn_recommend_commit_selector);
			commitButton.setTextColor(this.getResources().getColor(R.color.white));
		}
		
		int buttonBottomMargin = getResources().getDimensionPixelSize(R.dimen.recommend_rewards_margin_bottom);
		int buttonRewardsMargin = getResources().getDimensionPixelSize(R.dimen.recommend_other_margin);

		if (position == 0) {
			/* first item show new user rewards msg */
			rewardsView.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams rLayout = (LinearLayout.LayoutParams) rewardsView
					.getLayoutParams();
			// Only the first card gets a bottom margin below the rewards line; the others use a
			// bottom margin of 0.
			rLayout.setMargins(0, buttonRewardsMargin, 0,  buttonBottomMargin);
			rewardsView.setLayoutParams(rLayout);
		} else {
			// INVISIBLE keeps the rewards line's space, so every card keeps the same layout.
			rewardsView.setVisibility(View.INVISIBLE);
			
			LinearLayout.LayoutParams rLayout = (LinearLayout.LayoutParams) rewardsView
					.getLayoutParams();
			rLayout.setMargins(0, buttonRewardsMargin, 0, 0);
			rewardsView.setLayoutParams(rLayout);
		}

		titleView.setText(this.product.getItemTitle());

		commitButton.setText(this.product.getButtonTitle());
		// DecimalFormat "0.0" keeps one decimal, for example 7.86 becomes "7.9%" and 0 becomes
		// "0.0%".
		double earnings = NumberUtils.parseDouble(this.product.getTotalAnnualRate(), 0.0);
		DecimalFormat df = new DecimalFormat("0.0");
		String endprom = df.format(earnings) + "%";
		StyledText earningText = new StyledText(endprom);
		// Only the "%" sign gets the textsize25 pixel size; the digits keep the view's size.
		earningText.applySizeToAll(
				context.getResources().getDimensionPixelSize(
						R.dimen.textsize25), new String[]{"%"});
		earningView.setText(earningText);
		String activity = this.product.getAdditionTitle();
		// A non-empty addition title shows the tag and pushes infoLayout down by
		// recommend_info_margintop. Without one, the tag is hidden and the top margin is 0.
		if (!TextUtils.isEmpty(activity)) {
			activityTagView.setVisibility(View.VISIBLE);
			activityTagView.setText(activity);
			RelativeLayout.LayoutParams infoLayett = (RelativeLayout.LayoutParams) infoLayout
					.getLayoutParams();
			infoLayett.setMargins(
					0,
					getResources()
							.getDimensionPixelSize(
									R.dimen.recommend_info_margintop), 0, 0);
			infoLayout.setLayoutParams(infoLayett);
		} else {
			activityTagView.setVisibility(View.INVISIBLE);
			RelativeLayout.LayoutParams infoLayett = (RelativeLayout.LayoutParams) infoLayout
					.getLayoutParams();
			infoLayett.setMargins(0, 0, 0, 0);
			infoLayout.setLayoutParams(infoLayett);
		}

		if (position == 0) {
			rewardsView.setVisibility(View.VISIBLE);
			// The rewards text is read from preferences on each bind, and an unset value writes ""
			// to clear text from an earlier bind.
			String title = AppPreferences.getString(getContext(), "COMMON_NEWER_REWARDS");
			if(!TextUtils.isEmpty(title)) {
				rewardsView.setText(title);
			} else {
				rewardsView.setText("");
			}
		} else {
			rewardsView.setVisibility(View.INVISIBLE);
		}
		
		// bizType 1 wraps getTotalPeriodsContent() in recommend_periods, while 3 shows it raw. Any other
		// value leaves both text views unchanged.
		if(this.product.getBizType() == 1){
			startBuyView.setCompoundDrawablePadding(0);
			startBuyView.setText(this.getResources().getString(R.string.recommend_startbuy_content, this.product.getUnitPriceContent()));
			startBuyView.setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.recommend_startbuy_padding));
			Drawable drawable = getResources().getDrawable(R.drawable.icon_startbuy);
			if (drawable != null)
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
			startBuyView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			String period = this.product.getTotalPeriodsContent();
			deadtimeView.setText(getResources().getString(R.string.recommend_periods,period));
		}else if(this.product.getBizType() == 3){
			startBuyView.setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.recommend_startbuy_padding));
			Drawable drawable = getResources().getDrawable(R.drawable.icon_startbuy);
			if (drawable != null)
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
			startBuyView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			startBuyView.setText(this.getResources().getString(R.string.recommend_startbuy_content, this.product.getUnitPriceContent()));
			
			String period = this.product.getTotalPeriodsContent();
			deadtimeView.setText(period);
		}
		// Shown for every bizType, including values other than 1 and 3.
		deadtimeView.setVisibility(View.VISIBLE);
		
		if(this.product.getBizType() == 1){
			int resId = 0;
			
			// getStatus() must be non-null here, or equals throws.
			if (this.product.getStatus().equals("1")) {
				resId = R.drawable.ic_product_tag_newer;
			} else if (this.product.getStatus().equals("2")) {
				resId = R.drawable.ic_product_tag_hot;
			}else if (this.product.getStatus().equals("3")) {
				// 倒计时开售
				if (!anniversary) {
					commitButton.setTextColor(
							this.getResources().getColor(R.color.digit_red));
					commitButton
							.setBackgroundResource(R.drawable.shape_recommend_commit_nouse);
					// The countdown length is getStartTime() minus getSystemTime(). For example,
					// 90000 and 30000 give 60000 ms. Zero or less makes start() call onFinish at
					// once.
					long endtime = this.product.getStartTime() - this.product.getSystemTime();
					
					if(countDownTimer != null){
						countDownTimer.cancel();
					}
					countDownTimer = new RecommendCountDown(endtime, 1000l);
					countDownTimer.start();
				}
				resId = R.drawable.ic_product_tag_will;
			}
			else if (this.product.getStatus().equals("5")) {
				// Only status "5" disables the button; every other status keeps the enable set at the
				// top.
				commitButton.setEnabled(false);
						
				resId = R.drawable.ic_product_tag_hot;
			} else {
				resId = R.drawable.ic_product_tag_hot;
			}
			newbieIcon.setImageResource(resId);
		}else if(this.product.getBizType() == 3){
			int resId = 0;
			// A status other than CODE_OK, CODE_ERROR or CODE_FAILED keeps the button state set at
			// the top of the method.
			resId = R.drawable.ic_product_tag_hot;
			// For bizType 3 the tag is always the hot icon; the status only decides the button
			// state.
			if (this.product.getStatus().equals(ProductDetail.CODE_OK)) {
				// A clickable button, white text and the normal selector, unless anniversary mode
				// keeps its own style.
				commitButton.setClickable(true);
				commitButton.setText(this.product.getButtonTitle());
				if(!anniversary){
					commitButton.setTextColor(getResources().getColor(
							R.color.white));
					commitButton
							.setBackgroundResource(R.drawable.btn_recommend_commit_selector);
				}
			} else if (this.product.getStatus().equals(ProductDetail.CODE_ERROR)) {
				if(!anniversary){
					// Only outside anniversary mode is the button made unclickable and styled as
					// unavailable; in anniversary mode it stays clickable.
					commitButton.setClickable(false);
					commitButton.setText(this.product.getButtonTitle());
					commitButton.setTextColor(getResources().getColor(
							R.color.white));
					commitButton
							.setBackgroundResource(R.drawable.shape_recommend_commit_nouse);
				}
			} else if (this.product.getStatus().equals(ProductDetail.CODE_FAILED)) {
				if(!anniversary){
					commitButton.setTextColor(
							this.getResources().getColor(R.color.digit_red));
					commitButton
							.setBackgroundResource(R.drawable.shape_recommend_commit_nouse);
					long endtime = this.product.getStartTime() - this.product.getSystemTime();
					// The timer from an earlier bind was already cancelled at the top of this
					// method, so only this one is live.
					countDownTimer = new RecommendCountDown(endtime, 1000l);
					countDownTimer.start();
				}
			}
			newbieIcon.setImageResource(resId);
		}
		
		

	}

	/**
	 * Writes the remaining time into the commit button about once a second. The four parts from
	 * splitDuration are joined as day, dayUnit, hour, hourUnit, minute, minuteUnit, second,
	 * secondUnit.
	 */
	public class RecommendCountDown extends CountDownTimer {

		private String dayUnit = "天";
		private String hourUnit = "小时";
		private String minuteUnit = "分钟";
		private String secondUnit = "秒开售";
		
		public RecommendCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			String[] time = TimeFormatUtil.splitDuration(millisUntilFinished);
			String buttontext = time[0] + dayUnit + time[1] + hourUnit + time[2]
					+ minuteUnit + time[3] + secondUnit;

			StyledText styleText = new StyledText(buttontext);
			styleText.applyColorToAll(
					RecommendView.this.getResources().getColor(R.color.white),
					dayUnit, hourUnit, minuteUnit, secondUnit);
			commitButton.setText(styleText);
		}

		@Override
		public void onFinish() {
			((ProductRecommendActivity)context).loadOnFocus();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops ticks from writing into a button that is no longer on screen.
		if(countDownTimer != null){
			countDownTimer.cancel();
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void onShow() {

	}

	@Override
	public void onHide() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.lyt_recommend_box:
			com.umeng.a.f.b(getContext(), "HomeDDZQXQ");
			// Only bizType 1 and 3 open a detail page; other values open nothing.
			if (product.getBizType() == 1){
				Intent intent = new Intent(context,
						StablebabyProductDetailActivity.class);
				intent.putExtra("productinfo", product);
				context.startActivity(intent);
			}else if (product.getBizType() == 3){
				Intent intent = new Intent(context,
						DotbabyProductDetailActivity.class);
				intent.putExtra("productinfo", product);
				context.startActivity(intent);
			}
			break;
		case R.id.recommend_activity_layout:
			com.umeng.a.f.b(context, "HomeHDBQ");
			String url = product.getAdditionUrl();

			if (!TextUtils.isEmpty(url)) {
				// Only a non-empty addition URL opens a page and sends the extra event with type
				// "YXLC".
				ActivityLauncher.openCommonWeb(getContext(), url);

				HashMap<String, String> umengparam = new HashMap<String, String>();
				umengparam.put("type", "YXLC");
				com.umeng.a.f.a(getContext(), "Activity", umengparam);
			}
			break;
		case R.id.recommend_commit_btn:
			// The tracking call below runs even when no product is bound.
			if(product != null){
				int sort = product.getBizType();
				String unit = product.getStatus();
				// A sale that is not open yet (CODE_FAILED for 3, status "3" for 1) opens the detail
				// page instead of buying. Any other status goes to purchase.
				if(sort == 3){
					//点击跳至详情
					if(ProductDetail.CODE_FAILED.equals(unit)){
						Intent intent = new Intent(context, DotbabyProductDetailActivity.class);
						intent.putExtra("productinfo", product);
						context.startActivity(intent);
					} else {
						purchase();
					}
				} else if(sort == 1){
					if("3".equals(unit)){
						Intent intent = new Intent(context, StablebabyProductDetailActivity.class);
						intent.putExtra("productinfo", product);
						context.startActivity(intent);
					} else {
						purchase();
					}
				}
			}
			com.umeng.a.f.b(context, "HomeDDZQ");
			break;
		case R.id.recommend_rewards_tv:
			// The rewards URL comes from preferences, and nothing opens when it is unset.
			String url_rewards = AppPreferences.getString(getContext(), "COMMON_NEWER_REWARDSURL");
			
			if(!TextUtils.isEmpty(url_rewards)) {
				ActivityLauncher.openCommonWeb(getContext(), url_rewards);
				com.umeng.a.f.b(context, "FirstAward");
			}
			break;
		default:
			break;
		}
	}
	
	public void purchase() {
		// Returns early when DoubleClickGuard reports a repeated tap, so quick double taps send
		// one request.
		if (DoubleClickGuard.isDoubleClick()) {
			return;
		}
		
		if (AppContext.isLoggedIn(context)) {
			// The request gets the host activity's parent and a PayResponseListener built around
			// this view. Its item parameters are the bizType, the item id and the stored HTML
			// version.
			ItemRequest itemRequest = new ItemRequest(((Activity) context)
					.getParent(), new PayResponseListener(this));
			itemRequest.putItemParams(product
					.getBizType(), product.getItemId(), AppPreferences.getHtmlVersion(context));

			itemRequest.setShouldCache(false, false);
			RequestManager.addRequest(context, itemRequest);
		} else {
			// When logged out, only the login screen opens; the purchase is not resumed here.
			ActivityLauncher.openLogin(context);
		}
	}
	
	/**
	 * Queues an AccountRefreshRequest whose PayTokenListener keeps the fingerprintPay flag and the
	 * PaySuccess passed in.
	 */
	void requestDetail(boolean fingerprintPay, PaySuccess paysuc) {
		AccountRefreshRequest detailRequest = new AccountRefreshRequest(context, new PayTokenListener(this, fingerprintPay, paysuc));
		detailRequest.buildBody();
		RequestManager.addRequest(context, detailRequest);
	}

	/**
	 * Built once when the view is constructed, with this view passed to it.
	 */
	HttpCallback requestListener = new BankcardBindListener2(this);
	
	protected void openNativeHtml(String params, String depictMap) {
		
		JSONObject object = new JSONObject();
		// If the stored version isn't an integer, parseInt throws before either key is added and
		// the empty object is merged.
		try {
			object.put("version", Integer.parseInt(AppPreferences.getHtmlVersion(context)));
			object.put("appversion", AppInfoUtil.getAppVersion(context));
		} catch (Exception e) {}
		
		// The version and app version are merged with the caller's params by
		// NumberUtils.mergeJson.
		String paramStr = NumberUtils.mergeJson(object.toString(), params);
		
		// An empty depictMap opens nothing, though the merged params were still built.
		if(!TextUtils.isEmpty(depictMap)) {
			Intent intent = new Intent(context, NativeHtmlActivity.class);
			String path = FileUtil.getAssetUrl(context, depictMap);
			intent.putExtra("NATIVEHTML_URL", path);
			// Reads the bound product, so a product must have been bound before this is called.
			intent.putExtra("NATIVEHTML_DATA", product.getItemJson());
			intent.putExtra("NATIVEHTML_PARAMS", paramStr);
			context.startActivity(intent);
		}
	}
	
	/**
	 * Built once when the view is constructed, with this view passed to it.
	 */
	CustomAlertDialog.AlertListener alertListener = new RecommendAlertListener(this);

}
