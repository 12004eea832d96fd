/*
 * Two-tab trade record screen. A ViewPager holds two TradeRecordView lists built with types 1 and
 * 3, and an image cursor slides under the tab labels to mark the current page. initViews measures
 * the cursor bitmap and the screen width to centre the cursor under the first tab, and both lists
 * start loading before the pager shows them. Tab clicks set the pager page, and PageChangeListener
 * moves the cursor from currentIndex to the new page, so currentIndex and the cursor geometry are
 * shared between these classes.
 */
package com.prilefen.dotbaby.ui.product;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.TradeRecordPagerAdapter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.view.TradeRecordView;

import java.util.ArrayList;

/**
 * 交易记录
 */
public class ProductTradeRecordActivity extends BaseActivity {

	protected TextView selfItemTab;
	protected TextView ddbTab;
	protected ImageView cursorImage;
	/**
	 * The page the cursor currently sits under. It is changed only in onPageSelected.
	 */
	protected int currentIndex = 0;
	protected int cursorWidth;
	protected int cursorOffset;
	protected ViewPager contentPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	private void initViews() {
		// UI view
		isShowLeftMenu(true);
		setLeftBtnImage(R.drawable.back_selector);

		setCenterText(R.string.moneyproduct_tradingrecord);

		/** 标签 **/
		cursorImage = (ImageView) findViewById(R.id.traderecord_cursor_iv);
		Bitmap cursorBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.tab_cursor);
		cursorWidth = cursorBitmap.getWidth(); // 游标宽度

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenW = metrics.widthPixels; // 屏幕宽度
		// Centres the cursor within half the screen. For example, a 720 px screen and a 60 px
		// cursor give (360 - 60) / 2 = 150 px. If the bitmap is wider than half the screen, the
		// offset becomes negative.
		cursorOffset = (screenW / 2 - cursorWidth) / 2; // 计算游标偏移量

		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0); // 将游标移动到初始位置
		// The matrix only takes effect if the ImageView uses the matrix scale type.
		cursorImage.setImageMatrix(matrix); // 设置动画初始位置

		selfItemTab = (TextView) findViewById(R.id.traderecord_selfitem_tv);
		ddbTab = (TextView) findViewById(R.id.traderecord_ddb_tv);
		// 事件监听
		selfItemTab.setOnClickListener(new TabClickListener(0));
		ddbTab.setOnClickListener(new TabClickListener(1));

		// 将要分页显示的View装入数组中
		ArrayList<View> viewList = new ArrayList<View>();
		// 自选列表
		TradeRecordView recordView1 = new TradeRecordView(
				ProductTradeRecordActivity.this, 1);
		// Both lists start loading here, so the second tab's data is fetched even if that tab is
		// never opened.
		recordView1.loadData(); // 获取数据
		// 第二个列表
		TradeRecordView recordView2 = new TradeRecordView(
				ProductTradeRecordActivity.this, 3);
		recordView2.loadData(); // 获取数据

		viewList.add(recordView1);
		viewList.add(recordView2);

		contentPager = (ViewPager) findViewById(R.id.traderecord_content_vp);
		TradeRecordPagerAdapter containerPagerAdapter = new TradeRecordPagerAdapter(
				viewList);
		contentPager.setAdapter(containerPagerAdapter);

		// 默认显示第一页
		contentPager.setCurrentItem(0);
		// 设置ViewPager页面滑动监听
		contentPager.setOnPageChangeListener(new PageChangeListener());
	}

	@Override
	protected View newContentView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.product_traderecord_layout, null);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		}
	}

	/**
	 * 页面切换事件
	 */
	public class PageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Distance between the cursor's place under tab 0 and under tab 1: one offset on each side
		 * plus the cursor width. With a 150 px offset and a 60 px cursor this is 360 px, which is
		 * half of a 720 px screen. The value is taken when the listener is built, which happens
		 * after initViews has set both fields.
		 */
		int tabStep = cursorOffset * 2 + cursorWidth;

		@Override
		public void onPageSelected(int position) {
			// Moves from the old tab's x to the new tab's x. currentIndex must be read before the
			// next line overwrites it. Because fillAfter keeps the end position, the next
			// animation starts where this one stopped.
			Animation animation = new TranslateAnimation(tabStep * currentIndex,
					tabStep * position, 0, 0);
			currentIndex = position;
			animation.setFillAfter(true);
			animation.setDuration(300);
			cursorImage.startAnimation(animation);
			// 设置动画监听
			animation.setAnimationListener(new TabAnimationListener(this));
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// 空实现
		}

		@Override
		public void onPageScrolled(int position, float currentOffset,
				int offsetPixels) {
			// 空实现
		}
	}

	/**
	 * 标签点击事件
	 */
	public class TabClickListener implements View.OnClickListener {
        //标签index
		private int tabIndex = 0;
        /**
         * The pager page this tab opens: 0 for the first tab and 1 for the second.
         */
        public TabClickListener(int index) {
        	tabIndex=index;
        }

		@Override
		public void onClick(View v) {
			// 点击切换标签处理
			contentPager.setCurrentItem(tabIndex);
		}
	}
}
