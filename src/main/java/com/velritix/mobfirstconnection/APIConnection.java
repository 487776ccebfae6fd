/*
 * Sends requests to the platform API and reports each outcome through a listener the caller passes
 * in. Every method gathers headers and parameters, picks the staging or production base address
 * from isStaging, creates a Connection, and calls connect(). The Connection's ConnectionListener
 * converts the ConnectionReturns with ConvertObject. Results and errors both go out through
 * SendMessageToListener, including exceptions raised while building the connection. Two methods
 * get an OAuth token, one by password and one by client credentials. The other three send that
 * token as a Bearer header to read the user, read an app, or register a push device.
 */
package com.velritix.mobfirstconnection;

import android.content.Context;

import com.velritix.mobfirstconnection.Interfaces.AuthenticationResponseListener;
import com.velritix.mobfirstconnection.Interfaces.RegisterDeviceListener;
import com.velritix.mobfirstconnection.Interfaces.StoreConfigResponseListener;
import com.velritix.mobfirstconnection.Mapper.ConvertObject;
import com.velritix.mobfirstconnection.Utils.SendMessageToListener;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;
import com.velritix.platformcommunication.Interfaces.Connection;
import com.velritix.platformcommunication.Interfaces.ConnectionListener;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionHeader;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionReturns;
import com.velritix.platformcommunication.Interfaces.Utils.ConnectionType;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class APIConnection {

    /**
     * Read at each request, so changing it affects only requests started afterwards. It is shared
     * by every caller.
     */
    public static boolean isStaging = false;

    /**
     * Uses the password grant: sends the client and user credentials as parameters with auth_flow
     * "email", and the headers stay empty.
     */
    public static void getConnectionAuthenticationWithUserAndPassword(Context context, String username, String password, String clientId, String clientSecret, final AuthenticationResponseListener listener) {
        ArrayList<ConnectionHeader> headers = new ArrayList<>();

        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "password");
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("username", username);
        params.put("password", password);
        params.put("auth_flow", "email");
        try {
            String url = (isStaging) ? "https://api-staging.example/v1/" : "https://api.example/v1/";
            Connection connection = new Connection(context, url + "oauth/token", ConnectionType.CONNECTION_TYPE_POST, new ConnectionListener() {
                @Override
                public void onConnectionFinish(ConnectionReturns returnedObject) {
                    try {
                        // A null token from the conversion is reported as the error code
                        // "CONVERTION_ERROR" instead of as a success.
                        String token = ConvertObject.convertResponseAPIToToken(returnedObject);
                        if (token != null) {
                            SendMessageToListener.sendSuccessMessageToAuthenticationResponseListener(token, listener);
                        } else {
                            SendMessageToListener.sendErrorMessageToAuthenticationResponseListener("CONVERTION_ERROR", listener);
                        }
                    } catch (Exception e) {
                        // Exception messages are passed on as the error text, and getMessage() may
                        // be null.
                        SendMessageToListener.sendErrorMessageToAuthenticationResponseListener(e.getMessage(), listener);
                    }
                }

                @Override
                public void onConnectionError(String error) {
                    SendMessageToListener.sendErrorMessageToAuthenticationResponseListener(error, listener);
                }
            }, headers, params);
            // The request starts only here, and its results reach the ConnectionListener defined
            // above.
            connection.connect();
        } catch (Exception e) {
            // Catches failures while creating or starting the connection and reports them through
            // the same listener as request errors.
            SendMessageToListener.sendErrorMessageToAuthenticationResponseListener(e.getMessage(), listener);
        }
    }

    /**
     * Fetches the signed-in user with the token and takes out the store of the user's app. On
     * success the JSON and the store are sent together.
     */
    public static void getUserApps(Context context, String token, final StoreConfigResponseListener listener) {

        ArrayList<ConnectionHeader> headers = new ArrayList<>();
        // The Bearer header uses a token obtained from one of the authentication methods.
        headers.add(new ConnectionHeader("Authorization", "Bearer " + token));

        String url = (isStaging) ? "https://api-staging.example/v1/" : "https://api.example/v1/";
        url += "users/self";



        try {
            Connection connection = new Connection(context, url, ConnectionType.CONNECTION_TYPE_GET, new ConnectionListener() {
                @Override
                public void onConnectionFinish(ConnectionReturns returnedObject) {
                    // JSON conversion failures are tolerated. objectData may stay null and is
                    // still passed on success, because only the store decides the outcome.
                    JSONObject objectData = null;
                    try {
                        objectData = ConvertObject.convertResponseAPIToJSONObject(returnedObject);
                    } catch (Exception ex){
                    }
                    try {
                        // The store is taken from the user response itself, not from a separate
                        // app request.
                        Store store = ConvertObject.getStoreAppFromUser(returnedObject);
                        if (store != null) {
                            SendMessageToListener.sendSuccessMessageToStoreConfigResponseListener(objectData, store, listener);
                        } else {
                            SendMessageToListener.sendErrorMessageToStoreConfigResponseListener("CONVERTION_ERROR", listener);
                        }
                    } catch (Exception e) {
                        SendMessageToListener.sendErrorMessageToStoreConfigResponseListener(e.getMessage(), listener);
                    }
                }

                @Override
                public void onConnectionError(String error) {
                    SendMessageToListener.sendErrorMessageToStoreConfigResponseListener(error, listener);
                }
            }, headers, true);
            connection.connect();
        } catch (Exception e) {
            SendMessageToListener.sendErrorMessageToStoreConfigResponseListener(e.getMessage(), listener);
        }
    }

    /**
     * Uses the client-credentials grant: the same token flow as the password version, but without
     * user credentials.
     */
    public static void getConnectionAuthentication(Context context, String clientId, String clientSecret, final AuthenticationResponseListener listener) {
        ArrayList<ConnectionHeader> headers = new ArrayList<>();

        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "client_credentials");
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);

        try {
            String url = (isStaging) ? "https://api-staging.example/v1/" : "https://api.example/v1/";
            // Calls the same token endpoint as the password flow; only the grant parameters
            // differ.
            Connection connection = new Connection(context, url + "oauth/token", ConnectionType.CONNECTION_TYPE_POST, new ConnectionListener() {
                @Override
                public void onConnectionFinish(ConnectionReturns returnedObject) {
                    try {
                        String token = ConvertObject.convertResponseAPIToToken(returnedObject);
                        if (token != null) {
                            SendMessageToListener.sendSuccessMessageToAuthenticationResponseListener(token, listener);
                        } else {
                            SendMessageToListener.sendErrorMessageToAuthenticationResponseListener("CONVERTION_ERROR", listener);
                        }
                    } catch (Exception e) {
                        SendMessageToListener.sendErrorMessageToAuthenticationResponseListener(e.getMessage(), listener);
                    }
                }

                @Override
                public void onConnectionError(String error) {
                    SendMessageToListener.sendErrorMessageToAuthenticationResponseListener(error, listener);
                }
            }, headers, params);
            connection.connect();
        } catch (Exception e) {
            SendMessageToListener.sendErrorMessageToAuthenticationResponseListener(e.getMessage(), listener);
        }
    }

    /**
     * Fetches one app's configuration by id with the token. On success it returns both the raw
     * JSON and its conversion to a local Store.
     */
    public static void getStoreInformation(Context context, String token, String appId, final StoreConfigResponseListener listener){

        ArrayList<ConnectionHeader> headers = new ArrayList<>();
        headers.add(new ConnectionHeader("Authorization", "Bearer " + token));

        String url = (isStaging) ? "https://api-staging.example/v1/" : "https://api.example/v1/";
        // The app id is appended as given, without encoding.
        url += "apps/" + appId;



        try {
            Connection connection = new Connection(context, url, ConnectionType.CONNECTION_TYPE_GET, new ConnectionListener() {
                @Override
                public void onConnectionFinish(ConnectionReturns returnedObject) {
                    try {
                        JSONObject objectData = ConvertObject.convertResponseAPIToJSONObject(returnedObject);
                        Store store = ConvertObject.convertToLocalStore(returnedObject);
                        // Unlike getUserApps, success here needs both the JSON and the store. If
                        // either is null, the listener gets "CONVERTION_ERROR".
                        if (objectData != null && store != null) {
                            SendMessageToListener.sendSuccessMessageToStoreConfigResponseListener(objectData, store, listener);
                        } else {
                            SendMessageToListener.sendErrorMessageToStoreConfigResponseListener("CONVERTION_ERROR", listener);
                        }
                    } catch (Exception e) {
                        SendMessageToListener.sendErrorMessageToStoreConfigResponseListener(e.getMessage(), listener);
                    }
                }

                @Override
                public void onConnectionError(String error) {
                    SendMessageToListener.sendErrorMessageToStoreConfigResponseListener(error, listener);
                }
            }, headers);
            connection.connect();
        } catch (Exception e) {
            SendMessageToListener.sendErrorMessageToStoreConfigResponseListener(e.getMessage(), listener);
        }

    }

    /**
     * Registers a push device token for the app and reports only success or an error message.
     */
    public static void registerDeviceToPush(Context context, String token, String appId, String deviceToken, final RegisterDeviceListener listener){

        ArrayList<ConnectionHeader> headers = new ArrayList<>();
        headers.add(new ConnectionHeader("Authorization", "Bearer " + token));

        String url = (isStaging) ? "https://api-staging.example/v1/" : "https://api.example/v1/";
        // Targets the device token collection under the app.
        url += "apps/" + appId + "/device_tokens";

        HashMap<String, String> params = new HashMap<>();
        // The body names the platform as "Android" and carries the device's push token.
        params.put("PlatformName", "Android");
        params.put("DeviceToken", deviceToken);

        try {
            Connection connection = new Connection(context, url, ConnectionType.CONNECTION_TYPE_POST, new ConnectionListener() {
                @Override
                public void onConnectionFinish(ConnectionReturns returnedObject) {
                    try {
                        // isSuccessToRegister decides success. Otherwise, the response's own
                        // message becomes the error text.
                        boolean success = ConvertObject.isSuccessToRegister(returnedObject);
                        if (success) {
                            SendMessageToListener.sendSuccessToDeviceRegistration(listener);
                        } else {
                            SendMessageToListener.sendErrorMessageToDeviceRegistration(returnedObject.getMessage(), listener);
                        }
                    } catch (Exception e) {
                        SendMessageToListener.sendErrorMessageToDeviceRegistration(e.getMessage(), listener);
                    }
                }

                @Override
                public void onConnectionError(String error) {
                    // Transport errors from Connection are passed on unchanged as the error text.
                    SendMessageToListener.sendErrorMessageToDeviceRegistration(error, listener);
                }
            }, headers, params);
            connection.connect();
        } catch (Exception e) {
            SendMessageToListener.sendErrorMessageToDeviceRegistration(e.getMessage(), listener);
        }

    }

}
