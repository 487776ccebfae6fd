/*
 * Drives HomeSideBarActivity with the shipped app's active template switched to SideBar, checking
 * the toolbar, the drawer's menu list and how taps and back presses move between drawer, page and
 * exit. open runs before each test and leaves home and drawer set. page reuses
 * HomeBottomBarTest.webView to reach the WebView inside the content fragment. Closing the drawer
 * animates, so tests call settle before they read its state.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.velritix.masterpet.Fragments.VelritixWebViewFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The side-drawer home over the shipped app with its template set to SideBar. */
@RunWith(RobolectricTestRunner.class)
public class HomeSideBarTest {

    private HomeSideBarActivity home;
    private DrawerLayout drawer;

    @Before
    public void open() throws Exception {
        JSONObject app = shippedApp();
        // The template is edited before saveStore and before the activity is built, so the home
        // starts over the SideBar template.
        activeTemplate(app).put("Identifier", "SideBar");
        saveStore(app);
        home = Robolectric.buildActivity(HomeSideBarActivity.class).setup().get();
        drawer = home.findViewById(R.id.drawer_layout);
    }

    private WebView page() {
        home.getSupportFragmentManager().executePendingTransactions();
        VelritixWebViewFragment page = (VelritixWebViewFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_home_layout);
        return HomeBottomBarTest.webView(page.getView());
    }

    /** Lets the drawer's slide run; Robolectric draws nothing, so its scroll is stepped here. */
    private void settle() {
        // 60 frames of 16 ms run about 960 ms of main-looper time; each idleFor runs the callbacks
        // that fall due, and computeScroll moves the drawer's scroll one step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void toolbarDrawerAndFirstMenuItem() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals(Color.parseColor("#1E88E5"), ((ColorDrawable) toolbar.getBackground()).getColor());
        // The bar menu's four icons sit in a row that the toolbar holds.
        boolean iconRow = false;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The |= keeps the flag once any direct child qualifies; only a direct ViewGroup child
            // with exactly four children counts.
            iconRow |= toolbar.getChildAt(i) instanceof ViewGroup && ((ViewGroup) toolbar.getChildAt(i)).getChildCount() == 4;
        }
        assertTrue(iconRow);
        ListView menu = drawer.findViewById(R.id.fragment_menu_list_view);
        // Four rows are the logo row plus the three main-menu entries that MapperTest counts.
        assertEquals(4, menu.getAdapter().getCount());
        assertEquals("https://www.masterpet.example/", shadowOf(page()).getLastLoadedUrl());
    }

    @Test
    public void tappedEntryClosesTheDrawerAndRunsItsAction() {
        // Passing false opens the drawer at once with no animation; closing still animates, hence
        // settle.
        drawer.openDrawer(GravityCompat.START, false);
        ListView menu = drawer.findViewById(R.id.fragment_menu_list_view);
        // Position 2 is the second entry, because row 0 is the logo; its action ends in the error
        // dialog here, which shows that it ran.
        menu.performItemClick(null, 2, 0);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Não foi possível completar a ação.", latestDialogMessage());
    }

    @Test
    public void backClosesTheDrawerThenGoesBackInThePageThenLeaves() {
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it; the page is not asked to go back.
        home.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        WebView web = page();
        shadowOf(web).setCanGoBack(true);
        home.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // Going back in the page keeps the activity; only when the page cannot go back does back
        // finish it.
        assertFalse(home.isFinishing());

        shadowOf(web).setCanGoBack(false);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
