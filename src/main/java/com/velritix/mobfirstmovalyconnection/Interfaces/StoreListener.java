package com.velritix.mobfirstmovalyconnection.Interfaces;

import com.velritix.mobfirstplatformmodels.Models.Models.Store;

/**
 * Receives the outcome of VelritixConnection store requests. Login failures and connection failures
 * arrive through separate callbacks.
 */
public interface StoreListener {
    public void onLoginError(String message);
    public void onSuccess(Store store);
    public void onConnectionError(String message);
}
