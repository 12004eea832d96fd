/*
 * Adds an amount header above a subclass body. createContentView, called from BaseActivity during
 * super.onCreate, wraps basesamount_layout in a PullToRefreshScrollView and sets refreshView. Only
 * after that does onCreate here find the amount views in the inflated layout, then put the
 * subclass's createAmountView result into amountLayout. The public setters change the description,
 * money and tips text.
 */
package com.prilefen.dotbaby.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.ui.view.CountView;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;

public abstract class BaseAmountActivity extends  BaseActivity{
    protected LinearLayout amountContentLayout;
    protected TextView amountDesText;
    protected CountView amountMoneyView;
    protected TextView amountTipsText;
    protected FrameLayout amountLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        amountContentLayout = (LinearLayout) findViewById(R.id.amount_content_layout);
        amountDesText = (TextView) findViewById(R.id.amount_des_tv);
        // These lookups work only because createContentView has already added basesamount_layout
        // to the content frame during super.onCreate.
        amountMoneyView = (CountView) findViewById(R.id.amount_money_tv);
        amountTipsText = (TextView) findViewById(R.id.amount_tips_tv);
        // Money clicks go to onClick, which BaseActivity ignores for this id, so a subclass must
        // override onClick to react.
        amountMoneyView.setOnClickListener(this);
        amountLayout = (FrameLayout) findViewById(R.id.amount_layout);

        View view = createAmountView();
        if (view != null) {
            amountLayout.addView(view);
        }
    }

    /**
     * Called after the amount views are bound, unlike createContentView; returning null leaves
     * amountLayout empty.
     */
    protected abstract View createAmountView();

    public void setAmountContentBackground(int resId){
    	amountContentLayout.setBackgroundResource(resId);
    }

    public void setAmountDesTextColor(int color){
    	amountDesText.setTextColor(color);
    }

    public void setAmountDesText(int resId){
    	amountDesText.setText(resId);
    }

    public void setAmountDesTextSize(float size){
        // Size is in raw pixels, not sp: 36f gives 36 px whatever the user's font scale.
        amountDesText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setAmountMoney(String money){
        amountMoneyView.setText(money);
    }

    public void setAmountMoneyColor(int color){
        amountMoneyView.setTextColor(color);
    }
    public void setAmountMoneyTextSize(float size){
        amountMoneyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setAmountTipsText(String text){
        amountTipsText.setText(text);
    }

    public void setAmountTipsTextColor(int color){
    	amountTipsText.setTextColor(color);
    }

    public void setAmountTipsVisibility(int visibility){
        amountTipsText.setVisibility(visibility);
    }
    /**
     * Null until super.onCreate has run createContentView.
     */
    public PullToRefreshScrollView refreshView;
    @Override
    protected View createContentView() {
    	refreshView = new PullToRefreshScrollView(this);
        View view = LayoutInflater.from(this).inflate(R.layout.basesamount_layout, null);
        refreshView.setBackgroundColor(getResources().getColor(R.color.activity_bg));
        ((ScrollView)refreshView.getRefreshableView()).addView(view);
        return refreshView;
    }
}
