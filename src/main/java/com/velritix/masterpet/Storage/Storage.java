/*
 * Keeps one user record in the private "VelritixStorage" preferences file under the single key
 * "VelritixUser". Saving writes the user's toString() text, and reading hands that text back to
 * VelritixUser.getUserFromObject, so the three methods must agree on the file name and key. Writes
 * use commit(), which blocks until the data is written and returns whether it worked.
 */
package com.velritix.masterpet.Storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.velritix.mobfirstmovalyconnection.Models.VelritixUser;

public class Storage {

    /**
     * Saves the user as its toString() text under the VelritixUser key. Returns what commit()
     * returned, or false if anything threw, such as for a null user.
     */
    public static boolean saveVelritixUser(Context context, VelritixUser velritixUser){
        boolean result = false;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("VelritixStorage", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("VelritixUser", velritixUser.toString());
            result = editor.commit();
        } catch (Exception ex){

        }
        return result;
    }

    public static VelritixUser getVelritixUser(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("VelritixStorage", Context.MODE_PRIVATE);
        // When nothing has been saved, the default null is what reaches getUserFromObject.
        String objectUser = sharedPreferences.getString("VelritixUser", null);
        return VelritixUser.getUserFromObject(objectUser);
    }

    /**
     * Returns false only if the commit fails or something throws. Removing a key that was never
     * saved still commits and can return true.
     */
    public static boolean removeVelritixUser(Context context){
        boolean result = false;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("VelritixStorage", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("VelritixUser");
            result = editor.commit();
        } catch (Exception ex){

        }
        return result;
    }
}
