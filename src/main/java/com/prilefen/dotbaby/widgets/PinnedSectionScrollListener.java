package com.prilefen.dotbaby.widgets;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * AbsListView.OnScrollListener to keep track of the scroll position of the list
 * and reposition the pinned section / section indicator as necessary
 */
class PinnedSectionScrollListener implements AbsListView.OnScrollListener {

    final PinnedSectionListView owner;

    PinnedSectionScrollListener(PinnedSectionListView pinnedSectionListView) {
        owner = pinnedSectionListView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The outer scroll listener is always told first, even when there is no adapter or nothing
        // is visible.
        if (owner.delegateOnScrollListener != null) {
            owner.delegateOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (owner.delegateOnScrollListener != null) {
            owner.delegateOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        final ListAdapter adapter = owner.getAdapter();
        if ((adapter == null) || (visibleItemCount == 0)) {
            return; // nothing to do
        }

        // getItemViewType takes an adapter position, so firstVisibleItem has to lie inside the
        // adapter.
        final boolean isFirstVisibleItemSection = PinnedSectionListView.isItemViewTypePinned(adapter, adapter.getItemViewType(firstVisibleItem));

        if (isFirstVisibleItemSection) {
            // Child 0 is the view shown at firstVisibleItem.
            View sectionView = owner.getChildAt(0);
            if (sectionView.getTop() == owner.getPaddingTop()) { // view sticks to the top, no need for pinned shadow
                owner.destroyPinnedShadow();
            } else { // section doesn't stick to the top, make it stick
                // The first visible item is itself the section, so it is passed as both the
                // section and the first visible position.
                owner.ensureShadowForPosition(firstVisibleItem, firstVisibleItem, visibleItemCount);
            }
        } else { // section is not at the first visible position
            int sectionPosition = owner.findCurrentSectionPosition(firstVisibleItem);
            if (sectionPosition > -1) { // we have section position
                owner.ensureShadowForPosition(sectionPosition, firstVisibleItem, visibleItemCount);
            } else { // there is no section for the first visible items, hide it
                owner.destroyPinnedShadow();
            }
        }
    }
}
