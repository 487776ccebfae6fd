package com.velritix.masterpet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.velritix.mobfirstconnection.Mapper.ConvertObject;
import com.velritix.mobfirstmovalyconnection.Storage.VelritixStorage;
import com.velritix.platformcommunication.Interfaces.Utils.ImageDownloader;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: the replacement API server (stubs/ApiServer.java) as a process of its own, started
 * once per JVM, and waiting on the main looper for Volley's answers.
 */
public class TestApp {

    private static final String SERVER = "masterpet.test.api.server";
    public static final File SERVER_LOG = new File("target/api-server.log");

    public static synchronized void startServer() throws Exception {
        Object running = System.getProperties().get(SERVER);
        if (running instanceof Process && ((Process) running).isAlive()) {
            return;
        }
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
                "-cp", System.getProperty("api.server.classpath"), "stubs/ApiServer.java", System.getProperty("api.data"))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(SERVER_LOG)).start();
        System.getProperties().put(SERVER, server);
        long deadline = System.currentTimeMillis() + 60000;
        while (true) {
            try (Socket ignored = new Socket("localhost", 443)) {
                return;
            } catch (Exception notYet) {
                if (!server.isAlive() || System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("the API server did not start; see " + SERVER_LOG);
                }
                Thread.sleep(100);
            }
        }
    }

    public static synchronized void stopServer() throws Exception {
        Object running = System.getProperties().remove(SERVER);
        if (running instanceof Process) {
            ((Process) running).destroyForcibly();
            ((Process) running).waitFor();
        }
    }

    /** Holds the API server's answers back (SIGSTOP) until it is let go (SIGCONT). */
    public static void holdServer(boolean hold) throws Exception {
        Process server = (Process) System.getProperties().get(SERVER);
        new ProcessBuilder("kill", hold ? "-STOP" : "-CONT", String.valueOf(server.pid())).inheritIO().start().waitFor();
    }

    public static boolean serverLogContains(String text) {
        try {
            return new String(Files.readAllBytes(SERVER_LOG.toPath()), "UTF-8").contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds, for 20 s at the most. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return true;
    }

    /**
     * The app's one Volley ImageLoader hands its answers on through a delayed post to the main
     * looper, and Robolectric empties that looper between tests; a post lost that way would hold
     * back every later image. A test that waits on an image starts with a new loader.
     */
    public static void newImageLoader() throws Exception {
        Field loader = ImageDownloader.class.getDeclaredField("imageLoader");
        loader.setAccessible(true);
        loader.set(null, null);
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The shipped data's app 14022, as the API hands it out. */
    public static JSONObject shippedApp() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/api-data.json")), "UTF-8");
        return new JSONObject(data).getJSONArray("Apps").getJSONObject(0);
    }

    public static JSONObject activeTemplate(JSONObject app) throws Exception {
        return app.getJSONObject("Application").getJSONObject("Settings").getJSONArray("Templates").getJSONObject(0);
    }

    /** Saves the app as the store, the way a fetch does. */
    public static void saveStore(JSONObject app) throws Exception {
        VelritixStorage.saveStore(context(), ConvertObject.getStoreFromJSONObject(app));
    }

    /** Installs a stand-in app that handles the intent, as a dialer or browser would. */
    public static void installAppFor(Intent intent) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.handler";
        app.activityInfo.name = "Handler";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    public static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
