/*
 * Parses the JSON text carried by a ConnectionReturns into what the connection layer hands to its
 * listeners: a settings object, an access token, or a Store model with its contacts, social links
 * and banners. The public entry points check the return, parse its message as JSON and descend
 * into the "Data" object. They then either pick out a nested value or pass an object to
 * getStoreFromJSONObject, which hands each contact entry to a small private converter.
 * checkTagFromObject is the shared guard: it treats a missing key, a JSON null and the text "null"
 * all as absent, so optional fields are simply left unset. Malformed JSON, or a required key of
 * the wrong type, reaches the caller as an exception.
 */
package com.velritix.mobfirstconnection.Mapper;

import com.velritix.mobfirstconnection.Utils.Constants;
import com.velritix.mobfirstplatformmodels.Models.Models.Address;
import com.velritix.mobfirstplatformmodels.Models.Models.Email;
import com.velritix.mobfirstplatformmodels.Models.Models.Enums.AppModel;
import com.velritix.mobfirstplatformmodels.Models.Models.Phones;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionReturns;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so no state carries over from one call to the next.
 */
public class ConvertObject {


    /**
     * Method isValidConnectionReturn
     * return if return is ok
     * @param connectionReturns Connection Returns
     * @return true or false
     */
    private static boolean isValidConnectionReturn(ConnectionReturns connectionReturns){
        // The HTTP code is not checked here, so an error body that has a message still goes on to
        // JSON parsing.
        return !(connectionReturns ==null || connectionReturns.getMessage()==null);
    }

    /**
     * Method checkTagFromObject
     * return if exist tag in JSONObject
     * @param object JSONObject
     * @param TAG TAG
     * @return true or false
     * @throws Exception
     */
    private static boolean checkTagFromObject(JSONObject object, String TAG) throws Exception {
        // True only when the key exists and its value is neither Java null nor anything whose text
        // is "null". org.json stores a JSON null as JSONObject.NULL, which prints as "null", so
        // {"Logo":null} counts as absent. The has() test short-circuits first, so get() never runs
        // on a missing key.
        return !(!object.has(TAG) || object.get(TAG) == null ||object.get(TAG).toString().equals("null"));
    }

    /**
     * Method convertResponseAPIToJSONObject
     * Convert Return to JSONObject
     * @param connectionReturns Connection Return
     * @return JSONObject
     * @throws Exception
     */
    public static JSONObject convertResponseAPIToJSONObject(ConnectionReturns connectionReturns) throws Exception {
        // An unusable return gives null rather than an exception, so callers must check for null.
        if (!isValidConnectionReturn(connectionReturns)) {
            return null;
        }
        JSONObject object = new JSONObject(connectionReturns.getMessage());
        if (!checkTagFromObject(object, Constants.RESPONSE_DATA)) {
            return null;
        }
        object = object.getJSONObject(Constants.RESPONSE_DATA);
        // Once Data is present, a missing or non-object "CustomSettings" throws JSONException
        // instead of returning null.
        return object.getJSONObject("CustomSettings");
    }

    /**
     * Method convertResponseAPIToToken
     * @param connectionReturns Connection Return
     * @return Token String
     * @throws Exception
     */
    public static String convertResponseAPIToToken(ConnectionReturns connectionReturns) throws Exception {
        if (!isValidConnectionReturn(connectionReturns)) {
            return null;
        }
        JSONObject object = new JSONObject(connectionReturns.getMessage());
        // The token is read from the top level of the response, not from inside Data. For example,
        // {"access_token":"abc"} gives "abc" and {"access_token":null} gives null.
        if (!checkTagFromObject(object, Constants.RESPONSE_ACCESS_TOKEN)) {
            return null;
        }
        return object.getString(Constants.RESPONSE_ACCESS_TOKEN);
    }

