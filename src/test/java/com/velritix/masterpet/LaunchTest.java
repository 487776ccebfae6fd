/*
 * Launches SplashActivity against the test server and checks where a launch leads: the template's
 * home, a dialog, or nothing when the splash was left early. The @Before starts the server for
 * every test, and tests that need it down or slow call stopServer or holdServer. The template
 * tests skip the fetch: routeTo creates the splash, saves an edited store and calls
 * isValidTemplate and redirectToTemplate as a finished fetch does. Asynchronous steps are awaited
 * with waitUntil, whose result is asserted, so a wait that ends false fails the test.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The launch from SplashActivity, and the template rules that route it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The same message ends both the no-server case and the no-active-template case.
     */
    private static final String UNAVAILABLE = "Aplicativo indisponível no momento, tente novamente mais tarde.";

    @Before
    public void server() throws Exception {
        startServer();
    }

    @Test
    public void launchFetchesTheStoreAndOpensItsTemplateHome() throws Exception {
        newImageLoader();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = splash.findViewById(R.id.fragment_velritix_splash_image_view);
        // getCreatedFromResId shows the image came from the bundled mipmap resource rather than a
        // downloaded bitmap, since no store was saved before this launch.
        assertEquals(R.mipmap.splash_screen, shadowOf(image.getDrawable()).getCreatedFromResId());

        ShadowActivity shadow = shadowOf(splash);
        // peek leaves the intent queued, so the next line can still pop it and check its target.
        assertTrue(waitUntil(() -> shadow.peekNextStartedActivity() != null));
        assertEquals(HomeBottomBarActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The splash finishes once it starts the home.
        assertTrue(splash.isFinishing());
        assertEquals("Master Pet", VelritixStorage.getStore(context()).getName());

        // The next launch shows the saved store's splash image, fetched from its SplashScreen.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView next = again.findViewById(R.id.fragment_velritix_splash_image_view);
        assertTrue(waitUntil(() -> next.getDrawable() instanceof BitmapDrawable));
        assertTrue(waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null));
    }

    @Test
    public void noServerShowsTheUnavailableStoreDialog() throws Exception {
        stopServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(waitUntil(() -> latestDialogMessage() != null));
        assertEquals(UNAVAILABLE, latestDialogMessage());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aSplashLeftBeforeTheAnswerOpensAndShowsNothing() throws Exception {
        holdServer(true);
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Destroyed while the server holds its answer; after release the fetch still saves the
        // store, but the destroyed splash must start nothing.
        left.pause().stop().destroy();
        holdServer(false);
        assertTrue(waitUntil(() -> VelritixStorage.getStore(context()) != null));
        // Runs any main-looper callbacks the fetch posted, so a late start would show up before
        // the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        // Left, then the server goes away before it answers: no dialog either.
        holdServer(true);
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        stopServer();
        // Nothing to wait for here, so waitUntil serves as a two-second pause and its result is
        // not asserted.
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(latestDialogMessage());
    }

    /** Saves the shipped app with its template changed, then routes the way a finished fetch does. */
    private SplashActivity routeTo(String identifier, boolean active) throws Exception {
        // Only create() is run on the splash; the edited store is saved after it, and the routing
        // below reads that edited store.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        JSONObject app = shippedApp();
        activeTemplate(app).put("Identifier", identifier).put("Active", active);
        saveStore(app);
        // Redirect only when the template check passes; in the dialog cases no activity starts and
        // the dialog is what these calls left.
        if (splash.isValidTemplate()) {
            splash.redirectToTemplate();
        }
        return splash;
    }

    @Test
    public void sideBarTemplateOpensTheSideDrawerHome() throws Exception {
        Intent started = shadowOf(routeTo("SideBar", true)).getNextStartedActivity();
        assertEquals(HomeSideBarActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void noActiveTemplateShowsTheUnavailableStoreDialog() throws Exception {
        // BottomBar with Active false leaves no active template.
        SplashActivity splash = routeTo("BottomBar", false);
        assertEquals(UNAVAILABLE, latestDialogMessage());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void unknownTemplateShowsTheUpdateDialog() throws Exception {
        // Carousel is an identifier with no home; MapperTest shows Mapper reads such a template as
        // Undefined.
        SplashActivity splash = routeTo("Carousel", true);
        assertEquals("Existe uma nova versão disponível deste aplicativo. Por favor, faça a atualização.", latestDialogMessage());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
