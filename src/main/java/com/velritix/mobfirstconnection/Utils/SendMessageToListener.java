package com.velritix.mobfirstconnection.Utils;

import android.os.Handler;
import android.os.Looper;

import com.velritix.mobfirstconnection.Interfaces.AuthenticationResponseListener;
import com.velritix.mobfirstconnection.Interfaces.RegisterDeviceListener;
import com.velritix.mobfirstconnection.Interfaces.StoreConfigResponseListener;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import org.json.JSONObject;

/**
 * Delivers every listener callback on the main thread, so results produced on a worker thread can
 * touch UI. Delivery is always asynchronous: each method returns before the listener runs, even
 * when called on the main thread. Callbacks posted in sequence run in the same order.
 */
public class SendMessageToListener {

    /**
     * Method sendErrorMessageToAuthenticationResponseListener
     * Send a error message to listener
     * @param errorMessage Message
     * @param listener AuthenticationResponseListener
     */
    public static void sendErrorMessageToAuthenticationResponseListener(final String errorMessage, final AuthenticationResponseListener listener){
        // The main looper binds the handler to the UI thread whatever thread calls this. A fresh
        // Handler per call keeps no state between calls.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener must be non-null. It is only dereferenced when the post runs, so a
                // null throws on the main thread rather than at the call site.
                listener.onAuthenticationError(errorMessage);
            }
        });
    }


    /**
     * Method sendSuccessMessageToAuthenticationResponseListener
     * Send a success message to listener
     * @param token String token
     * @param listener Listener
     */
    public static void sendSuccessMessageToAuthenticationResponseListener(final String token, final AuthenticationResponseListener listener){
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAuthenticationSuccess(token);
            }
        });
    }

    /**
     * Method sendErrorMessageToStoreConfigResponseListener
     * Send a Error message to listener
     * @param errorMessage Error message
     * @param listener listener
     */
    public static void sendErrorMessageToStoreConfigResponseListener(final String errorMessage, final StoreConfigResponseListener listener){
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResponseError(errorMessage);
            }
        });
    }

    /**
     * Method sendSuccessMessageToStoreConfigResponseListener
     * Send message to App
     * @param rawStore JSONObject with the Actual store
     * @param store Store Object
     * @param listener listener
     */
    public static void sendSuccessMessageToStoreConfigResponseListener(final JSONObject rawStore, final Store store, final StoreConfigResponseListener listener){
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The same instances are handed over, so changes made to them before this runs are
                // visible to the listener.
                listener.onResponseSuccess(rawStore,store);
            }
        });
    }

    /**
     * Method sendErrorMessageToDeviceRegistration
     * Send error message to RegisterDeviceListener
     * @param message Error Message
     * @param listener RegisterDeviceListener
     */
    public static void sendErrorMessageToDeviceRegistration(final String message,final RegisterDeviceListener listener){
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRegistrationError(message);
            }
        });
    }

    /**
     * Method sendSuccessToDeviceRegistration
     * Send success notification to RegisterDevice
     * @param listener RegisterDeviceListener
     */
    public static void sendSuccessToDeviceRegistration(final RegisterDeviceListener listener){
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRegistrationSuccess();
            }
        });
    }
}
