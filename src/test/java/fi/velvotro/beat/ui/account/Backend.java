package fi.velvotro.beat.ui.account;

import backend.BackendServer;
import okhttp3.ServerRedirect;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.velvotro.beat.start.Host;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The account tests' view of the backend stand-in: starts it for a test class with the example
 * accounts of steps/accounts.json (pointing the app at it), and reads what an account holds over the service's own API, as another client would.
 */
public final class Backend {

    public static final String[] MANDATORY = {"PRIVACY", "DATA_NOTICE", "PID", "PID_HEALTH", "DATA_TRANSFER", "TOS"};

    private static BackendServer server;
    private static final HttpClient http = HttpClient.newHttpClient();

    private Backend() {
    }

    public static void start() throws Exception {
        System.setProperty("beat.accounts", "steps/accounts.json"); // the example accounts (README)
        server = BackendServer.start(0);
        System.setProperty("beat.server", base());
        ServerRedirect.installUrlHandler();
    }

    public static void stop() {
        server.stop();
    }

    /**
     * Starts the test from no signed-in user. The app keeps its session in singletons that outlive
     * a test's Application (RemoteService holds its own UserPreferences2 on the first test's
     * context), so they are made anew, as a fresh process would.
     */
    public static void signedOut() throws Exception {
        for (Class<?> type : new Class<?>[] {app.dev.RemoteService.class, app.userdata.UserPreferences2.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app.userdata.UserPreferences2.getInstance().clearAllPreferences();
        fi.velvotro.beat.net.DataLibraryHelper.setState(fi.velvotro.beat.net.DataLibraryHelper.STATE_SIGNED_OUT);
    }

    /** Starts the app with no signed-in user, lets the intro play and opens the sign-in page. */
    public static Host signInPage() throws Exception {
        signedOut();
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/start"));
        host.launch();
        host.step("click button1"); // the EULA, unless an earlier test accepted it
        host.step("wait 25000"); // the intro plays its pages before its buttons show
        org.junit.Assert.assertTrue(host.step("click button_get_started_blue"));
        return host;
    }

    /** Signs in from the start to an example account of steps/accounts.json (password Secret123). */
    public static Host signInFromStart(String email) throws Exception {
        Host host = signInPage();
        org.junit.Assert.assertTrue(host.step("type edittext_username " + email));
        org.junit.Assert.assertTrue(host.step("type edittext_password Secret123"));
        org.junit.Assert.assertTrue(host.step("click button_connect"));
        return host;
    }

    private static String base() {
        return "http://127.0.0.1:" + server.port();
    }

    /** Registers an account that has accepted the given consents; returns the HTTP status. */
    public static int register(String email, String password, String... accepted) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("username", email);
        body.addProperty("password", password);
        body.addProperty("firstName", "Test");
        body.addProperty("lastName", "User");
        JsonArray states = new JsonArray();
        for (String type : accepted) {
            JsonObject id = new JsonObject();
            id.addProperty("type", type);
            id.addProperty("version", "1");
            JsonObject state = new JsonObject();
            state.add("consentId", id);
            state.addProperty("accepted", true);
            states.add(state);
        }
        body.add("consentStates", states);
        return post("/v2/register/v3/user", body, null).statusCode();
    }

    /** Signs in as the app does; returns the reply (its JSON holds userId), or null when refused. */
    public static Session signIn(String email, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("username", email);
        body.addProperty("password", password);
        HttpResponse<byte[]> reply = post("/v2/login/v2/associate-to-app", body, null);
        if (reply.statusCode() != 200) {
            return null;
        }
        JsonObject json = JsonParser.parseString(new String(reply.body())).getAsJsonObject();
        String cookie = reply.headers().firstValue("Set-Cookie").orElse("").split(";")[0];
        return new Session(json, cookie);
    }

    private static HttpResponse<byte[]> post(String path, JsonObject body, String cookie) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base() + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body.toString()));
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        return http.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    /** A signed-in client of the backend. */
    public static final class Session {
        public final JsonObject login;
        private final String cookie;

        Session(JsonObject login, String cookie) {
            this.login = login;
            this.cookie = cookie;
        }

        /** GET of the user's own resource (e.g. "/address"); null when it is not there. */
        public byte[] get(String path) throws Exception {
            HttpRequest request = HttpRequest.newBuilder(URI.create(base() + "/v2/users/" + login.get("userId").getAsLong() + path))
                    .header("Cookie", cookie).GET().build();
            HttpResponse<byte[]> reply = http.send(request, HttpResponse.BodyHandlers.ofByteArray());
            return reply.statusCode() == 200 ? reply.body() : null;
        }

        /** POST of JSON to the user's own resource (e.g. "/settings/physical-information"); returns the HTTP status. */
        public int post(String path, JsonObject body) throws Exception {
            return Backend.post("/v2/users/" + login.get("userId").getAsLong() + path, body, cookie).statusCode();
        }

        public JsonObject json(String path) throws Exception {
            byte[] body = get(path);
            return body == null ? null : JsonParser.parseString(new String(body)).getAsJsonObject();
        }
    }
}
