/*
 * Checks push registration end to end: a launched splash saves a device token and the server logs
 * it for the app, and the library's authentication and registerDeviceToPush calls report the
 * server's answer through their listeners. outcome is shared between the listener callbacks and
 * the waits; register clears it before each call so an earlier value cannot satisfy the wait.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.velritix.mobfirstconnection.APIConnection;
import com.velritix.mobfirstconnection.Interfaces.AuthenticationResponseListener;
import com.velritix.mobfirstconnection.Interfaces.RegisterDeviceListener;
import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;
import com.velritix.mobfirstmovalyconnection.VelritixConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash saves a push token and the store fetch registers it with the server. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    /**
     * Written by listener callbacks and read by waitUntil lambdas.
     */
    private String outcome;

    @Test
    public void deviceTokenIsSavedAndRecordedByTheServer() throws Exception {
        startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(waitUntil(() -> VelritixStorage.getDeviceToken(context()) != null));
        String token = VelritixStorage.getDeviceToken(context());
        // The log line holds the saved token, so it shows that this token reached the server under
        // app 14022.
        assertTrue(waitUntil(() -> serverLogContains("recorded device token for app 14022: Android " + token)));
        assertTrue(waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
    }

    @Test
    public void libraryCallReportsTheServersAnswer() throws Exception {
        startServer();
        // Authenticates with the library's own client id and secret to get a token the server
        // accepts.
        APIConnection.getConnectionAuthentication(context(), VelritixConnection.MOBFIRST_CLIENT_ID, VelritixConnection.MOBFIRST_CLIENT_SECRET, new AuthenticationResponseListener() {
            @Override
            public void onAuthenticationSuccess(String token) {
                outcome = token;
            }

            @Override
            public void onAuthenticationError(String message) {
                fail(message);
            }
        });
        assertTrue(waitUntil(() -> outcome != null));
        String token = outcome;

        register(token);
        // The success callback sets exactly "success".
        assertEquals("success", outcome);

        register("not-a-token");
        // A made-up token must reach the error callback with a message containing invalid token;
        // outcome is also the failure text of the assert.
        assertTrue(outcome, outcome.startsWith("error: ") && outcome.contains("invalid token"));
    }

    private void register(String token) throws Exception {
        // Cleared so the wait below sees only this call's answer.
        outcome = null;
        APIConnection.registerDeviceToPush(context(), token, "14022", "meu-aparelho-77", new RegisterDeviceListener() {
            @Override
            public void onRegistrationError(String error) {
                outcome = "error: " + error;
            }

            @Override
            public void onRegistrationSuccess() {
                outcome = "success";
            }
        });
        assertTrue(waitUntil(() -> outcome != null));
    }
}
