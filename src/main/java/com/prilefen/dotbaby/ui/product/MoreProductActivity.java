/*
 * Shows a paged list of products for one status, with pinned category headers, under a
 * pull-to-refresh list. The title, status and page number come from the intent, or from saved
 * state after recreation. Setup starts a pull refresh at once, and the separate refresh listener,
 * list callback and click listeners are built with this activity and work on its package-private
 * fields (products, pageNo, pageCount, hasMore, adapter) and stopRefreshing. ProductListAdapter
 * draws product rows and section headers from one row layout by switching which half is visible.
 */
package com.prilefen.dotbaby.ui.product;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.BaseListAdapter;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.StatusListRequest;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.model.CategoryInfo;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.util.StyledText;
import com.prilefen.dotbaby.widgets.PinnedSectionListView;
import com.prilefen.dotbaby.widgets.PullToRefreshSectionListView;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * A pull refresh or a retry from the network-error view reloads the list.
 */
public class MoreProductActivity extends BaseActivity {
    
    // constants
    public static final String TITLE_KEY = "title";
    public static final String STATUS_KEY = "status";
    /**
     * Kept private because only the saved-state bundle uses this key.
     */
    private static final String PAGE_NO_KEY = "pageno";
    
    // variables
    Context context;
    
    // views
    private ListView listView;
    private PullToRefreshSectionListView refreshListView;
    
    /**
     * The adapter, request, product list and paging fields are package-private, so the listener
     * and callback classes built with this activity can reach them.
     */
    ProductListAdapter adapter;
    StatusListRequest productRequest;
    LinkedList<ProductDetail> products;
    
    // data
    int pageNo;
    int pageCount;
    private String title;
    String status;
    
    /**
     * Starts true, before any page has loaded.
     */
    boolean hasMore = true;
    
