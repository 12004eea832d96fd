package com.prilefen.dotbaby.ui.view;

/**
 * Hooks that a host screen calls on a banner view: init once, then onShow and onHide as the banner
 * comes and goes.
 */
public interface BannerLifecycle {
    void init();

    void onShow();

    void onHide();
}
