/*
 * Shared constants for the connection layer: production and staging base addresses, HTTP status
 * codes compared with ConnectionReturns codes, JSON keys that ConvertObject reads, and names and
 * values for request headers and form fields.
 */
package com.velritix.mobfirstconnection.Utils;

public class Constants {

    /**
     * PARAMETERS FOR THE API
     */
    public static final String URL_BASE = "https://api.platform.example/v1/";
    public static final int HTTP_UNAUTHORIZED = 401;
    /**
     * Requests send their fields form-encoded rather than as JSON.
     */
    public static final String HEADER_VALUE_CONTENT_TYPE_DEFAULT = "application/x-www-form-urlencoded; charset=utf-8";

    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * PARAMETERS FOR THE API (HTTP STATUS CODE)
     */
    public static final int HTTP_SUCCESS = 200;
    public static final int HTTP_BAD_REQUEST = 400;

    /**
     * PARAMETERS FOR API RESPONSE
     */
    public static final String CONVERTION_ERROR = "CONVERTION_ERROR";
    /**
     * Read at the top level of a token response.
     */
    public static final String RESPONSE_ACCESS_TOKEN = "access_token";
    /**
     * Key that wraps the payload of data responses.
     */
    public static final String RESPONSE_DATA = "Data";

    /**
     * HEADER PARAMETER
     */
    public static final String HEADER_PLATFORM_NAME = "PlatformName";
    public static final String HEADER_DEVICE_TOKEN = "DeviceToken";
    public static final String HEADER_PLATFORM_NAME_VALUE = "Android";

    public static final String URL_BASE_STAGING = "https://api-staging.platform.example/v1/";




    public static final String HEADER_AUTHORIZATION = "Authorization";
    /**
     * Includes the trailing space, so the token can be appended directly: "Bearer " + "abc" gives
     * "Bearer abc".
     */
    public static final String HEADER_VALUE_BEARER = "Bearer ";
    public static final String HEADER_CLIENT_ID = "client_id";
    public static final String HEADER_CLIENT_SECRET = "client_secret";
    public static final String HEADER_GRANT_TYPE = "grant_type";
    /**
     * The two grant_type values, client_credentials and password, select the OAuth 2.0 grant
     * requested.
     */
    public static final String HEADER_VALUE_CLIENT_CREDENTIALS = "client_credentials";
    public static final String HEADER_VALUE_CLIENT_PASSWORD = "password";
}
