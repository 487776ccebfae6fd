package com.velritix.platformcommunication.Interfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionHeader;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionReturns;
import com.velritix.platformcommunication.Interfaces.Request.MobFirstCustomJsonRequest;
import com.velritix.platformcommunication.Interfaces.Request.MobFirstCustomMapParamsRequest;
import com.velritix.platformcommunication.Interfaces.Request.MobFirstCustomStringRequest;
import com.velritix.platformcommunication.Interfaces.Utils.ConnectionType;
import com.velritix.platformcommunication.Interfaces.Utils.Formatter;

import java.io.UnsupportedEncodingException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

/**
 * Class that controls the connection and requests to server.
 * Maintains request controls and returns the status of the request. Handles all
 * possible request status and exceptions.
 */
public class Connection implements Response.ErrorListener {

	/**
	 * Context where all network calls are going to work
	 */
	private Context context;
	
	/**
	 * Connection Type Enum
	 */
	private ConnectionType connectionType;
	
	/**
	 * The request URL
	 */
	private String URL;
	
	/**
	 * Headers sent with the request.
	 */
	private ArrayList<ConnectionHeader> headers;
	
	/**
	 * The params are send as map
	 */
	private HashMap<String, String> paramsMap;

	/**
	 * The Json Object that must be send to the server
	 */
	private JSONObject params;


	private ConnectionListener listener;
	/**
	 * False unless a constructor sets it; read on every response and passed to the formatter, so
	 * setting it before connect() changes how the reply is formatted.
	 */
	public boolean isXmlResponse;

	/**
	 * HTTP status code of the last reply, recorded by the request when Volley parses it.
	 */
	private int statusCode;

	/**
	 * Constructor where all information must be send.
	 * @param context
	 * @param url
	 * @param connectionType
	 * @param listener
	 * @param headers
	 * @param params
	 * @throws Exception
	 */
	public Connection(Context context, String url, ConnectionType connectionType,
			ConnectionListener listener, ArrayList<ConnectionHeader> headers,
			final JSONObject params) throws Exception {
		// Only the JSON constructors set params; paramsMap stays null, so a POST sends this object
		// as the JSON body.
		this.context = context;
		this.URL = url;
		this.connectionType = connectionType;
		this.listener = listener;
		this.headers = headers;
		this.params = params;
	}

	/**
	 * Constructor where all information must be send.
	 * @param context
	 * @param url
	 * @param connectionType
	 * @param listener
	 * @param headers
	 * @param params
	 * @param isXmlResponse
	 * @throws Exception
	 */
	public Connection(Context context, String url, ConnectionType connectionType,
					  ConnectionListener listener, ArrayList<ConnectionHeader> headers,
					  final JSONObject params, boolean isXmlResponse) throws Exception {
		this.context = context;
		this.URL = url;
		this.connectionType = connectionType;
		this.listener = listener;
		this.headers = headers;
		this.isXmlResponse = isXmlResponse;
		this.params = params;
	}

	/**
	 * Constructor where all information must be send.
	 * @param context
	 * @param url
	 * @param connectionType
	 * @param listener
	 * @param headers
	 * @param params
	 * @throws Exception
	 */
	public Connection(Context context, String url, ConnectionType connectionType,
			ConnectionListener listener, ArrayList<ConnectionHeader> headers,
			final HashMap<String, String> params) throws Exception {
		// Only the map constructors set paramsMap; params stays null, so a POST sends the map as
		// form fields.
		this.context = context;
		this.URL = url;
		this.connectionType = connectionType;
		this.listener = listener;
		this.headers = headers;
		this.paramsMap = params;
	}

