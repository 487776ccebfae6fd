/*
 * Delivers conversion results to the three listener types on the Android main thread. Each error
 * method first passes the client fields, request and message to ServiceLogSender.sendErrorLog when
 * sendLog is true. Then, if a listener is given, it builds a Handler on the main Looper and posts
 * an empty message whose handling calls the matching callback. Success methods skip logging. The
 * callback never runs inside the calling method's own stack; when called from the main thread it
 * arrives only after the current work there has finished.
 */
package com.velritix.mobfirstplatformmodels.Models.Models.Interfaces;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velritix.mobfirstplatformmodels.Models.Models.Log.ServiceLogSender;

import java.util.ArrayList;

public class SendMessagesInterface {
    /**
     * Connection failure for a single-object listener. The log is sent even when listener is null,
     * and the message text is what onConnectionError receives.
     */
    public static void sendErrorOnObjectListener(final String clientName, String clientID, String clientCode, String request, final String message, final ConvertObjectListener listener, boolean sendLog){
        if (sendLog)ServiceLogSender.sendErrorLog(clientName, clientID,clientCode,request, message);
        if (listener!= null){
            // A new Handler is made for each call and tied to the main Looper, so handleMessage
            // runs on the UI thread whichever thread called this; the Message content itself is
            // ignored.
            @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    listener.onConnectionError(message);
                }
            };
            // Queues the delivery; the callback fires later from the main loop, not during this
            // call.
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * Same flow as sendErrorOnObjectListener, but reports through onConversionError instead of
     * onConnectionError.
     */
    public static void sendErrorConversionOnObjectListener(final String clientName, String clientID, String clientCode, String request, final String message, final ConvertObjectListener listener, boolean sendLog){
        if (sendLog)ServiceLogSender.sendErrorLog(clientName, clientID,clientCode,request, message);
        if (listener!= null){
            @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    listener.onConversionError(message);
                }
            };
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * Hands the object unchanged to onConversionSuccess on the main thread. No log is sent, and a
     * null listener makes this a no-op.
     */
    public static void sendSuccessOnObjectListener(final Object object, final ConvertObjectListener listener){
        if (listener!= null){
            @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    listener.onConversionSuccess(object);
                }
            };
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * List counterpart of sendErrorOnObjectListener: optional log, then onConnectionError on the
     * main thread.
     */
    public static void sendErrorOnListListener(final String clientName, String clientID, String clientCode, String request, final String message, final ConvertListObjectListener listener, boolean sendLog){
        if (sendLog)ServiceLogSender.sendErrorLog(clientName, clientID,clientCode,request, message);
        if (listener!= null){
            @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    listener.onConnectionError(message);
                }
            };
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * List counterpart of the conversion-error path: optional log, then onConversionError on the
     * main thread.
     */
    public static void sendErrorConversionOnListListener(final String clientName, String clientID, String clientCode, String request, final String message, final ConvertListObjectListener listener, boolean sendLog){
        if (sendLog)ServiceLogSender.sendErrorLog(clientName, clientID,clientCode,request, message);
        if (listener!= null){
            @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    listener.onConversionError(message);
                }
            };
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * Passes the same list reference to onConversionSuccess later on the main thread, so changes
     * made to the list before delivery are seen by the listener.
     */
    public static void sendSuccessOnListListener(final ArrayList<?> listObjects, final ConvertListObjectListener listener){
        if (listener!= null){
            @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    listener.onConversionSuccess(listObjects);
                }
            };
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * Connection failure for a response listener: optional log, then onConnectionError with the
     * message on the main thread.
     */
    public static void sendErrorOnResponseListener(String clientName, String clientID, String clientCode, String request, final String message, final ConvertResponseListener listener, boolean sendLog){
        if (sendLog)ServiceLogSender.sendErrorLog(clientName, clientID,clientCode,request, message);
        if (listener!= null){
            @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    listener.onConnectionError(message);
                }
            };
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * Conversion failure for a response listener, reported through onConversionError after the
     * optional log.
     */
    public static void sendConversionErrorOnResponseListener(String clientName, String clientID, String clientCode, String request, final String message, final ConvertResponseListener listener, boolean sendLog){
        if (sendLog)ServiceLogSender.sendErrorLog(clientName, clientID,clientCode,request, message);
        if (listener!= null){
            @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    listener.onConversionError(message);
                }
            };
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * Posts onConversionSuccess on the main thread; the listener receives no arguments.
     */
    public static void sendSuccessOnResponseListener(final Boolean success, final ConvertResponseListener listener){
        if (listener!= null){
            @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    listener.onConversionSuccess();
                }
            };
            handler.sendEmptyMessage(0);
        }
    }
}
