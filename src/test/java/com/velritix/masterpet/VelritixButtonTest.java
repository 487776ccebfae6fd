/*
 * Checks VelritixButton.getButton, which reads a menu item's JSON into a button with a
 * string-resource icon. Also checks getActionFromString, which maps an action string to a
 * VelritixButtonAction.
 */
package com.velritix.masterpet;

import static org.junit.Assert.*;

import com.velritix.mobfirstmovalyconnection.Enums.VelritixButtonAction;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;

import org.json.JSONObject;
import org.junit.Test;

/** Reading a menu item into a button. */
public class VelritixButtonTest {

    @Test
    public void itemBecomesAButtonWithItsIconResource() throws Exception {
        VelritixButton button = VelritixButton.getButton(new JSONObject()
                .put("Title", "Ligar").put("Icon", "ion-ios-telephone").put("Action", "CallPhone").put("Link", "55 11 4000 1234"));
        assertEquals("Ligar", button.getTitle());
        assertEquals("55 11 4000 1234", button.getLink());
        assertEquals(VelritixButtonAction.ACTION_PHONE, button.getAction());
        assertEquals(R.string.ion_ios_telephone, button.getIcon());

        // An icon name that maps to no string resource must give ion_alert instead of failing, and
        // a null item must give a null button.
        assertEquals(R.string.ion_alert, VelritixButton.getButton(new JSONObject().put("Icon", "ion-Home")).getIcon());
        assertNull(VelritixButton.getButton(null));
    }

    @Test
    public void actionIsFoundByKeywordInOrder() {
        // A string naming both a phone call and a URL gives the URL action, and the lowercase
        // gotourl gives NONE.
        assertEquals(VelritixButtonAction.ACTION_URL, VelritixButton.getActionFromString("CallPhoneThenGoToUrl"));
        assertEquals(VelritixButtonAction.ACTION_EMAIL, VelritixButton.getActionFromString("SendEmail"));
        assertEquals(VelritixButtonAction.NONE, VelritixButton.getActionFromString("gotourl"));
    }
}
