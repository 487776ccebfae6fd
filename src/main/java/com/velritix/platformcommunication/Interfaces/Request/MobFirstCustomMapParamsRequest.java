/*
 * Sends a request whose form parameters come from a caller's map and whose reply is read as text,
 * using a custom header list. It hands each reply's status code to the issuing Connection before
 * the body is parsed. Connection uses it for POST when no JSON params are set but a map is.
 */
package com.velritix.platformcommunication.Interfaces.Request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.velritix.platformcommunication.Interfaces.Connection;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MobFirstCustomMapParamsRequest extends StringRequest {

    private Map<String, String> paramsMap;
    private ArrayList<ConnectionHeader> headersCustom;

    public MobFirstCustomMapParamsRequest(int method, String url, ArrayList<ConnectionHeader> headers,
                                          Map<String, String> paramsMap, Response.Listener<String> listener,
                                          Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.headersCustom = headers;
        this.paramsMap = paramsMap;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes the returned entries into the request body, and a null map falls
        // back to the parent's parameters.
        return paramsMap == null ? super.getParams() : paramsMap;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The error listener is the Connection that sent this request; it hands the code on.
        ((Connection) getErrorListener()).setStatusCode(response.statusCode);
        // Because the code is recorded first, the Connection already holds it when its response
        // listener builds the result.
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String,String> headers;
        // Any non-null list, even an empty one, replaces the parent's headers, and duplicate names
        // keep the last value.
        if (this.headersCustom != null) {
            headers= new HashMap<String,String>();
            for(ConnectionHeader h:this.headersCustom){
                headers.put(h.getName(), h.getValue());
            }
        } else {
            headers = super.getHeaders();
        }
        return headers;
    }

}
