package com.velritix.mobfirstconnection.Interfaces;

/**
 * Invoked on the main looper; success carries no payload and only signals completion.
 */
public interface RegisterDeviceListener {

    /**
     * Method onRegistrationError
     * Called when start a error
     * @param error Error Message
     */
    void onRegistrationError(String error);

    /**
     * Method onRegistrationSuccess
     * Called on Success
     */
    void onRegistrationSuccess();
}
