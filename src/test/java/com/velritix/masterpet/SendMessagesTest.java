/*
 * Checks that three listener helpers, called from a background thread, deliver to their listeners
 * on the main looper with the value they were given. receive tags each value with whether it ran
 * on the main looper. The worker calls all three helpers and join waits for it; idling the main
 * looper then runs the deliveries in the order they were sent.
 */
package com.velritix.masterpet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velritix.mobfirstconnection.Interfaces.AuthenticationResponseListener;
import com.velritix.mobfirstmovalyconnection.Interfaces.StoreListener;
import com.velritix.mobfirstplatformmodels.Models.Models.Interfaces.ConvertObjectListener;
import com.velritix.mobfirstplatformmodels.Models.Models.Interfaces.SendMessagesInterface;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Results reach their listeners on the main looper, with the value given. */
@RunWith(RobolectricTestRunner.class)
public class SendMessagesTest {

    /**
     * Filled only by listener callbacks; the order of entries is the order of delivery.
     */
    private final List<String> received = new ArrayList<>();

    private void receive(String value) {
        // Looper.myLooper() is null on a plain thread, so a call there compares false and records
        // elsewhere.
        received.add(value + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " elsewhere"));
    }

    @Test
    public void callbacksFromAWorkerRunOnTheMainLooper() throws Exception {
        Thread worker = new Thread(() -> {
            com.velritix.mobfirstconnection.Utils.SendMessageToListener.sendSuccessMessageToAuthenticationResponseListener("token", new AuthenticationResponseListener() {
                @Override public void onAuthenticationError(String errorMessage) { receive("error"); }
                @Override public void onAuthenticationSuccess(String token) { receive(token); }
            });
            com.velritix.mobfirstmovalyconnection.Utils.SendMessageToListener.sendErrorMessageToAuthConnectionListener("down", new StoreListener() {
                @Override public void onLoginError(String message) { receive("login " + message); }
                @Override public void onSuccess(Store store) { receive("store"); }
                @Override public void onConnectionError(String message) { receive("connection " + message); }
            });
            SendMessagesInterface.sendSuccessOnObjectListener("cart", new ConvertObjectListener() {
                @Override public void onConversionSuccess(Object object) { receive("converted " + object); }
                @Override public void onConnectionError(String reason) { receive("connection"); }
                @Override public void onConversionError(String reason) { receive("conversion"); }
            });
        });
        worker.start();
        worker.join();
        // Empty after join: none of the three helpers called its listener on the worker thread.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The error message down arrives through onConnectionError, not onLoginError, and all
        // three entries arrive in the order sent.
        assertEquals(Arrays.asList("token on main", "connection down on main", "converted cart on main"), received);
    }
}
