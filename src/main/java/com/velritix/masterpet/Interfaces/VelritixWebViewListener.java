/*
 * Callback that receives a WebView when a page load is reported.
 */
package com.velritix.masterpet.Interfaces;

import android.webkit.WebView;

public interface VelritixWebViewListener {
    void onPageLoad(WebView webView);
}
