/*
 * Reads layout settings out of a store's raw API JSON at Application.Settings.
 * getTemplateFromStore picks the active template from Settings.Templates, and the template type,
 * menu items and logo are all derived from that template. Each public call parses the whole JSON
 * string again, so nothing is cached between calls. Every method catches its own exceptions and
 * returns a fallback instead of throwing: null settings, Undefined or NoneSetup, an empty array,
 * or a null logo.
 */
package com.velritix.mobfirstmovalyconnection.Mapper;

import android.content.Context;

import com.velritix.mobfirstmovalyconnection.Enums.TemplatesTypes;
import com.velritix.mobfirstmovalyconnection.Models.VelritixLogo;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import org.json.JSONArray;
import org.json.JSONObject;

public class Mapper {

    /**
     * Returns null when the API string is not valid JSON or lacks an Application or Settings
     * object.
     */
    public static JSONObject getSettingsFromStore(Store store){
        JSONObject settings = null;
        try {
            JSONObject wholeJSON = new JSONObject(store.getApiObject());
            settings = wholeJSON.getJSONObject("Application").getJSONObject("Settings");
        }catch (Exception e){

        }
        return settings;
    }

    public static TemplatesTypes getTemplateTypeFromStore(Context context, Store store){
        TemplatesTypes templateType = TemplatesTypes.Undefined;
        try {
            JSONObject template = getTemplateFromStore(context, store);
            // NoneSetup means no template is active. Undefined is kept for an active template
            // whose Identifier is missing or unrecognised.
            if (template == null) return TemplatesTypes.NoneSetup;
            String identifier = template.get("Identifier").toString();
            // The identifier "BottomBar" maps to TabBar. For example,
            // {"Identifier":"BottomBar","Active":true} yields TabBar, and "TopBar" stays
            // Undefined.
            if (identifier.equals("SideBar")) templateType = TemplatesTypes.SideBar;
            else if (identifier.equals("BottomBar")) templateType = TemplatesTypes.TabBar;
        }catch (Exception e){
            templateType = TemplatesTypes.Undefined;
        }
        return templateType;
    }


    /**
     * Returns the first template whose Active value is true, or null. A null settings object, or a
     * missing Templates array, throws here and is caught. For example,
     * [{"Active":false},{"Identifier":"X"},{"Active":true}] returns the third entry.
     */
    private static JSONObject getTemplateFromStore(Context context, Store store){
        JSONObject template = null;
        try {
            JSONObject settings = getSettingsFromStore(store);
            JSONArray templates = settings.getJSONArray("Templates");
            for (int i = 0; i < templates.length(); i++){
                JSONObject currTemplate = templates.getJSONObject(i);
                if (currTemplate.has("Active")){
                    try {
                        if (currTemplate.getBoolean("Active")) {
                            return currTemplate;
                        }
                    }catch (Exception e){
                        // A template whose Active cannot be read as a boolean is skipped instead
                        // of ending the search.
                        continue;
                    }
                }
            }
        }catch (Exception e){
            template = null;
        }
        return template;
    }


    public static JSONArray getMainMenuItems(Context context, Store store){
        return getMenuItemsFromIdentifier(context, store, "MainMenu");
    }

    public static JSONArray getBarMenuItems(Context context, Store store){
        return getMenuItemsFromIdentifier(context, store,"BarMenu");
    }

    /**
     * Returns the Items array of the first Menus entry whose Identifier equals the requested one.
     * It returns an empty array when there is no active template, no Menus array, or no match. A
     * malformed entry is skipped by the inner catch.
     */
    private static JSONArray getMenuItemsFromIdentifier(Context context, Store store, String identifier){
        JSONArray menuItems = new JSONArray();
        try {
            JSONObject template = getTemplateFromStore(context, store);
            JSONArray menus = template.getJSONArray("Menus");
            for (int i = 0; i < menus.length(); i++){
                try {
                    JSONObject menuItem = menus.getJSONObject(i);
                    // get returns the stored object, so a numeric Identifier never equals the
                    // requested string.
                    if (menuItem.get("Identifier").equals(identifier)){
                        return  menuItem.getJSONArray("Items");
                    }
                }catch (Exception e){
                }
            }
        }catch (Exception e){
            menuItems = new JSONArray();
        }
        return menuItems;
    }

    /**
     * Returns null when there is no active template or no Logo, or when any size field fails to
     * parse as a float. Absent fields keep VelritixLogo's defaults.
     */
    public static VelritixLogo getLogoFromStore(Context context, Store store){
        VelritixLogo logo = null;
        try{
            JSONObject template = getTemplateFromStore(context, store);
            if (template.has("Logo")){
                JSONObject logoJSONObject = template.getJSONObject("Logo");
                logo = new VelritixLogo();
                if (logoJSONObject.has("Path")){
                    logo.setImagePath(logoJSONObject.get("Path").toString());
                }
                if (logoJSONObject.has("Width")){
                    // Going through toString accepts the number either as a JSON number or as a
                    // string, so 120 and "120" both give 120f.
                    logo.setWidth(Float.parseFloat(logoJSONObject.get("Width").toString()));
                }
                if (logoJSONObject.has("Height")){
                    logo.setHeight(Float.parseFloat(logoJSONObject.get("Height").toString()));
                }
                if (logoJSONObject.has("WideRatio")){
                    logo.setWideRatio(Float.parseFloat(logoJSONObject.get("WideRatio").toString()));
                }
                if (logoJSONObject.has("Action")){
                    logo.setAction(logoJSONObject.get("Action").toString());
                }
                if (logoJSONObject.has("Link")){
                    logo.setActionLink(logoJSONObject.get("Link").toString());
                }
            }
        }catch (Exception e){
            logo = null;
        }
        return logo;
    }


}