    /**
     * Method getStoreAppFromUser
     * Convert Return to Store Object from App
     * @param connectionReturns Connection Return
     * @return Store Object
     * @throws Exception
     */
    public static Store getStoreAppFromUser(ConnectionReturns connectionReturns) throws Exception {
        // There is no validity check here, so the return must hold a message whose JSON has a
        // "Data" object; otherwise this line throws.
        JSONObject object = new JSONObject(connectionReturns.getMessage()).getJSONObject(Constants.RESPONSE_DATA);
        if (!checkTagFromObject(object,"Apps")){
            return null;
        }
        JSONArray arrayApps = object.getJSONArray("Apps");
        JSONObject objectAppItem = null;
        // The first app whose Application.Identifier equals "velritix" wins, and later matches are
        // ignored.
        for (int count=0; count < arrayApps.length(); count++){
            JSONObject objectApp = arrayApps.getJSONObject(count);
            // Entries without an Application object are skipped.
            if (checkTagFromObject(objectApp,"Application")) {
                // Any error while reading Identifier, such as a missing key, is swallowed and that
                // app is skipped.
                try {
                    if (objectApp.getJSONObject("Application").get("Identifier").toString().equals("velritix")) {
                        objectAppItem = objectApp;
                        break;
                    }
                }catch (Exception ignored){}
            }
        }
        // The whole matched app entry is converted, not its Application child, so Platforms, Id
        // and the other store keys are read from the app entry itself.
        return objectAppItem!=null ? getStoreFromJSONObject(objectAppItem) : null;
    }

    /**
     * Method convertToLocalStore
     * Convert return to Local Store JSON Object
     * @param connectionReturns Connection Return
     * @return Store Object
     * @throws Exception
     */
    public static Store convertToLocalStore(ConnectionReturns connectionReturns) throws Exception {
        // The whole Data object is treated as the store, with no search through an Apps list.
        JSONObject object = new JSONObject(connectionReturns.getMessage()).getJSONObject(Constants.RESPONSE_DATA);
        return getStoreFromJSONObject(object);
    }

