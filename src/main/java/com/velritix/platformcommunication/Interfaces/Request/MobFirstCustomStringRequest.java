package com.velritix.platformcommunication.Interfaces.Request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * String request that sends the given custom headers.
 */
public class MobFirstCustomStringRequest extends StringRequest {

	private ArrayList<ConnectionHeader> headers;

	public MobFirstCustomStringRequest(int method, String url, ArrayList<ConnectionHeader> headers,
									   Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.headers = headers;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String,String> headers;
		// A given list replaces the default headers entirely; for duplicate names the last entry
		// wins.
		if (this.headers != null) {
			headers= new HashMap<String,String>();
			for(ConnectionHeader h:this.headers){
				headers.put(h.getName(), h.getValue());
			}
		} else {
			headers = super.getHeaders();
		}
		return headers;
	}
}
