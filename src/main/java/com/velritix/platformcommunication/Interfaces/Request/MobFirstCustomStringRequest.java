package com.velritix.platformcommunication.Interfaces.Request;

import com.android.volley.Response;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionHeader;

import java.util.ArrayList;

/**
 * String request that sends the given custom headers and no params: a map-params request without
 * its map.
 */
public class MobFirstCustomStringRequest extends MobFirstCustomMapParamsRequest {

	public MobFirstCustomStringRequest(int method, String url, ArrayList<ConnectionHeader> headers,
									   Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, headers, null, listener, errorListener);
	}
}
