/*
 * Hosts one WebView inside a FrameLayout built in code, with a small progress indicator in the
 * bottom-end corner. It loads the URL given to newInstance, or restores the WebView's saved state.
 * A private WebViewClient shows the indicator while a page loads, hides it when loading finishes,
 * and reports each finished page to a VelritixWebViewListener. newInstance sets the listener, and
 * onAttach replaces it when the host activity implements the interface. onBackWebView lets the
 * host send back presses into the page history first.
 */
package com.velritix.masterpet.Fragments;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.velritix.masterpet.Interfaces.VelritixWebViewListener;
import com.velritix.masterpet.Utils.AppConfigurations;

public class VelritixWebViewFragment extends Fragment {

  private VelritixWebViewListener listener;

  private WebView webView;
  private ProgressBar progressBar;

  /**
   * Stores the URL in the arguments, keyed by the class's toString(); getWebView reads it back
   * with the same key. The listener is kept only in a field, which survives because the instance
   * is retained.
   */
  public static VelritixWebViewFragment newInstance(String url, VelritixWebViewListener listener){
    VelritixWebViewFragment velritixWebView = new VelritixWebViewFragment();
    velritixWebView.setRetainInstance( true );

    Bundle bundle = new Bundle();
    bundle.putString(VelritixWebViewFragment.class.toString(), url);
    velritixWebView.setArguments( bundle );
    velritixWebView.setListener( listener );

    return velritixWebView;
  }

  public VelritixWebViewListener getListener() {
    return listener;
  }

  public void setListener(VelritixWebViewListener listener) {
    this.listener = listener;
  }

  /**
   * A retained instance outlives its activity: a host that listens takes over from the one before.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if( context instanceof VelritixWebViewListener )
      listener = (VelritixWebViewListener) context;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Builds a new FrameLayout and WebView each time a view is needed, reusing no earlier view.
    return getWebView(savedInstanceState);
  }

  private View getWebView(Bundle savedInstanceState) {
    FrameLayout frameLayout = new FrameLayout( getContext() );

    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
    frameLayout.setLayoutParams( layoutParams );

    frameLayout.setLayoutTransition(new LayoutTransition());

    webView = new WebView(getContext());
    webView.setLayoutParams( new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) );
    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    webView.setWebChromeClient(new WebChromeClient());
    webView.setWebViewClient(new VelritixWebViewClient());

    WebSettings webSettings = webView.getSettings();
    // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
    webSettings.setDisplayZoomControls( false );
    webSettings.setBuiltInZoomControls( true );
    webSettings.setSupportZoom( true );
    webSettings.setJavaScriptEnabled( true );
    webSettings.setAllowContentAccess(true);
    // JavaScript is on, but pages loaded from file URLs cannot read other files or other origins.
    webSettings.setAllowUniversalAccessFromFileURLs( false );
    webSettings.setAllowFileAccessFromFileURLs( false );
    webSettings.setGeolocationEnabled( true );
    webSettings.setAppCacheEnabled( true );
    webSettings.setDatabaseEnabled( true );
    webSettings.setDomStorageEnabled( true );
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

    webView.requestFocusFromTouch();

    // Restores the history and page from the saved bundle if there is one. Otherwise it loads the
    // URL from the arguments.
    if (savedInstanceState != null)
      webView.restoreState(savedInstanceState);
    else{
      try {
        // Missing arguments or a bad URL are ignored, which leaves an empty WebView.
        webView.loadUrl(getArguments().getString( VelritixWebViewFragment.class.toString() ));
      } catch (Exception ignore) {}
    }

    frameLayout.addView( webView );

    // The bar is created after loadUrl. The client's try blocks cover a callback that arrives
    // while progressBar is still null.
    progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
    try {
      progressBar.getIndeterminateDrawable().setColorFilter(AppConfigurations.getPrimaryColor(getActivity()), PorterDuff.Mode.MULTIPLY);
    } catch (Exception ignore) {}

    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.BOTTOM | Gravity.END;
    // These margins are raw pixels, not density-independent units.
    params.bottomMargin = 20;
    params.rightMargin = 20;
    progressBar.setLayoutParams(params);

    frameLayout.addView(progressBar);

    return frameLayout;
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Saves the WebView history into the same bundle that getWebView restores from.
    webView.saveState(outState);
  }

  /**
   * Returns true when it used the back press to go back one page. It returns false when there is
   * no WebView or no history, so the host can handle the press itself.
   */
  public boolean onBackWebView() {
    boolean isGoBack = false;

    if( webView != null && webView.canGoBack() ) {
      isGoBack = true;
      webView.goBack();
    }

    return isGoBack;
  }

  private class VelritixWebViewClient extends WebViewClient
  {
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon)
    {
      super.onPageStarted(webView, url, favicon);

      try {
        progressBar.setVisibility(View.VISIBLE);
      } catch (Exception ignored) {}
    }

    @Override
    public void onPageFinished(WebView view, final String url)
    {
      super.onPageFinished(view, url);

      try {
        progressBar.setVisibility(View.INVISIBLE);
      } catch (Exception ignored) {}

      // The listener is told only while the fragment is attached, so a page finishing after detach
      // reports nothing.
      if( isAdded() && listener != null )
        listener.onPageLoad( view );
    }
  }

}
