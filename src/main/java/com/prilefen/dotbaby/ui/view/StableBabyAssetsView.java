/*
 * Shows the user's stable-product assets as a paged pull-to-refresh list, with a summary header,
 * total figures and an image for the empty state. loadAssets sends a PagedRecordRequest for 10
 * records per page and records whether it is a first-page refresh. StableBabyListCallback reads
 * that flag, fills the header texts and the shared assets list, and restores the page number on
 * error. StableBabyRefreshListener maps pull-down to a reset load and pull-up to the next page,
 * and tapping a row opens RegularAssetDetailsActivity with that record.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.PagedRecordRequest;
import com.prilefen.dotbaby.model.RechargeInfo;
import com.prilefen.dotbaby.ui.mydd.RegularAssetDetailsActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshListView;

import java.util.List;

/**
 * 稳健宝资产视图
 */
public class StableBabyAssetsView extends BaseView implements AdapterView.OnItemClickListener {

    /**
     * 下拉刷新组件
     */
    PullToRefreshListView pullRefreshList;

    /**
     * 稳健宝列表适配器
     */
    StableBabyAdapter adapter;

    /**
     * 资产数据
     */
    List<RechargeInfo> assets;

    /**
     * 是否是刷新事件
     */
    boolean refreshing = false;

    /**
     * 上一次的页码，请求失败时恢复
     */
    int lastPage = 1;

    /**
     * 当前页码
     */
    int currentPage = 1;

    private boolean autoRefresh = false;

    /**
     * The callback holds this view so it can write the page state, header texts, assets list and
     * adapter.
     */
    HttpCallback requestCallback = new StableBabyListCallback(this);

    /**
     * Each loadAssets call replaces this, so only the most recent request is kept.
     */
    private PagedRecordRequest listRequest;

    private ListView listView;

    /**
     * Header text that each first-page result sets to the category's item asset value.
     */
    TextView amountMoneyText;

    /**
     * 稳健宝总金额
     */
    TextView amountText;

    /**
     * 稳健宝收益金额
     */
    TextView incomeText;

    /**
     * 稳健宝资产提示图片
     */
    private ImageView assetsHintImage;

    public StableBabyAssetsView(Context context) {
        super(context);
    }

