package com.velritix.mobfirstmovalyconnection.Utils;

import android.os.Handler;
import android.os.Looper;

import com.velritix.mobfirstmovalyconnection.Interfaces.StoreListener;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

/**
 * Delivers StoreListener callbacks on the main thread, always after the call returns.
 */
public class SendMessageToListener {

    /**
     * Method sendErrorMessageToAuthListener
     * Send a login error to the listener
     * @param message Error message
     * @param listener StoreListener
     */
    public static void sendErrorMessageToAuthListener(final String message, final StoreListener listener){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginError(message);
            }
        });
    }

    /**
     * Method sendErrorMessageToAuthConnectionListener
     * Send a connection error to the listener
     * @param message Error message
     * @param listener StoreListener
     */
    public static void sendErrorMessageToAuthConnectionListener(final String message, final StoreListener listener){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConnectionError(message);
            }
        });
    }

    /**
     * Method sendSuccessMessageToStoreListener
     * Send the store to the listener
     * @param store Store
     * @param listener StoreListener
     */
    public static void sendSuccessMessageToStoreListener(final Store store, final StoreListener listener){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(store);
            }
        });
    }
}
