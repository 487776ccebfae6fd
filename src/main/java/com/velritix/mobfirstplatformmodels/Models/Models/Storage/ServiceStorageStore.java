/*
 * Saves a Store into one private SharedPreferences file and rebuilds it later. Text fields, the
 * debug flag and the app model sit under their own keys. Banners, addresses, phones and emails are
 * each turned into a JSON array string by a serialize helper and parsed back by the matching get
 * helper, which uses the same constant names as inner object keys. getInstance caches the first
 * instance, so its context and file name stay fixed after the first call. saveDefaultStore reports
 * success through commit, and getDefaultStore returns null if any stored JSON cannot be parsed.
 */
package com.velritix.mobfirstplatformmodels.Models.Models.Storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.velritix.mobfirstplatformmodels.Models.Models.Address;
import com.velritix.mobfirstplatformmodels.Models.Models.Email;
import com.velritix.mobfirstplatformmodels.Models.Models.Enums.AppModel;
import com.velritix.mobfirstplatformmodels.Models.Models.Phones;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceStorageStore {


    /**
     * Holds the app model as the text BUSINESS or ENTERPRISE rather than an ordinal, so reordering
     * AppModel does not change what is read back.
     */
    private final static String STORAGE_BULD_VERSION = "STORAGE_BULD_VERSION";

    /**
     * Social network links, each written only when non-null.
     */
    private final static String STORAGE_SOCIAL_NETWORKS_FACEBOOK = "STORAGE_SOCIAL_NETWORKS_FACEBOOK";
    private final static String STORAGE_SOCIAL_NETWORKS_INSTAGRAM = "STORAGE_SOCIAL_NETWORKS_INSTAGRAM";
    private final static String STORAGE_SOCIAL_NETWORKS_INSTAGRAM_TAG = "STORAGE_SOCIAL_NETWORKS_INSTAGRAM_TAG";
    private final static String STORAGE_SOCIAL_NETWORKS_TWITTER = "STORAGE_SOCIAL_NETWORKS_TWITTER";
    private final static String STORAGE_SOCIAL_NETWORKS_YOUTUBE = "STORAGE_SOCIAL_NETWORKS_YOUTUBE";

    /**
     * Branding keys; STORAGE_TITLE holds the store name.
     */
    private final static String STORAGE_LOGO = "STORAGE_LOGO";
    private final static String STORAGE_COLOR = "STORAGE_COLOR";
    private final static String STORAGE_TITLE = "STORAGE_TITLE";
    private final static String STORAGE_BANNERS = "STORAGE_BANNERS";
    /**
     * Debug flag, written on every save and read with false as the default.
     */
    private final static String STORAGE_DEBUG = "STORAGE_DEBUG";

    /**
     * Preference key for the JSON array of addresses. The _ID to _COUNTRY names below are reused
     * as field keys inside each array element, not as preference keys.
     */
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES = "STORAGE_CONTACT_INFORMATION_ADDRESSES";
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES_ID = "STORAGE_CONTACT_INFORMATION_ADDRESSES_ID";
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_1 = "STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_1";
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_2 = "STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_2";
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES_NUMBER = "STORAGE_CONTACT_INFORMATION_ADDRESSES_NUMBER";
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES_POSTAL_CODE = "STORAGE_CONTACT_INFORMATION_ADDRESSES_POSTAL_CODE";
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES_NEIGHBORHOOD = "STORAGE_CONTACT_INFORMATION_ADDRESSES_NEIGHBORHOOD";
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES_CITY = "STORAGE_CONTACT_INFORMATION_ADDRESSES_CITY";
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES_STATE = "STORAGE_CONTACT_INFORMATION_ADDRESSES_STATE";
    private final static String STORAGE_CONTACT_INFORMATION_ADDRESSES_COUNTRY = "STORAGE_CONTACT_INFORMATION_ADDRESSES_COUNTRY";
    /**
     * Phones follow the same scheme: one preference key for the array, and the others as field
     * keys inside each element.
     */
    private final static String STORAGE_CONTACT_INFORMATION_PHONES = "STORAGE_CONTACT_INFORMATION_PHONES";
    private final static String STORAGE_CONTACT_INFORMATION_PHONES_TITLE = "STORAGE_CONTACT_INFORMATION_PHONES_TITLE";
    private final static String STORAGE_CONTACT_INFORMATION_PHONES_AREA_CODE = "STORAGE_CONTACT_INFORMATION_PHONES_AREA_CODE";
    private final static String STORAGE_CONTACT_INFORMATION_PHONES_COUNTRY_CODE = "STORAGE_CONTACT_INFORMATION_PHONES_COUNTRY_CODE";
    private final static String STORAGE_CONTACT_INFORMATION_PHONES_NUMBER = "STORAGE_CONTACT_INFORMATION_PHONES_NUMBER";
    /**
     * Emails likewise: one array key plus the title and email field keys.
     */
    private final static String STORAGE_CONTACT_INFORMATION_EMAILS = "STORAGE_CONTACT_INFORMATION_EMAILS";
    private final static String STORAGE_CONTACT_INFORMATION_EMAILS_TITLE = "STORAGE_CONTACT_INFORMATION_EMAILS_TITLE";
    private final static String STORAGE_CONTACT_INFORMATION_EMAILS_EMAIL = "STORAGE_CONTACT_INFORMATION_EMAILS_EMAIL";

    /**
     * Cached instance shared by every getInstance caller.
     */
    private static ServiceStorageStore instance = null;
    /**
     * Name of the SharedPreferences file that all reads and writes use.
     */
    private String DATABASE;
    /**
     * Context used to open the preferences file on each save and load.
     */
    private Context context;

    /**
     * Gets (creates or returns) an instance of {@link ServiceStorageStore}.
     *
     * @param context      {@link Context} application context.
     * @param DATABASENAME {@link String} database name.
     * @return Intance of {@link ServiceStorageStore}.
     */
    public static ServiceStorageStore getInstance(Context context, String DATABASENAME) {
        // Only the first call's context and name are used; a later call with another name still
        // gets the first instance and its file. Example: getInstance(c, "A") then getInstance(c,
        // "B") both use file A.
        if (instance == null) {
            instance = new ServiceStorageStore(context, DATABASENAME);
        }
        return instance;
    }

    /**
     * Direct construction skips the cache, so an object built this way and the cached one may
     * point at different files.
     */
    public ServiceStorageStore(Context context, String DATABASENAME) {
        DATABASE = DATABASENAME;
        this.context = context;
    }

    /**
     * Saves the store model in the database of the application.
     *
     * @param store {@link Store}.
     * @return Boolean with error or success.
     */
    public boolean saveDefaultStore(Store store) {
        try {
            // Edits collect in this editor and are written only by commit at the end, so an
            // exception before then leaves the file unchanged.
            SharedPreferences.Editor editor = context.getSharedPreferences(DATABASE, Context.MODE_PRIVATE).edit();

            // Null fields are skipped rather than removed, so a value saved earlier under the same
            // key survives. Example: save with a Facebook link, then save again with null, and the
            // old link still loads.
            if (store.getFacebook() != null)
                editor.putString(STORAGE_SOCIAL_NETWORKS_FACEBOOK, store.getFacebook());
            if (store.getInstagram() != null)
                editor.putString(STORAGE_SOCIAL_NETWORKS_INSTAGRAM, store.getInstagram());
            if (store.getInstagramTag() != null)
                editor.putString(STORAGE_SOCIAL_NETWORKS_INSTAGRAM_TAG, store.getInstagramTag());
            if (store.getTwitter() != null)
                editor.putString(STORAGE_SOCIAL_NETWORKS_TWITTER, store.getTwitter());
            if (store.getYoutube() != null)
                editor.putString(STORAGE_SOCIAL_NETWORKS_YOUTUBE, store.getYoutube());

            if (store.getName() != null) editor.putString(STORAGE_TITLE, store.getName());
            if (store.getLogo() != null) editor.putString(STORAGE_LOGO, store.getLogo());
            if (store.getColor() != null) editor.putString(STORAGE_COLOR, store.getColor());

            // Always written, so the stored flag matches the last saved store.
            editor.putBoolean(STORAGE_DEBUG, store.isDebug());
            // Only BUSINESS is stored as BUSINESS; ENTERPRISE and a null model both become
            // ENTERPRISE.
            editor.putString(STORAGE_BULD_VERSION, store.getModel() == AppModel.BUSINESS ? "BUSINESS" : "ENTERPRISE");

            // Lists are always written. A null list becomes "[]", so it loads back as an empty
            // list, not null.
            editor.putString(STORAGE_BANNERS, serializeBanners(store.getBanners()));

            editor.putString(STORAGE_CONTACT_INFORMATION_ADDRESSES, serializeAddresses(store.getAddresses()));
            editor.putString(STORAGE_CONTACT_INFORMATION_PHONES, serializePhones(store.getPhones()));
            editor.putString(STORAGE_CONTACT_INFORMATION_EMAILS, serializeEmails(store.getEmails()));

            // commit writes synchronously and returns whether the write succeeded, which becomes
            // this method's result.
            return editor.commit();

        } catch (Exception ignored) {
            // Any failure, such as a null store or a null element inside a list, yields false with
            // nothing written.
            return false;
        }
    }

    /**
     * Serialize the banner model in {@link JSONArray} to used in the database.
     *
     * @param banners {@link ArrayList<String>} banners informations.
     * @return {@link String}.
     */
    private String serializeBanners(ArrayList<String> banners) throws Exception {

        // Blank entries are dropped. Example: [" ", "a.png"] becomes ["a.png"]. A null element
        // throws at trim, which makes saveDefaultStore return false.
        JSONArray store = new JSONArray();
        if (banners != null) {
            for (String banner : banners) {
                if (banner.trim().length() > 0) store.put(banner);
            }
        }
        return store.toString();

    }

    /**
     * Serialize the address model in {@link JSONArray} to used in the database.
     *
     * @param addresses {@link ArrayList<Address>} addresses informations.
     * @return {@link String}.
     */
    private String serializeAddresses(ArrayList<Address> addresses) throws Exception {
        // Builds one JSON object per Address, in list order; a null element throws and fails the
        // whole save.
        JSONArray store = new JSONArray();

        if (addresses != null) {
            for (Address addressObj : addresses) {

                JSONObject address = new JSONObject();

                // JSONObject.put with a null value leaves the key out; getAddresses reads a missing
                // key back as null.
                address.put(STORAGE_CONTACT_INFORMATION_ADDRESSES_ID, addressObj.getId() != null ? addressObj.getId() : null);
                address.put(STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_1, addressObj.getAddressLine1() != null ? addressObj.getAddressLine1() : null);
                address.put(STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_2, addressObj.getAddressLine2() != null ? addressObj.getAddressLine2() : null);
                address.put(STORAGE_CONTACT_INFORMATION_ADDRESSES_NUMBER, addressObj.getNumber() != null ? addressObj.getNumber() : null);
                address.put(STORAGE_CONTACT_INFORMATION_ADDRESSES_POSTAL_CODE, addressObj.getPostalCode() != null ? addressObj.getPostalCode() : null);
                address.put(STORAGE_CONTACT_INFORMATION_ADDRESSES_NEIGHBORHOOD, addressObj.getNeighborhood() != null ? addressObj.getNeighborhood() : null);
                address.put(STORAGE_CONTACT_INFORMATION_ADDRESSES_CITY, addressObj.getCity() != null ? addressObj.getCity() : null);
                address.put(STORAGE_CONTACT_INFORMATION_ADDRESSES_STATE, addressObj.getState() != null ? addressObj.getState() : null);
                address.put(STORAGE_CONTACT_INFORMATION_ADDRESSES_COUNTRY, addressObj.getCountry() != null ? addressObj.getCountry() : null);

                store.put(address);
            }
        }
        return store.toString();
    }

    /**
     * Serialize the email model in {@link JSONArray} to used in the database.
     *
     * @param emails {@link ArrayList<Email>} emails informations.
     * @return {@link String}.
     */
    private String serializeEmails(ArrayList<Email> emails) throws Exception {
        // Email objects keep list order; only the title and email are stored.
        JSONArray store = new JSONArray();
        if (emails != null) {
            for (Email emailObj : emails) {

                JSONObject email = new JSONObject();

                // A null title or email leaves its key out, and getEmails reads it back as null.
                email.put(STORAGE_CONTACT_INFORMATION_EMAILS_TITLE, emailObj.getTitle());
                email.put(STORAGE_CONTACT_INFORMATION_EMAILS_EMAIL, emailObj.getEmail());

                store.put(email);
            }
        }
        return store.toString();
    }

    /**
     * Serialize the phone model in {@link JSONArray} to used in the database.
     *
     * @param phones {@link ArrayList<Phones>} phones informations.
     * @return {@link String}.
     */
    private String serializePhones(ArrayList<Phones> phones) throws Exception {
        // Phone objects keep list order; each holds title, area code, country number and number.
        JSONArray store = new JSONArray();
        if (phones != null) {
            for (Phones phoneObj : phones) {
                JSONObject phone = new JSONObject();

                // The country number is stored under the COUNTRY_CODE key. A null field leaves its
                // key out, and getPhones reads it back as null.
                phone.put(STORAGE_CONTACT_INFORMATION_PHONES_TITLE, phoneObj.getTitle());
                phone.put(STORAGE_CONTACT_INFORMATION_PHONES_AREA_CODE, phoneObj.getAreaCode());
                phone.put(STORAGE_CONTACT_INFORMATION_PHONES_COUNTRY_CODE, phoneObj.getCountryNumber());
                phone.put(STORAGE_CONTACT_INFORMATION_PHONES_NUMBER, phoneObj.getNumber());

                store.put(phone);
            }
        }
        return store.toString();
    }

    /**
     * Gets the saved {@link Store}.
     * <p>
     * <b>Note: </b>The <b>Store</b> object is composed with multiple nested variables.
     * It's recommend to review each of the models to identify the required variables.
     *
     * @return Instance of {@link Store}.
     */
    public Store getDefaultStore() {

        Store storeModel;

        // Opened even when nothing was saved yet; in that case every key is missing and the
        // defaults below apply.
        SharedPreferences source = context.getSharedPreferences(DATABASE, Context.MODE_PRIVATE);
        try {
            storeModel = new Store();
            // Missing text keys read as null, so fields that were never saved stay null.
            storeModel.setFacebook(source.getString(STORAGE_SOCIAL_NETWORKS_FACEBOOK, null));
            storeModel.setInstagram(source.getString(STORAGE_SOCIAL_NETWORKS_INSTAGRAM, null));
            storeModel.setInstagramTag(source.getString(STORAGE_SOCIAL_NETWORKS_INSTAGRAM_TAG, null));
            storeModel.setTwitter(source.getString(STORAGE_SOCIAL_NETWORKS_TWITTER, null));
            storeModel.setYoutube(source.getString(STORAGE_SOCIAL_NETWORKS_YOUTUBE, null));

            storeModel.setName(source.getString(STORAGE_TITLE, null));
            storeModel.setLogo(source.getString(STORAGE_LOGO, null));
            storeModel.setColor(source.getString(STORAGE_COLOR, null));

            // No stored value gives BUSINESS, the text BUSINESS gives BUSINESS, and any other text
            // gives ENTERPRISE. Example: a store saved with a null model was written as ENTERPRISE
            // and so reloads as ENTERPRISE.
            storeModel.setModel(source.getString(STORAGE_BULD_VERSION, null) != null ? source.getString(STORAGE_BULD_VERSION, null).equals("BUSINESS") ? AppModel.BUSINESS : AppModel.ENTERPRISE : AppModel.BUSINESS);

            // A key never saved gives a null list; a saved "[]" gives an empty one.
            storeModel.setBanners(getBanners(source.getString(STORAGE_BANNERS, null)));

            storeModel.setAddresses(getAddresses(source.getString(STORAGE_CONTACT_INFORMATION_ADDRESSES, null)));
            storeModel.setPhones(getPhones(source.getString(STORAGE_CONTACT_INFORMATION_PHONES, null)));
            storeModel.setEmails(getEmails(source.getString(STORAGE_CONTACT_INFORMATION_EMAILS, null)));

            // Active is not stored; every loaded store is marked active.
            storeModel.setActive(true);

            // Reads false when no store was saved.
            storeModel.setDebug(source.getBoolean(STORAGE_DEBUG, false));

            return storeModel;

        } catch (Exception ignored) {
            // Any parse failure in the list helpers discards the whole store instead of returning
            // a partial one.
            return null;

        }
    }

    /**
     * Returns the banners information in {@link ArrayList<String>}.
     *
     * @param bannerString {@link String} serialized.
     */
    private ArrayList<String> getBanners(String bannerString) throws Exception {
        // Null input means the key was never written and yields null; otherwise each array element
        // is read as a string, in order.
        ArrayList<String> banners = null;

        if (bannerString != null) {
            // Throws on text that is not a JSON array, which getDefaultStore turns into null.
            JSONArray bannerObjects = new JSONArray(bannerString);
            banners = new ArrayList<>();

            for (int i = 0; i < bannerObjects.length(); i++) {
                banners.add(bannerObjects.getString(i));
            }

        }
        return banners;
    }

    /**
     * Returns the address information in {@link ArrayList<Address>}.
     *
     * @param addressesString {@link String} serialized.
     */
    private ArrayList<Address> getAddresses(String addressesString) throws Exception {

        // Null when the key was never written; otherwise one Address per array element, in stored
        // order.
        ArrayList<Address> addresses = null;

        if (addressesString != null) {
            JSONArray addressesArray = new JSONArray(addressesString);

            addresses = new ArrayList<>();
            for (int i = 0; i < addressesArray.length(); i++) {
                // Throws if an element is not a JSON object, which fails the whole load.
                JSONObject addressObj = addressesArray.getJSONObject(i);

                Address addressDto = new Address();

                // Every field is optional: a key left out on save reads back as null.
                addressDto.setId(addressObj.has(STORAGE_CONTACT_INFORMATION_ADDRESSES_ID) ? addressObj.getString(STORAGE_CONTACT_INFORMATION_ADDRESSES_ID) : null);
                // The two line fields call their setter only when the key exists, so a missing
                // line keeps the Address's own default. The other fields are set to null outright.
                if (addressObj.has(STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_1))
                    addressDto.setAddressLine1(addressObj.getString(STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_1));
                if (addressObj.has(STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_2))
                    addressDto.setAddressLine2(addressObj.getString(STORAGE_CONTACT_INFORMATION_ADDRESSES_LINE_2));
                // optString returns the given fallback, null, when the key is absent.
                addressDto.setNumber(addressObj.optString(STORAGE_CONTACT_INFORMATION_ADDRESSES_NUMBER, null));
                addressDto.setPostalCode(addressObj.optString(STORAGE_CONTACT_INFORMATION_ADDRESSES_POSTAL_CODE, null));
                addressDto.setNeighborhood(addressObj.optString(STORAGE_CONTACT_INFORMATION_ADDRESSES_NEIGHBORHOOD, null));
                addressDto.setCity(addressObj.optString(STORAGE_CONTACT_INFORMATION_ADDRESSES_CITY, null));
                addressDto.setState(addressObj.optString(STORAGE_CONTACT_INFORMATION_ADDRESSES_STATE, null));
                addressDto.setCountry(addressObj.optString(STORAGE_CONTACT_INFORMATION_ADDRESSES_COUNTRY, null));

                addresses.add(addressDto);
            }
        }
        return addresses;

    }

    /**
     * Returns the phone information in {@link ArrayList<Phones>}.
     *
     * @param phonesString {@link String} serialized.
     */
    private ArrayList<Phones> getPhones(String phonesString) throws Exception {

        // Null when nothing was saved; otherwise one Phones per element, in stored order.
        ArrayList<Phones> phones = null;

        if (phonesString != null) {
            JSONArray phonesArray = new JSONArray(phonesString);

            phones = new ArrayList<>();
            for (int i = 0; i < phonesArray.length(); i++) {
                JSONObject phoneObject = phonesArray.getJSONObject(i);
                Phones phone = new Phones();

                // A key left out on save (a null field) reads back as null.
                phone.setTitle(phoneObject.optString(STORAGE_CONTACT_INFORMATION_PHONES_TITLE, null));
                phone.setAreaCode(phoneObject.optString(STORAGE_CONTACT_INFORMATION_PHONES_AREA_CODE, null));
                // The COUNTRY_CODE key feeds countryNumber, mirroring serializePhones.
                phone.setCountryNumber(phoneObject.optString(STORAGE_CONTACT_INFORMATION_PHONES_COUNTRY_CODE, null));
                phone.setNumber(phoneObject.optString(STORAGE_CONTACT_INFORMATION_PHONES_NUMBER, null));

                phones.add(phone);
            }
        }

        return phones;
    }

    /**
     * Returns the email information in {@link ArrayList<Email>}.
     *
     * @param emailsString {@link String} serialized.
     */
    private ArrayList<Email> getEmails(String emailsString) throws Exception {

        // Null when nothing was saved; otherwise one Email per element, in stored order.
        ArrayList<Email> emails = null;

        if (emailsString != null) {
            JSONArray emailsArray = new JSONArray(emailsString);
            emails = new ArrayList<>();

            for (int i = 0; i < emailsArray.length(); i++) {
                JSONObject emailObject = emailsArray.getJSONObject(i);

                Email email = new Email();

                // A key left out on save (a null field) reads back as null.
                email.setTitle(emailObject.optString(STORAGE_CONTACT_INFORMATION_EMAILS_TITLE, null));
                email.setEmail(emailObject.optString(STORAGE_CONTACT_INFORMATION_EMAILS_EMAIL, null));

                emails.add(email);
            }

        }
        return emails;
    }

}
