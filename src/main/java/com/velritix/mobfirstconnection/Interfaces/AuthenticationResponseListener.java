package com.velritix.mobfirstconnection.Interfaces;

/**
 * SendMessageToListener posts these callbacks to the main looper, so implementations may update UI
 * directly.
 */
public interface AuthenticationResponseListener {
    /**
     * Method onAuthenticationError
     * Trigged when Callback get an error or fail
     * @param errorMessage Error message
     */
    void onAuthenticationError(String errorMessage);

    /**
     * Method onAuthenticationSuccess
     * Trigged when Callback get an success
     * @param token Token
     */
    void onAuthenticationSuccess(String token);
}