    AdapterView.OnItemClickListener itemClickListener = new MoreProductItemClickListener(this);
    HttpCallback requestCallback = new MoreProductListCallback(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Restoring the page number lets a recreated screen keep its paging position alongside its
        // title and status.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(TITLE_KEY);
            status = savedInstanceState.getString(STATUS_KEY);
            pageNo = savedInstanceState.getInt(PAGE_NO_KEY);
            
        } else {
            title = getIntent().getStringExtra(TITLE_KEY);
            status = getIntent().getStringExtra(STATUS_KEY);
            // A fresh launch always starts at page 0.
            pageNo = 0;
        }
        setupViews();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(TITLE_KEY, title);
        outState.putString(STATUS_KEY, status);
        outState.putInt(PAGE_NO_KEY, pageNo);
        super.onSaveInstanceState(outState);
    }
    
    @Override
    protected View createContentView() {
        // The list widget is built in code and listView is taken from it here. setupViews depends
        // on listView, so this must run before it.
        refreshListView = new PullToRefreshSectionListView(this);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setBackgroundColor(getResources().getColor(R.color.activity_bg));
        listView = refreshListView.getRefreshableView();
        return refreshListView;
    }
    
    private void setupViews() {
        setTitleCenterText(title);
        setTitleLeftVisible(true);
        setTitleLeftImage(R.drawable.back_selector);
        adapter = new ProductListAdapter(this);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        listView.setSelector(R.color.transparent);
        listView.setOnItemClickListener(itemClickListener);
        // setupViews turns scroll loading off again, so it ends disabled even though
        // createContentView enabled it.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(false);
        refreshListView.setOnRefreshListener(new MoreProductRefreshListener(this));
        // The first load goes through the refresh widget after a 500 ms delay, so its listener
        // fetches the first page.
        refreshListView.doPullRefreshing(true, 500);
    }
    
    @Override
    public void onClick(View v) {
        // The base class handles the clicks it knows about first. The error view then hides the
        // error and triggers the same delayed refresh as the first load.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_exception_view:
                hideNetworkException();
                refreshListView.doPullRefreshing(true, 500);
                break;
            default:
                break;
        }
    }
    
    /**
     * Ends both the pull-down and the pull-up indicators, whichever one started the load.
     */
    final void stopRefreshing() {
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
    }
    
    public class ProductListAdapter extends BaseListAdapter implements
            PinnedSectionListView.PinnedSectionListAdapter {
        private static final int VIEW_TYPE_COUNT = 2;
        private static final int TYPE_PRODUCT = 0;
        private static final int TYPE_SECTION = 1;
        
        private List<ProductDetail> items;
        protected Context context;
        
        public ProductListAdapter(Context context) {
            this.context = context;
        }
        
        public void setItems(List<ProductDetail> items) {
            this.items = items;
        }
        
        @Override
        public int getCount() {
            // With no items set yet, the adapter reports zero rows and getView is never called.
            return items != null ? items.size() : 0;
        }
        
        @Override
        public Object getItem(int position) {
            return items != null ? items.get(position) : null;
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        /**
         * The same item_product_center layout serves both row kinds. Each kind hides the other's
         * part and resets every field it shows, because recycled views can come from either kind.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_product_center, parent, false);
                holder = new ViewHolder();
                holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item);
                holder.sectionLayout = (RelativeLayout) convertView.findViewById(R.id.section);
                holder.tagText = (TextView) convertView.findViewById(R.id.stablebaby_tag_tv);
                holder.moreIcon = (ImageView) convertView.findViewById(R.id.more_iv);
                holder.tagIcon = (ImageView) convertView.findViewById(R.id.tag_iv);
                holder.nameText = (TextView) convertView.findViewById(R.id.stablebaby_name_tv);
                holder.profitText = (TextView) convertView.findViewById(R.id.stablebaby_profit_tv);
                holder.activityText = (TextView) convertView.findViewById(R.id.stablebaby_activity_tv);
                holder.deadlineText = (TextView) convertView.findViewById(R.id.stablebaby_deadline_tv);
                holder.unitMoneyText = (TextView) convertView.findViewById(R.id.stablebaby_unit_money_tv);
                holder.unitMoneySuffixText = (TextView) convertView.findViewById(R.id.stablebaby_unit_money_suffix_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            BaseEntity item = items.get(position);
            if (item instanceof ProductDetail) {
                holder.sectionLayout.setVisibility(View.GONE);
                holder.itemLayout.setVisibility(View.VISIBLE);
                ProductDetail productDetail = (ProductDetail) item;
                // name
                holder.nameText.setText(productDetail.getItemTitle());
                // profit
                double profit = NumberUtils.parseDouble(productDetail.getTotalAnnualRate(), 0.0);
                // The rate string is parsed with 0.0 as the default and formatted to one decimal,
                // so "8" shows "8.0%" and unparsable text shows "0.0%". The % sign is then drawn
                // at textsize22.
                String formatProfit = new DecimalFormat("0.0").format(profit);
                holder.profitText.setTextColor(context.getResources()
                        .getColor(R.color.digit_red));
                StyledText profitText = new StyledText(formatProfit + "%");
                profitText
                        .applySizeToAll(context.getResources()
                                .getDimensionPixelSize(R.dimen.textsize22), new String[]{"%"});
                holder.profitText.setText(profitText);
                // deadline
                String deadline = productDetail.getTotalPeriodsContent();
                // When bizType is not 3, the deadline is put into the stablebaby_deadline_span
                // string; when bizType is 3 it is shown as is.
                String deadlineText = productDetail.getBizType() != 3 ? context.getResources()
                        .getString(R.string.stablebaby_deadline_span, deadline) : deadline;
                StyledText deadlineStyledText = new StyledText(deadlineText);
                // Only bizType 1 resizes and recolours the "期限" label. Status "5" gets the
                // disabled colour; every other status gets the suffix colour.
                if (productDetail.getBizType() == 1) {
                    deadlineStyledText.applySizeToAll(context.getResources()
                            .getDimensionPixelSize(R.dimen.item_suffix_textsize), new String[]{"期限"});
                    if("5".equals(productDetail.getStatus())){
                        deadlineStyledText.applyColorToAll(
                                context.getResources().getColor(R.color.status_unabled_text_color),
                                "期限");
                    }else{
                        deadlineStyledText.applyColorToAll(
                                context.getResources().getColor(R.color.moneymarket_item_suffix_color),
                                "期限");
                    }
                    
                }
                holder.deadlineText.setText(deadlineStyledText);
                // unit money
                String unitText = productDetail.getUnitPriceContent();
                holder.unitMoneyText.setText(unitText);
                // activity
                String activityText = productDetail.getAdditionTitle();
                if (!TextUtils.isEmpty(activityText)) {
                    holder.activityText.setVisibility(View.VISIBLE);
                    holder.activityText.setText(activityText);
                } else {
                    holder.activityText.setVisibility(View.GONE);
                }
                // status
                holder.tagText.setText("");
                String status = productDetail.getStatus();
                Drawable statusDrawable = null;
                // Status "1", "2" and "3" choose the newer, hot and will tag icons. Any other
                // status leaves the drawable null, which clears the icon of a recycled row.
                if ("1".equals(status)) {
                    statusDrawable = context.getResources().getDrawable(
                            R.drawable.ic_product_tag_newer);
                } else if ("2".equals(status)) {
                    statusDrawable = context.getResources().getDrawable(
                            R.drawable.ic_product_tag_hot);
                } else if ("3".equals(status)) {
                    statusDrawable = context.getResources().getDrawable(
                            R.drawable.ic_product_tag_will);
                } else if ("5".equals(status)) {
                }
                holder.tagIcon.setImageDrawable(statusDrawable);
                // Statuses "5", "6" and "7" grey out the figures and the name. Both branches set
                // all five text colours, so a recycled row never keeps another row's colours.
                if ("5".equals(status)
                        || "7".equals(status)
                        || "6".equals(status)) {
                    int color = context.getResources().getColor(
                            R.color.status_unabled_text_color);
                    holder.profitText.setTextColor(color);
                    holder.deadlineText.setTextColor(color);
                    holder.unitMoneyText.setTextColor(color);
                    holder.unitMoneySuffixText.setTextColor(color);
                    color = context.getResources()
                            .getColor(R.color.status_unabled_alpha_text_color);
                    holder.nameText.setTextColor(color);
                } else {
                    int color = context.getResources().getColor(R.color.digit_red);
                    holder.profitText.setTextColor(color);
                    holder.deadlineText.setTextColor(color);
                    holder.unitMoneyText.setTextColor(color);
                    holder.unitMoneySuffixText.setTextColor(context.getResources().getColor(
                            R.color.moneymarket_item_suffix_color));
                    holder.nameText.setTextColor(context.getResources().getColor(
                            R.color.stablebaby_name_normal_color));
                }
            } else if (item instanceof CategoryInfo) {
                CategoryInfo section = (CategoryInfo) item;
                holder.sectionLayout.setVisibility(View.VISIBLE);
                holder.itemLayout.setVisibility(View.GONE);
                holder.tagText.setText(section.getName());
                // The more icon shows only when more is "0". It is made invisible
                // rather than gone, so the header layout keeps its space.
                if("0".equals(section.getMore())){
                    holder.moreIcon.setVisibility(View.VISIBLE);
                }else{
                    holder.moreIcon.setVisibility(View.INVISIBLE);
                }
                // The listener gets the section's status and its name. The name is the value
                // passed as the category id.
                String code = section.getStatus();
                String categoryId = section.getName();
                holder.moreIcon.setOnClickListener(new MoreProductCategoryClickListener(this, code, categoryId));
            }
            return convertView;
        }
        
        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE_COUNT;
        }
        
        @Override
        public int getItemViewType(int position) {
            // A null list or null entry counts as a product row. Only CategoryInfo entries are
            // sections.
            int type = TYPE_PRODUCT;
            if (items != null) {
                BaseEntity mItem = items.get(position);
                type = mItem != null ? (mItem instanceof CategoryInfo ? TYPE_SECTION : TYPE_PRODUCT)
                        : TYPE_PRODUCT;
            }
            return type;
        }
        
        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Section rows are the ones PinnedSectionListView keeps pinned at the top while
            // scrolling.
            return TYPE_SECTION == viewType;
        }
        
        /**
         * Holds the looked-up child views in the row's tag, so recycled rows skip the findViewById
         * calls.
         */
        class ViewHolder {
            RelativeLayout itemLayout;
            RelativeLayout sectionLayout;
            TextView tagText;
            ImageView moreIcon;
            ImageView tagIcon;
            TextView nameText;
            TextView profitText;
            TextView activityText;
            TextView deadlineText;
            TextView unitMoneyText;
            TextView unitMoneySuffixText;
        }
    }
    
}
