/*
 * Sends a JSON object as the request body with a caller-supplied header list, and passes each
 * reply's HTTP status code to the Connection that issued it before Volley parses the JSON.
 */
package com.velritix.platformcommunication.Interfaces.Request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.velritix.platformcommunication.Interfaces.Connection;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Json request that sends the given custom headers.
 *
 *
 */
public class MobFirstCustomJsonRequest extends JsonObjectRequest {

	/**
	 * The header request list
	 */
	private ArrayList<ConnectionHeader> headers;

	/**
	 * THe JsonObject to be sent
	 */
	private JSONObject requestObject;

	public MobFirstCustomJsonRequest(int method, String url, ArrayList<ConnectionHeader> headers,
									 JSONObject jsonRequest, Response.Listener<JSONObject> listener,
									 Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		// Must be non-null, because getBody dereferences it; Connection only builds this request
		// when its JSON params are set.
		this.requestObject = jsonRequest;
		this.headers = headers;
	}

	@Override
	public byte[] getBody() {
		// The bytes use the platform default charset.
		return requestObject.toString().getBytes();
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		// The error listener is the Connection that sent this request; it hands the code on.
		((Connection) getErrorListener()).setStatusCode(response.statusCode);
		// The code is stored before parsing, so it is recorded even when the reply body is not
		// valid JSON.
		return super.parseNetworkResponse(response);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {


		Map<String,String> headers;
		// A non-null list replaces the parent's headers entirely, even when it is empty, and a
		// name repeated in the list keeps its last value.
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
