/*
 * Holds one button's action, link, title and icon, built either from typed values or from a JSON
 * object whose values are translated as they are read. getButton creates an empty button and
 * passes each of the keys Link, Action, Title and Icon that is present to the matching setter. The
 * String overloads of setAction and setIcon do the translation: the action by a substring match
 * into VelritixButtonAction, and the icon by an exact label lookup into an R.string resource id.
 * If any Exception is thrown while the button is being built, getButton returns null instead of a
 * half-filled button. The four fields do not depend on each other, so the order of the setter
 * calls does not change the result.
 */
package com.velritix.mobfirstmovalyconnection.Models;

import com.velritix.mobfirstmovalyconnection.Enums.VelritixButtonAction;
import com.velritix.mobfirstmovalyconnection.R;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Serializable, and none of the four fields is transient, so action, link, title and the icon id
 * all go into the serialized form. Java serialization writes the enum by constant name and the
 * icon as its raw int. Instances are mutable: every field has a public setter and nothing is
 * validated, so at any time a button can hold a null action, null strings or an icon of 0.
 */
public class VelritixButton implements Serializable {
    /**
     * Stays null when the button comes from the no-argument constructor and no Action key is
     * present. That differs from NONE, which getActionFromString returns only when it was given a
     * string that matched nothing. Code that switches on this value must handle null on its own,
     * because a switch on a null enum throws NullPointerException.
     */
    private VelritixButtonAction action;
    /**
     * Stored exactly as given. getButton fills it with the toString of whatever the Link value
     * was, so a JSON null becomes the four-letter string "null" and a number such as 42 becomes
     * "42". No URL, phone or email format is checked here, even though the action may expect one.
     */
    private String link;
    /**
     * Display text kept as given. For non-string JSON values it goes through the same toString
     * conversion as link, and it is null when the key was absent.
     */
    private String title;
    /**
     * Holds an R.string resource id, not the label text. setIcon(String) replaces the label with
     * the id from getIconFromLabel, so the object cannot give back the original label. The value
     * is 0 when no icon was ever set, which is Android's null resource id. That differs from the
     * fallback an unknown label gets, which is R.string.ion_alert.
     */
    private int icon;

    /**
     * Leaves every field at its Java default (null action, null link, null title, icon 0).
     * getButton relies on this so that it only has to fill the keys the JSON actually contains.
     * Callers that set fields one at a time can use it too.
     */
    public VelritixButton() {

    }

    /**
     * Takes title before link, although the fields are declared with link before title. Both are
     * Strings, so swapping them at a call site still compiles and quietly stores the title as the
     * link. This constructor calls the typed setAction and setIcon(int) overloads, so no string
     * mapping happens and the action and icon are stored exactly as passed, null and 0 included.
     */
    public VelritixButton(VelritixButtonAction action, String title, String link, int icon) {
        // Resolves to setAction(VelritixButtonAction) because the parameter's static type is the
        // enum. A null action is therefore stored as null rather than mapped to NONE.
        this.setAction(action);
        // The link and title are stored by reference, with no trimming or empty check.
        this.setLink(link);
        this.setTitle(title);
        // Resolves to setIcon(int), so the value must already be a resource id. For example,
        // R.string.ion_home is stored directly without going through the label table.
        this.setIcon(icon);
    }

    /**
     * Maps a free-form action string to a VelritixButtonAction by substring, not by equality, so
     * "GoToUrlExternal" or "ActionGoToUrl" both give ACTION_URL. The match is case-sensitive:
     * "gotourl" gives NONE. A null argument throws NullPointerException, which getButton turns
     * into a null button.
     */
    public static VelritixButtonAction getActionFromString(String action) {
        // The checks run in this order and the first match wins, so a string that holds more than
        // one keyword takes the earliest. For example, "CallPhoneGoToUrl" contains "GoToUrl" and
        // gives ACTION_URL, not ACTION_PHONE. Moving a branch changes the result for such strings.
        if (action.contains("GoToUrl")) {
            return VelritixButtonAction.ACTION_URL;
        } else if (action.contains("CallPhone")) {
            // Reached only when "GoToUrl" is absent. "SendEmailCallPhone" stops here with
            // ACTION_PHONE, because this test comes before the email test.
            return VelritixButtonAction.ACTION_PHONE;
        } else if (action.contains("SendEmail")) {
            // Reached only when neither of the two earlier keywords appears. Both "SendEmail" and
            // "ActionSendEmailNow" give ACTION_EMAIL.
            return VelritixButtonAction.ACTION_EMAIL;
        } else {
            // Covers every string that contains none of the three keywords, including an empty
            // string and numbers that getButton has turned into text. An Action value of 3 becomes
            // "3" and lands here. NONE therefore means an action string was supplied but not
            // recognised, unlike the null action of a button that never had one set.
            return VelritixButtonAction.NONE;
        }
    }

    /**
     * Builds a button from a JSON object and treats every key as optional. Each of Link, Action,
     * Title and Icon is read only when json.has reports it, and absent keys keep the defaults from
     * the no-argument constructor. Values pass through toString before reaching the String
     * setters, so any JSON type is accepted. Example: {"Action":"CallPhone","Title":"Call"} gives
     * action ACTION_PHONE, title "Call", link null and icon 0. A null json makes the first has
     * call throw, and the catch turns that into a null result.
     */
    public static VelritixButton getButton(JSONObject json) {
        // Starts as null so that both outcomes, success and failure, share the single return at
        // the end.
        VelritixButton button = null;
        // The try covers the creation and all four reads, so a failure at any step, first key or
        // last, has the same outcome.
        try {
            // Created inside the try so that the catch can discard it. A caller is never handed a
            // button whose later keys failed to apply.
            button = new VelritixButton();

            // has is checked before get because org.json's get throws JSONException for a missing
            // key. That exception would otherwise be caught below, and the whole button would
            // become null just because one optional key was missing.
            if (json.has("Link")) {
                // toString turns any value type into text: a string passes through unchanged,
                // JSONObject.NULL gives "null", and a nested object or array gives its JSON text.
                button.setLink(json.get("Link").toString());
            }
            // Action is read after Link, but the two do not interact. The link is not inspected to
            // choose the action, and the action is not used to check the link.
            if (json.has("Action")) {
                // Calls the String overload, so the value is matched by substring into
                // VelritixButtonAction. An unrecognised value gives NONE, not null.
                button.setAction(json.get("Action").toString());
            }
            // Title is optional like the other keys. A button built from JSON without it keeps a
            // null title, which display code has to allow for.
            if (json.has("Title")) {
                // Also converted with toString, so {"Title":7} yields the title "7".
                button.setTitle(json.get("Title").toString());
            }
            // Icon is read last. When the key is missing the icon stays 0 rather than taking the
            // ion_alert fallback, because getIconFromLabel is only reached through this branch.
            if (json.has("Icon")) {
                // Calls the String overload, so the label is looked up by exact match in
                // getIconFromLabel. An unknown or mis-cased label, or a numeric value such as 12
                // (text "12"), ends up as R.string.ion_alert rather than causing an error.
                button.setIcon(json.get("Icon").toString());
            }
        } catch (Exception e) {
            // Any Exception lands here, not only JSONException, including a NullPointerException
            // from a null json. The partly built button is dropped and null is returned, so
            // callers must null-check the result. Errors are not caught.
            button = null;
        }
        // Returns either a button that has had every present key applied, or null. The caller has
        // no way to learn which key or exception caused a null.
        return button;
    }

    /**
     * Returns the stored enum unchanged. It may be null when neither a constructor nor a setter
     * supplied an action.
     */
    public VelritixButtonAction getAction() {
        return action;
    }

    /**
     * Overload for raw strings that converts through getActionFromString, so this path cannot
     * store null: it stores one of the four constants or throws. Calling setAction with a bare
     * null literal does not compile, because both overloads accept null and neither is more
     * specific; cast the null to choose one.
     */
    public void setAction(String action) {
        // The old value is overwritten only after getActionFromString returns, so a throw from a
        // null argument leaves the previous action in place.
        this.action = getActionFromString(action);
    }

    /**
     * Stores the enum directly with no mapping. Apart from the field's default, this is the only
     * way action can become null.
     */
    public void setAction(VelritixButtonAction action) {
        this.action = action;
    }

    /**
     * Returns the link string as stored, possibly null or the literal text "null" from a JSON
     * null.
     */
    public String getLink() {
        return link;
    }

    /**
     * No copy and no check: whatever string is given, including null, replaces the link.
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns the title as stored, possibly null when none was set.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Replaces the title with no trimming, length limit or null check.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the R.string id, or 0 when no icon was supplied. Resolve a nonzero id through
     * Android's Resources to get the string resource it names.
     */
    public int getIcon() {
        return icon;
    }

