/*
 * Drives paging for MoreProductActivity's list. Each pull first saves the current pageNo into
 * pageCount, then picks the next page and sets hasMore. It then queues a new StatusListRequest for
 * the activity's status and that page. MoreProductListCallback reads hasMore to replace or append,
 * and on error restores pageNo from pageCount.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.StatusListRequest;
import com.prilefen.dotbaby.widgets.PinnedSectionListView;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

class MoreProductRefreshListener implements PullToRefreshBase.OnRefreshListener<PinnedSectionListView> {
	final MoreProductActivity activity;

	MoreProductRefreshListener(MoreProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<PinnedSectionListView> refreshView) {
		activity.pageCount = activity.pageNo;
		// Example: on page 3, a pull-down saves 3 into pageCount and requests page 1; if that
		// fails, pageNo goes back to 3.
		activity.pageNo = 1;
		activity.hasMore = true;

		activity.productRequest = new StatusListRequest(activity, activity.requestCallback);
		activity.productRequest.setShowLoading(false);
		activity.productRequest.setShouldCache(false, true);
		activity.productRequest.setStatus(activity.status, activity.pageNo);

		RequestManager.addRequest(activity.context, activity.productRequest);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<PinnedSectionListView> refreshView) {
		activity.pageCount = activity.pageNo;
		// Example: from page 2, a pull-up saves 2 and requests page 3, which is appended on
		// success.
		activity.pageNo++;
		AppLog.logError("上拉：" + activity.pageNo);
		activity.hasMore = false;

		activity.productRequest = new StatusListRequest(activity, activity.requestCallback);
		activity.productRequest.setShouldCache(false, true);
		activity.productRequest.setStatus(activity.status, activity.pageNo);
		activity.productRequest.setShowLoading(false);

		RequestManager.addRequest(activity.context, activity.productRequest);
	}
}
