package com.velritix.platformcommunication.Interfaces.Utils;

import android.text.Html;
import android.util.Log;

public class Formatter {

	/**
	 * Logs the response when debug is on and removes html tags from it
	 * unless it is an XML response.
	 * 
	 * @throws Exception
	 */
	public static String returnStringFromEntity(String result, boolean isXmlResponse, boolean debug)
			throws Exception {
		if (debug) {
			Log.v(ConnectionConstants.LOG_TAG, " Response " + result);
		}
		/** Strips html tags unless the response is XML **/
		if (!isXmlResponse) {
			return removeHtmlTags(result);
		}
		return result;
	}

	public static String removeHtmlTags(String string) {
		// The &quot; entity is dropped before parsing, so those quotes vanish rather than turning
		// into '"'. A null string throws here.
		return Html.fromHtml(string.replace("&quot;", "")).toString();
	}

}
