/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that the screens LaunchNextFragmentActivity hosts (membership card, profile, support, referral summary, payment status, transaction history, winner and performance cards) call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ScreenRoutes {
    /** Per-user lists kept on each account (seeded from screens.json, keyed by user id there). */
    static final String REFERRALS = "referredCustomers";
    static final String TRANSACTIONS = "transactionHistory";
    static final String COIN_EARNINGS = "coinSchemeEarnings";

    private ScreenRoutes() {
    }

    static void register(LoyaltyStubServer server) {
        seedAccounts(server);
        // The user's referred customers (vehicle referral enquiries), newest last.
        server.route("GET", "vr/summary/data.json", request -> list(request.user, REFERRALS));
        // The converted enquiries, whose payment the technician confirms on the payment status screen.
        server.route("GET", "vr/summary/2/data.json", request -> {
            JsonArray converted = new JsonArray();
            for (JsonElement customer : list(request.user, REFERRALS)) {
                String status = LoyaltyStubServer.text(customer.getAsJsonObject(), "requestStatus");
                if (status != null && status.contains("Converted")) {
                    converted.add(customer);
                }
            }
            return converted;
        });
        server.route("POST", "vr/payment/data.json", request -> submitPayments(request));
        server.route("GET", "user/transactionHistory/data.json", request -> list(request.user, TRANSACTIONS));
        // Coin-scheme winners: those of the latest reward date are today's ("today" = "1").
        server.route("GET", "user/getCoinSchemeWinner/data.json", request -> {
            JsonArray winners = server.data.getAsJsonArray("coinSchemeWinners");
            String latest = "";
            for (JsonElement winner : winners) {
                String date = LoyaltyStubServer.text(winner.getAsJsonObject(), "dtRewardDate");
                if (date != null && date.compareTo(latest) > 0) {
                    latest = date;
                }
            }
            JsonArray answer = new JsonArray();
            for (JsonElement winner : winners) {
                JsonObject copy = winner.getAsJsonObject().deepCopy();
                copy.addProperty("today", latest.equals(LoyaltyStubServer.text(copy, "dtRewardDate")) ? "1" : "0");
                answer.add(copy);
            }
            return answer;
        });
        // The user's coin-scheme coins: the sum of the coins earned, as a plain JSON string.
        server.route("GET", "user/getCoinSchemePerformance/data.json", request -> {
            long coins = 0;
            for (JsonElement earning : list(request.user, COIN_EARNINGS)) {
                coins += earning.getAsJsonObject().get("coins").getAsLong();
            }
            return String.valueOf(coins);
        });
    }

    /** Gives each account its per-user lists from the seed. */
    private static void seedAccounts(LoyaltyStubServer server) {
        for (JsonElement element : server.data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            String id = LoyaltyStubServer.userId(account);
            for (String key : new String[] {REFERRALS, TRANSACTIONS, COIN_EARNINGS}) {
                JsonObject seed = server.data.has(key) ? server.data.getAsJsonObject(key) : new JsonObject();
                if (!account.has(key)) {
                    account.add(key, seed.has(id) ? seed.getAsJsonArray(id).deepCopy() : new JsonArray());
                }
            }
        }
    }

    /**
     * Marks the payment of each listed converted enquiry (vrId) with the given status; the whole
     * submission is refused, unchanged, if any entry is not one of the user's converted enquiries.
     */
    private static Object submitPayments(LoyaltyStubServer.Request request) {
        if (request.body == null || !request.body.isJsonArray() || request.body.getAsJsonArray().isEmpty()) {
            return LoyaltyStubServer.status("0", "Select at least one enquiry");
        }
        List<JsonObject> marked = new ArrayList<>();
        List<Integer> statuses = new ArrayList<>();
        for (JsonElement element : request.body.getAsJsonArray()) {
            JsonObject payment = element.getAsJsonObject();
            JsonObject customer = payment.has("vrId") && !payment.get("vrId").isJsonNull()
                    ? find(list(request.user, REFERRALS), payment.get("vrId").getAsLong()) : null;
            if (customer == null || !String.valueOf(LoyaltyStubServer.text(customer, "requestStatus")).contains("Converted")) {
                return LoyaltyStubServer.status("0", "Enquiry " + payment.get("vrId") + " is not a converted enquiry of yours");
            }
            marked.add(customer);
            statuses.add(payment.has("status") ? payment.get("status").getAsInt() : 1);
        }
        for (int i = 0; i < marked.size(); i++) {
            marked.get(i).addProperty("paymentRcvdTag", statuses.get(i));
        }
        return LoyaltyStubServer.status("200", "Payment status saved for " + marked.size() + " enquiries");
    }

    private static JsonArray list(JsonObject account, String key) {
        if (!account.has(key) || !account.get(key).isJsonArray()) {
            account.add(key, new JsonArray());
        }
        return account.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray customers, long id) {
        for (JsonElement customer : customers) {
            if (customer.getAsJsonObject().get("id").getAsLong() == id) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }
}
