/*
 * Loads the ionicons.ttf asset as a Typeface, creating a new one on every call.
 */
package com.velritix.masterpet.Utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontIconAssets {
    public static Typeface getFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(),
                "ionicons.ttf");
    }
}
