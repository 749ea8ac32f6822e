/*
 * Stand-in for the loyalty server that app/auth/LoyaltyApi.java talks to (no such server can be
 * had here). It runs on loopback, keeps its data in memory, seeded from stubs/server/data.json,
 * and answers the LoyaltyApi paths with JSON shaped like com.valbelix.loyaltylibrary.modal.
 * A login signs in with HTTP basic credentials and hands out the user's token; every other path
 * takes that token as "Authorization: Bearer <token>".
 */
package loyalty.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LoyaltyStubServer {
    public static final int DEFAULT_PORT = 8089;

    /** What a path does with one request: the JSON to answer, or null for 404. */
    interface Route {
        Object answer(Request request);
    }

    /** One request: the signed-in user (null when the token is unknown), the query and the body. */
    static final class Request {
        final JsonObject user;
        final Map<String, String> query;
        final JsonElement body;
        final String authorization;

        Request(JsonObject user, Map<String, String> query, JsonElement body, String authorization) {
            this.user = user;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer server;

    public LoyaltyStubServer(Path seed) throws IOException {
        data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        routes.put("POST user/login/data.json", this::login);
        routes.put("GET user/profile/data.json", request -> request.user.get("profile"));
    }

    /** Starts on loopback; port 0 takes a free port. */
    public LoyaltyStubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's ApiClient takes as its "loyalty.base.url" setting. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Route route = routes.get(exchange.getRequestMethod() + " " + path);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = userByToken(authorization);
        int code = 200;
        Object answer;
        if (route == null) {
            code = 404;
            answer = status("404", "No such path: " + path);
        } else if (user == null && !path.equals("user/login/data.json")) {
            code = 401;
            answer = status("401", "Session expired, please log in again");
        } else {
            JsonElement body = null;
            if (exchange.getRequestBody() != null) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = text.isEmpty() ? null : JsonParser.parseString(text);
            }
            answer = route.answer(new Request(user, query(exchange.getRequestURI().getRawQuery()), body, authorization));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(java.net.URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? java.net.URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private JsonObject userByToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String token = authorization.substring("Bearer ".length()).trim();
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("token").getAsString().equals(token)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject status(String code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        return status;
    }

    /** Checks the basic credentials against the accounts; the answer's message is the user's JSON, whose "password" is the session token. */
    private Object login(Request request) {
        if (request.authorization == null || !request.authorization.startsWith("Basic ")) {
            return status("0", "User name and password are required");
        }
        String[] credentials = new String(Base64.getDecoder().decode(request.authorization.substring(6).trim()),
                StandardCharsets.UTF_8).split(":", 2);
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("loginId").getAsString().equals(credentials[0])) {
                if (credentials.length < 2 || !account.get("password").getAsString().equals(credentials[1])) {
                    return status("0", "Invalid password");
                }
                JsonObject user = account.getAsJsonObject("user").deepCopy();
                user.addProperty("password", account.get("token").getAsString());
                JsonObject status = status("1", gson.toJson(user));
                status.addProperty("entityId", user.get("id").getAsLong());
                return status;
            }
        }
        return status("0", "User not registered");
    }

    /** Runs the server in the foreground: [port] [seed file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        LoyaltyStubServer stub = new LoyaltyStubServer(seed).start(port);
        System.out.println("loyalty stub server at " + stub.baseUrl());
    }
}