    /**
     * Method getStoreFromJSONObject
     * Convert JSONObject to Store Object
     * @param object JSONObject
     * @return Store Object
     * @throws Exception
     */
    public static Store getStoreFromJSONObject(JSONObject object) throws Exception {
        final String SOCIAL_NETWORKS = "SocialNetworks";
        final String FACEBOOK = "Facebook";
        final String INSTAGRAM = "Instagram";
        final String INSTAGRAM_TAG = "InstagramHashtag";
        final String TWITTER = "Twitter";
        final String YOUTUBE = "YouTube";
        final String CONTACT_INFORMATION = "ContactInformation";
        final String ADDRESSES = "Addresses";
        final String PHONES = "Phones";
        final String EMAILS = "Emails";
        final String ID = "Id";
        final String LOGO = "Logo";
        final String COLOR = "Color";
        final String ACTIVE = "IsActive";
        final String TITLE = "Title";
        final String DEBUG = "Debug";
        final String PLATAFORM = "Platforms";
        final String PLATAFORM_NAME = "PlatformName";
        final String ANDROID = "Android";
        final String BANNERS = "Banners";
        final String BUILDVERSION="BuildVersion";
        // Without a Platforms list no Store is built at all, and the caller gets null.
        if (!checkTagFromObject(object,PLATAFORM)){
            return null;
        }
        Store store = new Store();
        JSONArray listPlataforms = object.getJSONArray(PLATAFORM);
        boolean foundPlataform =false;
        // The scan stops at the first entry whose PlatformName is exactly "Android"
        // (case-sensitive). Debug is taken only from that entry, and every other entry is ignored.
        for (int count = 0; count < listPlataforms.length(); count++) {
            JSONObject objectPlataform = listPlataforms.getJSONObject(count);
            if (checkTagFromObject(objectPlataform, PLATAFORM_NAME)) {
                if (objectPlataform.getString(PLATAFORM_NAME).equals(ANDROID)) {
                    if (checkTagFromObject(objectPlataform, DEBUG)) {
                        store.setDebug(objectPlataform.getBoolean(DEBUG));
                    }
                    foundPlataform = true;
                    break;
                }
            }
        }
        // Id is required: getString throws when it is missing, while every other field below is
        // optional.
        store.setId(object.getString(ID));
        if (checkTagFromObject(object, SOCIAL_NETWORKS)) {
            JSONObject objectSocial = object.getJSONObject(SOCIAL_NETWORKS);
            if (checkTagFromObject(objectSocial,FACEBOOK)) {
                store.setFacebook(objectSocial.getString(FACEBOOK));
            }
            if (checkTagFromObject(objectSocial,INSTAGRAM)) {
                store.setInstagram(objectSocial.getString(INSTAGRAM));
            }
            if (checkTagFromObject(objectSocial,INSTAGRAM_TAG)) {
                store.setInstagramTag(objectSocial.getString(INSTAGRAM_TAG));
            }
            if (checkTagFromObject(objectSocial,TWITTER)) {
                store.setTwitter(objectSocial.getString(TWITTER));
            }
            if (checkTagFromObject(objectSocial,YOUTUBE)) {
                store.setYoutube(objectSocial.getString(YOUTUBE));
            }
        }
        if (checkTagFromObject(object,CONTACT_INFORMATION)) {
            JSONObject objectInformation = object.getJSONObject(CONTACT_INFORMATION);
            if (checkTagFromObject(objectInformation, ADDRESSES)) {
                JSONArray listAddresses = objectInformation.getJSONArray(ADDRESSES);
                // Each array entry must be a JSON object, or getJSONObject throws and the whole
                // conversion fails. Entries are added in array order.
                for (int count = 0; count < listAddresses.length(); count++) {
                    Address address = getStoreAddressFromJSONObject(listAddresses.getJSONObject(count));
                    if (address != null) {
                        store.addAddresses(address);
                    }
                }
            }
            if (checkTagFromObject(objectInformation, PHONES)) {
                JSONArray listPhones = objectInformation.getJSONArray(PHONES);
                for (int count = 0; count < listPhones.length(); count++) {
                    Phones phone = getStorePhoneFromJSONObject(listPhones.getJSONObject(count));
                    if (phone != null) {
                        store.addPhones(phone);
                    }
                }
            }
            if (checkTagFromObject(objectInformation,EMAILS)) {
                JSONArray listEmails = objectInformation.getJSONArray(EMAILS);
                for (int count = 0; count < listEmails.length(); count++) {
                    Email email = getStoreEmailFromJSONObject(listEmails.getJSONObject(count));
                    if (email != null) {
                        store.addEmails(email);
                    }
                }
            }
        }
        if (checkTagFromObject(object,TITLE)) {
            store.setName(object.getString(TITLE));
        }
        if (checkTagFromObject(object,LOGO)) {
            store.setLogo(object.getString(LOGO));
        }
        if (checkTagFromObject(object,COLOR)) {
            // Adds a "#" prefix and upper-cases the value, so "ff00aa" becomes "#FF00AA".
            store.setColor("#"+object.getString(COLOR).toUpperCase(Locale.getDefault()));
        }
        if (checkTagFromObject(object, ACTIVE)) {
            store.setActive(object.getBoolean(ACTIVE));
        }
        if (checkTagFromObject(object, BANNERS)) {
            JSONArray listBanners = object.getJSONArray(BANNERS);
            for (int count = 0; count < listBanners.length(); count++) {
                // Banners are taken as strings in array order.
                store.addBanners(listBanners.getString(count));
            }
        }
        // This runs after IsActive has been read, so it overrides it: a store with no Android
        // platform entry ends up inactive even when IsActive is true. When an entry is found,
        // IsActive, or the Store default, stands.
        if (!foundPlataform) {
            store.setActive(foundPlataform);
        }
        if(checkTagFromObject(object,BUILDVERSION)){
            // Only the exact text "Business" maps to BUSINESS; any other value, such as "Pro",
            // maps to ENTERPRISE. An absent key leaves the model unset.
            store.setModel(object.getString(BUILDVERSION).equals("Business") ? AppModel.BUSINESS:AppModel.ENTERPRISE);
        }
        if (checkTagFromObject(object,"SplashScreen")){
            store.setSplash(object.getString("SplashScreen"));
        }
        // The full source object is kept as text, including the keys that were not mapped to Store
        // fields.
        store.setApiObject(object.toString());
        return store;
    }

