// Replacement for the platform API (https://api.example/v1/ and https://api-staging.example/v1/),
// which can't be had here. It answers the calls that APIConnection makes, from a data file, over
// HTTPS on 127.0.0.1:443 with the certificate in stubs/server.p12; the JVM that runs the app
// resolves both names to this machine through stubs/hosts and trusts stubs/truststore.p12.
//
// Run from the project's root: java -cp target/stubs/json.jar stubs/ApiServer.java [data.json]
// It serves until its standard input closes.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {

    private static final Pattern APP = Pattern.compile("/v1/apps/([^/]+)");
    private static final Pattern DEVICE_TOKENS = Pattern.compile("/v1/apps/([^/]+)/device_tokens");

    private final JSONObject data;
    /** Access token to the user it was given to, or "" for a client-credentials token. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** App id to the device tokens recorded for it. */
    private final Map<String, JSONArray> deviceTokens = new ConcurrentHashMap<>();

    ApiServer(JSONObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws Exception {
        Path dataFile = Path.of(args.length > 0 ? args[0] : "stubs/api-data.json");
        ApiServer api = new ApiServer(new JSONObject(Files.readString(dataFile)));

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("stubs/server.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            try {
                api.handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, error(e.toString()));
            }
        });
        server.start();
        System.out.println("API server ready on 127.0.0.1:443 with " + dataFile);
        System.out.flush();

        while (System.in.read() != -1) {
            // serve until the parent closes our standard input
        }
        server.stop(0);
        System.exit(0);
    }

    void handle(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Matcher devices = DEVICE_TOKENS.matcher(path);
        Matcher app = APP.matcher(path);
        Color image = method.equals("GET") ? imageColor(path) : null;

        if (method.equals("POST") && path.equals("/v1/oauth/token")) {
            token(exchange, form(exchange));
        } else if (method.equals("GET") && path.equals("/v1/users/self")) {
            String user = tokens.get(bearer(exchange));
            if (user == null || user.isEmpty()) {
                send(exchange, 401, error("a user's token is required"));
                return;
            }
            JSONArray apps = new JSONArray();
            JSONArray ids = findUser(user).getJSONArray("Apps");
            for (int i = 0; i < ids.length(); i++) {
                JSONObject found = findApp(ids.get(i).toString());
                if (found != null) apps.put(found);
            }
            send(exchange, 200, new JSONObject().put("Data", new JSONObject().put("Apps", apps)));
        } else if (method.equals("POST") && devices.matches()) {
            String id = devices.group(1);
            if (!tokens.containsKey(bearer(exchange))) {
                send(exchange, 401, error("invalid token"));
            } else if (findApp(id) == null) {
                send(exchange, 404, error("unknown app " + id));
            } else {
                Map<String, String> form = form(exchange);
                JSONObject device = new JSONObject().put("PlatformName", form.get("PlatformName")).put("DeviceToken", form.get("DeviceToken"));
                deviceTokens.computeIfAbsent(id, key -> new JSONArray()).put(device);
                System.out.println("recorded device token for app " + id + ": " + form.get("PlatformName") + " " + form.get("DeviceToken"));
                System.out.flush();
                send(exchange, 200, new JSONObject().put("Data", device));
            }
        } else if (method.equals("GET") && app.matches()) {
            JSONObject found = findApp(app.group(1));
            if (!tokens.containsKey(bearer(exchange))) {
                send(exchange, 401, error("invalid token"));
            } else if (found == null) {
                send(exchange, 404, error("unknown app " + app.group(1)));
            } else {
                send(exchange, 200, new JSONObject().put("Data", found));
            }
        } else if (image != null) {
            sendImage(exchange, image);
        } else {
            send(exchange, 404, error("no such call: " + method + " " + path));
        }
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws Exception {
        String grant = String.valueOf(form.get("grant_type"));
        boolean client = false;
        JSONArray clients = data.getJSONArray("Clients");
        for (int i = 0; i < clients.length(); i++) {
            JSONObject c = clients.getJSONObject(i);
            client |= c.getString("ClientId").equals(form.get("client_id")) && c.getString("ClientSecret").equals(form.get("client_secret"));
        }
        String user = null;
        if (client && grant.equals("client_credentials")) {
            user = "";
        } else if (client && grant.equals("password")) {
            JSONObject found = findUser(form.get("username"));
            if (found != null && found.getString("Password").equals(form.get("password"))) {
                user = found.getString("Username");
            }
        }
        if (user == null) {
            send(exchange, 401, error(client ? "invalid_grant" : "invalid_client"));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        send(exchange, 200, new JSONObject().put("access_token", token).put("token_type", "bearer"));
    }

    private JSONObject findUser(String username) {
        JSONArray users = data.getJSONArray("Users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("Username").equals(username)) return users.getJSONObject(i);
        }
        return null;
    }

    private JSONObject findApp(String id) {
        JSONArray apps = data.getJSONArray("Apps");
        for (int i = 0; i < apps.length(); i++) {
            if (apps.getJSONObject(i).get("Id").toString().equals(id)) return apps.getJSONObject(i);
        }
        return null;
    }

    /**
     * The images that the data names (an app's SplashScreen, its templates' Logo Path) are drawn
     * here in the app's colour; null for any other path.
     */
    private Color imageColor(String path) {
        JSONArray apps = data.getJSONArray("Apps");
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            Color color = Color.decode("#" + app.optString("Color", "808080"));
            if (path.equals(pathOf(app.optString("SplashScreen")))) return color;
            JSONArray templates = app.optJSONObject("Application").optJSONObject("Settings").optJSONArray("Templates");
            for (int t = 0; templates != null && t < templates.length(); t++) {
                JSONObject logo = templates.getJSONObject(t).optJSONObject("Logo");
                if (logo != null && path.equals(pathOf(logo.optString("Path")))) return color.darker();
            }
        }
        return null;
    }

    private static String pathOf(String url) {
        return url.isEmpty() ? null : URI.create(url).getPath();
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    private static Map<String, String> form(HttpExchange exchange) throws Exception {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JSONObject error(String message) {
        return new JSONObject().put("error", message);
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws java.io.IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** A small plain placeholder: one solid square in the given colour. */
    private static void sendImage(HttpExchange exchange, Color color) throws java.io.IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        exchange.getResponseBody().write(png.toByteArray());
        exchange.close();
    }
}