	/**
	 * Constructor where all information must be send.
	 * @param context
	 * @param url
	 * @param connectionType
	 * @param listener
	 * @param headers
	 * @param params
	 * @param isXmlResponse
	 * @throws Exception
	 */
	public Connection(Context context, String url, ConnectionType connectionType,
					  ConnectionListener listener, ArrayList<ConnectionHeader> headers,
					  final HashMap<String, String> params, boolean isXmlResponse) throws Exception {
		this.context = context;
		this.URL = url;
		this.connectionType = connectionType;
		this.listener = listener;
		this.headers = headers;
		this.isXmlResponse = isXmlResponse;
		this.paramsMap = params;
	}

	/**
	 * Constructor where all information must be send.
	 * @param context
	 * @param url
	 * @param connectionType
	 * @param listener
	 * @param headers
	 * @throws Exception
	 */
	public Connection(final Context context, String url,
			ConnectionType connectionType, ConnectionListener listener,
			ArrayList<ConnectionHeader> headers) throws Exception {
		this.context = context;
		this.URL = url;
		this.connectionType = connectionType;
		this.listener = listener;
		this.headers = headers;
	}
	public Connection(final Context context, String url,
					  ConnectionType connectionType, ConnectionListener listener,
					  ArrayList<ConnectionHeader> headers,boolean isXmlResponse) throws Exception {
		this.context = context;
		this.URL = url;
		this.connectionType = connectionType;
		this.listener = listener;
		this.headers = headers;
		this.isXmlResponse = isXmlResponse;
	}

	/**
	 * Constructor where all information must be send.
	 * @param context
	 * @param url
	 * @param connectionType
	 * @param listener
	 * @throws Exception
	 */
	public Connection(final Context context, String url, ConnectionType connectionType,
			ConnectionListener listener) throws Exception {
		// Headers stay null here, so requests fall back to Volley's default headers.
		this.context = context;
		this.URL = url;
		this.connectionType = connectionType;
		this.listener = listener;
	}

	/**
	 * Constructor where all information must be send.
	 * @param context
	 * @param url
	 * @param connectionType
	 * @param listener
	 * @param isXmlResponse
	 * @throws Exception
	 */
	public Connection(final Context context, String url, ConnectionType connectionType,
					  ConnectionListener listener, boolean isXmlResponse) throws Exception {
		this.context = context;
		this.URL = url;
		this.connectionType = connectionType;
		this.listener = listener;
		this.isXmlResponse = isXmlResponse;
	}

	/**
	 * Constructor where all information must be send.
	 * @param context
	 * @param url
	 * @param connectionType
	 * @param listener
	 * @param isXmlResponse
	 * @param headers
	 * @throws Exception
	 */
	public Connection(final Context context, String url, ConnectionType connectionType,
					  ConnectionListener listener, boolean isXmlResponse, ArrayList<ConnectionHeader> headers) throws Exception {
		this.context = context;
		this.URL = url;
		this.connectionType = connectionType;
		this.listener = listener;
		this.isXmlResponse = isXmlResponse;
		this.headers = headers;
	}

	/**
	 * Start the connection.
	 * 
	 * {@link Connection} connection = null; connection = new {@link Connection}
	 * (context, url, connectionType, listener, ArrayList<ConnectionHeader>
	 * headers); connection.connect();
	 */
	public void connect() {

		try {
			// A null connectionType makes this switch throw NullPointerException, which the catch
			// below turns into onConnectionError.
			switch (connectionType) {
			case CONNECTION_TYPE_DELETE:
				sendRequestDelete(false);
				break;
			case CONNECTION_TYPE_DELETE_WITH_DEBUG:
				sendRequestDelete(true);
				break;
			case CONNECTION_TYPE_GET:
				sendRequestGet(false);
				break;
			case CONNECTION_TYPE_GET_WITH_DEBUG:
				sendRequestGet(true);
				break;
			case CONNECTION_TYPE_POST:
				sendRequestPost(false);
				break;
			case CONNECTION_TYPE_POST_WITH_DEBUG:
				sendRequestPost(true);
				break;
			case CONNECTION_TYPE_PUT:
				sendRequestPut(false);
				break;
			case CONNECTION_TYPE_PUT_WITH_DEBUG:
				sendRequestPut(true);
				break;
			}
		} catch (Exception e) {
			// Any failure while building or queuing the request reaches the listener instead of
			// the caller.
			createErrorListenerException(e);
		}
	}

