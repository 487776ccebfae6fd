package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the splash saves a push token and the store fetch registers it with the server. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    @Test
    public void deviceTokenIsSavedAndRecordedByTheServer() throws Exception {
        startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(waitUntil(() -> VelritixStorage.getDeviceToken(context()) != null));
        String token = VelritixStorage.getDeviceToken(context());
        assertTrue(waitUntil(() -> serverLogContains("recorded device token for app 14022: Android " + token)));
        assertTrue(waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
    }
}
