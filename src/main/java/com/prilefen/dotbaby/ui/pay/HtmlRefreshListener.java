/*
 * Handles pull-down refresh of the native HTML page by checking whether the local file behind
 * activity.url can be reloaded as it is. It decrypts the stored checksum JSON, finds the first
 * entry whose values include the file name and compares that entry's md5 with the file's own md5.
 * A match reloads the page in the WebView. A missing file, a mismatch or any exception instead
 * requests the HTML again and ends the refresh indicator. Pull-up does nothing.
 */
package com.prilefen.dotbaby.ui.pay;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.util.ChecksumUtil;
import com.prilefen.dotbaby.util.CryptoUtils;
import com.prilefen.dotbaby.widgets.base.PullToRefreshBase;

import java.io.File;

class HtmlRefreshListener implements PullToRefreshBase.OnRefreshListener<WebView> {
    final NativeHtmlActivity activity;

    HtmlRefreshListener(NativeHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
        AppLog.logError("mNativeLoadingUrl>>>>>>>>>>" + activity.url);
        try {
            String checksumData = AppPreferences.getString(activity.getApplicationContext(), "HTML_FILES_CHECKSUM");
            checksumData = CryptoUtils.decrypt(checksumData, "YOUR_CHECKSUM_KEY");
            String filename = activity.url.replace("file://", "");
            File localFile = new File(filename);
            // Reload the local page only if its MD5 matches the stored checksum; otherwise fetch the HTML again
            if (localFile.exists()) {
                String name = localFile.getName();
                JSONArray entries = JSON.parseObject(checksumData).getJSONArray("checkSum");
                JSONObject matchedEntry = null;
                for (int i = 0; i < entries.size(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    // containsValue matches the name against any field of the entry, not one
                    // specific key, and the loop stops at the first match.
                    if (entry != null && entry.containsValue(name)) {
                        matchedEntry = entry;
                        break;
                    }
                }
                // With no matching entry, the expected md5 falls back to an empty string.
                String serverMd5 = matchedEntry != null ? matchedEntry.getString("md5") : "";
                String localMd5 = ChecksumUtil.fileMd5(localFile);
                if (localMd5.equals(serverMd5)) {
                    activity.webView.loadUrl(activity.url);
                } else {
                    activity.requestHtmlData();
                    activity.refreshWebView.onPullDownRefreshComplete();
                }
            } else {
                activity.requestHtmlData();
                activity.refreshWebView.onPullDownRefreshComplete();
            }
        } catch (Exception ex) {
            // A decrypt failure, bad JSON or a missing checkSum array ends up here and takes the
            // same refetch path.
            activity.requestHtmlData();
            activity.refreshWebView.onPullDownRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {
    }
}