	/**
	 * Notify the listener of an exception on the main thread
	 * @param e
	 */
	private void createErrorListenerException(Exception e) {
		// getLocalizedMessage() can be null, for example for a NullPointerException, so the
		// listener may receive null.
		createErrorListenerException(e.getLocalizedMessage());
	}
	/**
	 * Notify the listener of an error message on the main thread
	 *
	 * @param exception
	 */
	private void createErrorListenerException(final String exception) {
		if (listener != null) {
			// Posting to the main looper keeps onConnectionError on the UI thread even when
			// connect() runs on another thread; with no listener nothing is delivered.
			new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					listener.onConnectionError(exception);
				}

			}.sendEmptyMessage(0);
		}
	}
	/**
	 * Method responsible to log the headers before it is sent to the server.
	 * 
	 * @param headers
	 */
	private void logHeaders(ArrayList<ConnectionHeader> headers) {
		if (headers != null) {
			for (ConnectionHeader header : headers) {
				Log.v("APP", "" + header);
			}
		}
		// Only the JSON params are logged; paramsMap is never written out.
		if (params != null) {
			Log.v("APP", "Content " + params.toString());
		}
	}

	/**
	 * Deliver the result to the listener
	 * @param result
	 */
	private void returnListener(final String result) {
		if (listener != null) {
			// This Handler binds to the current thread's looper; it is only created from Volley
			// response callbacks, which Volley's default queue delivers on the main thread.
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					ConnectionReturns returnConnection = new ConnectionReturns();
					returnConnection.setMessage(result);
					returnConnection.setCode(statusCode);
					listener.onConnectionFinish(returnConnection);
				}
			}.sendEmptyMessage(0);
		}
	}
	/**
	 * Called by this connection's request with the status code of the reply it parsed.
	 * @param statusCode
	 */
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Check if it is xml response
	 * @return
	 */
	private boolean isXmlResponse() {
		return isXmlResponse;
	}
	/**
	 * Send GET request to the server.
	 * 
	 * @param debug
	 * @throws Exception
	 */
	private void sendRequestGet(final boolean debug) throws Exception {
		// A new RequestQueue is built for each request, using an HurlStack with the TLS socket
		// factory below, and stopped once that request has finished.
		RequestQueue queue = Volley.newRequestQueue(context, new HurlStack(null, createSslSocketFactory()));
		stopWhenFinished(queue);
		if (debug) {
			logHeaders(headers);
		}
		// Request a string response from the provided URL.
		MobFirstCustomStringRequest stringRequest = new MobFirstCustomStringRequest(
				Request.Method.GET, URL, headers, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						// Formatting failures go to onConnectionError instead of escaping into
						// Volley's response delivery.
						try {
							String result = Formatter.returnStringFromEntity(response, isXmlResponse(), debug);
							returnListener(result);
						} catch (Exception e) {
							createErrorListenerException(e);
						}
					}
				}, this);
		// 12500 ms timeout with 0 retries: one attempt, reported as a TimeoutError after 12.5 s;
		// the 0.0 backoff multiplier never applies.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(12500, 0, 0.0F));
		// Add the request to the RequestQueue.
		queue.add(stringRequest);
	}

	/**
	 * Send POST request to the server.
	 * 
	 * @param debug
	 * @throws Exception
	 */
	private void sendRequestPost(final boolean debug) throws Exception {
		RequestQueue queue = Volley.newRequestQueue(context, new HurlStack(null, createSslSocketFactory()));
		stopWhenFinished(queue);
		if (debug) {
			logHeaders(headers);
		}
		// JSON params take precedence over paramsMap; with neither set, the POST is sent without
		// params.
		if (params != null) {
			//Request a string response from the provided URL.
			MobFirstCustomJsonRequest stringRequest = new MobFirstCustomJsonRequest(
					Request.Method.POST, URL, headers, params, new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					try {
						// The parsed JSON reply is turned back into a string so every branch
						// passes the same type to the formatter.
						String result = Formatter.returnStringFromEntity(response.toString(), isXmlResponse(), debug);
						returnListener(result);
					} catch (Exception e) {
						createErrorListenerException(e);
					}
				}
			}, this);
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(12500, 0, 0.0F));
			// Add the request to the RequestQueue.
			queue.add(stringRequest);
		} else if (paramsMap != null){
			MobFirstCustomMapParamsRequest stringRequest = new MobFirstCustomMapParamsRequest(
					Request.Method.POST, URL, headers, paramsMap,  new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					try {
						String result = Formatter.returnStringFromEntity(response, isXmlResponse(), debug);
						returnListener(result);
					} catch (Exception e) {
						createErrorListenerException(e);
					}
				}
			}, this);
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(12500, 0, 0.0F));
			// Add the request to the RequestQueue.
			queue.add(stringRequest);
		} else {
			// Request a string response from the provided URL.
			MobFirstCustomStringRequest stringRequest = new MobFirstCustomStringRequest(
					Request.Method.POST, URL, headers, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					try {
						String result = Formatter.returnStringFromEntity(response, isXmlResponse(), debug);
						returnListener(result);
					} catch (Exception e) {
						createErrorListenerException(e);
					}
				}
			}, this);
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(12500, 0, 0.0F));
			// Add the request to the RequestQueue.
			queue.add(stringRequest);
		}


	}

	/**
	 * Stops the queue's dispatcher threads once its one request has finished, so that threads do
	 * not pile up with every request.
	 * @param queue
	 */
	private void stopWhenFinished(final RequestQueue queue) {
		queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
			@Override
			public void onRequestFinished(Request<Object> request) {
				queue.stop();
			}
		});
	}

	/**
	 * DELETE requests are not sent; this does nothing.
	 * 
	 * @param debug
	 * @throws Exception
	 */
	private void sendRequestDelete(boolean debug) throws Exception {
	}

	/**
	 * PUT requests are not sent; this does nothing.
	 * 
	 * @param debug
	 * @throws Exception
	 */
	private void sendRequestPut(boolean debug) throws Exception {
	}

	/**
	 * Create the ssl socket factory used for HTTPS requests, validating
	 * certificates against the platform's default trust store.
	 * 
	 * @return
	 */
	private SSLSocketFactory createSslSocketFactory() {
		SSLContext sslContext;
		SSLSocketFactory sslSocketFactory = null;
		try {
			sslContext = SSLContext.getInstance("TLS");
			// Null key and trust managers make the context use the platform defaults.
			sslContext.init(null, null, new SecureRandom());
			sslSocketFactory = sslContext.getSocketFactory();
		} catch (NoSuchAlgorithmException e) {
		} catch (KeyManagementException e) {
		}
		return sslSocketFactory;
	}

	/**
	 * Error listener override
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		// Delivered when the error carries no network response, such as a lost connection or a
		// timeout.
		String result = "Connection Error";
		if (error instanceof TimeoutError) {
		} else if (error instanceof NoConnectionError) {

		} else if (error instanceof AuthFailureError) {
		} else if (error instanceof ServerError) {
		} else if (error instanceof NetworkError) {
		} else if (error instanceof ParseError) {
		}
		// When the server answered, its body decoded as UTF-8 replaces the default text, so an
		// empty body yields an empty message.
		if (error.networkResponse != null) {
			try {
				result = new String(error.networkResponse.data, "UTF-8");
			} catch (UnsupportedEncodingException e1) {
			}
		}
		createErrorListenerException(result);
	}

}
