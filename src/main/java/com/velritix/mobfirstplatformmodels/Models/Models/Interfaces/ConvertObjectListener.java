/*
 * Receives one converted object, or a reason when connection or conversion fails.
 */
package com.velritix.mobfirstplatformmodels.Models.Models.Interfaces;

public interface ConvertObjectListener {
    void onConversionSuccess(Object object);
    void onConnectionError(String reason);
    void onConversionError(String reason);
}
