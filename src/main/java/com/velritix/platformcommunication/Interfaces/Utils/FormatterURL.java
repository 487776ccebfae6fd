package com.velritix.platformcommunication.Interfaces.Utils;

import com.velritix.platformcommunication.Interfaces.Models.ConnectionUrlParams;

import java.net.URLEncoder;
import java.util.ArrayList;

public class FormatterURL {

	/**
	 * Example: "h" + "/p" with k=v gives "h/p?k=v". A null urlCompl adds nothing. Each value is
	 * URL-encoded, so "a b&c" is sent as "a+b%26c".
	 */
	public static String urlFormatterWithParams(String url, String urlCompl, ArrayList<ConnectionUrlParams> informations)
			throws Exception {
		url = url + ((urlCompl == null) ? "" : urlCompl);
		// A null list adds no '?'; an empty list adds one that is then trimmed off.
		if (informations != null) {
			url += "?";
			for (ConnectionUrlParams parms : informations) {
				url += (parms.getKey() + "=" + URLEncoder.encode(parms.getValue(), "UTF-8")) + "&";
			}
			// drop the trailing '&' (or the '?' when there are no params)
			url = url.substring(0, url.length() - 1);
		}
		return url;
	}

}
