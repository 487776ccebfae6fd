/*
 * Receives a converted list, or a reason string when connection or conversion fails.
 */
package com.velritix.mobfirstplatformmodels.Models.Models.Interfaces;

import java.util.ArrayList;

public interface ConvertListObjectListener {
    void onConversionSuccess(ArrayList<?> listObject);
    void onConnectionError(String reason);
    void onConversionError(String reason);
}
