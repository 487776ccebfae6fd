/*
 * Chains authentication and configuration requests through APIConnection callbacks and hands the
 * result to a StoreListener. getStoreFromUser logs in with a user and password, then loads that
 * user's apps with the token. getStoreInformation authenticates with the client id and secret
 * only, loads the store for an appID, and also registers the device for push with the same token.
 * In both flows a successful store is saved to VelritixStorage before the listener hears of it. An
 * instance holds only a Context; any state shared between calls lives in VelritixStorage.
 */
package com.velritix.mobfirstmovalyconnection;

import android.content.Context;

import com.velritix.mobfirstconnection.APIConnection;
import com.velritix.mobfirstconnection.Interfaces.AuthenticationResponseListener;
import com.velritix.mobfirstconnection.Interfaces.RegisterDeviceListener;
import com.velritix.mobfirstconnection.Interfaces.StoreConfigResponseListener;
import com.velritix.mobfirstmovalyconnection.Interfaces.StoreListener;
import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;
import com.velritix.mobfirstmovalyconnection.Utils.SendMessageToListener;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import org.json.JSONObject;

/**
 * Entry point that authenticates, fetches the store configuration and keeps it in VelritixStorage.
 * The client id and secret are sent with every authentication request.
 */
public class VelritixConnection {

    //----------------------------------------------------
    //  - VelritixConnection defined constants
    //----------------------------------------------------
    public static final String MOBFIRST_CLIENT_ID           = "YOUR_CLIENT_ID";
    public static final String MOBFIRST_CLIENT_SECRET       = "YOUR_CLIENT_SECRET";


    //----------------------------------------------------
    //  - VelritixConnection attributes
    //----------------------------------------------------
    private Context context;




    //----------------------------------------------------
    //  - VelritixConnection initialization methods
    //----------------------------------------------------
    public static VelritixConnection getAPI(Context context){
        // Each call builds a new instance; nothing is cached or shared between instances.
        return new VelritixConnection(context);
    }

    private VelritixConnection(Context context){
        // The context is kept for the nested callbacks, which use it for later API calls and
        // storage.
        this.context = context;
    }





    //----------------------------------------------------
    //  - VelritixConnection public  methods
    //----------------------------------------------------
    public void getStoreFromUser(final String user, final String userPassword, final StoreListener storeListener){
        APIConnection.getConnectionAuthenticationWithUserAndPassword(context, user, userPassword, MOBFIRST_CLIENT_ID, MOBFIRST_CLIENT_SECRET, new AuthenticationResponseListener() {
            @Override
            public void onAuthenticationSuccess(String token) {
                // The second request starts only after authentication yields a token. The token is
                // used for this request alone and is not stored.
                APIConnection.getUserApps(context, token, new StoreConfigResponseListener() {
                    @Override
                    public void onResponseError(String message) {
                        // Failures while fetching the user's apps go through the AuthConnection
                        // helper, unlike the authentication failure below.
                        SendMessageToListener.sendErrorMessageToAuthConnectionListener(message, storeListener);
                    }

                    @Override
                    public void onResponseSuccess(JSONObject jsonObject, Store store) {
                        // Saved before the listener is told, so a listener that reads
                        // VelritixStorage.getStore sees the new store.
                        VelritixStorage.saveStore(context, store);
                        SendMessageToListener.sendSuccessMessageToStoreListener(store, storeListener);
                    }
                });
            }

            @Override
            public void onAuthenticationError(String message) {
                SendMessageToListener.sendErrorMessageToAuthListener(message, storeListener);
            }
        });
    }

    public void getStoreInformation(final String appID, final StoreListener storeListener){
        APIConnection.getConnectionAuthentication(context, MOBFIRST_CLIENT_ID, MOBFIRST_CLIENT_SECRET, new AuthenticationResponseListener() {
            @Override
            public void onAuthenticationSuccess(final String token) {
                APIConnection.getStoreInformation(context, token, appID, new StoreConfigResponseListener() {
                    @Override
                    public void onResponseError(String message) {
                        // In this flow, store-fetch errors use the same helper as authentication
                        // errors.
                        SendMessageToListener.sendErrorMessageToAuthListener(message, storeListener);
                    }

                    @Override
                    public void onResponseSuccess(JSONObject jsonObject, Store store) {
                        VelritixStorage.saveStore(context, store);
                        // Registration runs without waiting, and success is reported whatever its
                        // outcome. Calling it after saveStore keeps the stored store independent
                        // of it.
                        registerDeviceForPush(appID, token);
                        SendMessageToListener.sendSuccessMessageToStoreListener(store, storeListener);
                    }
                });
            }

            @Override
            public void onAuthenticationError(String message) {
                SendMessageToListener.sendErrorMessageToAuthListener(message, storeListener);
            }
        });
    }

    /**
     * Does nothing until a device token has been saved with VelritixStorage.saveDeviceToken.
     * Success, error and thrown exceptions are not reported to the caller.
     */
    public void registerDeviceForPush(final String appID, final String token){
        // The catch keeps any exception from storage or APIConnection from reaching the calling
        // success callback.
        try{
            String deviceToken = VelritixStorage.getDeviceToken(context);
            if (deviceToken != null){
                // token is the authentication token from the caller; deviceToken is the push token
                // read from storage.
                APIConnection.registerDeviceToPush(context, token, appID, deviceToken, new RegisterDeviceListener() {
                    @Override
                    public void onRegistrationSuccess() {

                    }

                    @Override
                    public void onRegistrationError(String message) {

                    }
                });
            }
        }catch (Exception e){

        }
    }

}
