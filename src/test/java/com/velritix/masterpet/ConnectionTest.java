/*
 * Tests Connection and FormatterURL end to end against a throwaway HttpServer that starts before
 * each test on a free port and stops after it. One shared listener stores the reply text, the
 * status code, the error text and whether it ran on the main thread. send starts a Connection,
 * waits until a reply or an error arrives and parses the echoed JSON, so the assertions read back
 * what the server actually received.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.*;
import static org.junit.Assert.*;

import android.os.Looper;

import com.android.volley.NetworkDispatcher;
import com.sun.net.httpserver.HttpServer;
import com.velritix.platformcommunication.Interfaces.Connection;
import com.velritix.platformcommunication.Interfaces.ConnectionListener;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionHeader;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionReturns;
import com.velritix.platformcommunication.Interfaces.Models.ConnectionUrlParams;
import com.velritix.platformcommunication.Interfaces.Utils.ConnectionType;
import com.velritix.platformcommunication.Interfaces.Utils.FormatterURL;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * The HTTP library against a plain-HTTP echo server on this machine, which answers with
 * what it was sent and a word in HTML tags.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    private HttpServer echo;
    private String base;
    /**
     * reply and error are written only by the listener. A test that sends twice clears reply
     * first, or its second wait would succeed at once on the old value.
     */
    private String reply;
    private String error;
    private int code;
    private boolean onMainThread;

    private final ConnectionListener listener = new ConnectionListener() {
        @Override
        public void onConnectionFinish(ConnectionReturns returnConnection) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            reply = returnConnection.getMessage();
            code = returnConnection.getCode();
        }

        @Override
        public void onConnectionError(String connectionErrorMessage) {
            error = connectionErrorMessage;
        }
    };

    @Before
    public void startEcho() throws Exception {
        // Port 0 lets the system choose a free port, and base is built from the port actually
        // bound.
        echo = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        echo.createContext("/", exchange -> {
            byte[] body;
            // /created answers 201, and /missing answers 404 with a plain-text body; every other
            // path answers 200 with the echo.
            int status = exchange.getRequestURI().getPath().equals("/created") ? 201 : 200;
            if (exchange.getRequestURI().getPath().equals("/missing")) {
                status = 404;
                body = "no such page".getBytes("UTF-8");
            } else {
                JSONObject sent = new JSONObject();
                try {
                    sent.put("method", exchange.getRequestMethod());
                    sent.put("query", exchange.getRequestURI().getRawQuery());
                    sent.put("header", exchange.getRequestHeaders().getFirst("X-Pet"));
                    sent.put("type", exchange.getRequestHeaders().getFirst("Content-Type"));
                    sent.put("body", new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
                    // A fixed HTML snippet that shows whether the client strips tags: a stripped
                    // reply leaves "ok", while an XML request keeps "<b>ok</b>".
                    sent.put("html", "<b>ok</b>");
                } catch (Exception e) {
                    // The handler may throw only IOException, so the checked JSON exception is
                    // wrapped.
                    throw new RuntimeException(e);
                }
                body = sent.toString().getBytes("UTF-8");
            }
            // The headers go out with the exact body length before the body is written, as
            // HttpServer requires.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        echo.start();
        base = "http://localhost:" + echo.getAddress().getPort();
    }

    @After
    public void stopEcho() {
        echo.stop(0);
    }

    private JSONObject send(Connection connection) throws Exception {
        connection.connect();
        assertTrue(waitUntil(() -> reply != null || error != null));
        // Returns null on the error path, so a caller can assert that no reply came.
        return reply == null ? null : new JSONObject(reply);
    }

    private ArrayList<ConnectionHeader> header() {
        return new ArrayList<>(Collections.singletonList(new ConnectionHeader("X-Pet", "dog")));
    }

    /** Volley's dispatcher threads alive in this JVM. */
    private static int dispatchers() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher && thread.isAlive()) count++;
        }
        return count;
    }

    @Test
    public void getSendsHeadersAndQueryAndHandsTheStrippedReplyOnTheMainThread() throws Exception {
        // Counts Volley dispatcher threads first, so the final check compares against whatever
        // other tests left running.
        int dispatchersBefore = dispatchers();
        String url = FormatterURL.urlFormatterWithParams(base, "/pets", new ArrayList<>(Arrays.asList(new ConnectionUrlParams("kind", "dog"), new ConnectionUrlParams("name", "Rex & Bella"))));
        JSONObject sent = send(new Connection(context(), url, ConnectionType.CONNECTION_TYPE_GET, listener, header()));
        assertEquals("GET", sent.getString("method"));
        // FormatterURL form-encodes the values. In "Rex & Bella" each space becomes + and the
        // ampersand becomes %26, so the ampersand cannot split the pair.
        assertEquals("kind=dog&name=Rex+%26+Bella", sent.getString("query"));
        assertEquals("dog", sent.getString("header"));
        assertEquals("ok", sent.getString("html"));
        assertTrue(onMainThread);
        // The request's own queue stops its threads once the request has finished.
        assertTrue(waitUntil(() -> dispatchers() <= dispatchersBefore));
    }

    @Test
    public void postSendsFormFieldsOrAJsonBody() throws Exception {
        HashMap<String, String> form = new HashMap<>();
        form.put("name", "Rex");
        JSONObject sent = send(new Connection(context(), base + "/pets", ConnectionType.CONNECTION_TYPE_POST, listener, header(), form));
        assertTrue(sent.getString("body").startsWith("name=Rex"));
        // startsWith lets a charset suffix after the form content type pass.
        assertTrue(sent.getString("type").startsWith("application/x-www-form-urlencoded"));

        reply = null;
        JSONObject json = new JSONObject().put("name", "Rex");
        sent = send(new Connection(context(), base + "/created", ConnectionType.CONNECTION_TYPE_POST, listener, header(), json));
        // The status code reaches the listener unchanged: 201 here, from /created.
        assertEquals(201, code);
        assertEquals("POST", sent.getString("method"));
        assertEquals("Rex", new JSONObject(sent.getString("body")).getString("name"));
        assertEquals("dog", sent.getString("header"));
    }

    @Test
    public void xmlRepliesKeepTheirTagsAndErrorBodiesReachTheListener() throws Exception {
        // The trailing true makes this an XML request, and its reply keeps its tags.
        JSONObject sent = send(new Connection(context(), base + "/feed", ConnectionType.CONNECTION_TYPE_GET, listener, header(), true));
        assertEquals("<b>ok</b>", sent.getString("html"));

        reply = null;
        // A 404 never reaches onConnectionFinish. reply stays null, send returns null and the
        // error listener gets the body text.
        assertNull(send(new Connection(context(), base + "/missing", ConnectionType.CONNECTION_TYPE_GET, listener, header())));
        assertEquals("no such page", error);
    }
}
