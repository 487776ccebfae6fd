/*
 * Checks the app's preference storage. A user is saved, read and removed through Storage; a store
 * built from the shipped app data is read through VelritixStorage; and a device token makes a
 * round trip. A saved user string that cannot be read must give null instead of failing.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;

import android.content.Context;

import com.velritix.masterpet.Storage.Storage;
import com.velritix.mobfirstmovalyconnection.Models.VelritixUser;
import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user, the store and the device token in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void userStoreAndDeviceTokenAreSavedAndReadBack() throws Exception {
        Context context = context();
        assertTrue(Storage.saveVelritixUser(context, new VelritixUser("tutor@masterpet.example", "masterpet123")));
        VelritixUser user = Storage.getVelritixUser(context);
        assertEquals("tutor@masterpet.example", user.getUsername());
        assertEquals("masterpet123", user.getPassword());
        assertTrue(Storage.removeVelritixUser(context));
        // After removal the read must give null, not an empty user.
        assertNull(Storage.getVelritixUser(context));

        // saveStore converts the shipped app JSON the way a fetch does, so the id and colour
        // asserted below come from stubs/api-data.json.
        saveStore(shippedApp());
        Store store = VelritixStorage.getStore(context);
        assertEquals("14022", store.getId());
        assertEquals("#1E88E5", store.getColor());

        assertTrue(VelritixStorage.saveDeviceToken(context, "GCM:abc"));
        assertEquals("GCM:abc", VelritixStorage.getDeviceToken(context));
    }

    @Test
    public void unreadableSavedUserReadsAsNoUser() {
        // Puts a bare string into the VelritixStorage preferences under the VelritixUser key,
        // bypassing saveVelritixUser. getVelritixUser must then return null rather than throw.
        context().getSharedPreferences("VelritixStorage", Context.MODE_PRIVATE).edit().putString("VelritixUser", "tutor").commit();
        assertNull(Storage.getVelritixUser(context()));
    }
}