    /**
     * Method getStoreAddressFromJSONObject
     * Convert JSONObject to Address
     * @param object JSONObject
     * @return Address
     * @throws Exception
     */
    private static Address getStoreAddressFromJSONObject(JSONObject object) throws Exception {
        final String ADDRESSLINE1 = "AddressLine1";
        final String ADDRESSLINE2 = "AddressLine2";
        final String NUMBER = "Number";
        final String NEIGHBOURHOOD = "Neighbourhood";
        final String POSTAL_CODE = "PostalCode";
        final String CITY = "City";
        final String STATE = "State";
        final String COUNTRY = "Country";
        // Every field is optional, so an empty object still gives an Address with nothing set.
        Address address = new Address();
        if (checkTagFromObject(object,ADDRESSLINE1)) {
            address.setAddressLine1(object.getString(ADDRESSLINE1));
        }
        if (checkTagFromObject(object,ADDRESSLINE2)) {
            address.setAddressLine2(object.getString(ADDRESSLINE2));
        }
        if (checkTagFromObject(object,NUMBER)) {
            address.setNumber(object.getString(NUMBER));
        }
        if (checkTagFromObject(object,NEIGHBOURHOOD)) {
            address.setNeighborhood(object.getString(NEIGHBOURHOOD));
        }
        if (checkTagFromObject(object,POSTAL_CODE)) {
            address.setPostalCode(object.getString(POSTAL_CODE));
        }
        if (checkTagFromObject(object,CITY)) {
            address.setCity(object.getString(CITY));
        }
        if (checkTagFromObject(object,STATE)) {
            address.setState(object.getString(STATE));
        }
        if (checkTagFromObject(object,COUNTRY)) {
            address.setCountry(object.getString(COUNTRY));
        }
        return address;
    }

    /**
     * Method getStorePhoneFromJSONObject
     * Convert JSONObject to Phone
     * @param object JSONObject
     * @return Phone
     * @throws Exception
     */
    private static Phones getStorePhoneFromJSONObject(JSONObject object) throws Exception {
        final String TITLE = "Title";
        final String AREACODE = "AreaCode";
        final String NUMBER = "Number";
        final String COUNTRY_CODE = "CountryCode";
        Phones phone = new Phones();
        if (checkTagFromObject(object,TITLE)) {
            phone.setTitle(object.getString(TITLE));
        }
        if (checkTagFromObject(object,AREACODE)) {
            phone.setAreaCode(object.getString(AREACODE));
        }
        // The JSON key CountryCode feeds setCountryNumber.
        if (checkTagFromObject(object,COUNTRY_CODE)) {
            phone.setCountryNumber(object.getString(COUNTRY_CODE));
        }
        if (checkTagFromObject(object,NUMBER)) {
            phone.setNumber(object.getString(NUMBER));
        }
        return phone;
    }

    /**
     * Method getStoreEmailFromJSONObject
     * Convert JSONObject to email
     * @param object JSONObject
     * @return Email
     * @throws Exception
     */
    private static Email getStoreEmailFromJSONObject(JSONObject object) throws Exception {
        final String TITLE = "Title";
        final String EMAIL = "Email";
        // Both fields are optional, and an Email object is returned even when neither is present.
        Email email = new Email();
        if (checkTagFromObject(object,TITLE)) {
            email.setTitle(object.getString(TITLE));
        }
        if (checkTagFromObject(object,EMAIL)) {
            email.setEmail(object.getString(EMAIL));
        }
        return email;
    }

    /**
     * Method isSuccessToRegister
     * @param connectionReturns ConnectionReturn
     * @return boolean if response was success
     */
    public static boolean isSuccessToRegister(ConnectionReturns connectionReturns){
        // Only exactly 200 counts as success, so 201 or 204 are treated as failure. A null return
        // gives false, and the body is never read.
        return connectionReturns != null && connectionReturns.getCode() == Constants.HTTP_SUCCESS;
    }
}
