/*
 * Adapter observer that rebuilds the owner's pinned section view both when the data changes and
 * when it is invalidated, so the pinned header is rebuilt from the current data.
 */
package com.prilefen.dotbaby.widgets;

import android.database.DataSetObserver;

class PinnedSectionDataObserver extends DataSetObserver {

    final PinnedSectionListView owner;

    PinnedSectionDataObserver(PinnedSectionListView pinnedSectionListView) {
        super();
        owner = pinnedSectionListView;
    }

    @Override
    public void onChanged() {
        owner.recreatePinnedShadow();
    }

    @Override
    public void onInvalidated() {
        owner.recreatePinnedShadow();
    }
}
