/*
 * Stand-in for the loyalty server that app/auth/LoyaltyApi.java talks to (no such server can be
 * had here). It runs on loopback, keeps its data in memory, seeded from stubs/server/data.json,
 * and answers the LoyaltyApi paths with JSON shaped like com.valbelix.loyaltylibrary.modal.
 * A login signs in with HTTP basic credentials and hands out the user's token; every other path
 * takes that token as "Authorization: Bearer <token>".
 */
package loyalty.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoyaltyStubServer {
    public static final int DEFAULT_PORT = 8089;

    /** What a path does with one request: the JSON to answer, or null for 404. */
    interface Route {
        Object answer(Request request);
    }

    /** One request: the signed-in account (null when the token is unknown), path values, query and body. */
    static final class Request {
        final JsonObject user;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, String> query;
        final JsonElement body;
        final String authorization;

        Request(JsonObject user, Map<String, String> query, JsonElement body, String authorization) {
            this.user = user;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
        }

        String field(String name) {
            JsonElement value = body != null && body.isJsonObject() ? body.getAsJsonObject().get(name) : null;
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** A path template such as "user/getCity/{distId}/data.json", and whether it needs a token. */
    private static final class Template {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Route route;

        Template(String method, String path, boolean open, Route route) {
            this.method = method;
            this.open = open;
            this.route = route;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            pattern = Pattern.compile(regex.append(Pattern.quote(path.substring(last))).toString());
        }
    }

    final Gson gson = new Gson();
    final JsonObject data;
    private final List<Template> routes = new ArrayList<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private final Map<String, Integer> answered = new LinkedHashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    public LoyaltyStubServer(Path seed) throws IOException {
        data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        // Each area's seed data (stubs/server/seed/*.json) adds its top-level keys.
        Path areas = seed.resolveSibling("seed");
        if (Files.isDirectory(areas)) {
            try (java.util.stream.Stream<Path> files = Files.list(areas)) {
                for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                    JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
                            .forEach(entry -> data.add(entry.getKey(), entry.getValue()));
                }
            }
        }
        open("POST", "user/login/data.json", this::login);
        open("POST", "user/forgotpwd/data.json", this::forgotPassword);
        open("POST", "user/otp/data.json", this::sendOtp);
        open("POST", "user/validateOtp/data.json", this::validateOtp);
        open("POST", "user/techReg/data.json", this::registerTechnician);
        open("GET", "user/getState/data.json", request -> data.get("states"));
        open("GET", "user/getDistrict/{stateId}/data.json", request -> children("districts", "stateId", request.path.get("stateId")));
        open("GET", "user/getCity/{distId}/data.json", request -> children("cities", "districtId", request.path.get("distId")));
        route("GET", "user/profile/data.json", request -> request.user.get("profile"));
        route("GET", "user/detEncrypted/data.json", request -> {
            JsonObject enUser = new JsonObject();
            enUser.addProperty("userData", gson.toJson(userJson(request.user)));
            return enUser;
        });
        route("POST", "user/device/id/data.json", request -> {
            request.user.add("device", request.body);
            return status("1", "Device registered");
        });
        route("POST", "user/logout/data.json", request -> {
            request.user.addProperty("token", "");
            return status("1", "Logged out");
        });
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        ScreenRoutes.register(this);
        // RequestRoutes' exact upload path goes before PayoutRoutes' "user/tech/upload/{folder}".
        RequestRoutes.register(this);
        PayoutRoutes.register(this);
        EngagementRoutes.register(this);
    }

    void open(String method, String path, Route route) {
        routes.add(new Template(method, path, true, route));
    }

    void route(String method, String path, Route route) {
        routes.add(new Template(method, path, false, route));
    }

    /** How many requests to a path (e.g. "user/insuranceDetails/data.json") were answered. */
    public synchronized int answered(String path) {
        return answered.getOrDefault(path, 0);
    }

    /** The one-time password last sent to a mobile number (the stand-in's "SMS"). */
    public synchronized String otpFor(String mobileNo) {
        return otps.get(mobileNo);
    }

    /** Sends (records) a new six-digit OTP under a key, such as the id of an Aadhaar check; otpFor(key) reads it. */
    synchronized String newOtp(String key) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(key, otp);
        return otp;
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
        Template route = null;
        Matcher match = null;
        for (Template template : routes) {
            match = template.pattern.matcher(path);
            if (template.method.equals(exchange.getRequestMethod()) && match.matches()) {
                route = template;
                break;
            }
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = userByToken(authorization);
        int code = 200;
        Object answer;
        if (route == null) {
            code = 404;
            answer = status("404", "No such path: " + path);
        } else if (user == null && !route.open) {
            code = 401;
            answer = status("401", "Session expired, please log in again");
        } else {
            JsonElement body = null;
            if (exchange.getRequestBody() != null) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                // A multipart upload's body is kept as its raw text (routes read the part from it).
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                body = text.isEmpty() ? null : type != null && type.startsWith("multipart/") ? new com.google.gson.JsonPrimitive(text) : JsonParser.parseString(text);
            }
            Request request = new Request(user, query(exchange.getRequestURI().getRawQuery()), body, authorization);
            for (int i = 0; i < route.names.size(); i++) {
                request.path.put(route.names.get(i), java.net.URLDecoder.decode(match.group(i + 1), StandardCharsets.UTF_8));
            }
            answer = route.route.answer(request);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
        answered.merge(path, 1, Integer::sum);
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
            if (!token.isEmpty() && account.getAsJsonObject().get("token").getAsString().equals(token)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject account(String loginId) {
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("loginId").getAsString().equals(loginId)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** A field's text; "" when the object or the field is missing or null. */
    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The id of an account's user. */
    static String userId(JsonObject account) {
        return account.getAsJsonObject("user").get("id").getAsString();
    }

    /**
     * The user's JSON as the app parses it (AppUtils.parseUser): "password" carries the session token; the payout
     * mode, Paytm number and points are read from the user's payout record, which sales and redemptions change.
     */
    JsonObject userJson(JsonObject account) {
        JsonObject user = account.getAsJsonObject("user").deepCopy();
        user.addProperty("password", account.get("token").getAsString());
        JsonObject payout = data.getAsJsonObject("payoutUsers").getAsJsonObject(userId(account));
        if (payout != null) {
            user.add("payoutMode", payout.get("payoutMode"));
            user.add("paytmNo", payout.get("paytmNo"));
            int total = payout.get("totalPoints").getAsInt();
            int redeemed = payout.get("redeemedPoints").getAsInt();
            user.addProperty("pointsAccumulated", total);
            user.addProperty("pointsRedeemed", redeemed);
            user.addProperty("totalCurrentBalance", total - redeemed);
        }
        return user;
    }

    JsonArray children(String list, String parentKey, String parentId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(parentKey).getAsString().equals(parentId)) {
                found.add(element);
            }
        }
        return found;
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
        JsonObject account = account(credentials[0]);
        if (account == null) {
            return status("0", "User not registered");
        }
        if (credentials.length < 2 || !account.get("password").getAsString().equals(credentials[1])) {
            return status("0", "Invalid password");
        }
        if (account.get("token").getAsString().isEmpty()) {
            account.addProperty("token", "tok-" + account.get("loginId").getAsString() + "-" + random.nextInt(1_000_000));
        }
        JsonObject user = userJson(account);
        JsonObject status = status("1", gson.toJson(user));
        status.addProperty("entityId", user.get("id").getAsLong());
        return status;
    }

    private Object forgotPassword(Request request) {
        JsonObject account = account(request.field("userName"));
        if (account == null) {
            return status("400", "This mobile number is not registered");
        }
        return status("200", "Your password has been sent to " + account.get("loginId").getAsString());
    }

    /** Sends (records) a new six-digit OTP for a mobile number that is not registered yet. */
    private Object sendOtp(Request request) {
        String mobile = request.field("mobileNo");
        if (mobile == null || !mobile.matches("\\d{10}")) {
            return status("0", "Enter a valid 10 digit mobile number");
        }
        if (account(mobile) != null && !AccountRoutes.pending(account(mobile))) {
            return status("0", "This mobile number is already registered");
        }
        newOtp(mobile);
        return status("200", "OTP sent to " + mobile);
    }

    private Object validateOtp(Request request) {
        String otp = otps.get(request.field("mobileNo"));
        if (otp == null || !otp.equals(request.field("otp"))) {
            return status("400", "Invalid OTP");
        }
        return status("200", "OTP verified");
    }

    /** Registers a technician whose OTP was verified; the new account's password is the OTP. */
    private Object registerTechnician(Request request) {
        String mobile = request.field("mobileNo");
        String otp = otps.get(mobile);
        if (otp == null || !otp.equals(request.field("otp"))) {
            return status("400", "Verify the OTP first");
        }
        if (account(mobile) != null) {
            return status("400", "This mobile number is already registered");
        }
        JsonArray accounts = data.getAsJsonArray("accounts");
        long id = 101 + accounts.size();
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("firstName", request.field("techName"));
        user.addProperty("contactNo", mobile);
        user.addProperty("userType", "Technician");
        user.addProperty("isActive", "1");
        user.addProperty("profileTag", 0);
        JsonObject account = new JsonObject();
        account.addProperty("loginId", mobile);
        account.addProperty("password", otp);
        account.addProperty("token", "");
        account.add("user", user);
        account.add("profile", new JsonObject());
        account.add("registration", request.body);
        accounts.add(account);
        otps.remove(mobile);
        JsonObject status = status("0", "Registration successful");
        status.addProperty("entityId", id);
        return status;
    }

    /** Runs the server in the foreground: [port] [seed file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        LoyaltyStubServer stub = new LoyaltyStubServer(seed).start(port);
        System.out.println("loyalty stub server at " + stub.baseUrl());
    }
}
