package com.velritix.mobfirstconnection.Interfaces;

import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import org.json.JSONObject;

/**
 * Invoked on the main looper. Success passes the raw JSON alongside the parsed Store, so callers
 * keep fields the mapping ignores.
 */
public interface StoreConfigResponseListener {
    /**
     * Method onResponseError
     * Trigged when Callback get an error or fail
     * @param errorMessage Error message
     */
    void onResponseError(String errorMessage);

    /**
     * Method onResponseSuccess
     * Trigged when Callback get an success
     * @param rawStore Raw data from API
     * @param store Store object
     */
    void onResponseSuccess(JSONObject rawStore, Store store);
}
