/*
 * Signals a finished conversion with no payload, or a connection or conversion failure reason.
 */
package com.velritix.mobfirstplatformmodels.Models.Models.Interfaces;

public interface ConvertResponseListener {
    void onConversionSuccess();
    void onConnectionError(String reason);
    void onConversionError(String reason);
}
