/*
 * Exercises VelritixLoginFragment hosted in SplashActivity against the test server: empty fields,
 * a wrong password, a user with no app, auto-login from a saved user, leaving during a request,
 * and the create-account link. showLogin builds the activity, swaps in the login fragment and then
 * resumes it, so every test starts at a visible form with both fields looked up. On a good login
 * the user is saved and the splash fragment replaces the form; the splash's own fetch then starts
 * the home, and splashShownAndDone waits for both steps.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.velritix.masterpet.Fragments.VelritixLoginFragment;
import com.velritix.masterpet.Fragments.VelritixSplashFragment;
import com.velritix.masterpet.Storage.Storage;
import com.velritix.mobfirstmovalyconnection.Models.VelritixUser;
import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app-viewer login. AppConfigurations.isAppViewer is a constant false in this build, so
 * the test puts VelritixLoginFragment where SplashActivity.setupView puts it in that build.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Kept so a test can drive the lifecycle after showLogin, as
     * aLoginLeftBeforeTheAnswerShowsNothing does.
     */
    private ActivityController<SplashActivity> controller;
    private SplashActivity activity;
    private EditText username;
    private EditText password;

    @Before
    public void server() throws Exception {
        startServer();
    }

    private void showLogin() {
        controller = Robolectric.buildActivity(SplashActivity.class).create();
        activity = controller.get();
        // The splash fragment that onCreate added is replaced before it has a view, so it fetches nothing.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Flushing first lets the add from onCreate land before this replace, so it cannot come in
        // later over the form; commitNow applies the replace at once, so the field lookups below
        // find the login views.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.activity_login_layout_content, new VelritixLoginFragment()).commitNow();
        // The activity is started only after the swap, so the login fragment is the one that goes
        // through start and resume.
        controller.start().resume().visible();
        username = activity.findViewById(R.id.fragment_velritix_login_editText_username);
        password = activity.findViewById(R.id.fragment_velritix_login_editText_password);
    }

    /**
     * Empty strings are set as given and the button is clicked, so the fragment's own field checks
     * are what the tests exercise.
     */
    private void logIn(String user, String secret) {
        username.setText(user);
        password.setText(secret);
        activity.findViewById(R.id.fragment_velritix_login_button).performClick();
    }

    /** The splash shown after the login, waited on until its own fetch opens the home. */
    private boolean splashShownAndDone() throws Exception {
        // The && skips the second wait when the splash never shows and returns false.
        return waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.activity_login_layout_content) instanceof VelritixSplashFragment)
                && waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void loginSavesTheUserAndTheirAppThenShowsTheSplash() throws Exception {
        showLogin();
        logIn("tutor@masterpet.example", "masterpet123");
        assertTrue(splashShownAndDone());
        assertEquals("tutor@masterpet.example", Storage.getVelritixUser(context()).getUsername());
        // The saved store is the user's app, with the same id that PushRegistrationTest registers
        // a device for.
        assertEquals("14022", VelritixStorage.getStore(context()).getId());
    }

    @Test
    public void savedUserLogsInByItself() throws Exception {
        // The user is saved before showLogin, so the fragment finds it as it starts and logs in
        // without a tap, with the username field hidden.
        Storage.saveVelritixUser(context(), new VelritixUser("tutor@masterpet.example", "masterpet123"));
        showLogin();
        assertEquals(View.INVISIBLE, username.getVisibility());
        assertTrue(splashShownAndDone());
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingIsSent() {
        showLogin();
        // Each empty field is marked on its own; afterwards the button is still visible and the
        // fields still enabled, as no request went out.
        logIn("", "secret");
        assertNotNull(username.getError());
        logIn("tutor@masterpet.example", "");
        assertNotNull(password.getError());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_velritix_login_button).getVisibility());
        assertTrue(username.isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        showLogin();
        logIn("tutor@masterpet.example", "wrong");
        assertTrue(waitUntil(() -> latestDialogMessage() != null));
        assertEquals("Por favor, verifique seu login e senha.", latestDialogMessage());
        // A failed login leaves no user saved and the form enabled for another try.
        assertNull(Storage.getVelritixUser(context()));
        assertTrue(username.isEnabled());
    }

    @Test
    public void userWithoutTheAppGetsTheUnavailableStoreDialog() throws Exception {
        showLogin();
        // This account logs in but has no app, so the store dialog shows and, as with a wrong
        // password, no user is saved.
        logIn("visitante@masterpet.example", "visitante123");
        assertTrue(waitUntil(() -> latestDialogMessage() != null));
        assertEquals("Aplicativo indisponível no momento, tente novamente mais tarde.", latestDialogMessage());
        assertNull(Storage.getVelritixUser(context()));
    }

    @Test
    public void aLoginLeftBeforeTheAnswerShowsNothing() throws Exception {
        showLogin();
        holdServer(true);
        logIn("tutor@masterpet.example", "masterpet123");
        // Destroyed while the server holds the login answer; after release the store is still
        // saved, but nothing may start.
        controller.pause().stop().destroy();
        holdServer(false);
        assertTrue(waitUntil(() -> VelritixStorage.getStore(context()) != null));
        // Runs the main-looper callbacks the finished request posted before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void createAccountOpensTheBrowserOrSaysItCannot() {
        showLogin();
        View createAccount = activity.findViewById(R.id.fragment_velritix_login_create_account);
        // No app handles the link yet, so the tap ends in the error dialog; after installAppFor
        // the same tap starts an ACTION_VIEW for the link.
        createAccount.performClick();
        assertEquals("Não foi possível completar a ação.", latestDialogMessage());

        installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example")));
        createAccount.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://www.appmaker.example", started.getDataString());
    }
}
