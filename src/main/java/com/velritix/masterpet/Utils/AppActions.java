/*
 * Turns a VelritixButton's link into an outside action: writing an email, opening the dialer or
 * viewing a URL. Each method builds an intent and asks isSafeIntent whether any activity can
 * handle it, and it starts the intent only then. Otherwise, or when anything throws, it shows
 * Dialogs.errorDialogAction, so callers get no return value and no exception.
 */
package com.velritix.masterpet.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.velritix.masterpet.Dialogs.Dialogs;
import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;

import java.util.List;

public class AppActions {

    public static void sendEmailClient(Context context, VelritixButton buttonAction){
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // EXTRA_EMAIL takes an array of recipient addresses, and the link is used as the only
            // recipient.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{buttonAction.getLink()});
            // The message/rfc822 type limits matching to apps that handle email messages.
            emailIntent.setType("message/rfc822");
            if (isSafeIntent(context, emailIntent)) {
                context.startActivity(emailIntent);
            } else {
                Dialogs.errorDialogAction(context);
            }
        } catch (Exception ex){
            Dialogs.errorDialogAction(context);
        }
    }

    public static void callToPhone(Context context, VelritixButton buttonAction){
        try {
            Intent callStore = new Intent(Intent.ACTION_DIAL);
            // Spaces are removed, the rest is URI-encoded, and "tel:+" is put in front. For
            // example, a link "12 34 5678" becomes "tel:+12345678".
            callStore.setData(Uri.parse("tel:+" + Uri.encode(buttonAction.getLink().replace(" ", ""))));
            // NEW_TASK lets the dial screen start from a context that is not an activity.
            callStore.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isSafeIntent(context, callStore)) {
                context.startActivity(callStore);
            } else {
                Dialogs.errorDialogAction(context);
            }
        } catch (Exception ex){
            Dialogs.errorDialogAction(context);
        }
    }

    public static void openExternalBrowser(Context context, VelritixButton buttonAction){
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(buttonAction.getLink()));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isSafeIntent(context, browserIntent)) {
                context.startActivity(browserIntent);
            } else {
                Dialogs.errorDialogAction(context);
            }
        } catch (Exception ex){
            Dialogs.errorDialogAction(context);
        }
    }

    private static boolean isSafeIntent(Context context, Intent intent){
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 applies no filtering. A non-empty list means at least one installed activity
        // resolves the intent.
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(intent, 0);
        return resInfo.size() > 0;
    }

}
