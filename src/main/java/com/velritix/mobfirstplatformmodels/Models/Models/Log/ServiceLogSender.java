/*
 * Packs five error fields into a JSON object inside sendErrorLog and swallows any exception.
 * getInit returns a new, stateless instance on every call.
 */
package com.velritix.mobfirstplatformmodels.Models.Models.Log;

import android.content.Context;

import org.json.JSONObject;

public class ServiceLogSender {

    public static final String URL_LOGGER = "https://logs.example/v1/logs";

    public static ServiceLogSender getInit(Context context) {
        return new ServiceLogSender();
    }

    /**
     * Any JSON failure is caught here, so callers in SendMessagesInterface never see an exception
     * from logging.
     */
    public static void sendErrorLog(String clientName, String clientID, String clientCode, final String request, final String exception) {
        try {

            JSONObject dtoLog = new JSONObject();

            dtoLog.put("StoreName", clientName);
            dtoLog.put("clientID", clientID);
            dtoLog.put("clientCode", clientCode);
            dtoLog.put("request", request);
            dtoLog.put("exception", exception);

        } catch (Exception ignored) {
        }

    }

}
