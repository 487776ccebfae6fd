/*
 * Persists the store's raw API JSON and the push device token in shared preferences. getStore
 * rebuilds a Store from the saved JSON through ConvertObject. VelritixConnection writes the store
 * here after each successful fetch and reads the token before push registration.
 */
package com.velritix.mobfirstmovalyconnection.Storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.velritix.mobfirstconnection.Mapper.ConvertObject;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import org.json.JSONObject;

/**
 * All values live in the preferences file "VelritixStorage", opened with MODE_PRIVATE.
 * Saves use commit, which writes synchronously and returns its result; they return false if
 * anything throws.
 */
public class VelritixStorage {
    public static boolean saveStore(Context context, Store store){
        boolean result = false;
        try {
            SharedPreferences pref = context.getSharedPreferences("VelritixStorage", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Only the API JSON string is kept, so a restored Store carries only what
            // ConvertObject rebuilds from it.
            editor.putString("store", store.getApiObject());
            result = editor.commit();
        }catch (Exception e){

        }
        return result;
    }

    public static Store getStore(Context context){
        Store store = null;
        try {
            SharedPreferences pref = context.getSharedPreferences("VelritixStorage", Context.MODE_PRIVATE);
            // When nothing has been saved this is null, the JSONObject constructor throws, and the
            // catch leaves store null. Invalid JSON or a failed conversion also ends in null.
            String storeString = pref.getString("store", null);
            JSONObject storeJSONObject = new JSONObject(storeString);
            store = ConvertObject.getStoreFromJSONObject(storeJSONObject);
        }catch (Exception e){
        }
        return store;
    }

    /**
     * Overwrites any earlier token. SharedPreferences treats putString with null as removing the
     * key, so getDeviceToken would return null again.
     */
    public static boolean saveDeviceToken(Context context, String deviceToken){
        boolean result = false;
        try {
            SharedPreferences pref = context.getSharedPreferences("VelritixStorage", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("deviceToken", deviceToken);
            result = editor.commit();
        }catch (Exception e){

        }
        return result;
    }

    /**
     * Returns null until saveDeviceToken has stored a value, and registerDeviceForPush skips
     * registration in that case.
     */
    public static String getDeviceToken(Context context){
        String deviceToken = null;
        try {
            SharedPreferences pref = context.getSharedPreferences("VelritixStorage", Context.MODE_PRIVATE);
            deviceToken = pref.getString("deviceToken", null);
        }catch (Exception e){
        }
        return deviceToken;
    }

}