    /**
     * Stores a resource id unchanged. Nothing checks that it is one of the ids getIconFromLabel
     * can produce, and passing 0 puts the icon back into the no-icon state.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * A null argument resolves to this overload, since an int parameter cannot take null. It then
     * throws NullPointerException from label.equals inside getIconFromLabel, and the old icon is
     * kept because the assignment never runs.
     */
    public void setIcon(String icon) {
        // The conversion happens once, when the icon is set. Later reads through getIcon return
        // the stored id without looking at the label again.
        this.icon = getIconFromLabel(icon);
    }

    /**
     * Maps a label to an R.string id using exact, case-sensitive String.equals, unlike the
     * substring test in getActionFromString. So "ion-android-add-circle" hits its own branch, not
     * the one for "ion-android-add", while "ION-HOME" or " ion-home" with a leading space matches
     * nothing. The chain is tested top to bottom, so the cost of a lookup grows with the label's
     * position, and a miss is compared against every entry before it falls through. It is private
     * and called only from setIcon(String), so it is the single place where labels become ids.
     */
    private int getIconFromLabel(String label) {
        // The final else returns R.string.ion_alert, the same id as an exact "ion-alert" match, so
        // after conversion a deliberate alert icon and an unknown label look identical. To support
        // a new label, add a branch ahead of that fallback. The R.string constant it names must
        // exist as a string resource, or the class will not compile.
        return label.equals("ion-alert") ? R.string.ion_alert
                : label.equals("ion-alert-circled") ? R.string.ion_alert_circled
                : label.equals("ion-android-add") ? R.string.ion_android_add
                : label.equals("ion-android-add-circle") ? R.string.ion_android_add_circle
                : label.equals("ion-android-alarm-clock") ? R.string.ion_android_alarm_clock
                : label.equals("ion-android-alert") ? R.string.ion_android_alert
                : label.equals("ion-android-apps") ? R.string.ion_android_apps
                : label.equals("ion-android-archive") ? R.string.ion_android_archive
                : label.equals("ion-android-arrow-back") ? R.string.ion_android_arrow_back
                : label.equals("ion-android-arrow-down") ? R.string.ion_android_arrow_down
                : label.equals("ion-android-arrow-dropdown") ? R.string.ion_android_arrow_dropdown
                : label.equals("ion-android-arrow-dropdown-circle") ? R.string.ion_android_arrow_dropdown_circle
                : label.equals("ion-android-arrow-dropleft") ? R.string.ion_android_arrow_dropleft
                : label.equals("ion-android-arrow-dropleft-circle") ? R.string.ion_android_arrow_dropleft_circle
                : label.equals("ion-android-arrow-dropright") ? R.string.ion_android_arrow_dropright
                : label.equals("ion-android-arrow-dropright-circle") ? R.string.ion_android_arrow_dropright_circle
                : label.equals("ion-android-arrow-dropup") ? R.string.ion_android_arrow_dropup
                : label.equals("ion-android-arrow-dropup-circle") ? R.string.ion_android_arrow_dropup_circle
                : label.equals("ion-android-arrow-forward") ? R.string.ion_android_arrow_forward
                : label.equals("ion-android-arrow-up") ? R.string.ion_android_arrow_up
                : label.equals("ion-android-attach") ? R.string.ion_android_attach
                : label.equals("ion-android-bar") ? R.string.ion_android_bar
                : label.equals("ion-android-bicycle") ? R.string.ion_android_bicycle
                : label.equals("ion-android-boat") ? R.string.ion_android_boat
                : label.equals("ion-android-bookmark") ? R.string.ion_android_bookmark
                : label.equals("ion-android-bulb") ? R.string.ion_android_bulb
                : label.equals("ion-android-bus") ? R.string.ion_android_bus
                : label.equals("ion-android-calendar") ? R.string.ion_android_calendar
                : label.equals("ion-android-call") ? R.string.ion_android_call
                : label.equals("ion-android-camera") ? R.string.ion_android_camera
                : label.equals("ion-android-cancel") ? R.string.ion_android_cancel
                : label.equals("ion-android-car") ? R.string.ion_android_car
                : label.equals("ion-android-cart") ? R.string.ion_android_cart
                : label.equals("ion-android-chat") ? R.string.ion_android_chat
                : label.equals("ion-android-checkbox") ? R.string.ion_android_checkbox
                : label.equals("ion-android-checkbox-blank") ? R.string.ion_android_checkbox_blank
                : label.equals("ion-android-checkbox-outline") ? R.string.ion_android_checkbox_outline
                : label.equals("ion-android-checkbox-outline-blank") ? R.string.ion_android_checkbox_outline_blank
                : label.equals("ion-android-checkmark-circle") ? R.string.ion_android_checkmark_circle
                : label.equals("ion-android-clipboard") ? R.string.ion_android_clipboard
                : label.equals("ion-android-close") ? R.string.ion_android_close
                : label.equals("ion-android-cloud") ? R.string.ion_android_cloud
                : label.equals("ion-android-cloud-circle") ? R.string.ion_android_cloud_circle
                : label.equals("ion-android-cloud-done") ? R.string.ion_android_cloud_done
                : label.equals("ion-android-cloud-outline") ? R.string.ion_android_cloud_outline
                : label.equals("ion-android-color-palette") ? R.string.ion_android_color_palette
                : label.equals("ion-android-compass") ? R.string.ion_android_compass
                : label.equals("ion-android-contact") ? R.string.ion_android_contact
                : label.equals("ion-android-contacts") ? R.string.ion_android_contacts
                : label.equals("ion-android-contract") ? R.string.ion_android_contract
                : label.equals("ion-android-create") ? R.string.ion_android_create
                : label.equals("ion-android-delete") ? R.string.ion_android_delete
                : label.equals("ion-android-desktop") ? R.string.ion_android_desktop
                : label.equals("ion-android-document") ? R.string.ion_android_document
                : label.equals("ion-android-done") ? R.string.ion_android_done
                : label.equals("ion-android-done-all") ? R.string.ion_android_done_all
                : label.equals("ion-android-download") ? R.string.ion_android_download
                : label.equals("ion-android-drafts") ? R.string.ion_android_drafts
                : label.equals("ion-android-exit") ? R.string.ion_android_exit
                : label.equals("ion-android-expand") ? R.string.ion_android_expand
                : label.equals("ion-android-favorite") ? R.string.ion_android_favorite
                : label.equals("ion-android-favorite-outline") ? R.string.ion_android_favorite_outline
                : label.equals("ion-android-film") ? R.string.ion_android_film
                : label.equals("ion-android-folder") ? R.string.ion_android_folder
                : label.equals("ion-android-folder-open") ? R.string.ion_android_folder_open
                : label.equals("ion-android-funnel") ? R.string.ion_android_funnel
                : label.equals("ion-android-globe") ? R.string.ion_android_globe
                : label.equals("ion-android-hand") ? R.string.ion_android_hand
                : label.equals("ion-android-hangout") ? R.string.ion_android_hangout
                : label.equals("ion-android-happy") ? R.string.ion_android_happy
                : label.equals("ion-android-home") ? R.string.ion_android_home
                : label.equals("ion-android-image") ? R.string.ion_android_image
                : label.equals("ion-android-laptop") ? R.string.ion_android_laptop
                : label.equals("ion-android-list") ? R.string.ion_android_list
                : label.equals("ion-android-locate") ? R.string.ion_android_locate
                : label.equals("ion-android-lock") ? R.string.ion_android_lock
                : label.equals("ion-android-mail") ? R.string.ion_android_mail
                : label.equals("ion-android-map") ? R.string.ion_android_map
                : label.equals("ion-android-menu") ? R.string.ion_android_menu
                : label.equals("ion-android-microphone") ? R.string.ion_android_microphone
                : label.equals("ion-android-microphone-off") ? R.string.ion_android_microphone_off
                : label.equals("ion-android-more-horizontal") ? R.string.ion_android_more_horizontal
                : label.equals("ion-android-more-vertical") ? R.string.ion_android_more_vertical
                : label.equals("ion-android-navigate") ? R.string.ion_android_navigate
                : label.equals("ion-android-notifications") ? R.string.ion_android_notifications
                : label.equals("ion-android-notifications-none") ? R.string.ion_android_notifications_none
                : label.equals("ion-android-notifications-off") ? R.string.ion_android_notifications_off
                : label.equals("ion-android-open") ? R.string.ion_android_open
                : label.equals("ion-android-options") ? R.string.ion_android_options
                : label.equals("ion-android-people") ? R.string.ion_android_people
                : label.equals("ion-android-person") ? R.string.ion_android_person
                : label.equals("ion-android-person-add") ? R.string.ion_android_person_add
                : label.equals("ion-android-phone-landscape") ? R.string.ion_android_phone_landscape
                : label.equals("ion-android-phone-portrait") ? R.string.ion_android_phone_portrait
                : label.equals("ion-android-pin") ? R.string.ion_android_pin
                : label.equals("ion-android-plane") ? R.string.ion_android_plane
                : label.equals("ion-android-playstore") ? R.string.ion_android_playstore
                : label.equals("ion-android-print") ? R.string.ion_android_print
                : label.equals("ion-android-radio-button-off") ? R.string.ion_android_radio_button_off
                : label.equals("ion-android-radio-button-on") ? R.string.ion_android_radio_button_on
                : label.equals("ion-android-refresh") ? R.string.ion_android_refresh
                : label.equals("ion-android-remove") ? R.string.ion_android_remove
                : label.equals("ion-android-remove-circle") ? R.string.ion_android_remove_circle
                : label.equals("ion-android-restaurant") ? R.string.ion_android_restaurant
                : label.equals("ion-android-sad") ? R.string.ion_android_sad
                : label.equals("ion-android-search") ? R.string.ion_android_search
                : label.equals("ion-android-send") ? R.string.ion_android_send
                : label.equals("ion-android-settings") ? R.string.ion_android_settings
                : label.equals("ion-android-share") ? R.string.ion_android_share
                : label.equals("ion-android-share-alt") ? R.string.ion_android_share_alt
                : label.equals("ion-android-star") ? R.string.ion_android_star
                : label.equals("ion-android-star-half") ? R.string.ion_android_star_half
                : label.equals("ion-android-star-outline") ? R.string.ion_android_star_outline
                : label.equals("ion-android-stopwatch") ? R.string.ion_android_stopwatch
                : label.equals("ion-android-subway") ? R.string.ion_android_subway
                : label.equals("ion-android-sunny") ? R.string.ion_android_sunny
                : label.equals("ion-android-sync") ? R.string.ion_android_sync
                : label.equals("ion-android-textsms") ? R.string.ion_android_textsms
                : label.equals("ion-android-time") ? R.string.ion_android_time
                : label.equals("ion-android-train") ? R.string.ion_android_train
                : label.equals("ion-android-unlock") ? R.string.ion_android_unlock
                : label.equals("ion-android-upload") ? R.string.ion_android_upload
                : label.equals("ion-android-volume-down") ? R.string.ion_android_volume_down
                : label.equals("ion-android-volume-mute") ? R.string.ion_android_volume_mute
                : label.equals("ion-android-volume-off") ? R.string.ion_android_volume_off
                : label.equals("ion-android-volume-up") ? R.string.ion_android_volume_up
                : label.equals("ion-android-walk") ? R.string.ion_android_walk
                : label.equals("ion-android-warning") ? R.string.ion_android_warning
                : label.equals("ion-android-watch") ? R.string.ion_android_watch
                : label.equals("ion-android-wifi") ? R.string.ion_android_wifi
                : label.equals("ion-aperture") ? R.string.ion_aperture
                : label.equals("ion-archive") ? R.string.ion_archive
                : label.equals("ion-arrow-down-a") ? R.string.ion_arrow_down_a
                : label.equals("ion-arrow-down-b") ? R.string.ion_arrow_down_b
                : label.equals("ion-arrow-down-c") ? R.string.ion_arrow_down_c
                : label.equals("ion-arrow-expand") ? R.string.ion_arrow_expand
                : label.equals("ion-arrow-graph-down-left") ? R.string.ion_arrow_graph_down_left
                : label.equals("ion-arrow-graph-down-right") ? R.string.ion_arrow_graph_down_right
                : label.equals("ion-arrow-graph-up-left") ? R.string.ion_arrow_graph_up_left
                : label.equals("ion-arrow-graph-up-right") ? R.string.ion_arrow_graph_up_right
                : label.equals("ion-arrow-left-a") ? R.string.ion_arrow_left_a
                : label.equals("ion-arrow-left-b") ? R.string.ion_arrow_left_b
                : label.equals("ion-arrow-left-c") ? R.string.ion_arrow_left_c
                : label.equals("ion-arrow-move") ? R.string.ion_arrow_move
                : label.equals("ion-arrow-resize") ? R.string.ion_arrow_resize
                : label.equals("ion-arrow-return-left") ? R.string.ion_arrow_return_left
                : label.equals("ion-arrow-return-right") ? R.string.ion_arrow_return_right
                : label.equals("ion-arrow-right-a") ? R.string.ion_arrow_right_a
                : label.equals("ion-arrow-right-b") ? R.string.ion_arrow_right_b
                : label.equals("ion-arrow-right-c") ? R.string.ion_arrow_right_c
                : label.equals("ion-arrow-shrink") ? R.string.ion_arrow_shrink
                : label.equals("ion-arrow-swap") ? R.string.ion_arrow_swap
                : label.equals("ion-arrow-up-a") ? R.string.ion_arrow_up_a
                : label.equals("ion-arrow-up-b") ? R.string.ion_arrow_up_b
                : label.equals("ion-arrow-up-c") ? R.string.ion_arrow_up_c
                : label.equals("ion-asterisk") ? R.string.ion_asterisk
                : label.equals("ion-at") ? R.string.ion_at
                : label.equals("ion-backspace") ? R.string.ion_backspace
                : label.equals("ion-backspace-outline") ? R.string.ion_backspace_outline
                : label.equals("ion-bag") ? R.string.ion_bag
                : label.equals("ion-battery-charging") ? R.string.ion_battery_charging
                : label.equals("ion-battery-empty") ? R.string.ion_battery_empty
                : label.equals("ion-battery-full") ? R.string.ion_battery_full
                : label.equals("ion-battery-half") ? R.string.ion_battery_half
                : label.equals("ion-battery-low") ? R.string.ion_battery_low
                : label.equals("ion-beaker") ? R.string.ion_beaker
                : label.equals("ion-beer") ? R.string.ion_beer
                : label.equals("ion-bluetooth") ? R.string.ion_bluetooth
                : label.equals("ion-bonfire") ? R.string.ion_bonfire
                : label.equals("ion-bookmark") ? R.string.ion_bookmark
                : label.equals("ion-bowtie") ? R.string.ion_bowtie
                : label.equals("ion-briefcase") ? R.string.ion_briefcase
                : label.equals("ion-bug") ? R.string.ion_bug
                : label.equals("ion-calculator") ? R.string.ion_calculator
                : label.equals("ion-calendar") ? R.string.ion_calendar
                : label.equals("ion-camera") ? R.string.ion_camera
                : label.equals("ion-card") ? R.string.ion_card
                : label.equals("ion-cash") ? R.string.ion_cash
                : label.equals("ion-chatbox") ? R.string.ion_chatbox
                : label.equals("ion-chatbox-working") ? R.string.ion_chatbox_working
                : label.equals("ion-chatboxes") ? R.string.ion_chatboxes
                : label.equals("ion-chatbubble") ? R.string.ion_chatbubble
                : label.equals("ion-chatbubble-working") ? R.string.ion_chatbubble_working
                : label.equals("ion-chatbubbles") ? R.string.ion_chatbubbles
                : label.equals("ion-checkmark") ? R.string.ion_checkmark
                : label.equals("ion-checkmark-circled") ? R.string.ion_checkmark_circled
                : label.equals("ion-checkmark-round") ? R.string.ion_checkmark_round
                : label.equals("ion-chevron-down") ? R.string.ion_chevron_down
                : label.equals("ion-chevron-left") ? R.string.ion_chevron_left
                : label.equals("ion-chevron-right") ? R.string.ion_chevron_right
                : label.equals("ion-chevron-up") ? R.string.ion_chevron_up
                : label.equals("ion-clipboard") ? R.string.ion_clipboard
                : label.equals("ion-clock") ? R.string.ion_clock
                : label.equals("ion-close") ? R.string.ion_close
                : label.equals("ion-close-circled") ? R.string.ion_close_circled
                : label.equals("ion-close-round") ? R.string.ion_close_round
                : label.equals("ion-closed-captioning") ? R.string.ion_closed_captioning
                : label.equals("ion-cloud") ? R.string.ion_cloud
                : label.equals("ion-code") ? R.string.ion_code
                : label.equals("ion-code-download") ? R.string.ion_code_download
                : label.equals("ion-code-working") ? R.string.ion_code_working
                : label.equals("ion-coffee") ? R.string.ion_coffee
                : label.equals("ion-compass") ? R.string.ion_compass
                : label.equals("ion-compose") ? R.string.ion_compose
                : label.equals("ion-connection-bars") ? R.string.ion_connection_bars
                : label.equals("ion-contrast") ? R.string.ion_contrast
                : label.equals("ion-crop") ? R.string.ion_crop
                : label.equals("ion-cube") ? R.string.ion_cube
                : label.equals("ion-disc") ? R.string.ion_disc
                : label.equals("ion-document") ? R.string.ion_document
                : label.equals("ion-document-text") ? R.string.ion_document_text
                : label.equals("ion-drag") ? R.string.ion_drag
                : label.equals("ion-earth") ? R.string.ion_earth
                : label.equals("ion-easel") ? R.string.ion_easel
                : label.equals("ion-edit") ? R.string.ion_edit
                : label.equals("ion-egg") ? R.string.ion_egg
                : label.equals("ion-eject") ? R.string.ion_eject
                : label.equals("ion-email") ? R.string.ion_email
                : label.equals("ion-email-unread") ? R.string.ion_email_unread
                : label.equals("ion-erlenmeyer-flask") ? R.string.ion_erlenmeyer_flask
                : label.equals("ion-erlenmeyer-flask-bubbles") ? R.string.ion_erlenmeyer_flask_bubbles
                : label.equals("ion-eye") ? R.string.ion_eye
                : label.equals("ion-eye-disabled") ? R.string.ion_eye_disabled
                : label.equals("ion-female") ? R.string.ion_female
                : label.equals("ion-filing") ? R.string.ion_filing
                : label.equals("ion-film-marker") ? R.string.ion_film_marker
                : label.equals("ion-fireball") ? R.string.ion_fireball
                : label.equals("ion-flag") ? R.string.ion_flag
                : label.equals("ion-flame") ? R.string.ion_flame
                : label.equals("ion-flash") ? R.string.ion_flash
                : label.equals("ion-flash-off") ? R.string.ion_flash_off
                : label.equals("ion-folder") ? R.string.ion_folder
                : label.equals("ion-fork") ? R.string.ion_fork
                : label.equals("ion-fork-repo") ? R.string.ion_fork_repo
                : label.equals("ion-forward") ? R.string.ion_forward
                : label.equals("ion-funnel") ? R.string.ion_funnel
                : label.equals("ion-gear-a") ? R.string.ion_gear_a
                : label.equals("ion-gear-b") ? R.string.ion_gear_b
                : label.equals("ion-grid") ? R.string.ion_grid
                : label.equals("ion-hammer") ? R.string.ion_hammer
                : label.equals("ion-happy") ? R.string.ion_happy
                : label.equals("ion-happy-outline") ? R.string.ion_happy_outline
                : label.equals("ion-headphone") ? R.string.ion_headphone
                : label.equals("ion-heart") ? R.string.ion_heart
                : label.equals("ion-heart-broken") ? R.string.ion_heart_broken
                : label.equals("ion-help") ? R.string.ion_help
                : label.equals("ion-help-buoy") ? R.string.ion_help_buoy
                : label.equals("ion-help-circled") ? R.string.ion_help_circled
                : label.equals("ion-home") ? R.string.ion_home
                : label.equals("ion-icecream") ? R.string.ion_icecream
                : label.equals("ion-image") ? R.string.ion_image
                : label.equals("ion-images") ? R.string.ion_images
                : label.equals("ion-information") ? R.string.ion_information
                : label.equals("ion-information-circled") ? R.string.ion_information_circled
                : label.equals("ion-ionic") ? R.string.ion_ionic
                : label.equals("ion-ios-alarm") ? R.string.ion_ios_alarm
                : label.equals("ion-ios-alarm-outline") ? R.string.ion_ios_alarm_outline
                : label.equals("ion-ios-albums") ? R.string.ion_ios_albums
                : label.equals("ion-ios-albums-outline") ? R.string.ion_ios_albums_outline
                : label.equals("ion-ios-americanfootball") ? R.string.ion_ios_americanfootball
                : label.equals("ion-ios-americanfootball-outline") ? R.string.ion_ios_americanfootball_outline
                : label.equals("ion-ios-analytics") ? R.string.ion_ios_analytics
                : label.equals("ion-ios-analytics-outline") ? R.string.ion_ios_analytics_outline
                : label.equals("ion-ios-arrow-back") ? R.string.ion_ios_arrow_back
                : label.equals("ion-ios-arrow-down") ? R.string.ion_ios_arrow_down
                : label.equals("ion-ios-arrow-forward") ? R.string.ion_ios_arrow_forward
                : label.equals("ion-ios-arrow-left") ? R.string.ion_ios_arrow_left
                : label.equals("ion-ios-arrow-right") ? R.string.ion_ios_arrow_right
                : label.equals("ion-ios-arrow-thin-down") ? R.string.ion_ios_arrow_thin_down
                : label.equals("ion-ios-arrow-thin-left") ? R.string.ion_ios_arrow_thin_left
                : label.equals("ion-ios-arrow-thin-right") ? R.string.ion_ios_arrow_thin_right
                : label.equals("ion-ios-arrow-thin-up") ? R.string.ion_ios_arrow_thin_up
                : label.equals("ion-ios-arrow-up") ? R.string.ion_ios_arrow_up
                : label.equals("ion-ios-at") ? R.string.ion_ios_at
                : label.equals("ion-ios-at-outline") ? R.string.ion_ios_at_outline
                : label.equals("ion-ios-barcode") ? R.string.ion_ios_barcode
                : label.equals("ion-ios-barcode-outline") ? R.string.ion_ios_barcode_outline
                : label.equals("ion-ios-baseball") ? R.string.ion_ios_baseball
                : label.equals("ion-ios-baseball-outline") ? R.string.ion_ios_baseball_outline
                : label.equals("ion-ios-basketball") ? R.string.ion_ios_basketball
                : label.equals("ion-ios-basketball-outline") ? R.string.ion_ios_basketball_outline
                : label.equals("ion-ios-bell") ? R.string.ion_ios_bell
                : label.equals("ion-ios-bell-outline") ? R.string.ion_ios_bell_outline
                : label.equals("ion-ios-body") ? R.string.ion_ios_body
                : label.equals("ion-ios-body-outline") ? R.string.ion_ios_body_outline
                : label.equals("ion-ios-bolt") ? R.string.ion_ios_bolt
                : label.equals("ion-ios-bolt-outline") ? R.string.ion_ios_bolt_outline
                : label.equals("ion-ios-book") ? R.string.ion_ios_book
                : label.equals("ion-ios-book-outline") ? R.string.ion_ios_book_outline
                : label.equals("ion-ios-bookmarks") ? R.string.ion_ios_bookmarks
                : label.equals("ion-ios-bookmarks-outline") ? R.string.ion_ios_bookmarks_outline
                : label.equals("ion-ios-box") ? R.string.ion_ios_box
                : label.equals("ion-ios-box-outline") ? R.string.ion_ios_box_outline
                : label.equals("ion-ios-briefcase") ? R.string.ion_ios_briefcase
                : label.equals("ion-ios-briefcase-outline") ? R.string.ion_ios_briefcase_outline
                : label.equals("ion-ios-browsers") ? R.string.ion_ios_browsers
                : label.equals("ion-ios-browsers-outline") ? R.string.ion_ios_browsers_outline
                : label.equals("ion-ios-calculator") ? R.string.ion_ios_calculator
                : label.equals("ion-ios-calculator-outline") ? R.string.ion_ios_calculator_outline
                : label.equals("ion-ios-calendar") ? R.string.ion_ios_calendar
                : label.equals("ion-ios-calendar-outline") ? R.string.ion_ios_calendar_outline
                : label.equals("ion-ios-camera") ? R.string.ion_ios_camera
                : label.equals("ion-ios-camera-outline") ? R.string.ion_ios_camera_outline
                : label.equals("ion-ios-cart") ? R.string.ion_ios_cart
                : label.equals("ion-ios-cart-outline") ? R.string.ion_ios_cart_outline
                : label.equals("ion-ios-chatboxes") ? R.string.ion_ios_chatboxes
                : label.equals("ion-ios-chatboxes-outline") ? R.string.ion_ios_chatboxes_outline
                : label.equals("ion-ios-chatbubble") ? R.string.ion_ios_chatbubble
                : label.equals("ion-ios-chatbubble-outline") ? R.string.ion_ios_chatbubble_outline
                : label.equals("ion-ios-checkmark") ? R.string.ion_ios_checkmark
                : label.equals("ion-ios-checkmark-empty") ? R.string.ion_ios_checkmark_empty
                : label.equals("ion-ios-checkmark-outline") ? R.string.ion_ios_checkmark_outline
                : label.equals("ion-ios-circle-filled") ? R.string.ion_ios_circle_filled
                : label.equals("ion-ios-circle-outline") ? R.string.ion_ios_circle_outline
                : label.equals("ion-ios-clock") ? R.string.ion_ios_clock
                : label.equals("ion-ios-clock-outline") ? R.string.ion_ios_clock_outline
                : label.equals("ion-ios-close") ? R.string.ion_ios_close
                : label.equals("ion-ios-close-empty") ? R.string.ion_ios_close_empty
                : label.equals("ion-ios-close-outline") ? R.string.ion_ios_close_outline
                : label.equals("ion-ios-cloud") ? R.string.ion_ios_cloud
                : label.equals("ion-ios-cloud-download") ? R.string.ion_ios_cloud_download
                : label.equals("ion-ios-cloud-download-outline") ? R.string.ion_ios_cloud_download_outline
                : label.equals("ion-ios-cloud-outline") ? R.string.ion_ios_cloud_outline
                : label.equals("ion-ios-cloud-upload") ? R.string.ion_ios_cloud_upload
                : label.equals("ion-ios-cloud-upload-outline") ? R.string.ion_ios_cloud_upload_outline
                : label.equals("ion-ios-cloudy") ? R.string.ion_ios_cloudy
                : label.equals("ion-ios-cloudy-night") ? R.string.ion_ios_cloudy_night
                : label.equals("ion-ios-cloudy-night-outline") ? R.string.ion_ios_cloudy_night_outline
                : label.equals("ion-ios-cloudy-outline") ? R.string.ion_ios_cloudy_outline
                : label.equals("ion-ios-cog") ? R.string.ion_ios_cog
                : label.equals("ion-ios-cog-outline") ? R.string.ion_ios_cog_outline
                : label.equals("ion-ios-color-filter") ? R.string.ion_ios_color_filter
                : label.equals("ion-ios-color-filter-outline") ? R.string.ion_ios_color_filter_outline
                : label.equals("ion-ios-color-wand") ? R.string.ion_ios_color_wand
                : label.equals("ion-ios-color-wand-outline") ? R.string.ion_ios_color_wand_outline
                : label.equals("ion-ios-compose") ? R.string.ion_ios_compose
                : label.equals("ion-ios-compose-outline") ? R.string.ion_ios_compose_outline
                : label.equals("ion-ios-contact") ? R.string.ion_ios_contact
                : label.equals("ion-ios-contact-outline") ? R.string.ion_ios_contact_outline
                : label.equals("ion-ios-copy") ? R.string.ion_ios_copy
                : label.equals("ion-ios-copy-outline") ? R.string.ion_ios_copy_outline
                : label.equals("ion-ios-crop") ? R.string.ion_ios_crop
                : label.equals("ion-ios-crop-strong") ? R.string.ion_ios_crop_strong
                : label.equals("ion-ios-download") ? R.string.ion_ios_download
                : label.equals("ion-ios-download-outline") ? R.string.ion_ios_download_outline
                : label.equals("ion-ios-drag") ? R.string.ion_ios_drag
                : label.equals("ion-ios-email") ? R.string.ion_ios_email
                : label.equals("ion-ios-email-outline") ? R.string.ion_ios_email_outline
                : label.equals("ion-ios-eye") ? R.string.ion_ios_eye
                : label.equals("ion-ios-eye-outline") ? R.string.ion_ios_eye_outline
                : label.equals("ion-ios-fastforward") ? R.string.ion_ios_fastforward
                : label.equals("ion-ios-fastforward-outline") ? R.string.ion_ios_fastforward_outline
                : label.equals("ion-ios-filing") ? R.string.ion_ios_filing
                : label.equals("ion-ios-filing-outline") ? R.string.ion_ios_filing_outline
                : label.equals("ion-ios-film") ? R.string.ion_ios_film
                : label.equals("ion-ios-film-outline") ? R.string.ion_ios_film_outline
                : label.equals("ion-ios-flag") ? R.string.ion_ios_flag
                : label.equals("ion-ios-flag-outline") ? R.string.ion_ios_flag_outline
                : label.equals("ion-ios-flame") ? R.string.ion_ios_flame
                : label.equals("ion-ios-flame-outline") ? R.string.ion_ios_flame_outline
                : label.equals("ion-ios-flask") ? R.string.ion_ios_flask
                : label.equals("ion-ios-flask-outline") ? R.string.ion_ios_flask_outline
                : label.equals("ion-ios-flower") ? R.string.ion_ios_flower
                : label.equals("ion-ios-flower-outline") ? R.string.ion_ios_flower_outline
                : label.equals("ion-ios-folder") ? R.string.ion_ios_folder
                : label.equals("ion-ios-folder-outline") ? R.string.ion_ios_folder_outline
                : label.equals("ion-ios-football") ? R.string.ion_ios_football
                : label.equals("ion-ios-football-outline") ? R.string.ion_ios_football_outline
                : label.equals("ion-ios-game-controller-a") ? R.string.ion_ios_game_controller_a
                : label.equals("ion-ios-game-controller-a-outline") ? R.string.ion_ios_game_controller_a_outline
                : label.equals("ion-ios-game-controller-b") ? R.string.ion_ios_game_controller_b
                : label.equals("ion-ios-game-controller-b-outline") ? R.string.ion_ios_game_controller_b_outline
                : label.equals("ion-ios-gear") ? R.string.ion_ios_gear
                : label.equals("ion-ios-gear-outline") ? R.string.ion_ios_gear_outline
                : label.equals("ion-ios-glasses") ? R.string.ion_ios_glasses
                : label.equals("ion-ios-glasses-outline") ? R.string.ion_ios_glasses_outline
                : label.equals("ion-ios-grid-view") ? R.string.ion_ios_grid_view
                : label.equals("ion-ios-grid-view-outline") ? R.string.ion_ios_grid_view_outline
                : label.equals("ion-ios-heart") ? R.string.ion_ios_heart
                : label.equals("ion-ios-heart-outline") ? R.string.ion_ios_heart_outline
                : label.equals("ion-ios-help") ? R.string.ion_ios_help
                : label.equals("ion-ios-help-empty") ? R.string.ion_ios_help_empty
                : label.equals("ion-ios-help-outline") ? R.string.ion_ios_help_outline
                : label.equals("ion-ios-home") ? R.string.ion_ios_home
                : label.equals("ion-ios-home-outline") ? R.string.ion_ios_home_outline
                : label.equals("ion-ios-infinite") ? R.string.ion_ios_infinite
                : label.equals("ion-ios-infinite-outline") ? R.string.ion_ios_infinite_outline
                : label.equals("ion-ios-information") ? R.string.ion_ios_information
                : label.equals("ion-ios-information-empty") ? R.string.ion_ios_information_empty
                : label.equals("ion-ios-information-outline") ? R.string.ion_ios_information_outline
                : label.equals("ion-ios-ionic-outline") ? R.string.ion_ios_ionic_outline
                : label.equals("ion-ios-keypad") ? R.string.ion_ios_keypad
                : label.equals("ion-ios-keypad-outline") ? R.string.ion_ios_keypad_outline
                : label.equals("ion-ios-lightbulb") ? R.string.ion_ios_lightbulb
                : label.equals("ion-ios-lightbulb-outline") ? R.string.ion_ios_lightbulb_outline
                : label.equals("ion-ios-list") ? R.string.ion_ios_list
                : label.equals("ion-ios-list-outline") ? R.string.ion_ios_list_outline
                : label.equals("ion-ios-location") ? R.string.ion_ios_location
                : label.equals("ion-ios-location-outline") ? R.string.ion_ios_location_outline
                : label.equals("ion-ios-locked") ? R.string.ion_ios_locked
                : label.equals("ion-ios-locked-outline") ? R.string.ion_ios_locked_outline
                : label.equals("ion-ios-loop") ? R.string.ion_ios_loop
                : label.equals("ion-ios-loop-strong") ? R.string.ion_ios_loop_strong
                : label.equals("ion-ios-medical") ? R.string.ion_ios_medical
                : label.equals("ion-ios-medical-outline") ? R.string.ion_ios_medical_outline
                : label.equals("ion-ios-medkit") ? R.string.ion_ios_medkit
                : label.equals("ion-ios-medkit-outline") ? R.string.ion_ios_medkit_outline
                : label.equals("ion-ios-mic") ? R.string.ion_ios_mic
                : label.equals("ion-ios-mic-off") ? R.string.ion_ios_mic_off
                : label.equals("ion-ios-mic-outline") ? R.string.ion_ios_mic_outline
                : label.equals("ion-ios-minus") ? R.string.ion_ios_minus
                : label.equals("ion-ios-minus-empty") ? R.string.ion_ios_minus_empty
                : label.equals("ion-ios-minus-outline") ? R.string.ion_ios_minus_outline
                : label.equals("ion-ios-monitor") ? R.string.ion_ios_monitor
                : label.equals("ion-ios-monitor-outline") ? R.string.ion_ios_monitor_outline
                : label.equals("ion-ios-moon") ? R.string.ion_ios_moon
                : label.equals("ion-ios-moon-outline") ? R.string.ion_ios_moon_outline
                : label.equals("ion-ios-more") ? R.string.ion_ios_more
                : label.equals("ion-ios-more-outline") ? R.string.ion_ios_more_outline
                : label.equals("ion-ios-musical-note") ? R.string.ion_ios_musical_note
                : label.equals("ion-ios-musical-notes") ? R.string.ion_ios_musical_notes
                : label.equals("ion-ios-navigate") ? R.string.ion_ios_navigate
                : label.equals("ion-ios-navigate-outline") ? R.string.ion_ios_navigate_outline
                : label.equals("ion-ios-nutrition") ? R.string.ion_ios_nutrition
                : label.equals("ion-ios-nutrition-outline") ? R.string.ion_ios_nutrition_outline
                : label.equals("ion-ios-paper") ? R.string.ion_ios_paper
                : label.equals("ion-ios-paper-outline") ? R.string.ion_ios_paper_outline
                : label.equals("ion-ios-paperplane") ? R.string.ion_ios_paperplane
                : label.equals("ion-ios-paperplane-outline") ? R.string.ion_ios_paperplane_outline
                : label.equals("ion-ios-partlysunny") ? R.string.ion_ios_partlysunny
                : label.equals("ion-ios-partlysunny-outline") ? R.string.ion_ios_partlysunny_outline
                : label.equals("ion-ios-pause") ? R.string.ion_ios_pause
                : label.equals("ion-ios-pause-outline") ? R.string.ion_ios_pause_outline
                : label.equals("ion-ios-paw") ? R.string.ion_ios_paw
                : label.equals("ion-ios-paw-outline") ? R.string.ion_ios_paw_outline
                : label.equals("ion-ios-people") ? R.string.ion_ios_people
                : label.equals("ion-ios-people-outline") ? R.string.ion_ios_people_outline
                : label.equals("ion-ios-person") ? R.string.ion_ios_person
                : label.equals("ion-ios-person-outline") ? R.string.ion_ios_person_outline
                : label.equals("ion-ios-personadd") ? R.string.ion_ios_personadd
                : label.equals("ion-ios-personadd-outline") ? R.string.ion_ios_personadd_outline
                : label.equals("ion-ios-photos") ? R.string.ion_ios_photos
                : label.equals("ion-ios-photos-outline") ? R.string.ion_ios_photos_outline
                : label.equals("ion-ios-pie") ? R.string.ion_ios_pie
                : label.equals("ion-ios-pie-outline") ? R.string.ion_ios_pie_outline
                : label.equals("ion-ios-pint") ? R.string.ion_ios_pint
                : label.equals("ion-ios-pint-outline") ? R.string.ion_ios_pint_outline
                : label.equals("ion-ios-play") ? R.string.ion_ios_play
                : label.equals("ion-ios-play-outline") ? R.string.ion_ios_play_outline
                : label.equals("ion-ios-plus") ? R.string.ion_ios_plus
                : label.equals("ion-ios-plus-empty") ? R.string.ion_ios_plus_empty
                : label.equals("ion-ios-plus-outline") ? R.string.ion_ios_plus_outline
                : label.equals("ion-ios-pricetag") ? R.string.ion_ios_pricetag
                : label.equals("ion-ios-pricetag-outline") ? R.string.ion_ios_pricetag_outline
                : label.equals("ion-ios-pricetags") ? R.string.ion_ios_pricetags
                : label.equals("ion-ios-pricetags-outline") ? R.string.ion_ios_pricetags_outline
                : label.equals("ion-ios-printer") ? R.string.ion_ios_printer
                : label.equals("ion-ios-printer-outline") ? R.string.ion_ios_printer_outline
                : label.equals("ion-ios-pulse") ? R.string.ion_ios_pulse
                : label.equals("ion-ios-pulse-strong") ? R.string.ion_ios_pulse_strong
                : label.equals("ion-ios-rainy") ? R.string.ion_ios_rainy
                : label.equals("ion-ios-rainy-outline") ? R.string.ion_ios_rainy_outline
                : label.equals("ion-ios-recording") ? R.string.ion_ios_recording
                : label.equals("ion-ios-recording-outline") ? R.string.ion_ios_recording_outline
                : label.equals("ion-ios-redo") ? R.string.ion_ios_redo
                : label.equals("ion-ios-redo-outline") ? R.string.ion_ios_redo_outline
                : label.equals("ion-ios-refresh") ? R.string.ion_ios_refresh
                : label.equals("ion-ios-refresh-empty") ? R.string.ion_ios_refresh_empty
                : label.equals("ion-ios-refresh-outline") ? R.string.ion_ios_refresh_outline
                : label.equals("ion-ios-reload") ? R.string.ion_ios_reload
                : label.equals("ion-ios-reverse-camera") ? R.string.ion_ios_reverse_camera
                : label.equals("ion-ios-reverse-camera-outline") ? R.string.ion_ios_reverse_camera_outline
                : label.equals("ion-ios-rewind") ? R.string.ion_ios_rewind
                : label.equals("ion-ios-rewind-outline") ? R.string.ion_ios_rewind_outline
                : label.equals("ion-ios-rose") ? R.string.ion_ios_rose
                : label.equals("ion-ios-rose-outline") ? R.string.ion_ios_rose_outline
                : label.equals("ion-ios-search") ? R.string.ion_ios_search
                : label.equals("ion-ios-search-strong") ? R.string.ion_ios_search_strong
                : label.equals("ion-ios-settings") ? R.string.ion_ios_settings
                : label.equals("ion-ios-settings-strong") ? R.string.ion_ios_settings_strong
                : label.equals("ion-ios-shuffle") ? R.string.ion_ios_shuffle
                : label.equals("ion-ios-shuffle-strong") ? R.string.ion_ios_shuffle_strong
                : label.equals("ion-ios-skipbackward") ? R.string.ion_ios_skipbackward
                : label.equals("ion-ios-skipbackward-outline") ? R.string.ion_ios_skipbackward_outline
                : label.equals("ion-ios-skipforward") ? R.string.ion_ios_skipforward
                : label.equals("ion-ios-skipforward-outline") ? R.string.ion_ios_skipforward_outline
                : label.equals("ion-ios-snowy") ? R.string.ion_ios_snowy
                : label.equals("ion-ios-speedometer") ? R.string.ion_ios_speedometer
                : label.equals("ion-ios-speedometer-outline") ? R.string.ion_ios_speedometer_outline
                : label.equals("ion-ios-star") ? R.string.ion_ios_star
                : label.equals("ion-ios-star-half") ? R.string.ion_ios_star_half
                : label.equals("ion-ios-star-outline") ? R.string.ion_ios_star_outline
                : label.equals("ion-ios-stopwatch") ? R.string.ion_ios_stopwatch
                : label.equals("ion-ios-stopwatch-outline") ? R.string.ion_ios_stopwatch_outline
                : label.equals("ion-ios-sunny") ? R.string.ion_ios_sunny
                : label.equals("ion-ios-sunny-outline") ? R.string.ion_ios_sunny_outline
                : label.equals("ion-ios-telephone") ? R.string.ion_ios_telephone
                : label.equals("ion-ios-telephone-outline") ? R.string.ion_ios_telephone_outline
                : label.equals("ion-ios-tennisball") ? R.string.ion_ios_tennisball
                : label.equals("ion-ios-tennisball-outline") ? R.string.ion_ios_tennisball_outline
                : label.equals("ion-ios-thunderstorm") ? R.string.ion_ios_thunderstorm
                : label.equals("ion-ios-thunderstorm-outline") ? R.string.ion_ios_thunderstorm_outline
                : label.equals("ion-ios-time") ? R.string.ion_ios_time
                : label.equals("ion-ios-time-outline") ? R.string.ion_ios_time_outline
                : label.equals("ion-ios-timer") ? R.string.ion_ios_timer
                : label.equals("ion-ios-timer-outline") ? R.string.ion_ios_timer_outline
                : label.equals("ion-ios-toggle") ? R.string.ion_ios_toggle
                : label.equals("ion-ios-toggle-outline") ? R.string.ion_ios_toggle_outline
                : label.equals("ion-ios-trash") ? R.string.ion_ios_trash
                : label.equals("ion-ios-trash-outline") ? R.string.ion_ios_trash_outline
                : label.equals("ion-ios-undo") ? R.string.ion_ios_undo
                : label.equals("ion-ios-undo-outline") ? R.string.ion_ios_undo_outline
                : label.equals("ion-ios-unlocked") ? R.string.ion_ios_unlocked
                : label.equals("ion-ios-unlocked-outline") ? R.string.ion_ios_unlocked_outline
                : label.equals("ion-ios-upload") ? R.string.ion_ios_upload
                : label.equals("ion-ios-upload-outline") ? R.string.ion_ios_upload_outline
                : label.equals("ion-ios-videocam") ? R.string.ion_ios_videocam
                : label.equals("ion-ios-videocam-outline") ? R.string.ion_ios_videocam_outline
                : label.equals("ion-ios-volume-high") ? R.string.ion_ios_volume_high
                : label.equals("ion-ios-volume-low") ? R.string.ion_ios_volume_low
                : label.equals("ion-ios-wineglass") ? R.string.ion_ios_wineglass
                : label.equals("ion-ios-wineglass-outline") ? R.string.ion_ios_wineglass_outline
                : label.equals("ion-ios-world") ? R.string.ion_ios_world
                : label.equals("ion-ios-world-outline") ? R.string.ion_ios_world_outline
                : label.equals("ion-ipad") ? R.string.ion_ipad
                : label.equals("ion-iphone") ? R.string.ion_iphone
                : label.equals("ion-ipod") ? R.string.ion_ipod
                : label.equals("ion-jet") ? R.string.ion_jet
                : label.equals("ion-key") ? R.string.ion_key
                : label.equals("ion-knife") ? R.string.ion_knife
                : label.equals("ion-laptop") ? R.string.ion_laptop
                : label.equals("ion-leaf") ? R.string.ion_leaf
                : label.equals("ion-levels") ? R.string.ion_levels
                : label.equals("ion-lightbulb") ? R.string.ion_lightbulb
                : label.equals("ion-link") ? R.string.ion_link
                : label.equals("ion-load-a") ? R.string.ion_load_a
                : label.equals("ion-load-b") ? R.string.ion_load_b
                : label.equals("ion-load-c") ? R.string.ion_load_c
                : label.equals("ion-load-d") ? R.string.ion_load_d
                : label.equals("ion-location") ? R.string.ion_location
                : label.equals("ion-lock-combination") ? R.string.ion_lock_combination
                : label.equals("ion-locked") ? R.string.ion_locked
                : label.equals("ion-log-in") ? R.string.ion_log_in
                : label.equals("ion-log-out") ? R.string.ion_log_out
                : label.equals("ion-loop") ? R.string.ion_loop
                : label.equals("ion-magnet") ? R.string.ion_magnet
                : label.equals("ion-male") ? R.string.ion_male
                : label.equals("ion-man") ? R.string.ion_man
                : label.equals("ion-map") ? R.string.ion_map
                : label.equals("ion-medkit") ? R.string.ion_medkit
                : label.equals("ion-merge") ? R.string.ion_merge
                : label.equals("ion-mic-a") ? R.string.ion_mic_a
                : label.equals("ion-mic-b") ? R.string.ion_mic_b
                : label.equals("ion-mic-c") ? R.string.ion_mic_c
                : label.equals("ion-minus") ? R.string.ion_minus
                : label.equals("ion-minus-circled") ? R.string.ion_minus_circled
                : label.equals("ion-minus-round") ? R.string.ion_minus_round
                : label.equals("ion-model-s") ? R.string.ion_model_s
                : label.equals("ion-monitor") ? R.string.ion_monitor
                : label.equals("ion-more") ? R.string.ion_more
                : label.equals("ion-mouse") ? R.string.ion_mouse
                : label.equals("ion-music-note") ? R.string.ion_music_note
                : label.equals("ion-navicon") ? R.string.ion_navicon
                : label.equals("ion-navicon-round") ? R.string.ion_navicon_round
                : label.equals("ion-navigate") ? R.string.ion_navigate
                : label.equals("ion-network") ? R.string.ion_network
                : label.equals("ion-no-smoking") ? R.string.ion_no_smoking
                : label.equals("ion-nuclear") ? R.string.ion_nuclear
                : label.equals("ion-outlet") ? R.string.ion_outlet
                : label.equals("ion-paintbrush") ? R.string.ion_paintbrush
                : label.equals("ion-paintbucket") ? R.string.ion_paintbucket
                : label.equals("ion-paper-airplane") ? R.string.ion_paper_airplane
                : label.equals("ion-paperclip") ? R.string.ion_paperclip
                : label.equals("ion-pause") ? R.string.ion_pause
                : label.equals("ion-person") ? R.string.ion_person
                : label.equals("ion-person-add") ? R.string.ion_person_add
                : label.equals("ion-person-stalker") ? R.string.ion_person_stalker
                : label.equals("ion-pie-graph") ? R.string.ion_pie_graph
                : label.equals("ion-pin") ? R.string.ion_pin
                : label.equals("ion-pinpoint") ? R.string.ion_pinpoint
                : label.equals("ion-pizza") ? R.string.ion_pizza
                : label.equals("ion-plane") ? R.string.ion_plane
                : label.equals("ion-planet") ? R.string.ion_planet
                : label.equals("ion-play") ? R.string.ion_play
                : label.equals("ion-playstation") ? R.string.ion_playstation
                : label.equals("ion-plus") ? R.string.ion_plus
                : label.equals("ion-plus-circled") ? R.string.ion_plus_circled
                : label.equals("ion-plus-round") ? R.string.ion_plus_round
                : label.equals("ion-podium") ? R.string.ion_podium
                : label.equals("ion-pound") ? R.string.ion_pound
                : label.equals("ion-power") ? R.string.ion_power
                : label.equals("ion-pricetag") ? R.string.ion_pricetag
                : label.equals("ion-pricetags") ? R.string.ion_pricetags
                : label.equals("ion-printer") ? R.string.ion_printer
                : label.equals("ion-pull-request") ? R.string.ion_pull_request
                : label.equals("ion-qr-scanner") ? R.string.ion_qr_scanner
                : label.equals("ion-quote") ? R.string.ion_quote
                : label.equals("ion-radio-waves") ? R.string.ion_radio_waves
                : label.equals("ion-record") ? R.string.ion_record
                : label.equals("ion-refresh") ? R.string.ion_refresh
                : label.equals("ion-reply") ? R.string.ion_reply
                : label.equals("ion-reply-all") ? R.string.ion_reply_all
                : label.equals("ion-ribbon-a") ? R.string.ion_ribbon_a
                : label.equals("ion-ribbon-b") ? R.string.ion_ribbon_b
                : label.equals("ion-sad") ? R.string.ion_sad
                : label.equals("ion-sad-outline") ? R.string.ion_sad_outline
                : label.equals("ion-scissors") ? R.string.ion_scissors
                : label.equals("ion-search") ? R.string.ion_search
                : label.equals("ion-settings") ? R.string.ion_settings
                : label.equals("ion-share") ? R.string.ion_share
                : label.equals("ion-shuffle") ? R.string.ion_shuffle
                : label.equals("ion-skip-backward") ? R.string.ion_skip_backward
                : label.equals("ion-skip-forward") ? R.string.ion_skip_forward
                : label.equals("ion-social-android") ? R.string.ion_social_android
                : label.equals("ion-social-android-outline") ? R.string.ion_social_android_outline
                : label.equals("ion-social-angular") ? R.string.ion_social_angular
                : label.equals("ion-social-angular-outline") ? R.string.ion_social_angular_outline
                : label.equals("ion-social-apple") ? R.string.ion_social_apple
                : label.equals("ion-social-apple-outline") ? R.string.ion_social_apple_outline
                : label.equals("ion-social-bitcoin") ? R.string.ion_social_bitcoin
                : label.equals("ion-social-bitcoin-outline") ? R.string.ion_social_bitcoin_outline
                : label.equals("ion-social-buffer") ? R.string.ion_social_buffer
                : label.equals("ion-social-buffer-outline") ? R.string.ion_social_buffer_outline
                : label.equals("ion-social-chrome") ? R.string.ion_social_chrome
                : label.equals("ion-social-chrome-outline") ? R.string.ion_social_chrome_outline
                : label.equals("ion-social-codepen") ? R.string.ion_social_codepen
                : label.equals("ion-social-codepen-outline") ? R.string.ion_social_codepen_outline
                : label.equals("ion-social-css3") ? R.string.ion_social_css3
                : label.equals("ion-social-css3-outline") ? R.string.ion_social_css3_outline
                : label.equals("ion-social-designernews") ? R.string.ion_social_designernews
                : label.equals("ion-social-designernews-outline") ? R.string.ion_social_designernews_outline
                : label.equals("ion-social-dribbble") ? R.string.ion_social_dribbble
                : label.equals("ion-social-dribbble-outline") ? R.string.ion_social_dribbble_outline
                : label.equals("ion-social-dropbox") ? R.string.ion_social_dropbox
                : label.equals("ion-social-dropbox-outline") ? R.string.ion_social_dropbox_outline
                : label.equals("ion-social-euro") ? R.string.ion_social_euro
                : label.equals("ion-social-euro-outline") ? R.string.ion_social_euro_outline
                : label.equals("ion-social-facebook") ? R.string.ion_social_facebook
                : label.equals("ion-social-facebook-outline") ? R.string.ion_social_facebook_outline
                : label.equals("ion-social-foursquare") ? R.string.ion_social_foursquare
                : label.equals("ion-social-foursquare-outline") ? R.string.ion_social_foursquare_outline
                : label.equals("ion-social-freebsd-devil") ? R.string.ion_social_freebsd_devil
                : label.equals("ion-social-github") ? R.string.ion_social_github
                : label.equals("ion-social-github-outline") ? R.string.ion_social_github_outline
                : label.equals("ion-social-google") ? R.string.ion_social_google
                : label.equals("ion-social-google-outline") ? R.string.ion_social_google_outline
                : label.equals("ion-social-googleplus") ? R.string.ion_social_googleplus
                : label.equals("ion-social-googleplus-outline") ? R.string.ion_social_googleplus_outline
                : label.equals("ion-social-hackernews") ? R.string.ion_social_hackernews
                : label.equals("ion-social-hackernews-outline") ? R.string.ion_social_hackernews_outline
                : label.equals("ion-social-html5") ? R.string.ion_social_html5
                : label.equals("ion-social-html5-outline") ? R.string.ion_social_html5_outline
                : label.equals("ion-social-instagram") ? R.string.ion_social_instagram
                : label.equals("ion-social-instagram-outline") ? R.string.ion_social_instagram_outline
                : label.equals("ion-social-javascript") ? R.string.ion_social_javascript
                : label.equals("ion-social-javascript-outline") ? R.string.ion_social_javascript_outline
                : label.equals("ion-social-linkedin") ? R.string.ion_social_linkedin
                : label.equals("ion-social-linkedin-outline") ? R.string.ion_social_linkedin_outline
                : label.equals("ion-social-markdown") ? R.string.ion_social_markdown
                : label.equals("ion-social-nodejs") ? R.string.ion_social_nodejs
                : label.equals("ion-social-octocat") ? R.string.ion_social_octocat
                : label.equals("ion-social-pinterest") ? R.string.ion_social_pinterest
                : label.equals("ion-social-pinterest-outline") ? R.string.ion_social_pinterest_outline
                : label.equals("ion-social-python") ? R.string.ion_social_python
                : label.equals("ion-social-reddit") ? R.string.ion_social_reddit
                : label.equals("ion-social-reddit-outline") ? R.string.ion_social_reddit_outline
                : label.equals("ion-social-rss") ? R.string.ion_social_rss
                : label.equals("ion-social-rss-outline") ? R.string.ion_social_rss_outline
                : label.equals("ion-social-sass") ? R.string.ion_social_sass
                : label.equals("ion-social-skype") ? R.string.ion_social_skype
                : label.equals("ion-social-skype-outline") ? R.string.ion_social_skype_outline
                : label.equals("ion-social-snapchat") ? R.string.ion_social_snapchat
                : label.equals("ion-social-snapchat-outline") ? R.string.ion_social_snapchat_outline
                : label.equals("ion-social-tumblr") ? R.string.ion_social_tumblr
                : label.equals("ion-social-tumblr-outline") ? R.string.ion_social_tumblr_outline
                : label.equals("ion-social-tux") ? R.string.ion_social_tux
                : label.equals("ion-social-twitch") ? R.string.ion_social_twitch
                : label.equals("ion-social-twitch-outline") ? R.string.ion_social_twitch_outline
                : label.equals("ion-social-twitter") ? R.string.ion_social_twitter
                : label.equals("ion-social-twitter-outline") ? R.string.ion_social_twitter_outline
                : label.equals("ion-social-usd") ? R.string.ion_social_usd
                : label.equals("ion-social-usd-outline") ? R.string.ion_social_usd_outline
                : label.equals("ion-social-vimeo") ? R.string.ion_social_vimeo
                : label.equals("ion-social-vimeo-outline") ? R.string.ion_social_vimeo_outline
                : label.equals("ion-social-whatsapp") ? R.string.ion_social_whatsapp
                : label.equals("ion-social-whatsapp-outline") ? R.string.ion_social_whatsapp_outline
                : label.equals("ion-social-windows") ? R.string.ion_social_windows
                : label.equals("ion-social-windows-outline") ? R.string.ion_social_windows_outline
                : label.equals("ion-social-wordpress") ? R.string.ion_social_wordpress
                : label.equals("ion-social-wordpress-outline") ? R.string.ion_social_wordpress_outline
                : label.equals("ion-social-yahoo") ? R.string.ion_social_yahoo
                : label.equals("ion-social-yahoo-outline") ? R.string.ion_social_yahoo_outline
                : label.equals("ion-social-yen") ? R.string.ion_social_yen
                : label.equals("ion-social-yen-outline") ? R.string.ion_social_yen_outline
                : label.equals("ion-social-youtube") ? R.string.ion_social_youtube
                : label.equals("ion-social-youtube-outline") ? R.string.ion_social_youtube_outline
                : label.equals("ion-soup-can") ? R.string.ion_soup_can
                : label.equals("ion-soup-can-outline") ? R.string.ion_soup_can_outline
                : label.equals("ion-speakerphone") ? R.string.ion_speakerphone
                : label.equals("ion-speedometer") ? R.string.ion_speedometer
                : label.equals("ion-spoon") ? R.string.ion_spoon
                : label.equals("ion-star") ? R.string.ion_star
                : label.equals("ion-stats-bars") ? R.string.ion_stats_bars
                : label.equals("ion-steam") ? R.string.ion_steam
                : label.equals("ion-stop") ? R.string.ion_stop
                : label.equals("ion-thermometer") ? R.string.ion_thermometer
                : label.equals("ion-thumbsdown") ? R.string.ion_thumbsdown
                : label.equals("ion-thumbsup") ? R.string.ion_thumbsup
                : label.equals("ion-toggle") ? R.string.ion_toggle
                : label.equals("ion-toggle-filled") ? R.string.ion_toggle_filled
                : label.equals("ion-transgender") ? R.string.ion_transgender
                : label.equals("ion-trash-a") ? R.string.ion_trash_a
                : label.equals("ion-trash-b") ? R.string.ion_trash_b
                : label.equals("ion-trophy") ? R.string.ion_trophy
                : label.equals("ion-tshirt") ? R.string.ion_tshirt
                : label.equals("ion-tshirt-outline") ? R.string.ion_tshirt_outline
                : label.equals("ion-umbrella") ? R.string.ion_umbrella
                : label.equals("ion-university") ? R.string.ion_university
                : label.equals("ion-unlocked") ? R.string.ion_unlocked
                : label.equals("ion-upload") ? R.string.ion_upload
                : label.equals("ion-usb") ? R.string.ion_usb
                : label.equals("ion-videocamera") ? R.string.ion_videocamera
                : label.equals("ion-volume-high") ? R.string.ion_volume_high
                : label.equals("ion-volume-low") ? R.string.ion_volume_low
                : label.equals("ion-volume-medium") ? R.string.ion_volume_medium
                : label.equals("ion-volume-mute") ? R.string.ion_volume_mute
                : label.equals("ion-wand") ? R.string.ion_wand
                : label.equals("ion-waterdrop") ? R.string.ion_waterdrop
                : label.equals("ion-wifi") ? R.string.ion_wifi
                : label.equals("ion-wineglass") ? R.string.ion_wineglass
                : label.equals("ion-woman") ? R.string.ion_woman
                : label.equals("ion-wrench") ? R.string.ion_wrench
                : label.equals("ion-xbox") ? R.string.ion_xbox
                : R.string.ion_alert;
    }
}
