// Stand-in for the web services the app calls: the account backend (sign-in, registration, profile and
// settings, consents, sports, sensors and training computers, firmware and app updates, and the sync of
// training sessions, fitness tests and sport profiles), the blog site's posts API and the feedback API.
// One HTTP server on 127.0.0.1 (the JDK's HttpServer). It routes on the app's own paths (the HTTP
// stand-ins send every request here, keeping path, query and the original Host), keeps the accounts it
// registers and everything they send in memory, and reads its reference data (sports, consent
// definitions, firmware packages, blog posts, the app-update policy) from the folder named by the
// system property beat.server.data (default stubs/server/data). It holds from its start the accounts of
// the file the system property beat.accounts names, and prints one line a request: method, path, status.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "backend-server");
        thread.setDaemon(true);
        return thread;
    });
    private final ReferenceData reference;
    private final Accounts accounts;

    private BackendServer(int port, Path data) throws IOException {
        reference = new ReferenceData(data);
        accounts = new Accounts(reference);
        String file = System.getProperty("beat.accounts", "");
        if (!file.isEmpty()) {
            try {
                accounts.load(Paths.get(file));
            } catch (Exception e) {
                throw new IOException("Can't read the accounts of " + file, e);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port, Paths.get(System.getProperty("beat.server.data", "stubs/server/data")));
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The feedback (NPS answers) received so far. */
    public java.util.List<JsonObject> feedback() {
        return reference.feedback();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            reply = reference.handle(call);
            if (reply == null) {
                reply = accounts.handle(call);
            }
            if (reply == null) {
                reply = Reply.error(404, "No such resource: " + call.method + " " + call.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(400, "Bad request: " + e);
        }
        System.out.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath() + " " + reply.status);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        if (reply.type != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.type);
        }
        boolean empty = reply.body == null || reply.body.length == 0;
        exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!empty) {
                out.write(reply.body);
            }
        }
    }

    /** One request: method, path, query parameters, body and headers. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        private final HttpExchange exchange;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    // '+' stays '+': the app puts ISO times with offsets into queries unencoded.
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
                    query.put(key, value);
                }
            }
            body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Scheme and host the app addressed (the HTTP stand-ins keep the original Host header). */
        String origin() {
            String host = header("Host");
            if (host == null) {
                host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
            }
            boolean local = host.startsWith("127.") || host.startsWith("localhost");
            return (local ? "http://" : "https://") + host;
        }

        boolean isJson() {
            String type = header("Content-Type");
            return type != null && type.contains("json");
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        boolean is(String method) {
            return this.method.equals(method);
        }
    }

    /** A response: status, content type, body and extra headers. */
    static final class Reply {
        final int status;
        String type;
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply status(int status) {
            return new Reply(status, null, null);
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply proto(byte[] bytes) {
            return new Reply(200, "application/x-protobuf", bytes);
        }

        static Reply error(int status, String message) {
            JsonObject json = new JsonObject();
            json.addProperty("status", status);
            json.addProperty("message", message);
            return json(status, json);
        }

        static Reply file(Path file, String type) throws IOException {
            return Files.isRegularFile(file) ? new Reply(200, type, Files.readAllBytes(file)) : null;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