    public StableBabyAssetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StableBabyAssetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent. initViews then looks up the list and the header views inside
        // this layout.
        View view = inflater.inflate(R.layout.myassets_detail_stable_layout, null);
        return view;
    }

    /**
     * Must run before refresh or loadAssets, because initViews sets pullRefreshList and the texts
     * the callback writes to.
     */
    public void initialize() {
        super.init();
        initViews();
    }

    private void initViews() {
        pullRefreshList = (PullToRefreshListView) this.findViewById(R.id.lstv_myassets_stablebaby_list);
        pullRefreshList.setPullRefreshEnabled(true);
        pullRefreshList.setScrollLoadEnabled(true);
        // Pull-down and scroll loading are both on, and the listener maps them to loadAssets(true)
        // and loadAssets(false).
        pullRefreshList.setOnRefreshListener(new StableBabyRefreshListener(this));
        this.listView = pullRefreshList.getRefreshableView();
        this.listView.setDivider(getResources().getDrawable(R.color.transparent));
        this.listView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.myassets_stablebaby_list_divider_height));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated against listView for layout parameters but not attached to it. addHeaderView
        // with isSelectable false makes the header untappable and shifts every row position up by
        // one.
        View stabilityTopView = inflater.inflate(R.layout.myassets_detail_stablebaby_top, this.listView, false);
        this.listView.addHeaderView(stabilityTopView, null, false);
        this.listView.setHeaderDividersEnabled(true);
        this.listView.setFooterDividersEnabled(true);
        adapter = new StableBabyAdapter(getContext());
        this.listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(this);
        amountMoneyText = (TextView) this.findViewById(R.id.amount_money_tv);
        amountText = (TextView) this.findViewById(R.id.txt_myassets_stablebaby_amount);
        incomeText = (TextView) this.findViewById(R.id.txt_myassets_stablebaby_income);
        assetsHintImage = (ImageView) this.findViewById(R.id.img_myassets_stablebaby_assets_hint);
    }


    /**
     * When empty is true, the hint image shows and scroll loading stops, so an empty list cannot
     * ask for page 2. When false, both are reversed.
     */
    final void updateEmptyHint(boolean empty) {
        if (empty) {
            pullRefreshList.setScrollLoadEnabled(false);
            assetsHintImage.setVisibility(View.VISIBLE);
        } else {
            pullRefreshList.setScrollLoadEnabled(true);
            assetsHintImage.setVisibility(View.GONE);
        }
    }

    /**
     * With true, page 1 loads directly with no pull animation. With false, a pull refresh starts
     * after 100L and reaches loadAssets(true) through StableBabyRefreshListener.
     */
    public void refresh(boolean autoRefresh) {
        if (autoRefresh) {
            this.autoRefresh = autoRefresh;
            loadAssets(true);
        } else {
            pullRefreshList.doPullRefreshing(true, 100L);
        }
    }

    /**
     * 加载我的资产信息
     */
    public void loadAssets(boolean reset) {
        // Example: at currentPage 3, a reset sets lastPage 3 and currentPage 1, while a next-page
        // load sets lastPage 3 and currentPage 4. On error the callback copies lastPage back. The
        // refreshing flag tells the callback whether to replace the list or append to it.
        if (reset) {
            this.lastPage = currentPage;
            this.currentPage = 1;
            this.refreshing = true;
        } else {
            this.lastPage = currentPage;
            this.currentPage++;
            this.refreshing = false;
        }
        listRequest = new PagedRecordRequest(getContext(), requestCallback);
        listRequest.setShowLoading(false);
        // The page size of 10 matches the size < 10 checks in StableBabyListCallback that end
        // paging.
        listRequest.setPaging(10, currentPage);

        RequestManager.addRequest(activity, listRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_exception_view:
                // Tapping the exception view reloads page 1 directly.
                refresh(true);
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows come from the adapter's list, which is the shared assets list after the first
        // success. Taps before any success find a null list and do nothing.
        List<RechargeInfo> rechargeList = adapter.getItems();
        if (rechargeList != null) {
            //减去列表头
            RechargeInfo recharge = rechargeList.get(position - 1);
            if (recharge != null) {
                Intent intent = new Intent(getContext(), RegularAssetDetailsActivity.class);
                intent.putExtra(RegularAssetDetailsActivity.EXTRA_STABLE_DETAIL, recharge);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Draws each RechargeInfo in the list given to setItems as an item_myassets_stablebaby row. A
     * null list gives zero rows.
     */
    public static class StableBabyAdapter extends BaseAdapter {

        private List<RechargeInfo> items;

        private Context context;

        public StableBabyAdapter(Context context) {
            this.context = context;
        }


        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // New rows are inflated and cache their child views in a ViewHolder tag, and recycled
            // rows reuse that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_myassets_stablebaby, parent, false);
                holder = new ViewHolder();
                holder.titleText = (TextView) convertView.findViewById(R.id.txt_item_stablebaby_title);
                holder.assetsText = (TextView) convertView.findViewById(R.id.txt_item_stablebaby_assets);
                holder.amountText = (TextView) convertView.findViewById(R.id.txt_item_stablebaby_amount);
                holder.incomeText = (TextView) convertView.findViewById(R.id.txt_item_stablebaby_income);
                holder.dateText = (TextView) convertView.findViewById(R.id.txt_item_stablebaby_date);
                holder.statusImage = (ImageView) convertView.findViewById(R.id.img_item_stablebaby_statustag);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (items != null) {
                RechargeInfo recharge = items.get(position);
                if (recharge != null) {
                    holder.titleText.setText(recharge.getItemTitle());
                    holder.assetsText.setText(recharge.getAsset());
                    holder.amountText.setText(recharge.getAmount());
                    holder.incomeText.setText(recharge.getTotalIncome());

                    // Statuses 3 and any unlisted value show getNextRetDate as is, with the active
                    // tag. Statuses 5 and 20 wrap it in the next-return-date string, with the
                    // start or end tag.
                    int status = recharge.getStatus();
                    String date = null;
                    if (3 == status) {
                        date = recharge.getNextRetDate();
                        holder.statusImage.setImageResource(R.drawable.tag_stablebaby_assets_status_active);
                    } else if (5 == status) {
                        date = context.getResources().getString(R.string.myassets_detail_item_nextretdate, recharge.getNextRetDate());
                        holder.statusImage.setImageResource(R.drawable.tag_stablebaby_assets_status_start);
                    } else if (20 == status) {
                        date = context.getResources().getString(R.string.myassets_detail_item_nextretdate, recharge.getNextRetDate());
                        holder.statusImage.setImageResource(R.drawable.tag_stablebaby_assets_status_end);
                    } else {
                        date = recharge.getNextRetDate();
                        holder.statusImage.setImageResource(R.drawable.tag_stablebaby_assets_status_active);
                    }
                    holder.dateText.setText(date);
                }
            }
            return convertView;
        }

        /**
         * Returns the same list set through setItems, which onItemClick indexes.
         */
        public List<RechargeInfo> getItems() {
            return items;
        }

        public void setItems(List<RechargeInfo> items) {
            this.items = items;
        }

        /**
         * Caches a row's child views so getView can skip the lookups for recycled rows.
         */
        static class ViewHolder {

            TextView titleText;

            TextView assetsText;

            TextView amountText;

            TextView incomeText;

            ImageView statusImage;

            TextView dateText;

        }
    }
}
