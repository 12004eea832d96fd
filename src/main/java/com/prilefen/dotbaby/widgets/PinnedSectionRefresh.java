/*
 * Runnable form of recreatePinnedShadow, so the owner list can rebuild its pinned view from a
 * posted task.
 */
package com.prilefen.dotbaby.widgets;

class PinnedSectionRefresh implements Runnable {

    final PinnedSectionListView owner;

    PinnedSectionRefresh(PinnedSectionListView pinnedSectionListView) {
        owner = pinnedSectionListView;
    }

    @Override
    public void run() {
        owner.recreatePinnedShadow();
    }
}
