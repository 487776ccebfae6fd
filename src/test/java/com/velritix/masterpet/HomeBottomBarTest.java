/*
 * Drives HomeBottomBarActivity under Robolectric over a store saved before each test, and checks
 * the bar's buttons, their title colors and what the content area shows after taps, back presses
 * and a rotation. Each test calls open, or builds the activity itself, after the @Before step. A
 * test that edits the app JSON saves it again before opening. The helpers read the bar's layout,
 * where each button is a ViewGroup with its title TextView at child index 1 and a white title
 * marks the highlighted button. loadedPage flushes fragment transactions, finds the WebView inside
 * the content fragment and reads the URL Robolectric recorded as last loaded.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritix.masterpet.Fragments.VelritixMenuFragment;
import com.velritix.masterpet.Fragments.VelritixWebViewFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bottom-bar home over the shipped data's store. */
@RunWith(RobolectricTestRunner.class)
public class HomeBottomBarTest {

    private HomeBottomBarActivity home;
    private LinearLayout bar;

    @Before
    public void store() throws Exception {
        // Runs before every test, so open finds the shipped store unless a test saves an edited
        // copy before opening.
        saveStore(shippedApp());
    }

    private void open() {
        // setup() takes the activity through create, start, resume and visible, so the bar exists
        // when the test looks it up.
        home = Robolectric.buildActivity(HomeBottomBarActivity.class).setup().get();
        bar = home.findViewById(R.id.activity_home_bottom_layout_bar);
    }

    private List<String> titles() {
        return titles(bar);
    }

    /**
     * Assumes every bar button holds its title at child index 1; a button laid out differently
     * breaks every title check, with a ClassCastException or a NullPointerException.
     */
    static List<String> titles(ViewGroup bar) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    /**
     * The button argument is the bar's child index: 0 is Back, the last is Menu, and the ones
     * between are the bar menu's items.
     */
    private int titleColor(int button) {
        return ((TextView) ((ViewGroup) bar.getChildAt(button)).getChildAt(1)).getCurrentTextColor();
    }

    /**
     * Depth-first search that returns the view itself if it is a WebView, otherwise the first
     * WebView found in child order, or null if there is none; for a plain View the loop condition
     * fails at once.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private String loadedPage() {
        // Fragment transactions from setup or a click may still be pending, so they are flushed
        // first to let findFragmentById see the fragment the last action put in.
        home.getSupportFragmentManager().executePendingTransactions();
        // The cast throws if the content area holds another fragment, such as the menu list, so
        // this is only called where a page is expected.
        VelritixWebViewFragment page = (VelritixWebViewFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_home_layout);
        return shadowOf(webView(page.getView())).getLastLoadedUrl();
    }

    @Test
    public void barHoldsBackThreeItemsAndMenuAndOpensTheFirstItem() {
        open();
        // Five titles come from three bar items framed by Back at index 0 and Menu at index 4, so
        // titleColor(1) is the first item: it loaded and is the white one.
        assertEquals(Color.parseColor("#1E88E5"), ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(Arrays.asList("Voltar", "Início", "Loja", "Ligar", "Menu"), titles());
        assertEquals("https://www.masterpet.example/", loadedPage());
        assertEquals(Color.WHITE, titleColor(1));
        assertNotEquals(Color.WHITE, titleColor(2));
    }

    @Test
    public void fewerItemsThanTheCapStillFrameTheBarWithBackAndMenu() throws Exception {
        JSONObject app = shippedApp();
        // Menus index 1 is the bar menu here; removing index 3 before index 2 keeps index 2 on the
        // same entry, since JSONArray.remove shifts later entries down.
        JSONArray barItems = activeTemplate(app).getJSONArray("Menus").getJSONObject(1).getJSONArray("Items");
        barItems.remove(3);
        barItems.remove(2);
        saveStore(app);
        open();
        assertEquals(Arrays.asList("Voltar", "Início", "Loja", "Menu"), titles());
    }

    @Test
    public void tappedButtonsRunTheirActionsAndAreHighlighted() {
        open();
        // Child 2 is the second item; the tap loads its page and moves the white title from child
        // 1 to child 2.
        bar.getChildAt(2).performClick();
        assertEquals("https://www.masterpet.example/loja", loadedPage());
        assertEquals(Color.WHITE, titleColor(2));
        assertNotEquals(Color.WHITE, titleColor(1));

        // No dialer installed: the app says so. With one, it dials the link's digits.
        bar.getChildAt(3).performClick();
        // The first tap on child 3 finds no app for its intent, so only the dialog shows.
        assertEquals("Não foi possível completar a ação.", latestDialogMessage());
        // The registered intent must match what the button builds, an ACTION_DIAL with that tel:
        // data, as the asserts below check.
        installAppFor(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+551140001234")));
        bar.getChildAt(3).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+551140001234", dial.getDataString());
    }

    @Test
    public void menuShowsTheListAndBackReturnsToTheFirstItem() {
        open();
        // Child 4 is Menu, which swaps the page for the menu list; Back then reopens the first
        // item instead of going back in a page.
        bar.getChildAt(4).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_home_layout) instanceof VelritixMenuFragment);
        bar.getChildAt(0).performClick();
        assertEquals("https://www.masterpet.example/", loadedPage());
    }

    @Test
    public void backGoesBackInThePageAndIsWhiteOnlyWhileItCan() {
        open();
        home.getSupportFragmentManager().executePendingTransactions();
        WebView web = webView(home.getSupportFragmentManager().findFragmentById(R.id.content_home_layout).getView());
        // Robolectric loads no pages, so the WebViewClient's onPageFinished is called by hand;
        // Back's title color is checked after each call.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.masterpet.example/");
        assertNotEquals(Color.WHITE, titleColor(0));

        // canGoBack stays false until set on the shadow, so the first onPageFinished leaves Back
        // not white.
        shadowOf(web).setCanGoBack(true);
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.masterpet.example/");
        assertEquals(Color.WHITE, titleColor(0));
        bar.getChildAt(0).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void afterRotationThePageStillTellsTheBarAndBackGoesBackInIt() {
        // recreate() destroys and rebuilds the activity as a rotation does, so the bar, the
        // fragment and the WebView are looked up again on the new instance before the page reports
        // to the bar and system back reaches it.
        ActivityController<HomeBottomBarActivity> controller = Robolectric.buildActivity(HomeBottomBarActivity.class).setup();
        home = controller.recreate().get();
        bar = home.findViewById(R.id.activity_home_bottom_layout_bar);
        home.getSupportFragmentManager().executePendingTransactions();
        WebView web = webView(home.getSupportFragmentManager().findFragmentById(R.id.content_home_layout).getView());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.masterpet.example/");
        assertNotEquals(Color.WHITE, titleColor(0));
        shadowOf(web).setCanGoBack(true);
        home.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
