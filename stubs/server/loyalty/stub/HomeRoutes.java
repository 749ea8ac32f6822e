/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that the home screen, drawer, banners, alerts, milestones, geo-tagging and push notifications call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class HomeRoutes {
    private HomeRoutes() {
    }

    /** The signed-in user's home data (seed "homeUsers", keyed by user id), made empty when the seed has none. */
    static JsonObject home(LoyaltyStubServer server, JsonObject account) {
        if (!server.data.has("homeUsers")) {
            server.data.add("homeUsers", new JsonObject());
        }
        JsonObject users = server.data.getAsJsonObject("homeUsers");
        String id = LoyaltyStubServer.userId(account);
        if (!users.has(id)) {
            JsonObject home = new JsonObject();
            for (String list : new String[] {"notifications", "topics", "milestones", "userBanners"}) {
                home.add(list, new JsonArray());
            }
            users.add(id, home);
        }
        return users.getAsJsonObject(id);
    }

    private static JsonArray list(LoyaltyStubServer server, LoyaltyStubServer.Request request, String name) {
        JsonObject home = home(server, request.user);
        if (!home.has(name)) {
            home.add(name, new JsonArray());
        }
        return home.getAsJsonArray(name);
    }

    static void register(LoyaltyStubServer server) {
        // Drawer rows in the asked language; a language with no mapping gets the English rows.
        server.route("GET", "user/getHomeDrawerMapping/{lang}/data.json", request -> {
            JsonObject mappings = server.data.getAsJsonObject("homeDrawerMappings");
            String lang = request.path.get("lang");
            return mappings.has(lang) ? mappings.get(lang) : mappings.get("English");
        });

        server.route("GET", "user/bumperSchemesBanner/data.json", request -> server.data.get("homeBumperBanners"));

        server.route("GET", "user/userBanner/data.json", request -> list(server, request, "userBanners"));

        server.route("GET", "user/notificationTopic/data.json", request -> list(server, request, "topics"));

        server.route("GET", "user/getMileStone/data.json", request -> list(server, request, "milestones"));

        server.route("GET", "user/loadnotification/data.json", request -> list(server, request, "notifications"));

        // The bell's count: the user's notifications not read yet (status 0).
        server.route("GET", "user/notificationcount/data.json", request -> {
            int unread = 0;
            for (JsonElement notification : list(server, request, "notifications")) {
                if (notification.getAsJsonObject().get("status").getAsInt() == 0) {
                    unread++;
                }
            }
            JsonObject user = request.user.getAsJsonObject("user");
            JsonObject count = new JsonObject();
            count.addProperty("count", unread);
            count.add("userId", user.get("id"));
            count.add("contactNo", user.get("contactNo"));
            count.add("usetName", user.get("firstName"));
            return count;
        });

        server.route("POST", "user/readnotification/data.json", request -> {
            for (JsonElement notification : list(server, request, "notifications")) {
                if (notification.getAsJsonObject().get("id").getAsString().equals(request.field("id"))) {
                    notification.getAsJsonObject().addProperty("status", 1);
                    return LoyaltyStubServer.status("200", "Notification read");
                }
            }
            return LoyaltyStubServer.status("400", "No such notification");
        });

        // A test push to the user: the body is the JSON text {"message":...,"bannerUrl":...}; it is
        // stored as an unread notification that the alerts list then shows.
        server.route("POST", "user/sendNotification/{userId}/data.json", request -> {
            if (!LoyaltyStubServer.userId(request.user).equals(request.path.get("userId"))) {
                return LoyaltyStubServer.status("403", "A test notification goes only to the signed-in user");
            }
            JsonElement body = request.body;
            if (body != null && body.isJsonPrimitive()) {
                body = JsonParser.parseString(body.getAsString());
            }
            JsonObject sent = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            if (!sent.has("message") || LoyaltyStubServer.blank(sent.get("message").getAsString())) {
                return LoyaltyStubServer.status("400", "Message is required");
            }
            JsonArray notifications = list(server, request, "notifications");
            JsonObject notification = new JsonObject();
            notification.addProperty("id", notifications.size() + 1);
            notification.add("userId", request.user.getAsJsonObject("user").get("id"));
            notification.add("message", sent.get("message"));
            if (sent.has("bannerUrl")) {
                notification.add("image", sent.get("bannerUrl"));
            }
            notification.addProperty("tenantUid", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()));
            notification.addProperty("createdOn", System.currentTimeMillis());
            notification.addProperty("status", 0);
            notification.addProperty("messageType", 1);
            notifications.add(notification);
            return LoyaltyStubServer.status("200", "Notification sent");
        });

        server.route("POST", "user/saveNotificationKey/data.json", request -> {
            if (LoyaltyStubServer.blank(request.field("notificationKey"))) {
                return LoyaltyStubServer.status("400", "Notification key is required");
            }
            // Kept as the user's mobile registration id (the key pushes to this device are sent with).
            request.user.getAsJsonObject("user").addProperty("mobileRegId", request.field("notificationKey"));
            return LoyaltyStubServer.status("200", "Notification key saved");
        });

        // The workshop's geo tag: kept on the user (the home stops asking for it) and the profile.
        server.route("POST", "user/setGeoTag/data.json", request -> {
            String latitude = request.field("latitude");
            String longitude = request.field("longitude");
            if (LoyaltyStubServer.blank(latitude) || LoyaltyStubServer.blank(longitude)) {
                return LoyaltyStubServer.status("400", "Location is required for the geo tag");
            }
            String address = LoyaltyStubServer.blank(request.field("geoAddress")) ? latitude + ", " + longitude : request.field("geoAddress").trim();
            for (String part : new String[] {"user", "profile"}) {
                JsonObject record = request.user.getAsJsonObject(part);
                record.addProperty("geoAddress", address);
                record.addProperty("latitude", latitude);
                record.addProperty("longitude", longitude);
            }
            return LoyaltyStubServer.status("200", "Geo tag saved at " + address);
        });
    }
}
