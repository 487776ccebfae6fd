/*
 * Checks how Mapper reads a Store converted from the shipped app JSON: which template type names
 * the home, which menus it finds, and the logo. Each test edits a fresh shippedApp() object and
 * converts it again through store for every call, so an edit counts from the next call on.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;

import com.velritix.mobfirstconnection.Mapper.ConvertObject;
import com.velritix.mobfirstmovalyconnection.Enums.TemplatesTypes;
import com.velritix.mobfirstmovalyconnection.Mapper.Mapper;
import com.velritix.mobfirstmovalyconnection.Models.VelritixLogo;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mapper's reading of the active template, its menus and its logo. */
@RunWith(RobolectricTestRunner.class)
public class MapperTest {

    /**
     * Converts afresh each time; no Store is kept between calls.
     */
    private static Store store(JSONObject app) throws Exception {
        return ConvertObject.getStoreFromJSONObject(app);
    }

    @Test
    public void theFirstActiveTemplateNamesTheHome() throws Exception {
        JSONObject app = shippedApp();
        assertEquals(TemplatesTypes.TabBar, Mapper.getTemplateTypeFromStore(context(), store(app)));

        JSONArray templates = app.getJSONObject("Application").getJSONObject("Settings").getJSONArray("Templates");
        // Copied through toString and parsed again so edits to the copy leave template 0 alone;
        // with template 0 inactive, the appended SideBar is the first active one.
        JSONObject sideBar = new JSONObject(templates.getJSONObject(0).toString()).put("Identifier", "SideBar");
        templates.put(sideBar);
        templates.getJSONObject(0).put("Active", false);
        assertEquals(TemplatesTypes.SideBar, Mapper.getTemplateTypeFromStore(context(), store(app)));

        // Trace: both templates inactive gives NoneSetup; the second active again with the unknown
        // identifier Carousel gives Undefined.
        sideBar.put("Active", false);
        assertEquals(TemplatesTypes.NoneSetup, Mapper.getTemplateTypeFromStore(context(), store(app)));
        sideBar.put("Active", true).put("Identifier", "Carousel");
        assertEquals(TemplatesTypes.Undefined, Mapper.getTemplateTypeFromStore(context(), store(app)));
    }

    @Test
    public void menusAreFoundByIdentifierAndAMissingOneIsEmpty() throws Exception {
        JSONObject app = shippedApp();
        // The main menu holds three items, and the bar menu's item at index 1 carries the title
        // Loja.
        assertEquals(3, Mapper.getMainMenuItems(context(), store(app)).length());
        assertEquals("Loja", Mapper.getBarMenuItems(context(), store(app)).getJSONObject(1).getString("Title"));

        // Removing Menus index 1 drops the bar menu; getBarMenuItems then returns an empty array
        // instead of null or throwing.
        activeTemplate(app).getJSONArray("Menus").remove(1);
        assertEquals(0, Mapper.getBarMenuItems(context(), store(app)).length());
    }

    @Test
    public void logoComesFromTheActiveTemplate() throws Exception {
        JSONObject app = shippedApp();
        VelritixLogo logo = Mapper.getLogoFromStore(context(), store(app));
        assertEquals("https://api.example/v1/images/14022/logo.png", logo.getImagePath());
        // A delta of 0 demands exact float values for width and height.
        assertEquals(300f, logo.getWidth(), 0f);
        assertEquals(100f, logo.getHeight(), 0f);

        activeTemplate(app).remove("Logo");
        // With no Logo key on the active template, the mapper returns null.
        assertNull(Mapper.getLogoFromStore(context(), store(app)));
    }
}
