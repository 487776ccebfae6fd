// Stand-in for Google Play services' InstanceID, which no registry here serves. It makes a random
// token for this app instance instead of registering with Google's push service.
package com.google.android.gms.iid;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    public static InstanceID getInstance(Context context) {
        return new InstanceID();
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return scope + ":" + UUID.randomUUID();
    }
}
