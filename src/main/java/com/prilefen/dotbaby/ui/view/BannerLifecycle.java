package com.prilefen.dotbaby.ui.view;

/**
 * Hooks that a host screen calls on a content view. BaseView gives empty defaults for onResume and
 * loadData.
 */
public interface BannerLifecycle {
    void init();

    void onResume();

    void loadData();
}
