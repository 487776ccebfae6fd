/*
 * Tests ConvertObject's mapping of API replies to a token and to a Store. Each reply is a
 * ConnectionReturns built here from JSON, mostly around the shared shippedApp fixture.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.shippedApp;
import static org.junit.Assert.*;

import com.velritix.mobfirstconnection.Mapper.ConvertObject;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionReturns;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mapping of the API's replies to a token and a Store. */
@RunWith(RobolectricTestRunner.class)
public class ConvertObjectTest {

    private static ConnectionReturns reply(Object body) {
        ConnectionReturns reply = new ConnectionReturns();
        // Only the message is set, so the status code stays 0. A null body gives a null message,
        // which the token test relies on.
        reply.setMessage(body == null ? null : body.toString());
        return reply;
    }

    @Test
    public void tokenIsReadFromAccessTokenOnly() throws Exception {
        assertEquals("abc", ConvertObject.convertResponseAPIToToken(reply(new JSONObject().put("access_token", "abc"))));
        // A reply without access_token, or with no text at all, gives null rather than an
        // exception.
        assertNull(ConvertObject.convertResponseAPIToToken(reply(new JSONObject().put("error", "invalid_grant"))));
        assertNull(ConvertObject.convertResponseAPIToToken(reply(null)));
    }

    @Test
    public void storeTakesColourAndSplashAndIsActiveOnlyWithAnAndroidPlatform() throws Exception {
        JSONObject app = shippedApp();
        // The API wraps the app in Data. The test expects its Id 14022 as the store id and 11 as
        // the first phone's area code.
        Store store = ConvertObject.convertToLocalStore(reply(new JSONObject().put("Data", app)));
        assertEquals("14022", store.getId());
        assertEquals("#1E88E5", store.getColor());
        assertEquals("https://api.example/v1/images/14022/splash.png", store.getSplash());
        assertEquals("11", store.getPhones().get(0).getAreaCode());
        assertTrue(store.isActive());

        // With only an iOS platform the store still maps but is inactive; with no Platforms key it
        // does not map at all.
        app.put("Platforms", new JSONArray().put(new JSONObject().put("PlatformName", "iOS")));
        assertFalse(ConvertObject.getStoreFromJSONObject(app).isActive());
        app.remove("Platforms");
        assertNull(ConvertObject.getStoreFromJSONObject(app));
    }

    @Test
    public void usersStoreIsTheirVelritixApp() throws Exception {
        // An app with another Id and the Identifier shop comes first, so the match must skip it.
        // Once the shipped app is removed, no app matches and the result is null.
        JSONObject other = shippedApp().put("Id", 1);
        other.getJSONObject("Application").put("Identifier", "shop");
        JSONArray apps = new JSONArray().put(other).put(shippedApp());
        Store store = ConvertObject.getStoreAppFromUser(reply(new JSONObject().put("Data", new JSONObject().put("Apps", apps))));
        assertEquals("14022", store.getId());

        apps.remove(1);
        assertNull(ConvertObject.getStoreAppFromUser(reply(new JSONObject().put("Data", new JSONObject().put("Apps", apps)))));
    }

    @Test
    public void storeReplyIsValidOnlyWithItsCustomSettings() throws Exception {
        assertNotNull(ConvertObject.convertResponseAPIToJSONObject(reply(new JSONObject().put("Data", shippedApp()))));
        // An error reply that has no Data gives null.
        assertNull(ConvertObject.convertResponseAPIToJSONObject(reply(new JSONObject().put("error", "unknown app"))));
    }
}
