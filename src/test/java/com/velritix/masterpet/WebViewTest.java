/*
 * Attaches VelritixWebViewFragment to a bare FragmentActivity and plays the page callbacks by
 * hand. It checks that the fragment loads its link and shows its progress view only while a page
 * loads. It also checks that a finished page reaches the listener and that back navigation goes to
 * the WebView only when that view can go back.
 */
package com.velritix.masterpet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velritix.masterpet.Fragments.VelritixWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The web page fragment. Robolectric loads no page, so the test plays the engine's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void loadsTheLinkShowsProgressGoesBackAndReportsTheLoadedPage() {
        String url = "https://www.masterpet.example/";
        List<WebView> loaded = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VelritixWebViewFragment page = VelritixWebViewFragment.newInstance(url, loaded::add);
        // commitNow attaches the fragment at once, so its view exists for the lines below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        ViewGroup frame = (ViewGroup) page.getView();
        // Expects the fragment's root to be a ViewGroup whose first child is the WebView and whose
        // second child is the progress view.
        WebView web = (WebView) frame.getChildAt(0);
        View progress = frame.getChildAt(1);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.INVISIBLE, progress.getVisibility());
        // One finished page must reach the listener exactly once.
        assertEquals(1, loaded.size());

        // With no history onBackWebView returns false; once the WebView can go back it must call
        // goBack once and return true.
        assertFalse(page.onBackWebView());
        shadowOf(web).setCanGoBack(true);
        assertTrue(page.onBackWebView());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
